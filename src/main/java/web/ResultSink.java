/*
 * Lets callers load a page without holding the web view itself.
 */
package web;

/**
 * 网页容器：加载地址，或排到下一帧再加载
 */
public interface ResultSink {
    void loadPage(String url);

    void loadUrlLater(String url);
}
