package miniprogram;

/**
 * 登录管理持有的小程序账号回调
 */
public interface MiniProgramCallback {
}
