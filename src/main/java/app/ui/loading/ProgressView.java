/*
 * Adds a hidden centred spinner to a parent; show makes it visible and detaches it after a fixed
 * delay.
 */
package app.ui.loading;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 网页 showToastWithType(2/3) 的转圈提示:盖在内容中央,显示一会儿后自行移除
 */
public class ProgressView implements LoadingView {
    /**
     * Display time in milliseconds, 1500 being 1.5 seconds.
     */
    private static final long SHOW_MILLIS = 1500;
    private ProgressBar progressBar;

    @Override
    public void attachTo(ViewGroup parent) {
        // attachTo must run before show, or progressBar is still null there.
        progressBar = new ProgressBar(parent.getContext());
        progressBar.setVisibility(android.view.View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        parent.addView(progressBar, params);
    }

    @Override
    public void show(int type) {
        // The type argument is not used; every type gets the same spinner.
        progressBar.setVisibility(android.view.View.VISIBLE);
        progressBar.postDelayed(() -> {
            // Checking the parent skips removal when the view is already detached, for example by
            // an earlier show's callback.
            if (progressBar.getParent() instanceof ViewGroup) {
                ((ViewGroup) progressBar.getParent()).removeView(progressBar);
            }
        }, SHOW_MILLIS);
    }
}
