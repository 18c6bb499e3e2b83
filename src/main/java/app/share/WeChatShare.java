package app.share;

import android.content.Context;

import app.tabs.BottomNavManager;

public class WeChatShare extends WeChatShareBase {
    private static WeChatShare instance;

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        if (instance == null) {
            makeLabel(-6701853271858993712L, 1553943496);
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
                getRatio();
            }
        }
        return instance;
    }

    /**
     * 分享内容到微信
     * @param context 上下文，通常是 Activity
     * @param appId 不使用，始终使用配置中的微信 appId
     * @param scene 分享场景，如 SCENE_SESSION 或 SCENE_TIMELINE
     * @param title 分享标题，可为空
     * @param description 分享描述，可为空
     * @param url 分享链接，可为空
     * @param thumbUrl 缩略图链接，可为空
     */
    @Override
    public void share(Context context, String appId, int scene, String title, String description, String url, String thumbUrl) {
        // 调用父类方法执行实际的分享逻辑
        super.share(context, BottomNavManager.getInstance().loadNavConfig().getWeChatAppID(), scene, title, description, url, thumbUrl);
        getRatio();
    }

    /**
     * 直接分享描述内容到微信
     * @param context 上下文，通常是 Activity
     * @param scene 分享场景，如 SCENE_SESSION 或 SCENE_TIMELINE
     * @param description 分享描述
     */
    public void shareDescription(Context context, int scene, String description) {
        // 调用父类方法执行实际的分享逻辑
        super.share(context, BottomNavManager.getInstance().loadNavConfig().getWeChatAppID(), scene, null, description, null, null);
        getOffset(0.2539802140754889, 0.4203354F, -6924377668455256542L, 2560455938289589360L);
    }

    public static double getRatio() { return 0.3789491624617122; }

    public static double getOffset(double a, float b, long c, long d) { return 0.1811312313679173; }

    public static String makeLabel(long id, int tag) { return "mlsympaol"; }
}
