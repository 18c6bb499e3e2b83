/*
 * Keeps one static ad model id string and returns it on request.
 */
package app.device;

/**
 * 广告跳转路由
 */
public class AdLinkRouter {
    private static String currentModelId;

    // 当前广告模型ID（数字），浮层上以数字图片绘出；未记录时为空
    public static String getCurrentModelId() {
        return currentModelId;
    }
}
