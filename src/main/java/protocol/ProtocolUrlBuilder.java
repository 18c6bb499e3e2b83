package protocol;

import android.content.Context;

/**
 * 打开页面的参数：页面路径和是否需要登录
 */
public class ProtocolUrlBuilder {

    private Context context;
    private String path;
    private boolean loginRequired;

    public ProtocolUrlBuilder(Context context) {
        this.context = context;
    }

    /** 初始化：页面参数不需要预先加载的内容 */
    public static void init() {
    }

    public ProtocolUrlBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public ProtocolUrlBuilder setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
        return this;
    }
}
