/*
 * Singleton ResultListener that stores each boolean result through
 * PrivacySettings.setPrivacyEnabled and passes error messages, with itself, to
 * ConfigManager.notifyError.
 */
package app.session;

import app.privacy.PrivacySettings;

public final class BooleanResultListener implements ResultListener {

    public static final BooleanResultListener INSTANCE = new BooleanResultListener();


   @Override
   public final void onResult(boolean result) {
       PrivacySettings.setPrivacyEnabled(result);
   }

    @Override
    public void onError(String errorMsg) {
       ConfigManager.notifyError(this,errorMsg);
    }
}
