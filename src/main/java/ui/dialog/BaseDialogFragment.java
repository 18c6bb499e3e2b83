package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landerex.identify.feature.identify.ui.dialog.LoadingDialogFragment;

/**
 * Base for the app's dialog fragments: inflates getLayoutId() into rootView, then initView();
 * keeps the created dialog in {@code dialog}. Touch outside closes only when
 * isTouchOutsideCancelable(); the back key closes unless isBackPressEnabled() is false.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public View rootView;
    public Dialog dialog;
    private LoadingDialogFragment loadingDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public boolean isTouchOutsideCancelable() {
        return false;
    }

    public boolean isBackPressEnabled() {
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isTouchOutsideCancelable());
        // The back key is consumed only when isBackPressEnabled() is false; returning false lets
        // the dialog close.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !isBackPressEnabled());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // initView runs after rootView is set, so it can look up views in it.
        initView();
        return rootView;
    }

    /**
     * Adds the dialog under its simple class name, at once and even after the host saved its
     * state; does nothing when it is already added.
     */
    public void showDialog(FragmentManager manager) {
        // The isAdded check means repeated calls add the fragment only once.
        if (manager == null || manager.isDestroyed() || isAdded()) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, getClass().getSimpleName());
        // Allowing state loss means the add can be lost if the host is recreated from saved state.
        ft.commitAllowingStateLoss();
        // Runs the add now so the dialog's views exist when this returns.
        manager.executePendingTransactions();
    }

    /**
     * Shown at once: several screens fill the dialog's views right after show() (RareItemDialog,
     * ItemInfoDialog, CommonItemDialog, AwardSuccessDialog). While the manager is running its own
     * transactions the dialog stays queued and shows with them.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        try {
            manager.executePendingTransactions();
        } catch (IllegalStateException e) {
            // already executing: added when that run ends
        }
    }

    public void showLoading(String message) {
        // When not added there is no child manager to show in, so the call is ignored.
        if (!isAdded()) {
            return;
        }
        // Reused across calls until dismissLoading drops it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // The child manager ties the loading dialog to this fragment's lifecycle.
        loadingDialog.show(getChildFragmentManager(), message);
    }

    public void showDefaultLoading() {
        showLoading(null);
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // Allowing state loss lets the dismissal go through after the host saved its state.
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    public void hideDefaultLoading() {
        dismissLoading();
    }
}
