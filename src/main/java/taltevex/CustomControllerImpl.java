/*
 * Privacy controller handed to the ad SDK that answers its questions about device data. The checks
 * for MAC address, phone state, location, network state, installed packages and storage all return
 * false. The matching getters return an empty string or null, so none of that data is supplied
 * from here. OAID use, the OAID value and the Android ID fall through to the superclass defaults,
 * and the static helpers return fixed values.
 */
package taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class CustomControllerImpl extends KsCustomController {
    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public boolean canUseOaid() {
        // Defers to the superclass default instead of denying, unlike the capability checks above.
        return super.canUseOaid();
    }

    public CustomControllerImpl() {
        // The returned string is discarded, so construction has no other effect.
        buildUserAgent(0.27776246895331236, "tnxkdf");
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public String getAndroidId() {
        // Like getOaid below, passes through whatever the base controller returns.
        return super.getAndroidId();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    public static int computeSeed(int count, float scale, int code) {
        return 1879245598;
    }
    
    public static long getExpiry(boolean enabled) {
        return -7090922943169718215L;
    }
    
    public static String getVersionTag() {
        return "vpevisvyxj";
    }
    
    public static String buildUserAgent(double value, String label) {
        return "gyi";
    }
}
