/*
 * Shows a measuring-tool screen with three fixed cards and a two-column grid of eight more tools,
 * and starts MeasureToolActivity with a numeric tool id for whichever one is chosen. The cards use
 * ids 1 to 3, and the grid rows use ids 4 to 11 from toolIds. Before launching, onToolSelected and
 * the card handlers check through isSensorAvailable that the needed sensor exists, or check that
 * the camera or microphone permission is granted. When a permission is missing, a reused dialog
 * fragment is shown and its result callback starts the tool. A settings icon opens the user
 * settings screen.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import listener.OnResultListener;

import util.PermissionChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import app.toolbox.identify.R;
import app.identify.main.ui.tool.adapter.MeasureToolAdapter;
import app.tools.identify.ui.measure.activity.MeasureToolActivity;
import app.tools.identify.ui.measure.dialog.MicrophonePermissionFragment;
import app.tools.identify.ui.measure.dialog.CameraPermissionFragment;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.feature.ui.identify.model.MenuItemBean;
import com.landerex.main.ui.setting.UserSettingActivityV1;

public class SensorToolFragment extends BaseFragment {

    private ImageView settingView;
    private RecyclerView toolList;
    private MeasureToolAdapter toolAdapter;
    private List<MenuItemBean> tools;
    private ConstraintLayout protractorCard;
    private ConstraintLayout rulerCard;
    private ConstraintLayout compassCard;
    /**
     * toolIds, toolIcons and toolTitles are parallel arrays of eight, read by one index in
     * setupToolList, so index 0 pairs id 4 with the gradienter icon and title. All three must keep
     * the same length and order, and the ids must match the cases in onToolSelected.
     */
    private int[] toolIds = {4, 5, 6, 7, 8, 9, 10, 11};
    private CameraPermissionFragment permissionDialog;
    private MicrophonePermissionFragment microphoneDialog;
    private int[] toolIcons = {
            R.drawable.pub_identify_4_gradienter_icon,
            R.drawable.pub_identify_4_decibel_meter_icon,
            R.drawable.pub_identify_4_lumeter_icon,
            R.drawable.pub_identify_4_metal_detector_icon,
            R.drawable.pub_identify_4_acceleration_icon,
            R.drawable.pub_identify_4_plumb_line_icon,
            R.drawable.pub_identify_4_flashlight_icon,
            R.drawable.pub_identify_4_magnifier_icon
    };
    private int[] toolTitles = {
            R.string.pub_identify_gradienter,
            R.string.pub_identify_decibel_meter,
            R.string.pub_identify_lumeter,
            R.string.pub_identify_metal_detector,
            R.string.pub_identify_acceleration,
            R.string.pub_identify_plumb_line,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_magnifier
    };


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are bound first because both later steps dereference them.
        bindViews();
        setClickListeners();
        setupToolList();
    }

    private void bindViews() {
        settingView = (ImageView) findViewById(R.id.iv_setting);
        toolList = (RecyclerView) findViewById(R.id.rv_more_tool);
        protractorCard = (ConstraintLayout) findViewById(R.id.cl_protractor);
        rulerCard = (ConstraintLayout) findViewById(R.id.cl_ruler);
        compassCard = (ConstraintLayout) findViewById(R.id.cl_compass);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(settingView, this::openSettings);
        QfqFunctionUtil.setClickEvent(protractorCard, this::launchProtractor);
        QfqFunctionUtil.setClickEvent(rulerCard, this::launchRuler);
        QfqFunctionUtil.setClickEvent(compassCard, this::launchCompass);
    }

    private void setupToolList() {
        // Two columns with 12 dp gaps between cells.
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        toolList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolAdapter = new MeasureToolAdapter();
        toolAdapter.setListener(this::onToolSelected);
        toolList.setAdapter(toolAdapter);

        // Builds a fresh list on each call, one row per entry in toolIds.
        tools = new ArrayList<>();
        for (int i = 0; i < toolIds.length; i++) {
            MenuItemBean item = new MenuItemBean(toolIds[i]);
            item.setIconResId(toolIcons[i]);
            item.setTitle(getString(toolTitles[i]));
            tools.add(item);
        }
        toolAdapter.setItems(tools);
    }

    // Sensor tools need their sensor, camera tools need the camera permission before opening.
    private void onToolSelected(int toolId) {
        // Each case either returns early after a toast or a permission dialog, or breaks to the
        // single start call below. For example, id 4 needs both the accelerometer and the magnetic
        // field; because || short-circuits, a missing accelerometer shows one toast and skips the
        // second check.
        switch (toolId) {
            case 4:
                if (!isSensorAvailable(Sensor.TYPE_ACCELEROMETER) || !isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                break;
            case 5:
                // Id 5 waits on the microphone dialog, whose callback launchIfGranted starts id 5.
                if (!PermissionUtils.isGranted("MICROPHONE")) {
                    requestMicrophonePermission();
                    return;
                }
                break;
            case 6:
                if (!isSensorAvailable(Sensor.TYPE_LIGHT)) {
                    return;
                }
                break;
            case 7:
                if (!isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
                    return;
                }
                break;
            case 8:
                if (!isSensorAvailable(Sensor.TYPE_ACCELEROMETER)) {
                    return;
                }
                break;
            case 9:
                // Id 9 needs both the rotation vector sensor and the camera. They are checked in
                // that order, so a missing sensor never raises the permission dialog.
                if (!isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
                    return;
                }
                if (!hasCameraPermission()) {
                    requestPermissionThenOpen(toolId);
                    return;
                }
                break;
            case 10:
                // Id 10 has no precondition and launches directly.
                break;
            case 11:
                if (!hasCameraPermission()) {
                    requestPermissionThenOpen(toolId);
                    return;
                }
                break;
            default:
                // Ids outside 4 to 11 start nothing.
                return;
        }
        MeasureToolActivity.start(getContext(), toolId);
    }

    private void requestPermissionThenOpen(int toolId) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionFragment();
        }
        // The listener is reassigned on each request and captures this toolId, so the reused
        // dialog launches the tool from the latest tap. For example, that is 1 from the protractor
        // card, or 9 or 11 from the grid.
        permissionDialog.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    MeasureToolActivity.start(getContext(), toolId);
                }
            }
        });
        // The dialog is shown only while the fragment is added, its child manager is alive and the
        // dialog is not already added, so repeated taps do not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    private void requestMicrophonePermission() {
        if (microphoneDialog == null) {
            microphoneDialog = new MicrophonePermissionFragment();
        }
        // launchIfGranted always starts id 5, so this dialog is tied to the decibel meter entry.
        microphoneDialog.setResultCallback(this::launchIfGranted);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneDialog.isAdded()) {
            microphoneDialog.showDialog(getChildFragmentManager());
        }
    }

    private void launchIfGranted(boolean granted) {
        if (granted) {
            MeasureToolActivity.start(getContext(), 5);
        }
    }

    private boolean hasCameraPermission() {
        // The same camera check serves ids 1, 9 and 11.
        return PermissionUtils.isGranted("CAMERA");
    }

    // Shows a toast when the device lacks the given sensor type.
    private boolean isSensorAvailable(int sensorType) {
        // Availability is decided by PermissionChecker.check for the given Sensor.TYPE_* constant.
        // Callers only return on false and rely on this toast as the user's feedback.
        boolean available = PermissionChecker.check(getContext(), sensorType);
        if (!available) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        return available;
    }

    private void launchProtractor() {
        if (hasCameraPermission()) {
            // Card id 1 needs the camera, like grid ids 9 and 11.
            MeasureToolActivity.start(getContext(), 1);
        } else {
            requestPermissionThenOpen(1);
        }
    }

    private void launchRuler() {
        // Card id 2 has no precondition.
        MeasureToolActivity.start(getContext(), 2);
    }

    private void launchCompass() {
        // Because && short-circuits, a missing accelerometer shows one toast and the magnetic
        // field check is skipped.
        if (isSensorAvailable(Sensor.TYPE_ACCELEROMETER) && isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            MeasureToolActivity.start(getContext(), 3);
        }
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), UserSettingActivityV1.class));
    }

    public static SensorToolFragment newInstance() {
        // Arguments are an empty Bundle, and nothing in this class reads them.
        Bundle args = new Bundle();
        SensorToolFragment fragment = new SensorToolFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
