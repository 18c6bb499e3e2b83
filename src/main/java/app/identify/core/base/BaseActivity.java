package app.identify.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (ui.dialog.BaseLoadingActivity) under the name this package's screens
 * extend; its setup hook onCreate43 runs from onCreate2.
 */
public abstract class BaseActivity extends ui.dialog.BaseLoadingActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // Subclasses put their setup in onCreate43 instead of overriding onCreate2.
        onCreate43(savedInstanceState);
    }

    public void onCreate43(@Nullable Bundle savedInstanceState) {
    }
}
