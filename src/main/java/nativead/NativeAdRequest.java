/*
 * An abstract base for native ad requests built on BaseAd. It stores the NativeAdListener for
 * subclasses and reports the ad type as "4". Subclasses supply the ad-list input and release.
 */
package nativead;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.List;

import adbase.BaseAd;

import adslot.AdParams;

public abstract class NativeAdRequest extends BaseAd {

    public NativeAdListener listener;

    public NativeAdRequest(Context context, AdParams staticInst, NativeAdListener listener) {
        super(context, staticInst);
        this.listener = listener;
    }

    @Override
    public String getAdType() {
        return "4";
    }

    public abstract void setAdList(List<b> adList);

    public abstract void release();

}
