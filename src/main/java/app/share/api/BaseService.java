package app.share.api;

/**
 * Parent of the service interfaces in this package. Each of them redeclares getName.
 */
public interface BaseService {
    /**
     * 服务的名称
     * @return 服务名称
     */
    String getName();

    /**
     * 版本号
     * @return 版本号字符串
     */
    String getVersion();
}
