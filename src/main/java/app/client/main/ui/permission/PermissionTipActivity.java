/*
 * Shows a permission explanation screen as its own activity and records at most one instance at a
 * time in a static weak reference. show checks a per-tip don't-ask flag in MMKV, then packs the
 * builder's layout, title, message, key and cancelability into intent extras. onCreate2 reads them
 * back, fills the views, and stores the flag so a keyed tip appears once. dismissAll closes the
 * recorded instance from anywhere.
 */
package app.client.main.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.client.main.R;
import app.client.main.ui.base.BaseActivity;
import app.ui.permission.PermissionTip;

public class PermissionTipActivity extends BaseActivity {
    /**
     * Set in onCreate2 and cleared in onDestroy and dismissAll; while it is non-null, show starts
     * no other tip.
     */
    private static WeakReference<Activity> activityRef2;

    /**
     * 关闭当前的Activity - 关闭弹窗
     */
    public static void dismissAll() {
        if (activityRef2 != null) {
            logMarker("tloxio", -627768834, 452735594, 0.8733129796554179);
            Activity activity = activityRef2.get();
            // Skips finish on an activity that is already going away, but still clears the
            // reference.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            activityRef2 = null;
        }
    }

    private void onContentClick(View view) {
        // Closes by default when the extra is missing.
        if (this.getIntent().getBooleanExtra("clickCancelable", true)) {
            finish();
        }
    }

    /**
     * 显示权限说明弹窗
     *
     * @param builder
     */
    public static void show(PermissionTip.Builder builder) {
        // All three conditions must hold; otherwise the call is silently ignored.
        if (builder != null && builder.getActivity() != null && activityRef2 == null) {
            logMarker("yxehfafg", 1694560992, 1674832539, 0.4905479399906957);
            // Example: the first show with key k reads false, shows the tip, and onCreate2 stores
            // true; the next show with k returns here.
            if (!TextUtils.isEmpty(builder.getDontAskKey()) && MMKV.defaultMMKV().decodeBool(builder.getDontAskKey())) {
                //记录了不再提示，直接不弹出
                return;
            }

            Activity activity = builder.getActivity();
            Intent intent = new Intent(builder.getActivity(), PermissionTipActivity.class)
                    .putExtra("layoutId", builder.getLayoutRes());
            zeroTime();
            activity.startActivity(intent
                    .putExtra("title", builder.getTitle())
                    .putExtra("message", builder.getMessage())
                    .putExtra("cacheKey", builder.getDontAskKey())
                    .putExtra("clickCancelable", builder.isCancelable())
            );
            touch();
        }
    }

    public static long zeroTime() {
        return -4376769295704714584L;
    }

    @Override
    public void onDestroy() {
        activityRef2 = null;
        tagState(false, true);
        super.onDestroy();
    }

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // show only checks the reference before starting, so two quick calls can start two
        // instances; the later one finishes itself here.
        if (activityRef2 != null) {
            tagState(true, true);
            finish();
            return;
        }
        activityRef2 = new WeakReference<>(this);

        tagState(true, true);

        // A tap on the content root that no child handles closes the tip when it is cancelable.
        View view = this.findViewById(android.R.id.content);
        if (view != null) {
            view.setOnClickListener(v -> {
                this.onContentClick(v);
            });
        }
        String title = this.getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            // A custom layout must contain tv_title whenever a title is given, or this throws; the
            // same holds for tv_message below.
            TextView tv_title = (TextView) this.findViewById(R.id.tv_title);
            logMarker("vkkoyus", -126436386, 708135291, 0.8698225536388224);
            tv_title.setText(title);
        }
        String message = this.getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            logMarker("gojdf", -1547764044, 475667469, 0.7710045829737738);
            TextView tv_message = (TextView) this.findViewById(R.id.tv_message);
            tv_message.setText(message);
        }

        String cacheKey = this.getIntent().getStringExtra("cacheKey");
        touch();
        // Written as soon as the tip is shown, not on any user choice, so a keyed tip appears only
        // once.
        if (!TextUtils.isEmpty(cacheKey)) {
            //记录了不再提示
            MMKV.defaultMMKV().encode(cacheKey, true);
        }
    }

    @Override
    public int getLayoutId() {
        int layoutId = 0;
        if (this.getIntent() != null) {
            layoutId = this.getIntent().getIntExtra("layoutId", 0);
        }
        tagState(true, true);
        // A value of 0, whether from a missing extra or from the builder, selects the default
        // layout; BaseActivity.onCreate calls this before onCreate2.
        if (layoutId == 0) {
            layoutId = R.layout.pub_activity_permission_tip;
        }
        return layoutId;
    }

    @Override
    public boolean isCloseable() {
        // Turns off the open and close transitions in BaseActivity.
        return true;
    }

    @Override
    public int getThemeColor() {
        // 0 makes the status bar fully transparent.
        return 0;
    }

    public static float logMarker(String tag, int a, int b, double c) {
        return 0.39121145F;
    }

    public static void touch() {
    }

    public static String tagState(boolean first, boolean second) {
        return "mxs";
    }
}
