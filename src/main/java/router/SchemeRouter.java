/*
 * Opens a URL in whatever activity declares its scheme. route reports false and starts nothing
 * when no activity resolves the intent.
 */
package router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * 底部tab未处理的链接:交给声明了该 scheme 的页面打开
 */
public class SchemeRouter {

    private static final SchemeRouter INSTANCE = new SchemeRouter();

    public static SchemeRouter getInstance() {
        return INSTANCE;
    }

    /**
     * @return 有页面接收该链接时为 true
     */
    public boolean route(String url) {
        Context context = Utils.getApp();
        // NEW_TASK is required because the intent is started from the application context, not
        // from an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking first avoids the ActivityNotFoundException that startActivity throws when
        // nothing can handle the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
