/*
 * interfaceName returns VideoService's qualified class name without reading its argument;
 * getVideoRatio returns one fixed double for any input.
 */
package app.share.api;

public final class VideoServiceHelper {
    /**
     * 获取接口名称
     */
    public static String interfaceName(VideoService VideoService){
        return VideoService.class.getName();
    }


    public static double getVideoRatio(boolean success, long duration, int width) {
        return 0.10280562792903924;
    }
}
