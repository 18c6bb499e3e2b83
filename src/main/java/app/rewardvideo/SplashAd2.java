/*
 * Shows a splash ad through PPSSplashView behind the AdBannerController interface. The constructor
 * builds the report request and a one-id slot builder. showAd runs three checks, then creates the
 * view, attaches a listener that maps its events onto the AdStateListener, puts it in the
 * container and starts loading. destroy tears down whichever view showAd last created.
 */
package app.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;

import app.ad.sdk.AdBannerController;

import strings.StringDecoder;

public class SplashAd2 extends AdReporter implements AdBannerController {

    private PPSSplashView splashView;
    private AdSlotParam.Builder slotParamBuilder;
    private boolean loaded;

    // ── Lifecycle ──

    public SplashAd2(AdRequestParams adParams, AdInfo2 adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        // Runs after super, since getSource() and adInfo are used here and in buildSlotParam; the
        // report request carries type 1.
        this.request = AdReportBuilder.create(adParams, 1, getSource());
        buildSlotParam();
    }

    // ── Slot Configuration ──

    private void buildSlotParam() {
        // ad orientation 0 becomes slot orientation 1, anything else becomes 0
        int orientation = adInfo.getOrientation() == 0
                ? 1
                : 0;
        // The slot asks for exactly one ad id, the one from getSource().
        List<String> idList = new ArrayList<>(1);
        idList.add(getSource().getAdId());
        slotParamBuilder = new AdSlotParam.Builder();
        slotParamBuilder.setAdIds(idList)
               .setDeviceType(4)
               .setOrientation(orientation);
        // Sets the slogan default time to 0 on the shared HiAdSplash instance.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    // ── Destroy ──

    @Override
    public void destroy() {
        // splashView stays null until showAd passes its checks, so destroy before that does
        // nothing.
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    // ── Interface Implementation ──

    @Override
    public void loadAd(ViewGroup container, @NonNull AdStateListener listener) {
        showAd(container, listener, false);
    }

    /**
     * Each early exit reports -1 with no view created: a null container, a container that is not
     * VISIBLE, or a slot HiAdSplash reports unavailable; loadAd calls this with false.
     */
    @Override
    public void showAd(ViewGroup container, @NonNull AdStateListener listener, boolean isVisibleToUserInFeeds) {
        if (container == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotParamBuilder.build())) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotParamBuilder.build());

        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only this sets loaded, so a dismissal before any load gives no onTimeout.
                loaded = true;
                listener.onAdShow(getSource().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                if (loaded) {
                    listener.onTimeout();
                }
            }
        });

        // The container is emptied so the splash view is its only child, and loading starts once
        // the view is attached.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }
}
