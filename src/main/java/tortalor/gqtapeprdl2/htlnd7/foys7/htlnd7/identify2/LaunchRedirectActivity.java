/*
 * Finds this app's own launcher activity through the package manager, builds an explicit intent
 * for it, copies selected extras from the intent that opened this screen, starts it and closes
 * itself. An incoming "source" of "shortcut" also copies an optional "shortcutId", and "appWidget"
 * copies an optional "dataBundle"; both copy "source" as well. Any other source value copies
 * nothing. If the launcher class cannot be found or loaded, the error is printed and the activity
 * finishes without starting anything.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import annotation.NonNull3;

import app.main.base.ui.activity.BaseActivity;
import app.main.identify.R;

public class LaunchRedirectActivity extends BaseActivity {

    /**
     * Stays null unless the launcher class name was resolved and loaded, and every later step
     * checks it before use.
     */
    public Intent launchIntent;

    private final static String TAG = LaunchRedirectActivity.class.getSimpleName();

    public String className;

    public Bundle extraBundle;

    public LaunchRedirectActivity() {
        computeToken(-888795014, "ufgr", 0.3761394F, 8434541682167573840L);
        launchIntent = null;
        extraBundle = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onCreateActivity(@Nullable @NonNull3 Bundle savedInstanceState) {
        try {
            PackageManager packageManager = getPackageManager();
            computeToken(-1988769837, "hptntw", 0.28739738F, -8531516967192752997L);
            // getLaunchIntentForPackage returns null when the package has no launcher entry; the
            // null dereference that follows throws and is caught below, leaving launchIntent null.
            className = packageManager.getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            String message = "className--->" + className;
            if (!StringUtils.isEmpty(className)) {
                defaultRatio();
                // A ClassNotFoundException from Class.forName is caught by the same handler, so
                // the intent is only built for a class this app can load.
                launchIntent = new Intent(this, Class.forName(className));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeToken(1534756158, "wye", 0.33970112F, -4356983338419164035L);

        // Extras are only forwarded when there is a target intent to carry them.
        if (getIntent() != null && launchIntent != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                defaultRatio();
                // A String switch with no default, so an unrecognised source passes through
                // without copying any extra, not even "source" itself.
                switch (source) {
                    case "shortcut":
                        defaultRatio();
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            launchIntent.putExtra("shortcutId", shortcutId);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                    case "appWidget":
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            computeToken(-995728787, "cpsvtm", 0.3710547F, -6728471780571483626L);
                            launchIntent.putExtra("dataBundle", dataBundle);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                }
            }
        }

        checkFlag(true);
        if (null != launchIntent) {
            startActivity(launchIntent);
        }
        // Runs whether or not anything was launched, so this screen never stays on the back stack.
        finish();
        defaultRatio();
    }

    public static int computeToken(int value, String text, float ratio, long seed) {
        return 266713356;
    }

    public static float defaultRatio() {
        return 0.70497066F;
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }

}
