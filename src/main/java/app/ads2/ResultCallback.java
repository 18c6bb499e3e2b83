package app.ads2;

public interface ResultCallback {

    /**
     * 回调结果
     *
     * @param result 结果
     */
    void onResult(String result);
}
