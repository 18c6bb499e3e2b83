// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the network loader the app registers in QfqSdkInfo.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    String getMainUrl();

    String getHostUrl(String url, boolean hasBizCodeHeader);

    void getQfqDataWithPath(String path, String bizCode, JSONObject param, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String path, String bizCode, JSONObject param, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String bizCode, JSONObject param, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String path, String bizCode, JSONObject param, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject data);

        void onErrorResponse(String msg);
    }
}
