package app.core.main.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (ui.dialog.BaseLoadingActivity) under the name this package's screens
 * extend; its setup hooks initData, onCreate36 run from onCreate2.
 */
public abstract class BaseActivity extends ui.dialog.BaseLoadingActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // initData always runs before onCreate36. Both do nothing unless overridden.
        initData(savedInstanceState);
        onCreate36(savedInstanceState);
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void onCreate36(@Nullable Bundle savedInstanceState) {
    }
}
