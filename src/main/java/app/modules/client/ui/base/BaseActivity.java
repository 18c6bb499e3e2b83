package app.modules.client.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hook onCreate5 runs from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    /**
     * Screens put their setup in onCreate5; an override of onCreate2 that skips super never
     * reaches it.
     */
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        onCreate5(savedInstanceState);
    }

    public void onCreate5(@Nullable Bundle savedInstanceState) {
    }

    /**
     * True by default; it is what isStatusBarEnabled returns, so a screen overrides this to turn
     * the status bar off.
     */
    public boolean needsStatusBar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return needsStatusBar();
    }
}
