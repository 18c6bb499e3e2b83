/*
 * Measures an object's height from the phone's pitch angle, using the user's body height as the
 * camera's height above the ground. The confirm button first swaps the aim icon for measuring
 * lines. Each later press vibrates and sets hasVibrated, so the next sensor event in
 * sensorListener records its pitch through onAngleMeasured. Ground mode takes two angles (bottom,
 * top), and the other mode takes three (ground, object bottom, top). After the last angle,
 * launchResultActivity turns the angles into a distance and a height, opens MeasureResultActivity
 * and resets the step flags. Sensors are registered only between onResume and onPause.
 */
package app.scan.module.ui.module.identify2.measure;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.popup.PopupBuilder;

import app.history.IdentifyHelper;
import app.history.VipManager;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import app.ads2.VideoEventHelper;

import app.share.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.scan.main.ui.base.BaseActivity;
import app.scan.module.R;
import app.tools.identify.feature.identify.measure.dialog.SwitchModeDialog;
import app.tools.identify.feature.identify.measure.dialog.BodyHeightDialog;
import app.pub.identify.feature.identify.dialog.ConfirmTipDialog;
import app.pub.identify.feature.identify.dialog.AdTipDialog;
import com.app.main.feature.measure.common.MeasureStepView;
import app.common.identify.ui.camera.widget.CameraPreviewView;

public class BodyHeightMeasureActivity extends BaseActivity {
    private RelativeLayout rlTop;
    private LinearLayout llBodyHeight;
    private LinearLayout llSwitchMode;
    private CameraPreviewView cameraView;
    private ConfirmTipDialog stepTipDialog;
    private ConstraintSet constraintSet;
    /**
     * Set from the isGroundMode extra (default true) and flipped by toggleGroundMode. It selects
     * the two-step or three-step sequence and decides whether launchResultActivity subtracts a
     * base height.
     */
    private boolean isGroundMode = true;
    private boolean measuring;
    /**
     * Set from the isExperience extra. While true, finishing the bottom step shows an interstitial
     * ad instead of the rating dialog. It is cleared after the first completed measurement, so it
     * applies once per launch.
     */
    private boolean isExperience ;
    /**
     * Body height in centimetres, used as the camera height above the ground; the computations
     * divide it by 100 to get metres. It is loaded from and saved under BODY_HEIGHT_KEY, with a
     * default of 160.
     */
    private int bodyHeight=160;

    private ImageView ivBack, ivAimIcon, ivConfirm;
    private ConstraintLayout clParent;
    private MeasureStepView measureStepView;
    private TextView tvPart;
    private TextView tvHeight;
    private TextView tvMeasureMode;
    private Group lineGroup;
    private SwitchModeDialog changeModeDialog;
    private BodyHeightDialog bodyHeightDialog;
    private AdTipDialog ratingDialog;
    /**
     * True while the aim icon is shown and the measuring lines are hidden. The first confirm press
     * clears it, and resetMeasureState sets it again.
     */
    private boolean isInitialState = true;

    /**
     * 是否已本地记录地面点
     */
    private boolean groundPointDone;
    /**
     * 是否已本地记录顶点(物体原点)
     */
    private boolean topDone;
    /**
     * 是否已本地记录底点
     */
    private boolean bottomDone;
    /**
     * Hand-off between a confirm press and the sensor events. onAngleLocked sets it after
     * vibrating, and calculateOrientation consumes and clears it on the next reading, so one press
     * records one angle.
     */
    private boolean hasVibrated;
    /**
     * Pitch angles in degrees, rounded to two decimals. bottomAngle is the first point,
     * middleAngle is the object bottom in non-ground mode, and topAngle is the last point. All
     * three return to 0 in resetMeasureState.
     */
    private float bottomAngle, topAngle, middleAngle;
    private SensorManager sensorManager;
    /**
     * Latest accelerometer and magnetometer readings; pitch is computed only once both have
     * arrived.
     */
    private float[] gravityValues;
    private float[] geomagneticValues;
    /**
     * Set after opening the result screen so that the step view is rebuilt on the next onResume.
     */
    private boolean needRefreshOnResume;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initActivity(@Nullable @annotation.ParamNullable Bundle savedInstanceState) {
        // Extras are read first so isGroundMode is known before init loads the steps.
        readIntentExtras();
        // Without motion sensors no angle can be measured, so the screen closes before any view is
        // bound.
        if (!IdentifyHelper.getInstance().hasMotionSensors(this)) {
            ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_senor_error_message)));
            finish();
            return;
        }
        bindViews();
        setClickListeners();
        init();
    }

    private void init() {
        // The layout runs without system padding, so the top bar gets a top margin equal to the
        // status bar height, applied through the cloned ConstraintSet.
        constraintSet.setMargin(rlTop.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(clParent);
        // Restores the height last saved by the body height dialog, or 160 cm when none is stored.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (tvHeight != null)
            tvHeight.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        measureStepView.loadSteps(isGroundMode);
        tvMeasureMode.setText(isGroundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(llSwitchMode,this::onSwitchModeClicked);
        QfqFunctionUtil.setClickEvent(ivConfirm,this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(ivBack,this::onBackClicked);
        QfqFunctionUtil.setClickEvent(llBodyHeight,this::onSetHeightClicked);
    }

    private void onSwitchModeClicked() {
        // Once the first point is recorded, switching would discard progress, so the user must
        // confirm in a dialog. Before that, the mode flips at once.
        if (groundPointDone) {
            showChangeModeDialog();

        } else {
            toggleGroundMode();
        }
    }

    private void showChangeModeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchModeDialog();
            changeModeDialog.setCallback(new SwitchModeDialog.SwitchCallback() {
                @Override
                public void onConfirm() {
                    toggleGroundMode();
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the same dialog instance is
        // already added.
        if (!getSupportFragmentManager().isDestroyed() && !changeModeDialog.isAdded()) {
            changeModeDialog.showDialog(getSupportFragmentManager(), "changeMode", isGroundMode);
        }
    }

    private void onConfirmClicked() {
        toggleLayoutState();
    }

    private void onBackClicked() {
        // Click statistics are sent only when a function name is available. The same exit path as
        // the system back key then runs.
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", "clickback3").send();

        }
        onExitRequested();
    }

    private void onSetHeightClicked() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", "setheight").send();
        }

        showBodyHeightDialog();
    }

    private void showBodyHeightDialog() {
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialog();
            bodyHeightDialog.setHeightListener(new BodyHeightDialog.HeightCallback() {
                @Override
                public void setHeight(int height) {
                    // Picking the current height again changes nothing and shows no toast.
                    if (bodyHeight == height) return;
                    bodyHeight = height;
                    if (tvHeight != null)
                        tvHeight.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    // Persisted so init restores it on the next launch. The next
                    // launchResultActivity also uses it, since the computations read the field.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()) {
            bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            // Unregisters each sensor type, mirroring registerSensors. sensorManager is assigned
            // only in registerSensors, so null means nothing was registered.
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {

            // Each event updates only its own reading, and orientation is recomputed on every
            // event once both readings exist.
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravityValues = sensorEvent.values;
            }

            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagneticValues = sensorEvent.values;
            }

            calculateOrientation();

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    private void calculateOrientation() {
        if (gravityValues == null || geomagneticValues == null) {
            return;
        }

        float[] orientation = new float[3];
        float[] rotationMatrix = new float[9];

        // The inclination matrix is passed as null because only the rotation is needed.
        // getOrientation yields azimuth, pitch and roll in radians, and only pitch (index 1) is
        // converted to degrees and used.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravityValues, geomagneticValues);
        SensorManager.getOrientation(rotationMatrix, orientation);

        orientation[1] = (float) Math.toDegrees(orientation[1]);
        // Readings that arrive while hasVibrated is false are dropped. The first reading after a
        // confirm press is recorded, and then the flag is cleared.
        if (hasVibrated) {
            onAngleMeasured(orientation[1]);
            hasVibrated = false;
        }

    }

    /**
     * 提示马上就行的振动
     */
    private void onAngleLocked() {
        // Once the top point is recorded, a press opens the result screen instead of arming
        // another reading.
        if (topDone) {//测量完了
            launchResultActivity();
        } else {
            // A press that no sensor reading has consumed yet is neither re-armed nor vibrated
            // again.
            if (hasVibrated) return;
            // A vibration failure is logged and ignored; the flag is still set, so the reading is
            // still taken.
            try {
                // !震动
                VibrateUtils.vibrate(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hasVibrated = true;
        }
    }

    private void onMeasureComplete() {
        launchResultActivity();
    }

    private void loadRewardVideo() {
        IdentifyHelper.getInstance().startRewardedIdentify(7, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isReady, String reason) {
                measuring = true;
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.notifyVideoBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.notifyRewardVerify(this);
            }

            @Override
            public void onVideoShow(String s) {

            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.notifyVideoSkip(this);
            }
        });
    }

    /**
     * 实际的角度-》精确到小数点后两位
     * @param angle 当前方向角
     */
    private void onAngleMeasured(float angle) {
        // new BigDecimal keeps the exact binary value of the float, and HALF_UP to two places
        // turns, for example, -35.4567 into -35.46 before it is stored.
        BigDecimal b1 = new BigDecimal(angle);
        angle = b1.setScale(2, RoundingMode.HALF_UP).floatValue();
        // Step order: the first reading always goes to bottomAngle. In ground mode the second
        // reading finishes the measurement. In the other mode the second is the object bottom
        // (middleAngle) and the third finishes.
        if (!groundPointDone) {
            // 记录第一步
            bottomAngle = angle;
            groundPointDone = true;  // 第一步完成
            // Statistics labels: the first point is reported as place1 in ground mode and place2
            // otherwise, while the non-ground object bottom reports place1.
            reportMeasureStep(isGroundMode ? "place1" : "place2");
            // 选中第一步，然后吐司
            showToast(isGroundMode ? Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_bottom_complete)) : Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_ground_complete)));
            if (measureStepView != null) measureStepView.setFinishStep(1);

            // After the first point, experience launches in ground mode show an interstitial ad;
            // otherwise the rating dialog may appear.
            if (isGroundMode && isExperience) {
                showInterstitialAd();
            } else {
                // 更新到评分的dialog
                maybeShowRatingDialog();

            }

        } else if (isGroundMode) {
            topAngle = angle;
            topDone = true;    // 第二步完成
            // onMeasureComplete opens the result and resets every flag before the toast and step
            // marker below run. The step view marked here is reloaded in onResume because
            // needRefreshOnResume was set.
            onMeasureComplete();
            reportMeasureStep("place3");
            showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_top_complete)));
            // 选中第二步/
            if (measureStepView != null) measureStepView.setFinishStep(2);
        } else {
            // Second reading in non-ground mode: the object's bottom, whose height is later
            // subtracted from the top height.
            if (!bottomDone) {
                middleAngle = angle;
                bottomDone = true;
                reportMeasureStep("place1");
                showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_bottom_complete)));
                if (measureStepView != null) measureStepView.setFinishStep(2);
                if (isExperience) {
                    showInterstitialAd();
                } else {
                    maybeShowRatingDialog();
                }
            } else {
                topAngle = angle;
                topDone = true;
                onMeasureComplete();
                reportMeasureStep("place3");
                showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_aiming_at_the_top_complete)));
                if (measureStepView != null) measureStepView.setFinishStep(3);
            }
        }
        // Also runs after a completed measurement; by then the flags are reset, so the tip returns
        // to the first part.
        updateTipText();
    }

    private void updateTipText() {
        String part;
        // Ground mode asks for the bottom, then the top. The other mode asks for the ground, then
        // the bottom, then the top, depending on which flags are set.
        if (isGroundMode) {
            part = groundPointDone ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            if (bottomDone) {
                part = getString(R.string.pub_identify_top);
            } else if (groundPointDone) {
                part = getString(R.string.pub_identify_bottom);
            } else {
                part = getString(R.string.pub_identify_ground);
            }
        }
        tvPart.setText(part);
    }

    /**
     * 启动结果act，并且重置状态
     */
    private void launchResultActivity() {
        float cameraToObject = 0;
        // Pitch carries a sign for tilt direction, and only its magnitude enters the trigonometry.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);

        //根据角度计算
        cameraToObject = computeDistance(bodyHeight, bottomAngle);

        float base = 0;
        // Ground mode measures from the floor, so base stays 0. The other mode subtracts the
        // height of the object's bottom, computed from middleAngle.
        if (!isGroundMode) {
            base = computeHeight(cameraToObject, middleAngle);
        }


        float top = computeHeight(cameraToObject, topAngle);
        // Continuing the example in ground mode with topAngle 80: computeHeight gives 1.60 − tan
        // 10° × 2.77 ≈ 1.60 − 0.49 = 1.11, so the result is 1.11.
        float objectHeightResult = new BigDecimal(top).subtract(new BigDecimal(base)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Every value is sent as a display string with a unit suffix taken from resources, except
        // measureHeight, which has no unit.
        intent.putExtra("measureHeight", "" + objectHeightResult);
        intent.putExtra("measureDistance", "" + cameraToObject + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", "" + topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        // Request code 7001; onActivityResult only delegates to super, so nothing is read back.
        startActivityForResult(intent, 7001);
        // Reset right after starting the result screen so the next measurement begins from the
        // first step.
        resetMeasureState();
        needRefreshOnResume = true;  //需要刷新标记
        isExperience = false;
    }

    private void resetMeasureState() {
        measuring = false;
        bottomAngle = 0f;
        topAngle = 0f;
        middleAngle = 0f;
        groundPointDone = false;
        bottomDone = false;
        topDone = false;
        isInitialState = true;
        // Visibility changes go through the shared ConstraintSet and are applied to the parent.
        // Restoring the aim icon means the next confirm press starts a new run through
        // toggleLayoutState.
        constraintSet.setVisibility(ivAimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(clParent);
    }

    /**
     * @param cameraToGround 摄像头距离地面的高度，默认是身高
     * @param angle          实际的角度
     */
    private float computeDistance(int cameraToGround, float angle) {

        // distance (m) = tan(angle) × cameraToGround (cm) / 100, rounded HALF_UP to two places;
        // for example, 45° with 160 cm gives 1.60. Dividing by ten always terminates, so divide
        // needs no MathContext.
        BigDecimal b1 = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal b2 = new BigDecimal(cameraToGround);
        float cameraToObject = b1.multiply(b2).divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return cameraToObject;
    }

    /**
     * 根据角度计算相关高度
     * @param cameraToObject 摄像头到物体的距离
     * @param middleAngle    底部到原点的实际角度
     */
    private float computeHeight(float cameraToObject, float middleAngle) {
        float base;
        // Angles above 90 add a height to the camera height, while angles up to and including 90
        // subtract one.
        if (middleAngle > 90) {
            base = computeHeightFromUpperAngle(cameraToObject, middleAngle);
        } else {
            base = computeHeightFromLowerAngle(cameraToObject, middleAngle);
        }
        return base;
    }

    /**
     * 当距离大于摄像头距离地面的高度，也就是大于身高的时候
     */
    private float computeHeightFromUpperAngle(float cameraToObject, float angle) {
        // H = bodyHeight / 100 + tan(angle − 90) × distance. Example: angle 120 and distance 2.77
        // give 1.60 + 0.577 × 2.77 ≈ 1.60 + 1.60 = 3.20 m.
        BigDecimal b1 = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal b2 = new BigDecimal(cameraToObject);
        float h1 = b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        float H = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(new BigDecimal(h1)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return H;
    }

    private float computeHeightFromLowerAngle(float cameraToObject, float angle) {
        // H = bodyHeight / 100 − tan(90 − angle) × distance. At 90 the tangent is 0 and H equals
        // the camera height. Example: angle 60 and distance 2.77 give 1.60 − 1.60 = 0.
        BigDecimal b1 = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal b2 = new BigDecimal(cameraToObject);
        float h1 = b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        float H = new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(h1)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return H;
    }

    private void toggleLayoutState() {
        // The first press after a reset only switches to the measuring lines and marks no step
        // finished. Later presses go to onAngleLocked to capture a reading.
        if (isInitialState) {
            isInitialState = false;
            //显示用测量线
            constraintSet.setVisibility(ivAimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(clParent);
            //更新提示
            updateTipText();
            if (measureStepView != null) measureStepView.setFinishStep(0);
        } else {
            //当前正在测量步骤中
            onAngleLocked();
        }
    }

    private void onExitRequested() {
        // With no point recorded there is nothing to lose, so back exits at once. Otherwise a
        // confirmation dialog names the next part to aim at.
        if (groundPointDone) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void showExitDialog() {
        if (stepTipDialog == null) {
            stepTipDialog = new ConfirmTipDialog();
            // Only the exit button acts: close() logs and finishes. confirm() does nothing, which
            // leaves the measurement as it was.
            stepTipDialog.setCallback(new ConfirmTipDialog.ConfirmCallback() {
                @Override
                public void confirm() {
                }

                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || stepTipDialog.isAdded()) {
            return;
        }
        String part;
        // The dialog only opens after the first point, so in ground mode the remaining part is
        // always the top.
        if (isGroundMode) {
            part = getString(R.string.pub_identify_top);
        } else {
            if (bottomDone) {
                part = getString(R.string.pub_identify_top);
            } else {
                part = getString(R.string.pub_identify_bottom);
            }
        }
        String originalTip = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), part);
        CharSequence charSequence = originalTip;
        // Colours the first occurrence of the part name in the formatted tip. Plain text is shown
        // when either text is empty or the tip does not contain the part name.
        if (!StringUtils.isEmpty(originalTip) && !StringUtils.isEmpty(part)) {
            int indexOf = originalTip.indexOf(part);
            if (indexOf != -1) {
                SpannableString spannableString = new SpannableString(originalTip);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), indexOf, indexOf + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                charSequence = spannableString;
            }
        }
        stepTipDialog.showTip(getSupportFragmentManager(), "stepTip", charSequence, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
    }

    @Override
    public void onBackPressed() {
        onExitRequested();
    }

    private void showToast(CharSequence text) {
        // Empty text is skipped, and toasts appear centred.
        if (!StringUtils.isEmpty(text))
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text);
    }

    private void maybeShowRatingDialog() {

        // Applies only to non-VIP users when the app service is available. The dialog shows when
        // the stored count is a multiple of three (the default 0 counts), and the count is then
        // written back as 0.
        if (ServiceManager.getAppService().isAvailable() && !VipManager.getInstance().isVipValid()) {
            int numberOfUse = MMKV.defaultMMKV().decodeInt("measure_number_of_use", 0);
            if (numberOfUse % 3 == 0) {
                MMKV.defaultMMKV().encode("measure_number_of_use", 0);
                if (ratingDialog == null) {
                    ratingDialog = new AdTipDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !ratingDialog.isAdded()) {
                    ratingDialog.showForType(getSupportFragmentManager(), 7);
                }
            }
        }
    }

    private void showInterstitialAd() {
        // Returns without showing anything when the app service is missing or unavailable.
        if (ServiceManager.getAppService() == null || !ServiceManager.getAppService().isAvailable()) {
            return;
        }

        // Loads an ad for the placement key phototop_interaction through the splash service. Every
        // callback except the empty onReady is forwarded to AdEventNotifier.
        PopupBuilder popupBuilder = new PopupBuilder(this, "phototop_interaction");
        ServiceManager.getSplashService().loadSplash(popupBuilder, new AdCallbacks.SplashCallback() {
            @Override
            public void onAdShow() {
                AdEventNotifier.notifyAdShow(this);
            }

            @Override
            public void onAdClicked() {
                AdEventNotifier.notifyAdClicked(this);
            }

            @Override
            public void onSkip() {
                AdEventNotifier.notifySkip(this);
            }

            @Override
            public void onError(int code, String message) {
                AdEventNotifier.notifyError(this, code, message);
            }

            @Override
            public void onReady(boolean registered) {

            }

            @Override
            public void onResponse(boolean isReady, String reason) {
                AdEventNotifier.notifyResponse(this, isReady, reason);
            }
        });
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // Defaults are ground mode on and experience off. A source of appWidget logs a
            // widget-launch event, while shortcut or any other value logs nothing.
            isGroundMode = getIntent().getBooleanExtra("isGroundMode", true);
            isExperience = getIntent().getBooleanExtra("isExperience", false);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        break;
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure))
                                .send();
                        break;
                }
            }
        }
    }

    private void registerSensors() {
        // Called from onResume. Both listeners use SENSOR_DELAY_NORMAL and share sensorListener,
        // which sorts events by sensor type.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), sensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), sensorManager.SENSOR_DELAY_NORMAL);
    }

    private void bindViews() {
        clParent = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        rlTop = findViewById(R.id.rl_top);
        ivBack = findViewById(R.id.iv_back);
        llBodyHeight = findViewById(R.id.ll_body_height);
        tvHeight = findViewById(R.id.tv_height);

        ivConfirm = findViewById(R.id.iv_confirm);
        ivAimIcon = findViewById(R.id.iv_aim_icon);
        llSwitchMode = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        tvPart = findViewById(R.id.tv_part);
        measureStepView = findViewById(R.id.measure_step_view);
        tvMeasureMode = findViewById(R.id.tv_measure_mode);
        // Cloned from the inflated layout so later margin and visibility edits start from the XML
        // constraints.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The camera is released on stop and its preview is started again in onResume.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 800, the preview starts once the first permission is granted; otherwise
        // a short toast says camera permission is required.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onResume() {
        // Sensors are registered before super.onResume and dropped in onPause, so no readings
        // arrive while the screen is paused.
        registerSensors();

        // After returning from the result screen, the step view is rebuilt for the current mode.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            if (measureStepView != null) measureStepView.loadSteps(isGroundMode);
        }
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    private void toggleGroundMode() {
        // Flipping the mode discards any recorded points through resetMeasureState, then rebuilds
        // the steps and the mode label. The statistics tag the new mode as state1 or state2.
        isGroundMode = !isGroundMode;
        String toastText = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip), isGroundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(toastText);

        resetMeasureState();
        if (measureStepView != null) measureStepView.loadSteps(isGroundMode);
        tvMeasureMode.setText(isGroundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));

        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", isGroundMode ? "state1" : "state2").send();
        }
    }

    private void reportMeasureStep(String measure_desc) {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 7);
        // Sends nothing when either the function name or the step label is empty.
        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(measure_desc)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", functionName).params("measure_desc", measure_desc).send();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.ParamNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static String dummyString(String s, double d) {
        return "rhgck";
    }

    public static long dummyLong() {
        return 3244319366404939900L;
    }

    public static double dummyDouble(String s, String s1) {
        return 0.4229667730032235;
    }

    public static double dummyValue() {
        return 0.1648494284948282;
    }

}
