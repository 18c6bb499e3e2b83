package gwt;

/**
 * 带有 GWT 兼容标记的注解
 *
 */
@GwtCompatible
public @interface GwtCompatibleMarker {
}
