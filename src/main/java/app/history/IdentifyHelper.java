/*
 * Central helper for the identify features: it launches the scanning, measuring and
 * picture-identify screens, and sends images to remote recognition endpoints. It also reads
 * per-feature switches and ad placement names, and keeps daily usage markers in MMKV. One shared
 * instance is used, reached through getInstance. Recognition requests run on the ThreadUtils IO
 * pool and report back through an OcrCallback. An IdentifyError with code 100, 110 or 111 makes
 * TokenManager fetch a new access token. The QR scan flow ties into startIdentifyByType through
 * the "isFirstUse" and "firstUseTime" MMKV keys, which record when the first successful scan of
 * the day happened.
 */
package app.history;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import scanner.ScanResultCallback;

import org.greenrobot.eventbus.EventBus;

import event.CloseEvent;

import app.popup.PopupBuilder;

import app.ui.callback.ViewClickListener;

import listener.OnResultListener;

import scan.ScanManager;

import util.AssetReader;
import util.Base64Encoder;
import util.HttpClient;

import app.ads2.AdCallbacks;

import app.share.api.ServiceManager;

import parser.ResultParser;

import support.OcrCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;

import app.feature.pub.R;
import identify.error.IdentifyError;
import app.feature.ui.identify.model.AdConfigData;
import com.app.identify.ui.identify.dialog.IdentifyTipDialog;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.PicIdentifyActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.QrCodeResultActivity;
import app.tools.identify.ui.identify.identify2.activity.SelectBodyPartActivity;
import app.feature.pub.ui.pub.identify2.component.CountActivity;
import app.scan.module.ui.module.identify2.measure.BodyHeightMeasureActivity;
import app.module.identify.ui.identify.identify2.activity.ScanQrCodeResultActivity;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;

/**
 * Stateless apart from the stored Activity and the LiveData fields, so every caller of getInstance
 * shares the same values.
 */
public class IdentifyHelper {

    /**
     * Image-classification and OCR endpoints; requestImageRecognition picks one of the classify
     * URLs by type code, and the three OCR URLs are not selected there.
     */
    public static final String URL_PLANT = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";

    public static final String URL_ADVANCED_GENERAL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";

    public static final String URL_CAR = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";

    public static final String URL_ANIMAL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";

    public static final String URL_IDCARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";

    public static final String URL_GENERAL_BASIC = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    public static final String URL_BANKCARD = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";

    public static final String URL_INGREDIENT = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";

    /**
     * Public, mutable arrays of feature type codes, using the same numbering as the switches below
     * (3, 4, 5 and 6 are the ones requestImageRecognition maps to the ingredient, plant, animal
     * and car endpoints).
     */
    public static int[] defaultTypeIds = new int[]{4, 5};
    public static int[] orderedTypeIds = new int[]{5, 3, 4, 6};
    public static int[] typeIdsCache = null;
    /**
     * Set only through setActivity and never cleared here, so it holds whatever Activity was last
     * stored until it is replaced.
     */
    private Activity activity;
    /**
     * Flash-state flags start as false; pageClosed starts with no value, so observers receive
     * nothing until something is posted to it.
     */
    public final MutableLiveData<Boolean> flashOnLive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> flashOffLive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> pageClosed = new MutableLiveData<>();

    /**
     * Private so the only instance is the one built by InstanceHolder.
     */
    private IdentifyHelper() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and runs its static block, on the first
     * getInstance call, and class initialization is thread-safe, so exactly one helper is created
     * without locking.
     */
    public static class InstanceHolder {
        private static IdentifyHelper instance = null;

        static {
            instance = new IdentifyHelper();
        }

        private InstanceHolder() {
        }

        public static IdentifyHelper getInstance() {
            return instance;
        }
    }

    /**
     * Entry point for callers; delegates to the holder so the instance is created on first use.
     */
    public static IdentifyHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 记录首次使用时间
     */
    public static void checkFirstUse(IdentifyHelper helper) {
        // Delegates to the private updateFirstUseTime, which only writes when the "isFirstUse"
        // flag is set.
        helper.updateFirstUseTime();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the MMKV key of the guide flag for type codes 2 to 6, and null for any other code;
     * markGuideShown skips null keys.
     */
    public String getGuideKey(int type) {
        String guideKey = null;
        switch (type) {
            case 2:
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
        }
        return guideKey;
    }

    /**
     * Daily quota check: the limit is 10 uses per day for type 100 and type 101, each with its own
     * MMKV counter and first-use timestamp. Any other type keeps use at 10 and so returns false.
     * Example: for type 100 with a stored count of 3 the result is true; with a count of 10 it is
     * false.
     */
    public boolean canUseFunction(int type) {
        int use = 10;
        if (type == 100) {
            // A missing timestamp defaults to the current time, so a fresh install counts as today
            // and no reset happens; a stored time from another day resets the counter to 0 before
            // it is read.
            long ff = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(ff)) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // decodeInt on a missing key gives 0, so a user with no recorded uses passes the
            // check.
            use = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {
            long ff = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(ff)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            use = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        if (use < 10) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Launches the identify screen with no type filter (typeIds null).
     */
    public void startIdentifyActivity(Context context, int type) {
        launchIdentify(context, type, null);
    }

    /**
     * A type of -1 means no feature was chosen; nothing is launched for it.
     */
    public void startIdentifyActivityIfValid(Context context, int type, int[] typeIds) {
        if (type == -1) {
            return;
        }
        launchIdentify(context, type, typeIds);
    }

    /**
     * True only when the device has both an accelerometer and a magnetic-field sensor; a missing
     * SensorManager counts as no sensors.
     */
    public boolean hasMotionSensors(Context context) {
        SensorManager sensor = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensor != null) {
            Sensor a_sensor = sensor.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor m_sensor = sensor.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (a_sensor != null && m_sensor != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The measuring screen needs both motion sensors; without them only a toast is shown.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
     */
    public void startRangingActivity(Context context, boolean isGroudMode) {
        if (hasMotionSensors(context)) {
            Intent intent = new Intent(context, BodyHeightMeasureActivity.class);
            intent.putExtra("isGroundMode", isGroudMode);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(Base64Utils.decodeStr(context.getResources().getString(R.string.pub_identify_senor_error_message)));
        }
    }

    /**
     * Parses a comma-separated id list, skipping empty items: "5,3,,4" gives [5, 3, 4]. A null,
     * empty or all-empty input gives null, not an empty array. Any non-numeric item such as "5,x"
     * throws NumberFormatException before the array is built, so the catch leaves the result null.
     */
    public int[] parseTypeIds(String typeStr) {
        int[] typeIds = null;
        try {
            if (!StringUtils.isEmpty(typeStr)) {
                String[] typeStrs = typeStr.split(",");
                List<Integer> ids = new ArrayList<Integer>();
                if (typeStrs != null) {
                    for (String id : typeStrs) {
                        if (!StringUtils.isEmpty(id)) {
                            ids.add(Integer.parseInt(id));

                        }
                    }
                }

                if (ids.size() > 0) {
                    typeIds = new int[ids.size()];
                    for (int i = 0; i < ids.size(); i++) {
                        typeIds[i] = ids.get(i);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeIds;
    }

    public void openScanFunction(Context context) {
        // Type 8 supplies the label for the usage statistic; when that label is empty the event is
        // skipped but the body-part selection screen still opens.
        String name = getFunctionName(context, 8);
        if (!StringUtils.isEmpty(name))
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .send();
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows a rewarded video only when the type has both a reward and a fullscreen placement name.
     * For unmapped types getAdPlacementPair leaves nulls, so nothing is shown and videoCallback is
     * never invoked; callers must not wait on it for those types.
     */
    public void startRewardedIdentify(int type, Activity activity, AdCallbacks.VideoCallback videoCallback) {
            if(activity == null) {
            return;
        }
        boolean adDataIsEmpty = false;
        String[] adPair = getAdPlacementPair(type);
        // The loop does not stop at the first empty id; it just sets the flag, and one empty entry
        // is enough to block the ad.
        for (String id : adPair) {
            if (StringUtils.isEmpty(id)) {
                adDataIsEmpty = true;
            }
        }
        if (!adDataIsEmpty) {
            PopupBuilder popupBuilder = new PopupBuilder(activity);
            // Index 0 holds the reward placement and index 1 the fullscreen one, matching the
            // order getAdPlacementPair fills them.
            popupBuilder.setMessageAndImage(adPair[0], adPair[1]);
            ServiceManager.getSplashService().showRewardVideo(popupBuilder, videoCallback);
        }
    }


    /**
     * 异步发请求
     *
     * @param extra     注意转码请使用URLEncoder.encode(String s,"UTF-8")
     */
    public <T> void requestAsyncOcr(String base64str, String extra, ResultParser<T> parser, OcrCallback callback) {
        // This catch covers only scheduling the task. Errors thrown in doInBackground go to
        // onFail below, which reports them to the callback.
        try {
            // The network call runs on the ThreadUtils IO pool; ThreadUtils then calls onSuccess
            // or onFail back on the main thread, so callbacks may touch views.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }

                @Override
                public String doInBackground() throws Throwable {
                    // Uses access token kind 1; the token refresh in onSuccess asks for the same
                    // kind, so the two must stay in step.
                    return HttpClient.post(base64str
                            , TokenManager.getInstance().getAccessToken(1)
                            , extra);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // The parser signals service errors by throwing IdentifyError; a normal
                        // parse hands the typed result straight to the callback.
                        T t = parser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(t);
                        }
                    } catch (IdentifyError e) {
                        // 令牌失效或超限时重新获取
                        if (e.getError_code() == 100 ||
                                e.getError_code() == 110 ||
                                e.getError_code() == 111) {
                            // Refetches the token in the background but does not retry; the
                            // current request still fails through the callback, and a later
                            // request uses the new token.
                            TokenManager.getInstance().fetchAccessToken(1, null);
                        }
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                // The error passed here is null, so OcrCallback.onFailure implementations must
                // handle a null argument.
                callback.onFailure(null);
            }
        }
    }

    /**
     * 当天已免费使用过则打开提示页，否则直接扫码
     */
    public void startIdentifyByType(Activity activity, int type) {
        // Gate for the free QR scan. If the app service is missing or disabled, the scan starts
        // directly. If firstUseTime is today, the tip dialog opens instead of the scanner.
        // Otherwise a statistic is logged and "isFirstUse" is set, and updateFirstUseTime reads
        // that flag to stamp the time after a successful scan. Example: the first call of the day
        // scans, and once a scan succeeds later calls that day open the dialog.
        if (ServiceManager.getAppService() != null && ServiceManager.getAppService().isEnabled()) {
            // decodeLong returns 0 for a missing key, which is never today, so a first-ever call
            // takes the free-scan branch.
            if (TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"))) {
                if (ServiceManager.getAppService().isEnabled()) {
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", type);
                    activity.startActivity(intent);
                    // Returning here keeps the scanner from opening behind the dialog.
                    return;
                }
            } else {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree")
                        .send();
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // Passing false means a successful scan opens QrCodeResultActivity rather than
        // ScanQrCodeResultActivity.
        startQrScan(activity, false);


    }

    /**
     * 异步发请求
     */
    public <T> void requestImageRecognition(int type, String base64str, ResultParser<T> parser, OcrCallback callback) {
        String requestUrl = null;
        // Marks the guide as seen before the type is validated, so types 2 to 6 clear their guide
        // flag even when the request later fails.
        markGuideShown(type);
        // Only types 3, 4, 5, 6 and 13 have an endpoint; any other type fails at once with
        // IdentifyError(-1) on the caller's thread, before any network work.
        switch (type) {
            case 3:
                requestUrl = URL_INGREDIENT;
                break;
            case 6:
                requestUrl = URL_CAR;
                break;
            case 4:
                requestUrl = URL_PLANT;
                break;
            case 5:
                requestUrl = URL_ANIMAL;
                break;
            case 13:
                requestUrl = URL_ADVANCED_GENERAL;
                break;
        }
        if (StringUtils.isEmpty(requestUrl)) {
            if (callback != null) {
                callback.onFailure(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }


        try {
            // The argument is passed to AssetReader.readBytes; the bytes are Base64-encoded and
            // then URL-encoded because they are sent inside a form-style body where "+", "/" and
            // "=" would otherwise be altered.
            final String abase64 = URLEncoder.encode(Base64Encoder.encode(AssetReader.readBytes(base64str)), "UTF-8");
            StringBuilder sb = new StringBuilder();
            sb.append("image=" + abase64);
            // Optional parameters depend on type: type 4 gets only "&baike_num=7", type 3 gets
            // only "&top_num=7", and types 5, 6 and 13 get both. For type 5 the body is
            // "image=<data>&top_num=7&baike_num=7".
            if (type != 4) {
                sb.append("&top_num=7");
            }
            if (type != 3) {
                sb.append("&baike_num=7");
            }

            // Copied into final locals so the anonymous task below can capture them.
            String fRequestUrl = requestUrl;
            final StringBuilder xParams = sb;

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }

                @Override
                public String doInBackground() throws Throwable {
                    // Unlike requestAsyncOcr, this posts to the chosen endpoint with access token
                    // kind 2.
                    return HttpClient.post(fRequestUrl
                            , TokenManager.getInstance().getAccessToken(2)
                            , xParams.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser a successful response is dropped and the callback
                    // receives neither success nor failure.
                    if (parser != null) {
                        try {
                            T t = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(t);
                            }
                        } catch (IdentifyError e) {
                            // 令牌失效或超限时重新获取
                            if (e.getError_code() == 100 ||
                                    e.getError_code() == 110 ||
                                    e.getError_code() == 111) {
                                // Refreshes token kind 2, the kind used for this request; the
                                // failure is still reported and the request is not retried.
                                TokenManager.getInstance().fetchAccessToken(2, null);
                            }
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }

                    }

                }
            });
        } catch (Exception e) {
            // Reached when reading or encoding the image fails, or when scheduling throws; the
            // callback then receives a null error, as in requestAsyncOcr.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }

    /**
     * A null context is ignored instead of throwing.
     */
    public void openSettingsPage(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Type -1 is always disabled. getAdSwitchState always returns two entries, so the length check
     * always takes index 0, which defaults to true when no config or key exists.
     */
    public boolean isFunctionEnabled(int type) {
        boolean enabled = false;
        if (type != -1) {
            AdConfigData adConfigData = AdConfig.getInstance().getConfig();
            boolean[] adConfig = getAdSwitchState(type, adConfigData);
            enabled = adConfig.length > 0 ? adConfig[0] : true;
        }
        return enabled;
    }

    /**
     * Index 1 is true only when the configured adType is exactly "fullscreen".
     */
    public boolean isFullScreenAd(int type) {
        boolean[] adConfig = getAdSwitchState(type, AdConfig.getInstance().getConfig());
        return adConfig.length == 2 ? adConfig[1] : false;
    }

    /**
     * Looks up the config for a feature key and returns {onOff, isFullScreen}. It defaults to
     * {true, false} when the config, its map, the key or the entry is missing. Types 13, 15 and 99
     * have no key here, so they always get the defaults. Example: type 4 with an entry of onOff
     * false and adType "fullscreen" gives {false, true}.
     */
    private boolean[] getAdSwitchState(int type, AdConfigData adConfigData) {
        String key = null;
        boolean onOff = true;
        boolean isFullScreen = false;
        if (adConfigData != null && adConfigData.getAdConfig() != null) {

            if (type == 1) {
                key = "codeFunction";
            } else if (type == 2) {
                key = "wordFunction";
            } else if (type == 3) {
                key = "fruitsFunction";
            } else if (type == 4) {
                key = "plantFunction";
            } else if (type == 5) {
                key = "animalFunction";
            } else if (type == 6) {
                key = "carFunction";
            } else if (type == 7) {
                key = "rangingFunction";
            } else if (type == 8) {
                key = "xRayFunction";
            } else if (type == 9) {
                key = "changeAgeFunction";
            } else if (type == 10) {
                key = "cartoonFunction";
            } else if (type == 11) {
                key = "measureTempFunction";
            } else if (type == 14) {
                key = "thermalImageFunction";
            } else if (type == 12) {
                key = "countFunction";
            }

            if (!StringUtils.isEmpty(key)) {
                AdConfigData.AdFunctionBean adFunctionBean = adConfigData.getAdConfig().get(key);
                if (adFunctionBean != null) {
                    onOff = adFunctionBean.isOnOff();
                    // The comparison is case-sensitive; "Fullscreen" or any other value leaves the
                    // ad non-fullscreen.
                    if (!StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen")) {
                        isFullScreen = true;
                    }

                }
            }
        }

        return new boolean[]{onOff, isFullScreen};
    }

    /**
     * Only "LEFT_HAND", "RIGHT_HAND" and "RIGHT_FOOT" have labels; any other value, an empty
     * string or a null context returns null.
     */
    public String getBodyPartName(Context context, String bodyPart) {
        String name = null;
        if (!StringUtils.isEmpty(bodyPart) && context != null) {
            switch (bodyPart) {
                case "LEFT_HAND":
                    name = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    name = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    name = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
            }
        }
        return name;
    }

    /**
     * 获取对应的广告点位配置
     */
    private String getAdPlacementName(int type, boolean isFullScreen) {
        // Returns one placement name, chosen by type and ad style; the names match the pairs in
        // getAdPlacementPair, except that type 15 has no entry here and returns null.
        String placementName = null;
        if (type == 1) {
            if (isFullScreen) {
                placementName = "code_function_fullscreen";
            } else {
                placementName = "code_function_reward";
            }
        } else if (type == 2) {
            if (isFullScreen) {
                placementName = "word_function_fullscreen";
            } else {
                placementName = "word_function_reward";
            }
        } else if (type == 3) {
            if (isFullScreen) {
                placementName = "fruits_function_fullscreen";
            } else {
                placementName = "fruits_function_reward";
            }
        } else if (type == 4) {
            if (isFullScreen) {
                placementName = "plant_function_fullscreen";
            } else {
                placementName = "plant_function_reward";
            }
        } else if (type == 5) {
            if (isFullScreen) {
                placementName = "animal_function_fullscreen";
            } else {
                placementName = "animal_function_reward";
            }
        } else if (type == 6) {
            if (isFullScreen) {
                placementName = "car_function_fullscreen";
            } else {
                placementName = "car_function_reward";
            }
        } else if (type == 7) {
            if (isFullScreen) {
                placementName = "ranging_function_fullscreen";
            } else {
                placementName = "ranging_function_reward";
            }
        } else if (type == 8) {
            if (isFullScreen) {
                placementName = "view_results_fullscreen";
            } else {
                placementName = "view_results_reward";
            }
        } else if (type == 9) {
            if (isFullScreen) {
                placementName = "changeface_result_fullscreen";
            } else {
                placementName = "changeface_result_reward";
            }
        } else if (type == 10) {
            if (isFullScreen) {
                placementName = "animation_fullscreen";
            } else {
                placementName = "animation_reward";
            }
        } else if (type == 11) {
            if (isFullScreen) {
                placementName = "measureTemp_fullscreen";
            } else {
                placementName = "measureTemp_reward";
            }
        } else if (type == 14) {
            if (isFullScreen) {
                placementName = "thermalimage_fullscreen";
            } else {
                placementName = "thermalimage_reward";
            }
        } else if (type == 12) {
            if (isFullScreen) {
                placementName = "begincount_fullscreen";
            } else {
                placementName = "begincount_reward";
            }
        } else if (type == 99) {
            if (isFullScreen) {
                placementName = "export_fullscreen";
            } else {
                placementName = "export_reward";
            }
        }
        return placementName;
    }

    private String[] getAdPlacementPair(int type) {
        // Always returns a two-element array of [reward, fullscreen] names; unmapped types leave
        // both null, which startRewardedIdentify treats as "no ad".
        String[] strings = new String[2];
        if (type == 1) {
            strings[0] = "code_function_reward";
            strings[1] = "code_function_fullscreen";
        } else if (type == 2) {
            strings[0] = "word_function_reward";
            strings[1] = "word_function_fullscreen";
        } else if (type == 3) {
            strings[0] = "fruits_function_reward";
            strings[1] = "fruits_function_fullscreen";
        } else if (type == 4) {
            strings[0] = "plant_function_reward";
            strings[1] = "plant_function_fullscreen";
        } else if (type == 5) {
            strings[0] = "animal_function_reward";
            strings[1] = "animal_function_fullscreen";
        } else if (type == 6) {
            strings[0] = "car_function_reward";
            strings[1] = "car_function_fullscreen";
        } else if (type == 7) {
            strings[0] = "ranging_function_reward";
            strings[1] = "ranging_function_fullscreen";
        } else if (type == 8) {
            strings[0] = "view_results_reward";
            strings[1] = "view_results_fullscreen";
        } else if (type == 9) {
            strings[0] = "changeface_result_reward";
            strings[1] = "changeface_result_fullscreen";
        } else if (type == 10) {
            strings[0] = "animation_reward";
            strings[1] = "animation_fullscreen";
        } else if (type == 11) {
            strings[0] = "measureTemp_reward";
            strings[1] = "measureTemp_fullscreen";
        } else if (type == 14) {
            strings[0] = "thermalimage_reward";
            strings[1] = "thermalimage_fullscreen";
        } else if (type == 12) {
            strings[0] = "begincount_reward";
            strings[1] = "begincount_fullscreen";
        } else if (type == 99) {
            strings[0] = "export_reward";
            strings[1] = "export_fullscreen";
        }else if (type == 15) {
            strings[0] = "AIdraw_reward";
            strings[1] = "AIdraw_fullscreen";
        }
        return strings;
    }

    /**
     * Localized label for types 1 to 8; any other type or a null context gives null, and callers
     * such as openScanFunction skip their statistic on null.
     */
    public String getFunctionName(Context context, int type) {
        String name = null;
        if (context != null)
            switch (type) {
                case 5:
                    name = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:
                    name = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 4:
                    name = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 3:
                    name = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 2:
                    name = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 8:
                    name = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
                case 7:
                    name = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
                case 1:
                    name = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
            }
        return name;
    }

    /**
     * Overwrites the shared reference; the value is visible to every user of the singleton.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 扫码
     */
    public void startQrScan(final Activity activity, final boolean needRequestResultData) {
        // Builds the scanner config before the null check below, including the custom action menu
        // whose buttons are wired in onViewClick.
        MNScanConfig config = new MNScanConfig.u6c6()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .ㄲ(R.layout.mn_scan_action_menu, new ViewClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // The menu view may be null, in which case no button handlers are
                        // attached.
                        if (view == null)
                            return;
                        LinearLayout btnClose = (LinearLayout) view.findViewById(R.id.btn_close);
                        // The lookups assume the layout holds these ids; a missing one would make
                        // the cast or the setOnClickListener call fail.
                        btnClose.setOnClickListener(v -> ScanManager.closeScanner());

                        //闪光灯按钮
                        LinearLayout btnScanLight = (LinearLayout) view.findViewById(R.id.btn_scan_light);
                        ImageView ivScanLight = (ImageView) view.findViewById(R.id.iv_scan_light);
                        TextView tvScanLight = (TextView) view.findViewById(R.id.tv_scan_light);

                        btnScanLight.setOnClickListener(v -> {
                            // The icon and label are updated from ScanManager's current light
                            // state before it is toggled, so the text always offers the opposite
                            // of the new state.
                            if (ScanManager.isLightOn()) {
                                //闪光灯关闭
                                ivScanLight.setImageResource(R.drawable.mn_icon_scan_flash_light_off);
                                tvScanLight.setText("打开手电筒");
                                ScanManager.closeLight();
                            } else {
                                ivScanLight.setImageResource(R.drawable.mn_icon_scan_flash_light_on);
                                tvScanLight.setText("关闭手电筒");
                                ScanManager.openLight();
                            }
                        });

                        //相册按钮
                        LinearLayout btnPhoto = (LinearLayout) view.findViewById(R.id.btn_photo);
                        // One dialog instance per inflated menu, reused across taps; the isAdded
                        // check below relies on this reuse to avoid showing it twice.
                        StoragePermissionDialog photoPermissionDialog = new StoragePermissionDialog();
                        btnPhoto.setOnClickListener(v -> onPhotoClick(photoPermissionDialog, v));
                    }

                    private void onPhotoClick(StoragePermissionDialog photoPermissionDialog, View v) {
                        String[] permissions;
                        // Android 13 (TIRAMISU) and later use the READ_MEDIA_IMAGES permission for
                        // gallery access; older versions use the storage permission group.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                        } else {
                            permissions = PermissionConstants.getPermissions("STORAGE");
                        }
                        Activity topActivity = ActivityUtils.getTopActivity();
                        boolean isGranted = PermissionUtils.isGranted(permissions);
                        if (!isGranted) {
                            //获取权限弹框
                            if (photoPermissionDialog != null) {
                                //权限授予回调
                                photoPermissionDialog.setResultListener(new OnResultListener() {
                                    @Override
                                    public void onResult(boolean success) {
                                        if (success) {
                                            ScanManager.openAlbum();
                                        }
                                    }
                                });
                                //存在Dialog不能重复添加
                                if (topActivity instanceof AppCompatActivity) {
                                    AppCompatActivity appCompatActivity = (AppCompatActivity) topActivity;
                                    if (!appCompatActivity.getSupportFragmentManager().isDestroyed() && !photoPermissionDialog.isAdded()) {
                                        photoPermissionDialog.showDialog(appCompatActivity.getSupportFragmentManager());
                                    }
                                }
                            }
                        } else {
                            //打开相册
                            ScanManager.openAlbum();
                        }
                    }
                })
                .㹶();
        // With a null activity the config is built but no scan starts and nothing is reported.
        if (activity == null)
            return;
        ScanManager.startScan(activity, config, new ScanResultCallback() {
            @Override
            public void onResult(int resultCode, Intent data) {

                // 0 为识别成功，1 为识别出错
                switch (resultCode) {
                    // Result code 2 is ignored; the scanner closes with no toast or screen.
                    case 2:
                        break;

                    case 0:
                        if (data != null) {
                            ArrayList<String> results = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (results != null && results.size() > 0) {
                                // A successful scan first stamps the first-use time, which is what
                                // startIdentifyByType checks to decide whether the next scan that
                                // day is free.
                                checkFirstUse(IdentifyHelper.this);
                                // Only the first decoded result is handled, because the loop
                                // breaks after one pass.
                                for (String result : results) {
                                    // True opens ScanQrCodeResultActivity; false logs a
                                    // "showResult" statistic and opens QrCodeResultActivity. Both
                                    // get the result string under the same extra key.
                                    if (needRequestResultData) {
                                        Intent intent = new Intent(activity, ScanQrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult")
                                                .send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                }
                            } else {
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }

                        break;

                    case 1:
                        // The error text comes from the result intent; an empty or missing message
                        // shows no toast.
                        if (data != null) {
                            String errorMsg = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(errorMsg))
                                ToastUtils.showShort(errorMsg);
                        }

                        break;

                }


            }


        });
    }

    /**
     * Starts the picture-identify screen with the type and optional id filter, then posts a
     * CloseEvent so screens listening for that key can finish. No FLAG_ACTIVITY_NEW_TASK is set
     * here, so the context is expected to be an Activity.
     */
    public void launchIdentify(Context context, int type, int[] typeIds) {
        Intent intent = new Intent(context, PicIdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        EventBus.getDefault().post(new CloseEvent("CLOSE_COUNT_LIMIT_ACTIVITY", null));

    }

    /**
     * Stores false under the guide key so the guide is not shown again; types without a key are
     * skipped.
     */
    public void markGuideShown(int type) {
        String guideKey = getGuideKey(type);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    /**
     * 更新首次使用时间
     */
    private void updateFirstUseTime() {
        // Writes only while "isFirstUse" is set, and then clears it, so only the first successful
        // scan after startIdentifyByType set the flag records a time; later scans keep that
        // timestamp.
        if (ServiceManager.getAppService() != null && ServiceManager.getAppService().isEnabled()) {
            if (MMKV.defaultMMKV().decodeBool("isFirstUse", false)) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

}
