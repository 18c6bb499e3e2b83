/*
 * Result listener that carries a flag fixed at construction into the activity. Each result calls
 * refreshSetup with the stored flag first and the result second, while errors go to
 * CallbackUtils.notifyError.
 */
package ad.listener;

import app.main.module.ui.base.MainBaseActivity;

import app.session.CallbackUtils;
import app.session.ResultListener;

public final class SetupResultListener implements ResultListener {

    public final MainBaseActivity target;

    public final boolean enabled;

    public SetupResultListener(final MainBaseActivity target, final boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(final boolean b) {
        this.target.refreshSetup(this.enabled, b);
    }

    @Override
    public void onError(final String s) {
        CallbackUtils.notifyError(this, s);
    }
}
