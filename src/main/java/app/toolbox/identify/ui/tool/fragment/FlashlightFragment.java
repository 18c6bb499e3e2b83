/*
 * Turns the device flash on and off from a single tappable layout and keeps two icons in step with
 * a local on/off flag. A tap flips the flag, swaps the icons, and then drives FlashController.
 * onDestroy switches the light off so it does not outlast the fragment.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import annotation.NonNullArg;

import util.FlashController;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.identify.R;

/**
 * <pre>
 *     desc   : 手电筒
 * </pre>
 */
public class FlashlightFragment extends TitleBarFragment {

    private RelativeLayout switchLayout;
    private ImageView offIcon;
    private ImageView onIcon;

    private FlashController flashlightController;

    /**
     * The state the user last asked for; it starts false, meaning off.
     */
    private boolean flashlightOn = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable @NonNullArg Bundle savedInstanceState) {
        flashlightController = new FlashController();
        initViews();
        setupClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (flashlightController != null) {
            flashlightController.turnOff();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    private void initViews() {
        switchLayout = (RelativeLayout) findViewById(R.id.rl_flashlight);
        offIcon = (ImageView) findViewById(R.id.iv_off);
        onIcon = (ImageView) findViewById(R.id.iv_on);
    }

    private void setupClickListener() {
        QfqFunctionUtil.setClickEvent(switchLayout, () -> toggleFlashlight());
    }

    private void toggleFlashlight() {
        // The flag and icons change before the availability check. On a device with no usable
        // flash, the icons still switch but the light is not touched.
        flashlightOn = !flashlightOn;
        onIcon.setVisibility(flashlightOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(flashlightOn ? View.INVISIBLE : View.VISIBLE);

        if (flashlightController == null
                || flashlightController.isAvailable(getContext()) == false) {
            return;
        }

        // The flag's value after the flip decides the call: true means the user has just asked for
        // light.
        if (flashlightOn) {
            flashlightController.turnOn(getContext());
        } else {
            flashlightController.turnOff();
        }
    }

    public static FlashlightFragment newInstance(boolean isTool) {
        Bundle args = new Bundle();

        // isTool only sets whether the back button is visible; no arguments are stored.
        FlashlightFragment fragment = new FlashlightFragment();
        fragment.setBackButtonVisible(isTool);
        fragment.setArguments(args);
        return fragment;
    }
}
