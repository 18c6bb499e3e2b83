package app.sdk.base.ui.page;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. A subclass returns true from isOutsideCancelable to let a
        // touch outside the window finish it.
        setFinishOnTouchOutside(isOutsideCancelable());
    }

    public boolean isOutsideCancelable() {
        return false;
    }
}
