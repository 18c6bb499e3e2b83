/*
 * Chooses the endpoint strings the app uses, based on two flags in AccountManager's config. Server
 * and API addresses use one of two decoded strings when tracking is allowed, picked by the opt-in
 * flag. Otherwise they fall back to AppConfig values. Agreement, privacy and feedback pages pick a
 * base by opt-in, pass it through AppConfig.resolveLocalized via appendParam, then add a decoded
 * suffix.
 */
package app.url;

import app.base.common.BaseApplication;
import app.base.common.core.AccountManager;

import app.codec.StringDecoder;

import app.device.AppConfig;

public class AccountUtils {

    public static String getServerUrl() {
        if (AccountManager.getInstance().getConfig().isTrackingAllowed()) {
            return isLoggedIn() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return AppConfig.getAltText();
        }
    }

    public static String getAgreementUrl() {
        // The second argument is the inverse of opt-in, so appendParam is asked to add the subid
        // only when the opt-in flag is off. The decoded suffix is appended after that processing.
        return appendParam(isLoggedIn() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getPrivacyUrl() {
        return appendParam(isLoggedIn() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public static boolean isLoggedIn() {
        return AccountManager.getInstance().getConfig().isOptIn();
    }


    public static String getBaseUrl() {
        return AppConfig.getTertiaryText();
    }

    public static String getApiUrl() {
        if (AccountManager.getInstance().getConfig().isTrackingAllowed()) {
            return isLoggedIn() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return AppConfig.getLocalText();
        }
    }

    public static String getFeedbackUrl() {
        return appendParam(isLoggedIn() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), !isLoggedIn()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passes the application singleton as the context, so this works without an Activity.
     */
    public static String appendParam(String url, boolean isAddSubid) {
        return AppConfig.resolveLocalized(BaseApplication.instance, url, isAddSubid);
    }

    public static String logEvent(long prefix, String action) {
        return "";
    }

    public static double getDefaultRate() {
        return 0.3447908233255498;
    }
}
