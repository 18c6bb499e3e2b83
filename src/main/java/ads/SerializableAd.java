package ads;

/**
 * 可写入 {@link ad.config.model.AdResult} 的缓存广告
 */
public interface SerializableAd {
}
