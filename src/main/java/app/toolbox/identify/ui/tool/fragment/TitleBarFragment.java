/*
 * Abstract base for tool screens that draws a title bar with a back button, a title and an
 * instructions button, and offers shared camera and microphone permission dialogs. onAttach keeps
 * the host as a BackClickListener when it implements one. onCreateView lets the superclass build
 * the view, sets the background, then has bindViews2 wire the bar. Subclasses supply getTitle and
 * getInstructionText, and must call setBackButtonVisible before the view is created, because the
 * flag is read only at bind time. Each dialog is created once and reused, with its callback
 * replaced on every show request.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import host.BackClickListener;

import listener.OnResultListener;

import permissionresult.PermissionListener;

import util.PermissionChecker;

import app.client.main.ui.base.BaseFragment;
import app.toolbox.identify.R;
import app.tools.identify.ui.measure.dialog.MicrophonePermissionFragment;
import app.tools.identify.ui.measure.dialog.CameraPermissionFragment;
import app.tools.identify.ui.measure.dialog.InstructionsFragment;

public abstract class TitleBarFragment extends BaseFragment {

    /**
     * Holds "TitleBarFragment" for every subclass unless reassigned.
     */
    public String tag = TitleBarFragment.class.getSimpleName();

    private BackClickListener hostListener;
    public boolean backButtonVisible = false;

    private TextView titleView;
    private ImageView backButton;
    private ImageView instructionsButton;

    private InstructionsFragment instructionDialog;
    private CameraPermissionFragment permissionDialog;
    private MicrophonePermissionFragment optionDialog;

    /**
     * Every view lookup is null-checked before use, so a layout without one of these ids simply
     * skips that part of the bar.
     */
    private void bindViews2() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        instructionsButton = (ImageView) findViewById(R.id.iv_instructions);
        if (backButton != null) {
            backButton.setVisibility(backButtonVisible ? View.VISIBLE : View.INVISIBLE);
            backButton.setOnClickListener(this::onBackClicked2);
        }
        if (titleView != null) {
            titleView.setText(getTitle());
        }
        if (instructionsButton != null) {
            instructionsButton.setOnClickListener(this::onInstructionsClicked);
        }
    }

    private void onInstructionsClicked(View view) {
        showInstructions();
    }

    private void showInstructions() {
        // Nothing is shown when the subclass returns null or empty text.
        if (StringUtils.isEmpty(getInstructionText())) {
            return;
        }
        if (instructionDialog == null) {
            // The text is captured when the dialog is first built, and later calls reuse that
            // dialog with its original text.
            instructionDialog = new InstructionsFragment(getInstructionText());
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            instructionDialog.showDialog(getChildFragmentManager());
        }
    }

    private void onBackClicked2(View view) {
        // A host that does not implement BackClickListener leaves this null, so the click does
        // nothing.
        if (hostListener != null) {
            hostListener.onBackClick();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BackClickListener) {
            hostListener = (BackClickListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super view may be null; bindViews2 still runs and relies on its own null checks.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundColor(getColorCompat(R.color.pub_identify_ff3883ff));
        }
        bindViews2();
        return view;
    }

    public void setBackButtonVisible(boolean visible) {
        this.backButtonVisible = visible;
    }

    public boolean hasPermission(int permissionType) {
        return PermissionChecker.check(getContext(), permissionType);
    }

    /**
     * Reports ready only while the back button is hidden.
     */
    @Override
    public boolean isReady() {
        return !backButtonVisible;
    }

    public void showPermissionDialog(OnResultListener listener) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionFragment();
        }
        // The listener is replaced on each call, so only the latest caller hears the result.
        permissionDialog.setResultListener(listener);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    public void showOptionDialog(PermissionListener listener) {
        if (optionDialog == null) {
            optionDialog = new MicrophonePermissionFragment();
        }
        // Uses the same reuse and show guard as showPermissionDialog, here for the microphone
        // dialog.
        optionDialog.setResultCallback(listener);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !optionDialog.isAdded()) {
            optionDialog.showDialog(getChildFragmentManager());
        }
    }

    public abstract String getTitle();
    public abstract String getInstructionText();
}
