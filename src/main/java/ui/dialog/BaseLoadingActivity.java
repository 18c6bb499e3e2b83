package ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.landerex.identify.feature.identify.ui.dialog.LoadingDialogFragment;

import app.client.main.ui.base.BaseActivity;

/**
 * The app base activity with a loading dialog (LoadingDialogFragment) that screens show while
 * they work. The setup hooks its screens override run from onCreate2.
 */
public abstract class BaseLoadingActivity extends BaseActivity {
    private LoadingDialogFragment loadingDialog;

    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // Hooks run in this fixed order, so a screen overriding several can rely on it, e.g.
        // initView runs after onSetup.
        initViews(savedInstanceState);
        onCreate30(savedInstanceState);
        onCreate19(savedInstanceState);
        onSetup(savedInstanceState);
        afterCreate(savedInstanceState);
        onCreate39(savedInstanceState);
        initView(savedInstanceState);
        initialize(savedInstanceState);
        onCreateActivity(savedInstanceState);
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void onCreate30(@Nullable Bundle savedInstanceState) {
    }

    public void onCreate19(@Nullable Bundle savedInstanceState) {
    }

    public void onSetup(@Nullable Bundle savedInstanceState) {
    }

    public void afterCreate(@Nullable Bundle savedInstanceState) {
    }

    public void onCreate39(@Nullable Bundle savedInstanceState) {
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initialize(@Nullable Bundle savedInstanceState) {
    }

    public void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    /** Immersive screens draw under the status bar: their content gets no status bar padding. */
    public boolean useImmersiveMode() {
        return false;
    }

    @Override
    public boolean isPaddingEnabled() {
        return !useImmersiveMode();
    }

    public int getStatusBarColor() {
        // Defaults to the base theme color; overriding it also changes getThemeColor.
        return super.getThemeColor();
    }

    @Override
    public int getThemeColor() {
        // The default getStatusBarColor calls super.getThemeColor, so there is no loop unless a
        // subclass override calls getThemeColor.
        return getStatusBarColor();
    }

    /**
     * Shows the loading dialog with the message, or the layout's default text when it is empty;
     * a dialog already showing only changes its text.
     */
    public void showLoading(String message) {
        // Ignored once isActivityGone() is true, so no dialog is created or shown.
        if (isActivityGone()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        loadingDialog.show(getSupportFragmentManager(), message);
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showDefaultLoading() {
        showLoading(null);
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // Cleared even when not added, so the next showLoading creates a fresh dialog.
        loadingDialog = null;
    }
}
