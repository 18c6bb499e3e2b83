/*
 * Declares app identity getters plus init, which takes a Context and data of type T; isReady
 * reports readiness.
 */
package sdk.core;

import android.content.Context;

/**
 * 描述：APP资料提供者
 */
public interface AppInfoProvider<T> {

    void init(Context context, T data);

    boolean isReady();

    String getVersionName();

    String getVersionCode();

    String getPackageName();

    String getAppId();
}
