/* Stand-in for the com.mg.ad background ad SDK (not served by any registry): start and stop do nothing. */
package com.mg.ad;

import android.content.Context;

public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();
    public static AdManager2 getInstance() { return INSTANCE; }
    public void start(Context context, Object config, String channel) { }
    public void stop() { }
}
