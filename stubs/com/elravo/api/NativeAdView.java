/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) { super(context); }
    public void setCustomView(ViewGroup custom) { }
    /** The placeholder stands for the ad's creative. */
    public void setNativeAd(NativeAd ad) { removeAllViews(); addView(standin.Ads.view(getContext())); }
}
