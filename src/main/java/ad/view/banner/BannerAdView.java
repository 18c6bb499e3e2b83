package ad.view.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import ad.config.model.AdRequestParams;
import app.ad.sdk.AdSdk;
import app.ad.sdk.NativeExpressController;
import event.AdEvent;

/**
 * 网页请求的横幅广告位(AdEvent.codeId):加入页面后加载,startTap 把网页上的点击交给广告
 */
@SuppressLint("ViewConstructor")
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdEvent adEvent;
    private NativeExpressController.NativeExpressListener listener;
    private NativeExpressController controller;

    public BannerAdView(Activity activity, AdEvent adEvent) {
        super(activity);
        this.activity = activity;
        this.adEvent = adEvent;
    }

    /**
     * Set this before the view is attached, because the load reads the listener at attach time.
     */
    public void setListen(NativeExpressController.NativeExpressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The ad is created and loaded only once a controller exists; later attaches return here.
        if (controller != null) {
            return;
        }
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adEvent.codeId)
                .adViewAcceptedSize(adEvent.width, adEvent.height)
                .build();
        controller = AdSdk.getAdProvider().createBannerExpressAd(params, activity);
        // With no controller, report 404 to the listener if there is one. The field stays null, so
        // the next attach tries again.
        if (controller == null) {
            if (listener != null) {
                listener.onError(404, "");
            }
            return;
        }
        controller.loadNativeExpress(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (controller != null) {
            controller.release();
        }
    }

    public void startTap() {
        tapCenter(this);
    }

    /**
     * Sends a down, then an up 50 ms later, at the view's centre. A 200x100 view is tapped at
     * 100,50; a zero-size view at 0,0.
     */
    static void tapCenter(FrameLayout view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Recycle only after both dispatches have returned.
        down.recycle();
        up.recycle();
    }
}
