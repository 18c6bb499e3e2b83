package app.feature.main.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hook onInit runs from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // Subclasses put their setup in onInit instead of overriding onCreate2.
        onInit(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar style is applied after the base onCreate.
        super.onCreate(savedInstanceState);
        setLightStatusBar(isLightStatusBar());
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Subclasses return true to ask for a light status bar.
     */
    public boolean isLightStatusBar() {
        return false;
    }
}
