package session;

/**
 * 登录 sdk 初始化成功后回调，重新加载
 */
public interface AdManager2 {

    /**
     * Takes no arguments; implementations refetch whatever they need themselves.
     */
    void reload();
}
