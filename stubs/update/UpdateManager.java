/* Stand-in for the maker's app-update checker (its update server is a hidden address that can't be
   had): every check finds no newer version, so nothing is shown or installed. */
package update;

import android.app.Activity;

public class UpdateManager {
    private static final UpdateManager instance = new UpdateManager();

    public static UpdateManager getInstance() {
        return instance;
    }

    public void checkUpdate(Activity activity, boolean showTip) {
    }
}
