package session;

/**
 * Application 交给登录管理的回调
 */
public interface SessionCallback extends AdManager2 {
}
