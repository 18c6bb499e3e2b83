package app.modules.main.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hooks onCreate29, initView, setupViews run from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    /**
     * The hooks run in this fixed order: onCreate29, then initView, then setupViews, so setupViews
     * can rely on what initView did.
     */
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        onCreate29(savedInstanceState);
        initView(savedInstanceState);
        setupViews(savedInstanceState);
    }

    public void onCreate29(@Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void setupViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 0 means no theme of its own, and onCreate then leaves the theme as it is.
     */
    public int getThemeId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before the window is created.
        if (getThemeId() != 0) {
            setTheme(getThemeId());
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; with isCancelable false by default, a touch outside the
        // window does not finish the activity.
        setFinishOnTouchOutside(isCancelable());
    }

    public boolean isCancelable() {
        return false;
    }
}
