package app.share.api;

import org.json.JSONObject;

/**
 * 网络请求服务接口
 * 提供 GET、POST 等网络请求能力
 */
public interface HttpService extends BaseService{

    /**
     * GET 请求
     *
     * @param url 请求 URL
     * @param tag 请求标签
     * @param params 查询参数
     * @param callback 请求回调
     * @param <T> 响应数据类型
     */
    <T> void getRequest(String url, String tag, JSONObject params, HttpCallback<T> callback);

    /**
     * POST 请求
     *
     * @param url 请求 URL
     * @param tag 请求标签
     * @param params 请求参数
     * @param callback 请求回调
     * @param <T> 响应数据类型
     */
    <T> void postRequest(String url, String tag, JSONObject params, HttpCallback<T> callback);

    /**
     * Redeclared from BaseService. Request results arrive through HttpCallback, whose getClazz
     * supplies the class for T. That is needed because generic types are erased at runtime.
     */
    @Override
    String getName();

    /**
     * HTTP 请求回调接口
     * @param <T> 响应数据类型
     */
    interface HttpCallback<T> {

        /**
         * 响应成功回调
         * @param data 响应数据对象
         */
        void onSuccess(T data);

        /**
         * 原始响应回调
         * @param response 原始 JSON 响应
         */
        default void onResponse(JSONObject response) {
            HttpCallbackHelper.onResponse(this, response);
        }

        /**
         * 错误回调
         * @param error 错误信息
         */
        @Deprecated
        default void onError(String error) {
            HttpCallbackHelper.onError(this, error);
        }


        /**
         * 获取响应类类型
         * @return 响应数据类
         */
        Class<T> getClazz();

        /**
         * 获取请求唯一标识
         * @return 请求ID
         */
        default String getRequestId() {
            return HttpCallbackHelper.getRequestId(this);
        }

        /**
         * 检查是否已取消
         * @return true表示已取消
         */
        default boolean isCancelled() {
            return HttpCallbackHelper.isFinished(this);
        }

        /**
         * 获取请求标签
         */
        default String getTag() {
            return HttpCallbackHelper.getTag(this);
        }

        /**
         * 失败回调
         */
        default void onFailure(int code, String message, JSONObject data) {
            HttpCallbackHelper.onFailure(this, code, message, data);
        }

        /**
         * 扩展响应回调
         */
        default void onExtResponse(JSONObject extResponse) {
            HttpCallbackHelper.onExtResponse(this, extResponse);
        }

        /**
         * 错误回调
         * @param code 错误码
         * @param msg 错误信息
         */
        @Deprecated
        default void onError(int code, String msg) {
            HttpCallbackHelper.onError(this, code, msg);
        }

        /**
         * 是否可重试
         * @return true表示可重试
         */
        default boolean isRetryable() {
            return HttpCallbackHelper.isSuccess(this);
        }

        /**
         * 请求完成回调
         * @param success 是否成功
         */
        default void onFinish(boolean success) {
            HttpCallbackHelper.onFinish(this, success);
        }

        /**
         * Other names callers override; the request reads only the members above.
         */
        default String getRequestKey() { return HttpCallbackHelper.getRequestKey(this); }

        default String getCacheKey() { return HttpCallbackHelper.getCacheKey(this); }

        default String getLoadingText() { return HttpCallbackHelper.getLoadingText(this); }

        default String getRequestTag() { return HttpCallbackHelper.getRequestTag(this); }

        default boolean isCacheEnabled() { return HttpCallbackHelper.isCacheEnabled(this); }

        default boolean isSilent() { return HttpCallbackHelper.isSilent(this); }

        default boolean checkLogin() { return HttpCallbackHelper.checkLogin(this); }

        default boolean showErrorToast() { return HttpCallbackHelper.showErrorToast(this); }

        default boolean isCancelable() { return HttpCallbackHelper.isCancelable(this); }

        default boolean isShowLoading() { return HttpCallbackHelper.isShowLoading(this); }

    }
    
}
