/*
 * Shows a full-width guide strip with an icon and text at the bottom-left of the screen and
 * finishes it after five seconds. Its window is non-focusable and non-touch-modal, so touches
 * outside the strip reach the windows behind it while the guide is visible.
 */
package app.platform.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cipher.StringCipher;

import vch.qqf.common.utils.QfqResourceUtil;

import app.platform.core.ui.base.BaseActivity;
import app.platform.main.R;

/**
 * 通知权限申请引导页
 */
public class NotificationGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        stubMark(-1550844707516078311L);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.flags = wlp.flags + WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE + WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Width fills the screen and height wraps the content, so the strip is only as tall as its
        // layout.
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        stubText(972508159, -652487896162379224L, false);

        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        // The icon is looked up by mipmap name at runtime through QfqResourceUtil.
        largeIcon.setImageResource(QfqResourceUtil.getMipmapId(this, StringCipher.decode(new byte[]{}, new byte[]{})));
        setTextView(R.id.notification_text, StringCipher.decode(new byte[]{}, new byte[]{}));
        stubMark(656567004845626356L);
        // The close is posted for 5000 ms later, so the guide leaves without any user action.
        handler.postDelayed(() -> {
            closeGuide();
        }, 5000);

    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK even though an Activity is passed, and EXCLUDE_FROM_RECENTS
     * keeps the guide out of the recent-apps list.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        stubMark(-6731017730430256261L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    private void closeGuide() {
        finish();
    }

    public static String stubText(int code, long value, boolean flag) {
        return "";
    }

    public static double stubRatio(float value) {
        return 0.1925995894702296;
    }

    public static void stubNoop(float value, long stamp, int code, int extra) {}

    public static void stubMark(long value) {}
}
