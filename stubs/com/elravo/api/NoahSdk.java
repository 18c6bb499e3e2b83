/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

import android.app.Application;

public class NoahSdk {
    public static void init(Application app, NoahSdkConfig config, GlobalConfig globalConfig) { }
    public static String getSdkVersionName() { return "0"; }
}
