package app.main.base.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hook onCreateActivity runs from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // Subclasses put their setup in onCreateActivity instead of overriding onCreate2.
        onCreateActivity(savedInstanceState);
    }

    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Subclasses return false to make allowBack report false.
     */
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean allowBack() {
        return isBackEnabled();
    }
}
