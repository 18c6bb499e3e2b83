/*
 * Carries one ad request: when it was made, the native ad's returned content and callback address,
 * and the current package name.
 */
package ad.config.model.reward;

/*请求广告信息*/
public class AdRequest {
    /*请求生成时间*/
    public int timestamp;
    /*原生广告放回内容*/
    public String opt;
    /*原生广告回调地址*/
    public String callback;
    /*当前包名*/
    public String pkgName;

    public static boolean checkExpired(boolean z, long l) {
        return false;
    }

    public static long computeKey(int i, boolean z, String s) {
        return 65119124830374866L;
    }
}
