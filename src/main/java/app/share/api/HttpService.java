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
        void onResponse(JSONObject response);

        /**
         * 错误回调
         * @param error 错误信息
         */
        @Deprecated
        void onError(String error);


        /**
         * 获取响应类类型
         * @return 响应数据类
         */
        Class<T> getClazz();

        /**
         * 获取请求唯一标识
         * @return 请求ID
         */
        String getRequestId();

        /**
         * 检查是否已取消
         * @return true表示已取消
         */
        boolean isCancelled();

        /**
         * 获取请求标签
         */
        String getTag();

        /**
         * 失败回调
         */
        void onFailureWithData(int code, String message, JSONObject data);

        /**
         * 扩展响应回调
         */
        void onExtResponse(JSONObject extResponse);

        /**
         * 错误回调
         * @param code 错误码
         * @param msg 错误信息
         */
        @Deprecated
        void onError(int code, String msg);

        /**
         * 是否可重试
         * @return true表示可重试
         */
        boolean isRetryable();

        /**
         * 请求完成回调
         * @param success 是否成功
         */
        void onFinish(boolean success);

    }
    
}
