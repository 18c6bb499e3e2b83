package com.app.main.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hook onInit runs from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // onCreate2 only forwards to onInit, so subclasses put their setup in onInit.
        onInit(savedInstanceState);
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 0 keeps the theme from the manifest. Any other value is applied before super.onCreate.
     */
    public int getThemeResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before the window is created.
        if (getThemeResId() != 0) {
            setTheme(getThemeResId());
        }
        super.onCreate(savedInstanceState);
    }
}
