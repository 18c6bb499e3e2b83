// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): callback of the SDK's initialisation steps.
package vch.qqf.common;

public interface QfqCommonCallback {
    default void onPrivacyConfirm() {
    }
}
