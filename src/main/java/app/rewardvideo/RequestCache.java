/*
 * Exposes the slot-keyed loader AdLoader2 under this package, passing type, slot and group
 * straight to its constructor.
 */
package app.rewardvideo;

import ads.AdLoader2;

/**
 * 各广告实现引用的按广告位缓存加载器,即 {@link AdLoader2}
 */
public class RequestCache<TAd, TListener> extends AdLoader2<TAd, TListener> {

    public RequestCache(String type, int slot, String group) {
        super(type, slot, group);
    }

    public interface CallbackAware<TAd, TListener> extends Fetcher<TAd, TListener> {
    }
}
