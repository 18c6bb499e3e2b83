package auth;

/**
 * 服务端下发的认证配置(ReportSender.loadCachedConfig 由 JSON 解析),一键登录用其 token 与 appKey
 */
public class SecurityHelper {
    private String authToken;
    private String appKey;

    /**
     * There are no setters, so both values stay null until parsing fills them.
     */
    public String getAuthToken() {
        return authToken;
    }

    public String getAppKey() {
        return appKey;
    }
}
