package app.base.common.loader;

import org.json.JSONObject;

import remoteconfig.ConfigManager;
import remoteconfig.FunctionConfigManager;
import remoteconfig.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {

    public static ConfigManager abTestManager = new ConfigManager();


    @Override
    public void fetchAbTestData(int i, IConfigResponseListener configResponseListener) {
        abTestManager.fetchData(i, new ConfigManager.AbConfigCallBack() {
            @Override
            public void onSucc(JSONObject config) {
                if (configResponseListener != null) {
                    configResponseListener.onResponse(config);
                }
            }
        });
        isFallbackEnabled();
    }

    public static boolean isFallbackEnabled() {
        return false;
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener configResponseListener) {

        FunctionConfigManager.getInstance().fetchConfig(new FunctionConfigManager.ConfigCallBack() {
            @Override
            public void onSucc(JSONObject config) {
                if (configResponseListener != null) {
                    configResponseListener.onResponse(config);
                }
                isFallbackEnabled();
            }
        });
        isFallbackEnabled();
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener configResponseListener) {
        WithdrawConfigManager.getInstance().fetchConfig(new WithdrawConfigManager.IConfigCallBack() {
            @Override
            public void onSucc(JSONObject config) {
                if (configResponseListener != null) {
                    isFallbackEnabled();
                    configResponseListener.onResponse(config);
                }
            }
        });
        isFallbackEnabled();
    }
}
