package app.platform.core.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hook onCreateContent runs from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        onCreateContent(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs after super.onCreate, so the transparent background replaces the window background
        // the theme gave.
        super.onCreate(savedInstanceState);
        if (isTranslucent()) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void onCreateContent(@Nullable Bundle savedInstanceState) {
    }

    /**
     * False by default, which keeps the theme's window background; return true for a see-through
     * window.
     */
    public boolean isTranslucent() {
        return false;
    }
}
