package ad.view.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import app.ad.sdk.SplashLoader;
import app.ads.loader.facade.AdLoaderFacade;
import event.AdEvent;

/**
 * 网页请求的全屏广告位(AdEvent.codeId):加入页面后由 {@link AdLoaderFacade#showBannerAd} 加载
 */
@SuppressLint("ViewConstructor")
public class FullScreenAdView extends FrameLayout {
    private final Activity activity;
    private final AdEvent adEvent;
    private SplashLoader.SplashStateListener listener;
    /**
     * Set before the load starts, so each view requests its ad once even if it is attached several
     * times.
     */
    private boolean loaded;

    public FullScreenAdView(Activity activity, AdEvent adEvent) {
        super(activity);
        this.activity = activity;
        this.adEvent = adEvent;
    }

    /**
     * Set this before attach, because the load passes on whatever listener is set at that moment.
     */
    public void setListen(SplashLoader.SplashStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!loaded) {
            loaded = true;
            AdLoaderFacade.showBannerAd(activity, adEvent.codeId, this, listener);
        }
    }

    public void startTap() {
        BannerAdView.tapCenter(this);
    }
}
