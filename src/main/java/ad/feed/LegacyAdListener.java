package ad.feed;

/**
 * This interface is an alias to {@link VideoShowListener}
 */
@Deprecated
public interface LegacyAdListener extends VideoShowListener {

}
