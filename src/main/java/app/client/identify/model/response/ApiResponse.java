/*
 * Read-only holder for one signed cloud API call: target host, action, region, version, timestamp
 * and authorization header value. Nothing in the class assigns the fields, so they stay null
 * unless set from outside its methods.
 */
package app.client.identify.model.response;

/**
 * 云接口签名结果：请求目标 host、接口参数与 TC3 签名头。
 */
public class ApiResponse {
    private String host;
    private String action;
    private String region;
    private String version;
    private String timestamp;
    private String authorization;

    public String getHost() {
        return host;
    }

    public String getAction() {
        return action;
    }

    public String getRegion() {
        return region;
    }

    public String getVersion() {
        return version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getAuthorization() {
        return authorization;
    }
}
