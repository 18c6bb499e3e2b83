/* Stand-in for the vivo ad SDK (not served by any registry): one native ad. */
package nativead;

public class NativeAdItem { }
