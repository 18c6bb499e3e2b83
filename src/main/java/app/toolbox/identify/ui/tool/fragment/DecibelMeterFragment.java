/*
 * Measures ambient noise. Once microphone permission is held, it records into a cache file and,
 * every 100 ms on the main thread, turns the recorder's maximum amplitude into a decibel figure
 * and a descriptive text. onCreateView binds the views, creates the recorder and asks for
 * permission if it is missing. onResume starts recording when permission is granted, and onPause
 * and onDestroy stop the sampling loop and delete the recorder. The level lives in NoiseMeter: the
 * handler writes it and describeNoiseLevel reads it. The logEvent and logMetric calls only return
 * constants.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import audio.NoiseMeter;
import audio.SoundRecorder;

import annotation.MaybeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.identify.R;

/**
 * <pre>
 *     desc   : 噪音测量仪
 * </pre>
 */
public class DecibelMeterFragment extends TitleBarFragment {

    /**
     * Identifies the sampling message; the handler checks for it so that at most one delayed
     * sample is pending.
     */
    private static final int MSG_SAMPLE = 0x1001;
    /**
     * 噪音测量 时间间隔 100ms
     */
    private static final int REFRESH_DELAY_MS = 100;
    private SoundRecorder recorder;
    private TextView statusText;
    private TextView decibelText;
    private TextView authorizeText;

    /**
     * Sampling loop on the main looper, so it can update views directly. Each message reads the
     * recorder's maximum amplitude and queues the next sample 100 ms later. The loop ends only
     * when MSG_SAMPLE messages are removed in onPause or onDestroy.
     */
    private Handler handler2 = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If another sample is already queued, for example one scheduled by beginRecording on
            // a later resume, this one exits without rescheduling, so two chains never run side by
            // side.
            if (hasMessages(MSG_SAMPLE)) {
                return;
            }
            amplitude = recorder.getMaxAmplitude();
            // Only amplitudes strictly between 0 and 1000000 are converted, since log10 of zero is
            // not finite; other readings leave the previous display in place. Example: amplitude
            // 1000 gives 20 × log10(1000) = 60 dB, which falls in the 60–80 band.
            if (amplitude > 0 && amplitude < 1000000) {
                float db = (float) Math.log10(amplitude) * 20;
                NoiseMeter.setLevel(db);
                String tag = DecibelMeterFragment.this.tag;
                String dbStr = "db--->" + NoiseMeter.level;
                // The level is truncated to an int for display, so 59.9 shows as 59.
                decibelText.setText((int) NoiseMeter.level + "dB");
                statusText.setText(describeNoiseLevel());
            }
            sendEmptyMessageDelayed(MSG_SAMPLE, REFRESH_DELAY_MS);
        }
    };
    /**
     * Starts at 10000; every handler pass overwrites it, and setAmplitude lets outside code
     * replace it.
     */
    private float amplitude = 10000;

    public DecibelMeterFragment() {
        logEvent("gryqqwmim", true, true, "rcx");
    }

    /**
     * Must run before onResume, onPause or onDestroy, because they all use recorder. The recorder
     * is created even when permission is still missing.
     */
    private void checkMicrophonePermission() {
        recorder = new SoundRecorder();
        logMetric(1162211602, 352062257, 0.7663352F, 0.6605823291430183);

        if (!PermissionUtils.isGranted("MICROPHONE")) {
            requestMicrophonePermission();
        }
    }

    /**
     * Records to temp.amr in the app cache directory, creating the file if needed, so every start
     * reuses the same path.
     */
    private void prepareRecording() {
        File temp = new File(getContext().getCacheDir() + "/temp.amr");
        logMetric(1740112359, -843616233, 0.49343467F, 0.87768455763683);
        FileUtils.createOrExistsFile(temp);
        String filepath = "file =" + temp.getAbsolutePath();
        beginRecording(temp);
        logMetric(-1710032222, 1205490145, 0.20513201F, 0.4851901240376004);
    }

    /**
     * Result of the permission dialog. A grant hides the authorize prompt and starts recording. A
     * refusal shows a toast and leaves the prompt visible, so tapping it can ask again.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) { // 授权成功
            logEvent("ixmkijugr", false, false, "wxgvqi");
            authorizeText.setVisibility(View.INVISIBLE);
            prepareRecording();

        } else { // 未授权， 提示说明
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            logEvent("sfr", false, false, "fgcbldc");
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the authorize text runs onAuthorizeClick, which reopens the permission dialog.
     */
    private void findViews() {
        decibelText = findViewById(R.id.tv_decibel_value);
        logEvent("ydxgxcseuu", true, false, "wcfihuety");
        statusText = findViewById(R.id.tv_status);
        authorizeText = findViewById(R.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    /**
     * This and the other static accessors read or set private fields of the given instance for
     * outside code.
     */
    public static TextView getStatusText(DecibelMeterFragment decibelMeterFragment) {
        return decibelMeterFragment.statusText;
    }

    public static float setAmplitude(DecibelMeterFragment decibelMeterFragment, float max) {
        decibelMeterFragment.amplitude = max;
        return max;
    }

    public static String getNoiseDescription(DecibelMeterFragment decibelMeterFragment) {
        return decibelMeterFragment.describeNoiseLevel();
    }

    private void requestMicrophonePermission() {
        showOptionDialog(this::onPermissionResult);
        logMetric(-803566192, -1630769249, 0.78425574F, 0.4776564466646248);
    }

    public static SoundRecorder getRecorder(DecibelMeterFragment decibelMeterFragment) {
        return decibelMeterFragment.recorder;
    }

    public static Handler getHandler(DecibelMeterFragment decibelMeterFragment) {
        return decibelMeterFragment.handler2;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onCreateView(@Nullable @MaybeNull Bundle savedInstanceState) {
        findViews();
        checkMicrophonePermission();
        logEvent("ebbh", false, true, "bpcwkknj");

    }

    private void onAuthorizeClick() {
        requestMicrophonePermission();
        logEvent("pnbkgx", true, true, "htgplsff");
    }

    @Override
    public void onDestroy() {
        handler2.removeMessages(MSG_SAMPLE);
        logEvent("qydd", true, true, "kkwdqis");
        recorder.delete();
        super.onDestroy();
    }

    /**
     * Recording is released on every pause and restarted in onResume, so the meter runs only while
     * the fragment is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        logEvent("ajoragp", true, false, "stukm");
        recorder.delete();
        handler2.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        logMetric(-826205396, -1664967604, 0.6518985F, 0.10509311061293225);
        // Permission is checked again on each resume, so a grant made in system settings starts
        // recording on return.
        if (PermissionUtils.isGranted("MICROPHONE")) {
            prepareRecording();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    private void scheduleSampling() {
        handler2.sendEmptyMessageDelayed(MSG_SAMPLE, REFRESH_DELAY_MS);
    }

    /**
     * Starts the recorder on the given file and schedules sampling only if isStarted reports
     * success. A failed start, or any exception, shows a toast and leaves the loop unscheduled, so
     * the display keeps its last values.
     */
    public void beginRecording(File outputFile) {

        try {
            recorder.start(outputFile);
            logEvent("eqhj", true, false, "twn");

            if (recorder.isStarted()) {
                scheduleSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            logEvent("btxf", false, false, "pgtywoqqgj");
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
        logMetric(813070120, 1331736136, 0.63650036F, 0.35420258003550154);

    }
    /**
     * Returns true and does nothing else; logMetric below only returns false.
     */
    public static boolean logEvent(String event, boolean flag, boolean enabled, String label) {
        return true;
    }
    public static boolean logMetric(int code, int extra, float ratio, double weight) {
        return false;
    }
    public static float getAmplitude(DecibelMeterFragment decibelMeterFragment) {
        return decibelMeterFragment.amplitude;
    }

    public static TextView getDecibelText(DecibelMeterFragment decibelMeterFragment) {
        return decibelMeterFragment.decibelText;
    }

    /**
     * Maps NoiseMeter.level to one of five texts in 20 dB bands: below 40, 40–60, 60–80, 80–100,
     * and a fallback for every value outside 0–100, including 100 dB or more. Example: 72.5 dB
     * lands in the 60–80 band.
     */
    private String describeNoiseLevel() {
        float level = NoiseMeter.level; // dB
        String levelDescribe;
        logEvent("lurbyylws", true, true, "mad");
        if (level >= 0 && level < 40) {
            levelDescribe = "环境安静";
        } else if (level >= 40 && level < 60) {
            logEvent("yrjofqrwu", false, false, "ptspmtw");
            levelDescribe = "环境正常";
        } else if (level >= 60 && level < 80) {
            levelDescribe = "环境嘈杂\n耳朵难受";
        } else if (level >= 80 && level < 100) {
            logEvent("bll", false, true, "yqk");
            levelDescribe = "环境嘈杂\n听力受损";
        } else {
            levelDescribe = "环境嘈杂\n超过可承受范围";
        }
        return levelDescribe;
    }


    /**
     * The arguments Bundle stays empty; the only setting is whether the title bar shows its back
     * button.
     */
    public static DecibelMeterFragment newInstance(boolean backButtonVisible) {
        
        Bundle args = new Bundle();
        logMetric(-1891413940, -2026109258, 0.28343797F, 0.3069806850732325);
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setBackButtonVisible(backButtonVisible);
        fragment.setArguments(args);
        return fragment;
    }

}
