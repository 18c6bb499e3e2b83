// Stand-in for the remote-config module of the maker's SDK (not served by any registry): the withdraw config comes from the maker's server, which cannot be had here, so no config arrives and the callback is not called.
package remoteconfig;

import org.json.JSONObject;

public class WithdrawConfigManager {
    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    public interface IConfigCallBack {
        void onSucc(JSONObject config);
    }

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(IConfigCallBack callBack) {
    }
}
