/*
 * Photographs an item and runs object recognition on it to hand out a red packet. The camera
 * callback passes the bitmap to recognize, which saves it as a JPEG, shows loading and makes sure
 * the type 2 token is valid. requestRecognition then sends the file for type 13 recognition. A
 * successful result gets a random index, and showResult decides whether it is rare, records that,
 * and opens RedPacketResultActivity either directly or after the rare item dialog closes. The
 * camera preview starts in onResume and is released in onStop.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import ads.item.RareBean;
import app.client.identify.R;
import app.common.identify.ui.camera.widget.CameraPreviewView;
import app.fruit.result.GeneralData;
import app.fruit.result.GeneralResultBaidu;
import app.history.AdConfig;
import app.history.HistoryDbManager;
import app.history.IdentifyHelper;
import app.history.TokenManager;
import identify.error.IdentifyError;
import model.ObjectResultParser;
import support.AdResultCallback;
import support.OcrCallback;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog.RareItemDialog;
import ui.dialog.BaseLoadingActivity;
import util.AssetReader;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 拍照领红包：拍下物品后做通用物体识别（类型 13），按稀有指数判定稀有物品，再打开红包结果页
 */
public class RedPacketScanActivity extends BaseLoadingActivity {
    private CameraPreviewView cameraView;
    /**
     * Set by recognize and read later by requestRecognition and its callback, so recognize must
     * run first.
     */
    private File imageFile;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_red_packet_scan;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        cameraView = findViewById(R.id.camera_view);
        ImageView backButton = findViewById(R.id.iv_back);
        ImageView takeButton = findViewById(R.id.take_photo_button);
        QfqFunctionUtil.setClickEvent(backButton, this::finish);
        QfqFunctionUtil.setClickEvent(takeButton, () -> cameraView.takePicture());
        cameraView.setTakePictureCallBack((bitmap, orientation) -> recognize(bitmap));
    }

    private void recognize(Bitmap bitmap) {
        imageFile = AssetReader.getFile(this);
        // A null bitmap or a failed save shows a toast and returns before loading is shown.
        if (bitmap == null || !ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG)) {
            ToastUtils.showShort("识别失败");
            return;
        }
        showDefaultLoading();
        // 与其它识别入口相同：图像识别令牌（类型 2）过期时先获取
        if (TokenManager.getInstance().isTokenExpired(2)) {
            // requestRecognition runs only after the token fetch succeeds.
            TokenManager.getInstance().fetchAccessToken(2, new AdResultCallback() {
                @Override
                public void success() {
                    requestRecognition();
                }

                @Override
                public void error() {
                    // A failed token fetch only hides loading. No toast is shown.
                    dismissLoading();
                }
            });
        } else {
            requestRecognition();
        }
    }

    private void requestRecognition() {
        IdentifyHelper.getInstance().requestImageRecognition(13, imageFile.getAbsolutePath(), new ObjectResultParser(), new OcrCallback<GeneralResultBaidu>() {
            @Override
            public void onSuccess(GeneralResultBaidu result) {
                dismissLoading();
                if (result == null || result.getMaxData() == null) {
                    ToastUtils.showShort("未识别到任何结果");
                    return;
                }
                // Gives the result a random index in [0, 1) before its top entry is passed on.
                result.setCuriousIndex(Math.random());
                result.setOriginFilePath(imageFile.getAbsolutePath());
                showResult(result.getMaxData());
            }

            @Override
            public void onFailure(IdentifyError error) {
                dismissLoading();
                // A null error falls back to the generic failure toast.
                ToastUtils.showShort(error == null ? "识别失败" : "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
            }
        });
    }

    /**
     * 稀有：稀有指数达到配置线，或最近两次都不稀有；当天稀有已满 10 次则不再稀有
     */
    private void showResult(GeneralData data) {
        HistoryDbManager db = HistoryDbManager.getInstance();
        // With a limit of 0.8, an index of 0.85 is rare, and 0.5 is rare only when
        // isRareDataExhausted is true. Either way, hasEnoughTodayRecords turns the result to not
        // rare.
        boolean rare = (data.getCuriousIndex() >= AdConfig.getInstance().getRareGoodsLimit() || db.isRareDataExhausted())
                && !db.hasEnoughTodayRecords();
        // With no DAO the record is skipped, but the result page still opens.
        if (db.getRareDataDao() != null) {
            RareBean bean = new RareBean();
            bean.setRare(rare);
            // The insert time lets later checks count today's records.
            bean.setDateTime(System.currentTimeMillis());
            db.getRareDataDao().insert(bean);
        }
        if (!rare) {
            // Non-rare results open the result page straight away with the rare flag false.
            RedPacketResultActivity.start(this, 0, false, data, null);
            return;
        }
        RareItemDialog dialog = new RareItemDialog();
        // The result page opens only when the dialog closes, this time with the rare flag true.
        dialog.setCloseListener(() -> RedPacketResultActivity.start(this, 0, true, data, null));
        dialog.showWithItem(getSupportFragmentManager(), "rareItem", data);
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.startPreview();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The camera is released when the screen stops, and onResume starts the preview again.
        cameraView.releaseCamera();
    }
}
