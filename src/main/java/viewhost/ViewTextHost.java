package viewhost;

import android.content.res.Resources;
import android.view.View;

/**
 * A fragment that looks up views in its own root view and reads its host's resources.
 */
public interface ViewTextHost {
    <T extends View> T findViewById6(int viewId);

    /**
     * These are the resources of the host the fragment belongs to, used for its strings.
     */
    Resources getHostResources();
}
