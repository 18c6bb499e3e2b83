/* Stand-in for the ByteDance Hume channel reader (not served by any registry): the APK carries no channel block here. */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) { return ""; }
}
