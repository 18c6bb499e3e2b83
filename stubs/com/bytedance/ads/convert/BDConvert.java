/* Stand-in for the ByteDance ad conversion SDK (not served by any registry): no click id without an ad click. */
package com.bytedance.ads.convert;

import android.content.Context;

public class BDConvert {
    public static String getClickId(Context context) { return ""; }
}
