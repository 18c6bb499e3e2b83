/*
 * Web page settings with chainable setters: the overrides call the WebPageConfig setter and return
 * this typed as ShareRequestBuilder, so calls from both classes chain.
 */
package web;

import app.share.model.WebPageConfig;

/**
 * 打开网页的参数:{@link WebPageConfig} 加上地址和交给页面的附加值
 */
public class ShareRequestBuilder extends WebPageConfig {

    private String extraValue;

    public ShareRequestBuilder withUrl(String url) {
        setUrl(url);
        return this;
    }

    /** 页面地址 */
    public ShareRequestBuilder withParam(String url) {
        // Identical to withUrl: the value is stored as the page URL, not as a parameter.
        setUrl(url);
        return this;
    }

    /** 交给页面的路径 */
    public ShareRequestBuilder withPath(String path) {
        // Kept only in this class, not in WebPageConfig; read back through getExtraValue.
        extraValue = path;
        return this;
    }

    public String getExtraValue() {
        return extraValue;
    }

    @Override
    public ShareRequestBuilder setHasBack(boolean hasBack) {
        super.setHasBack(hasBack);
        return this;
    }

    @Override
    public ShareRequestBuilder setHasRefresh(boolean hasRefresh) {
        super.setHasRefresh(hasRefresh);
        return this;
    }

    @Override
    public ShareRequestBuilder setTargetClass(Class clazz) {
        super.setTargetClass(clazz);
        return this;
    }
}
