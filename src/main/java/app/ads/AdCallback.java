package app.ads;

/**
 * 广告回调的标记接口
 */
public interface AdCallback {

}
