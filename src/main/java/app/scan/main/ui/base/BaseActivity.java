package app.scan.main.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hooks onPageCreate, initActivity run from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // onPageCreate always runs before initActivity.
        onPageCreate(savedInstanceState);
        initActivity(savedInstanceState);
    }

    public void onPageCreate(@Nullable Bundle savedInstanceState) {
    }

    public void initActivity(@Nullable Bundle savedInstanceState) {
    }

    public int getLayoutRes() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }
}
