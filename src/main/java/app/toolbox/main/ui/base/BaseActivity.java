package app.toolbox.main.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app base activity (app.client.main.ui.base.BaseActivity) under the name this package's
 * screens extend; its setup hooks onCreateActivity, onCreated run from onCreate2.
 */
public abstract class BaseActivity extends app.client.main.ui.base.BaseActivity {
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // super.onCreate2 is not called. onCreateActivity always runs before onCreated, and both
        // are empty by default.
        onCreateActivity(savedInstanceState);
        onCreated(savedInstanceState);
    }

    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    public void onCreated(@Nullable Bundle savedInstanceState) {
    }
}
