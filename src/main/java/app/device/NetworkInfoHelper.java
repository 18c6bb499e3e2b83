/*
 * Reports network state: one method checks whether the active network is connected, and the other
 * copies the active network's interface name and HTTP proxy into report JSON. Both read the active
 * network through ConnectivityManager.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.ProxyInfo;

import org.json.JSONObject;

public class NetworkInfoHelper {

    // 当前是否有已连接的网络
    public static boolean isActiveNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // 当前网络的接口名与代理写入上报数据
    public static void addLinkProperties(Context context, JSONObject data) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            LinkProperties link = manager == null ? null : manager.getLinkProperties(manager.getActiveNetwork());
            // If there are no link properties, nothing is added; any later exception is swallowed,
            // so data may end up with only interface_name.
            if (link == null) {
                return;
            }
            data.put("interface_name", link.getInterfaceName());
            ProxyInfo proxy = link.getHttpProxy();
            if (proxy != null) {
                data.put("http_proxy", proxy.getHost() + ":" + proxy.getPort());
            }
        } catch (Exception ignored) {
        }
    }
}
