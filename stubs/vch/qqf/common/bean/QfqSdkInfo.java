// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the SDK settings and the loaders the app registers.
package vch.qqf.common.bean;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;
import vch.qqf.common.loader.QfqDataLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqSdkInfo {
    private String appId;
    private transient QfqNetworkLoader qfqNetworkLoader;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public void setAppName(String appName) { }
    public void setAppChannel(String appChannel) { }
    public void setMemberId(String memberId) { }
    public void setCsjId(String csjId) { }
    public void setDebug(boolean debug) { }
    public void setLogEnabled(boolean logEnabled) { }
    public void setAppOpen(boolean appOpen) { }
    public void setAdPopConfirm(boolean adPopConfirm) { }
    public void setTurn(int turn) { }
    public void setAdTurn(int adTurn) { }
    public void setCustomConfig(JSONObject customConfig) { }
    public void setQfqAdLoader(QfqAdLoader loader) { }
    public void setQfqDataLoader(QfqDataLoader loader) { }
    public QfqNetworkLoader getQfqNetworkLoader() { return qfqNetworkLoader; }
    public void setQfqNetworkLoader(QfqNetworkLoader loader) { this.qfqNetworkLoader = loader; }
    public void setQfqConfigInterfaceLoader(QfqConfigInterfaceLoader loader) { }
}
