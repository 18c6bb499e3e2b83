/*
 * Declares the payment service that ServiceManager.getPayService hands out. It starts a payment
 * for an int price, queries and refunds orders, and runs an extras-based payment. Results come
 * back on PayCallback as success plus message, or on PayResultCallback, which also carries the
 * order id.
 */
package app.share.api;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 支付服务接口
 * 定义支付相关的标准操作
 */
public interface PayService extends BaseService {

    @Override
    String getName();

    String ALIPAY = "alipay";
    String WECHAT = "wechat";
    String MINI_PROGRAM = "xcx";

    void payWithExtras(Activity activity, String ispace, JSONObject jsonObject, Map<String, String> extras, PayResultCallback callback);

    /**
     * 发起支付
     *
     * @param activity 当前Activity
     * @param price 支付金额
     * @param callback 支付回调
     */
    void startPay(Activity activity, int price, PayCallback callback);

    /**
     * 查询订单状态
     * @param orderId 订单ID
     * @param payType 支付类型
     * @param callback 支付回调
     */
    void queryOrder(Activity activity, String orderId,String payType, PayCallback callback);

    /**
     * 申请退款
     */
    void refundOrder(Activity activity, String orderId, PayCallback payCallback);

    interface PayResultCallback {
        void onPayResult(boolean success,String orderId, String message);
    }

    interface PayExtraCallback extends PayResultCallback {
    }

    interface PayWithExtrasCallback extends PayResultCallback {
        void onPayFinished(boolean success, String orderId, String message);

        /**
         * Bridges the two callback shapes, so a PayWithExtrasCallback only implements
         * onPayFinished, and payWithExtras still reaches it through onPayResult.
         */
        default void onPayResult(boolean success, String orderId, String message) {
            onPayFinished(success, orderId, message);
        }
    }

    /**
     * 支付回调接口
     */
    interface PayCallback {
        void onPayFinished(boolean success, String message);
    }
}
