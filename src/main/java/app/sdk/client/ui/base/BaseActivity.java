package app.sdk.client.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hook setupViews runs from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    /**
     * super.onCreate2 is not called, so setupViews, empty by default, is all this base adds.
     */
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        setupViews(savedInstanceState);
    }

    public void setupViews(@Nullable Bundle savedInstanceState) {
    }
}
