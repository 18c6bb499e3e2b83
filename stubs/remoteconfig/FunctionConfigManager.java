// Stand-in for the remote-config module of the maker's SDK (not served by any registry): the function config comes from the maker's server, which cannot be had here, so no config arrives and the callback is not called.
package remoteconfig;

import org.json.JSONObject;

public class FunctionConfigManager {
    private static final FunctionConfigManager INSTANCE = new FunctionConfigManager();

    public interface ConfigCallBack {
        void onSucc(JSONObject config);
    }

    public static FunctionConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(ConfigCallBack callBack) {
    }
}
