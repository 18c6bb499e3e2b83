/*
 * Carries the address of one generated image, assigned only by the constructor and then only read.
 */
package app.client.identify.model.response;

/**
 * 人像变换（卡通 / 年龄）结果：生成图片的地址。
 */
public class CartoonResult {
    private String resultUrl;

    public CartoonResult(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getResultUrl() {
        return resultUrl;
    }
}
