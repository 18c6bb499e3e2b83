// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the data loader the app registers in QfqSdkInfo.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
