// Stand-in for the remote-config module of the maker's SDK (not served by any registry): the A/B-test config comes from the maker's server, which cannot be had here, so no config arrives and the callback is not called.
package remoteconfig;

import org.json.JSONObject;

public class ConfigManager {
    public interface AbConfigCallBack {
        void onSucc(JSONObject config);
    }

    public void fetchData(int type, AbConfigCallBack callBack) {
    }
}
