/*
 * Supplies the loading overlay for AdManager2. getView reuses the target if it is already a
 * GlobalLoadingStatusView and otherwise builds a new one, then sets its visibility from the status
 * code. The overlay is a full-size, clickable and focusable RelativeLayout. It holds a centered,
 * rounded, translucent box with a spinner and a text label, and it absorbs touches while shown.
 * Status 1 shows it, status 2 hides it, and any other value leaves its visibility unchanged.
 */
package ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.ScreenUtils2;
import strings.StringDecoder;

import loading.AdManager2;

/**
 * 创建全局Loading效果
 */
public class LoadingViewFactory implements AdManager2.ViewProvider {
    /**
     * A target that is already an overlay is updated in place, so repeated calls reuse one view
     * instead of stacking new ones.
     */
    @Override
    public View getView(AdManager2.AdController controller, View target, int status) {
        GlobalLoadingStatusView loadingView = null;
        if (target instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) target;
        }
        if (loadingView == null) {
            // A new overlay is built from the controller's context when the target is null or of
            // another type.
            loadingView = new GlobalLoadingStatusView(controller.getContext(), controller.getRetryAction());
        }
        loadingView.updateStatus(status);
        return loadingView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable retryAction) {

            super(context);
            // Vertical and centered horizontally around the single child built in buildLayout.
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            addView(buildLayout(context));
        }

        private View buildLayout(Context context) {
            RelativeLayout rootView = new RelativeLayout(context);
            rootView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setCornerRadius(ScreenUtils2.dp2px(context, 6));
            // ARGB black with alpha 0xC0 (192 of 255), so the box is about 75% opaque.
            backgroundDrawable.setColor(0xC0000000);


            LinearLayout layout = new LinearLayout(context);
            layout.setBackground(backgroundDrawable);
            layout.setOrientation(LinearLayout.HORIZONTAL);

            int padding = ScreenUtils2.dp2px(context, 10);
            layout.setPadding(padding, padding, padding, padding);
            // Both center rules together place the box in the middle of the full-size root.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            layout.setLayoutParams(params);

            // A 25 dp square inverse-style spinner with 5 dp side margins.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);

            int width = ScreenUtils2.dp2px(context, 25f);
            int height = ScreenUtils2.dp2px(context, 25f);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, height);
            params1.gravity = Gravity.CENTER;

            int margin = ScreenUtils2.dp2px(context, 5);
            params1.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(params1);


            TextView loadText = new TextView(context);
            // The label has a fixed 30 dp height, 16 sp white text, and 5 dp padding on each side.
            int heightv = ScreenUtils2.dp2px(context, 30f);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    heightv
            );
            loadText.setTextColor(Color.WHITE);
            loadText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loadText.setTextSize(16);
            loadText.setGravity(Gravity.CENTER);

            int paddingv = ScreenUtils2.dp2px(context, 5);
            loadText.setPadding(paddingv, 0, paddingv, 0);
            loadText.setLayoutParams(params2);

            layout.addView(progressBar);
            layout.addView(loadText);
            rootView.addView(layout);
            // Making the root clickable and focusable lets it take touches and focus, so content
            // beneath cannot be tapped while it is visible.
            rootView.setClickable(true);
            rootView.setFocusableInTouchMode(true);
            rootView.setFocusable(true);
            return rootView;
        }

        public void updateStatus(int newStatus) {
            // status 2: loading finished; status 1: loading
            if (newStatus == 2) {
                setVisibility(GONE);
            } else if (newStatus == 1) {
                setVisibility(VISIBLE);
            }
        }
    }
}
