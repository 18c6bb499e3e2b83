/*
 * Shows the result of an object-counting recognition: the image at the path passed in the intent
 * is drawn with the located boxes, which come from a shared cache, and the number of boxes and a
 * unit chosen by the count type are shown beside it. Setup runs in a fixed order: onCreate19 reads
 * the intent and the cache, then bindViews, setClickListeners and init. When the intent marks the
 * result as an error, a recount dialog appears after a delay. From there the image can be sent
 * again (token check, then an upload), and a successful reply replaces the location list and runs
 * init again. Saving writes one history row plus one location row per box on an IO thread, and the
 * saved flag blocks a second save of the same result.
 */
package app.feature.pub.ui.pub.identify2.component;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;


import org.greenrobot.eventbus.EventBus;

import parser.CountResultParser;

import app.popup.PopupBuilder;

import app.history.RecognitionService;
import app.history.UsageCounter;
import app.history.TokenManager;
import app.history.HistoryDbManager;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;

import app.popup2.TipPopup;

import app.share.api.ServiceManager;

import support.OcrCallback;
import support.AdResultCallback;

import util.Base64Encoder;
import util.AssetReader;
import cache.CacheManager;
import util.ParamBuilder;

import event.CloseEvent;

import ads.item.CountObjectHistory;
import ads.item.CountObjectLocation;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.pub.R;
import identify.error.IdentifyError;
import com.app.identify.ui.identify.dialog.count.CountErrorResultDialog;
import com.app.identify.ui.identify.dialog.count.CountErrorTipDialog;
import com.app.identify.ui.identify.dialog.count.CountErrorReasonDialog;
import app.feature.identify.ui.count.widget.LocationMarkerView;
import app.fruit.result.CountObjectResult;
import app.feature.ui.identify.model.LocationBean;
import ui.dialog.BaseLoadingActivity;

/**
 * The screen's state is held in fields: the image path, the location list and the type, error and
 * sample flags. The request callbacks and the save task read and change these fields, so init
 * always works from their latest values.
 */
public class CountResultActivity extends BaseLoadingActivity {
    private static final String TAG = CountResultActivity.class.getSimpleName();
    private ConstraintLayout topLayout;
    private TextView closeView;
    private LocationMarkerView resultView;
    private TextView countNumberView;
    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;
    private TextView countUnitView;
    private ImageView tipImage;
    private TextView recountView;
    private String originalFilePath;
    private List<LocationBean> locationList;
    private CountErrorResultDialog errorResultDialog;
    private CountErrorReasonDialog errorReasonDialog;
    private TipPopup imageHelper;
    private CountErrorTipDialog reCountDialog;
    /**
     * Stays -1 when the intent lacks it. Ids 1201/1202 and 1203/1204 pick both the unit text and
     * the request endpoint; any other id leaves the unit text unset and sends no request.
     */
    private int countTypeId;
    /**
     * Set from the intent and cleared once a recount succeeds, so the rerun of init does not
     * schedule the recount dialog again.
     */
    private boolean isError;
    /**
     * Reset to false after a successful recount, so the new result can be saved even if the old
     * one already was.
     */
    private boolean saved;
    private int count;

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    /**
     * Passed to the marker view, stored as the history flag and used to skip the first-use popup.
     */
    private boolean isSample = false;

    @Override
    public void onCreate19(@Nullable @u3989.uf00 Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // locations of the counted objects handed over through the cache
        Object cacheBeans = CacheManager.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        // The type check only proves the object is a List; its elements are cast to LocationBean
        // unchecked. If nothing is cached, locationList stays null.
        if (cacheBeans instanceof List){
            locationList = (List<LocationBean>) cacheBeans;
        }
        // bindViews must run after the intent is read, because it hands countTypeId and isSample
        // to the marker view. init needs the bound views.
        bindViews();
        setClickListeners();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        // The image and boxes are drawn only when the path is non-empty and decodes to a bitmap;
        // otherwise the view keeps no image or locations, but the count below is still set.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null){
                if (resultView != null){
                    resultView.setImageBitmap(bitmap);
                    resultView.setLocationBeanList(locationList);
                }
            }
        }

        if (locationList != null){
            // The count is simply the number of boxes, e.g. a list of 37 beans shows "37".
            count = locationList.size();
        }else {
            if (isError){
                count =new Random().nextInt(100)+1;
            }else {
                count = 0;
            }

        }
        countNumberView.setText(count+"");

        String countUnit = null;
        // Uses the same id grouping as the request endpoint in requestCount; with an unknown id
        // the empty check keeps whatever unit text the layout already has.
        switch (countTypeId){
            case 1201:
            case 1202:
                countUnit = getString(R.string.pub_identify_unit_root);
                break;
            case 1204:
            case 1203:
                countUnit = getString(R.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(countUnit)){
            countUnitView.setText(countUnit);
        }

        if (isError){
            if (handler == null) {
                handler = new Handler();
            }
            // The delay works out to 1000 ms. The handler is created on first use and then reused.
            handler.postDelayed(() -> showReCountDialogLater(), 1200-200L);
        }

        // Skipped for sample images, so only user images can trigger this popup.
        if (UsageCounter.getInstance().shouldShow("count_number_of_use","COUNT_IS_FIRST_PERMANENT_UNLOCK")){
            if (!isSample){
                PopupBuilder builder = new PopupBuilder(this);
                builder.setMessage("lcountcance_interaction");
                ServiceManager.getSplashService().show(builder,null);
            }
        }
    }

    /**
     * Called after a delay to offer a recount.
     */
    private void showReCountDialogLater() {
        showReCountDialog();
    }


    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(tipImage, this::showTipImage);
        QfqFunctionUtil.setClickEvent(recountView, this::finishForRecount);
        QfqFunctionUtil.setClickEvent(closeView, this::closeCountResult);
        // Unlike recount and close, this posts no event, so the crop screen underneath stays open.
        QfqFunctionUtil.setClickEvent(reframeLayout,this::finishActivity);
        QfqFunctionUtil.setClickEvent(saveLayout,this::saveResult);
    }

    private void finishActivity(){
        finish();
    }

    /**
     * Closes the crop screen as well and finishes this one.
     */
    private void finishForRecount() {
        // The event is posted before finishing so the crop screen closes too and the user goes
        // back past it.
        EventBus.getDefault().post(new CloseEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * Closes the crop screen as well and finishes this one.
     */
    private void closeCountResult() {
        EventBus.getDefault().post(new CloseEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void checkAccessToken() {
        // Loading is shown here, and each path ends up dismissing it, either inside requestCount
        // or in the token error callback, where nothing else is shown.
        showDefaultLoading();
        if  (TokenManager.getInstance().isTokenExpired(3)){
            TokenManager.getInstance().fetchAccessToken(3, new AdResultCallback() {
                @Override
                public void success() {
                    requestCount();
                }
                @Override
                public void error() {
                    dismissLoading();
                }
            });
        }else {
            requestCount();
        }
    }

    private void requestCount() {
        Map<String,String> params = new HashMap<>();
        // If reading or encoding the file throws, the exception is printed and the body is built
        // from a map without the image entry.
        try {
            params.put("image", Base64Encoder.encode(AssetReader.read(originalFilePath)));
        }catch (Exception e){
            e.printStackTrace();
        }
        String body = ParamBuilder.encode(params);

        String url = null;
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        // An unknown type sends nothing but still dismisses the loading started in
        // checkAccessToken.
        if (!StringUtils.isEmpty(url)){
            RecognitionService.getInstance().countAsync(url, body, new CountResultParser(), countTypeId, false,new OcrCallback<CountObjectResult>() {

                @Override
                public void onSuccess(CountObjectResult data) {
                    showInteractionAd("historyCount_interaction");

                    // Both flags are reset before init runs again, so the redraw shows no recount
                    // dialog and the new result can be saved. With null data the old result stays
                    // on screen.
                    isError = false;
                    saved = false;
                    if (data != null) {
                        locationList = data.getLocationList();
                        init();
                    }
                    dismissLoading();
                }

                @Override
                public void onFailure(IdentifyError error) {
                    // The error code and message are shown only when an error object is given; the
                    // error dialog appears either way.
                    if (error !=null){
                        ToastUtils.showShort("errorCode:"+error.getError_code()+",errorMsg:"+error.getError_msg());
                    }
                    dismissLoading();
                    showErrorResultDialog();
                }
            });
        } else {
            dismissLoading();
        }
    }

    /**
     * Shows the tip popup.
     */
    private void showTipImage() {
        loadImageView();
    }


    private void loadImageView() {
        try {
            // The popup is built once and reused, anchored to the tip icon. Any exception while
            // showing it is only printed.
            if (imageHelper == null) {
                imageHelper = new TipPopup(this);
            }
            imageHelper.show(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showErrorResultDialog() {
        if (errorResultDialog == null) {
            errorResultDialog = new CountErrorResultDialog();
        }
        // The guard keeps a reused dialog from being added twice and from being shown once the
        // fragment manager is torn down.
        if (!getSupportFragmentManager().isDestroyed()&&!errorResultDialog.isAdded()){
            errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    private void showErrorReasonDialog() {
        if (errorReasonDialog == null) {
            errorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()&&!errorReasonDialog.isAdded()){
            errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * The listener is attached only when the dialog is first created; later calls reuse the same
     * dialog and listener.
     */
    private void showReCountDialog() {
        if (reCountDialog == null) {
            reCountDialog = new CountErrorTipDialog();
            reCountDialog.setListener(new CountErrorTipDialog.RecountListener() {
                @Override
                public void onRecount() {
                    // A recount needs the source image, so without a path the tap does nothing.
                    if (!StringUtils.isEmpty(originalFilePath)){
                        checkAccessToken();
                    }

                }

                @Override
                public void onContactClick() {
                    showErrorReasonDialog();

                }

                @Override
                public void close() {
                    // Closing the recount dialog shows the same interaction ad as a successful
                    // recount.
                    showInteractionAd("historyCount_interaction");
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()&&!reCountDialog.isAdded()){
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    private void showCancelAd(){
        PopupBuilder builder = new PopupBuilder(CountResultActivity.this,"lcountcance_interaction");
        ServiceManager.getSplashService().show(builder, null);
    }

    /**
     * Shows the interaction ad for the given key once the ad services are ready.
     */
    private void showInteractionAd(String key) {
        // The ad is shown only if the key is non-empty, the app service exists and is ready, and
        // the splash service exists; otherwise the method returns silently.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        if (ServiceManager.getAppService() != null){
            if (ServiceManager.getAppService().isReady()){
                if (ServiceManager.getSplashService() != null){
                    PopupBuilder builder = new PopupBuilder(this);
                    builder.setMessage(key);
                    ServiceManager.getSplashService().show(builder, new AdCallbacks.SplashCallback() {

                        @Override
                        public void onReady(boolean success) {

                        }

                        @Override
                        public void onResponse(boolean success, String msg) {
                            // Inside the anonymous callback, this is the callback object, not the
                            // activity, and that is what each notifier call receives.
                            AdEventNotifier.notifyResponse(this, success, msg);
                        }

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
                        public void onError(int errorCode, String message) {
                            AdEventNotifier.notifyError(this, errorCode, message);
                        }
                    });
                }
            }
        }
    }

    /**
     * Stores the result image and the counted locations in the history database.
     */
    private void saveResult() {
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("\u4fdd\u5b58\u7684\u7ed3\u679c\u56fe\u8def\u5f84\u4e0d\u5b58\u5728");
            return;
        }
        // Once a save succeeds, repeated taps only show the already-saved message and insert no
        // duplicate rows.
        if (saved){
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showDefaultLoading();
        // The history row stores the image path as name, the count type as rank, 1 or 0 for sample
        // as flags, and the day in yyyy-MM-dd form as description.
        CountObjectHistory history = new CountObjectHistory();
        history.setName(originalFilePath);
        history.setRank(countTypeId);
        history.setFlags(isSample?1:0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        history.setDescription(createDate);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort(CountResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                if (result != null && result) {
                    saved = true;
                    ToastUtils.showShort(CountResultActivity.this.getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(CountResultActivity.this.getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Returns true only when the history DAO exists and no insert throws. A thrown
                // exception or a missing DAO gives false, which onSuccess reports as a failed
                // save. Location rows are skipped without error when the second DAO is missing.
                if (HistoryDbManager.getInstance().getCountObjectHistoryDao() != null) {
                    try {
                        // The id returned by the history insert is stored in each location row as
                        // its timestamp, linking the boxes to this history entry.
                        long timestamp = HistoryDbManager.getInstance().getCountObjectHistoryDao().insert(history);
                        // Reads the field once, so the loop works on the list that was current
                        // when the task ran.
                        List<LocationBean> locations = locationList;
                        if (locations != null) {
                            for (LocationBean location : locations) {
                                CountObjectLocation time = new CountObjectLocation();
                                time.setTimestamp(timestamp);
                                time.setLeft(location.getLeft());
                                time.setTop(location.getTop());
                                time.setWidth(location.getWidth());
                                time.setHeight(location.getHeight());
                                if (HistoryDbManager.getInstance().getTimeDao() != null) {
                                    HistoryDbManager.getInstance().getTimeDao().insert(time);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }


    private void bindViews() {
        tipImage = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeView = findViewById(R.id.tv_close);
        resultView = findViewById(R.id.iv_result);
        countNumberView = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        countUnitView = findViewById(R.id.tv_count_unit);
        recountView = findViewById(R.id.tv_recount);

        // This call relies on countTypeId and isSample already being read from the intent, which
        // onCreate19 does first.
        resultView.setCountTypeAndSample(countTypeId,isSample);
    }
}
