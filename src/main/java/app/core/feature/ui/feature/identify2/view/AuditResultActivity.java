/*
 * Shows the outcome of an image identification for types 4 and 5: the photo whose path comes in
 * the intent, plus the top match read from a shared cache entry. start builds the intent with the
 * path and type. onCreate36 binds the views, wires the two buttons, then runs init. init reads the
 * extras, closes the screen for other types, fills in the name, similarity, description and
 * reference image, and records a history row. Saving history posts an event tagged for a history
 * refresh, and the home button posts a different close event before finishing.
 */
package app.core.feature.ui.feature.identify2.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;

import annotation.NonNull3;
import app.core.feature.R;
import app.feature.ui.identify.model.SearchResultBean;
import app.fruit.result.PlantAndFruitResult;
import app.core.main.ui.base.BaseActivity;
import org.greenrobot.eventbus.EventBus;
import cache.CacheManager;
import ads.item.AuditResult;
import event.CloseEvent;
import app.history.HistoryDbManager;
import com.bumptech.glide.Glide;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditResultActivity extends BaseActivity{
    private ImageView originalImage;
    private ImageView indexButton;
    private ImageView refreshButton;

    private ImageView baikeImage;
    private TextView nameView;
    private TextView similarityValue;
    private TextView baikeContent;
    private TextView noResultView;

    /**
     * -1 is the fallback when the intent carries no type, and init treats it as unsupported and
     * finishes.
     */
    private int identifyType = -1;
    private String originalFilePath = null;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onCreate36(@Nullable @NonNull3 Bundle savedInstanceState) {
        // init writes into the view fields, so bindViews has to run before it or those fields are
        // still null.
        bindViews();
        setClickListeners();
        init();

    }

    private void init() {
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Any other value, including the -1 default, closes the screen before the cache is read or
        // any history is written.
        if (identifyType != 4
                && identifyType != 5) {
            finish();
            return;
        }
        if (!StringUtils.isEmpty(originalFilePath)) {
            // A null bitmap, from a missing or unreadable file, leaves the original image view as
            // the layout set it.
            Bitmap mOriginalBitmap = ImageUtils.getBitmap(originalFilePath);
            if (mOriginalBitmap != null) {
                originalImage.setImageBitmap(mOriginalBitmap);
            }
        }

        SearchResultBean resultBean = null;

        PlantAndFruitResult identifyResult = null;

        // The result comes from a shared cache entry, not from the intent. Anything that is not an
        // PlantAndFruitResult counts as absent, and then nothing is filled in and no history is saved.
        Object cacheData = CacheManager.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        if (cacheData instanceof PlantAndFruitResult) {
            identifyResult = (PlantAndFruitResult) cacheData;
        }
        if (identifyResult != null) {
            if (identifyResult.getResult() != null && identifyResult.getResult().size() > 0) {
                // Only the first entry of the result list is shown and stored in history.
                resultBean = identifyResult.getResult().get(0);
                noResultView.setVisibility(View.INVISIBLE);
                if (!StringUtils.isEmpty(resultBean.getName())) {
                    nameView.setText(resultBean.getName());
                }

                // 相似度
                double d = resultBean.getScore() * 100.0;
                // The score is scaled to a percentage with at most two decimals and no trailing
                // zeros. For example, 0.87654 gives 87.654, shown as 87.65%, and 0.5 gives 50%.
                String similarityValueStr = new DecimalFormat("0.##").format(d);

                similarityValue.setText(similarityValueStr + "%");
                if (resultBean.getBaike_info() != null) {
                    SearchResultBean.BaikeInfoBean baikeinfo = resultBean.getBaike_info();
                    if (!StringUtils.isEmpty(baikeinfo.getDescription())) {
                        baikeContent.setText(baikeinfo.getDescription());
                    }

                    if (!StringUtils.isEmpty(baikeinfo.getImage_url())) {
                        Glide.with(this).load(baikeinfo.getImage_url())
                                .into(baikeImage);
                    }
                }
            } else {
                // With an empty or null list, resultBean stays null, so the history row below is
                // saved without a name or rating.
                baikeContent.setText("");
                noResultView.setVisibility(View.VISIBLE);
                baikeImage.setImageResource(R.drawable.pub_identify_4_defalut_img);
                nameView.setText(getString(R.string.pub_identify_unknown));
                similarityValue.setText(getString(R.string.pub_identify_empty_similarity_content));
            }

            // This runs in both branches, so each opening that finds a cached result adds a
            // history row, even when there was no match.
            saveHistory(resultBean);
        }
    }

    private void bindViews() {
        originalImage = findViewById(R.id.iv_original);
        indexButton = findViewById(R.id.iv_index);
        refreshButton = findViewById(R.id.iv_refresh);
        baikeImage = findViewById(R.id.iv_baike_img);
        nameView = findViewById(R.id.tv_name);
        similarityValue = findViewById(R.id.tv_similarity_value);
        baikeContent = findViewById(R.id.tv_baike_content);
        noResultView = findViewById(R.id.tv_no_result);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(indexButton,() -> {
            goToIndex();
        });

        QfqFunctionUtil.setClickEvent(refreshButton,() -> {
            finishPage();
        });
    }

    private void goToIndex() {
        // The event carries the index tag and no payload, and this screen finishes whether or not
        // anything receives it.
        EventBus.getDefault().post(new CloseEvent("IDENTIFY_AUDIT_TO_INDEX", null));
        finish();
    }

    public static void start(Context context, String originalFilePath, int identifyType) {
        // A null context is ignored and no intent is sent.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuditResultActivity.class);
        // These keys must match the ones init reads, or init falls back to null and -1 and the
        // screen closes.
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    private void finishPage() {
        finish();
    }

    private void saveHistory(SearchResultBean result) {
        AuditResult history = new AuditResult();
        // 使用 count 存储识别类型
        history.setCount(identifyType);
        // 使用 name 存储原始图片路径
        history.setName(originalFilePath);
        // 保存时间
        history.setTime(TimeUtils.getNowMills());
        // 存储识别结果
        if (result != null) {
            // Name and score are copied only when there is a match; otherwise these fields keep
            // the defaults of a new AuditResult.
            history.setPath(result.getName());
            history.setRating(result.getScore());
        }
        try {
            // When the DAO is null the insert is skipped, but the refresh event below is still
            // posted.
            if (HistoryDbManager.getInstance().getTimeSlotDao() != null) {
                HistoryDbManager.getInstance().getTimeSlotDao().insert(history);
            }
            EventBus.getDefault().post(new CloseEvent("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            String message = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
        }
    }
}
