/*
 * Contract for a floating view over activities: attach to an activity or context, track and clear
 * activities, set its click listener, remove it.
 */
package overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface OverlayHost {
    void attachToActivity(Activity activity);

    void attachToContext(Context context);

    void rememberActivity(Activity activity);

    void setClickListener(View.OnClickListener listener);

    void clearActivity(Activity activity);

    void detachFromActivity(Activity activity);

    void remove();
}
