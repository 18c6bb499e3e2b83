package adsdk;

/**
 * 广告工厂返回的 EmbeddedAdController (工程内无实现)
 */
public interface EmbeddedAdController {
}
