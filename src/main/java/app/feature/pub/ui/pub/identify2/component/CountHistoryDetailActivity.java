/*
 * Shows a saved counting record that is handed over through CacheManager. The record supplies an
 * image path, box locations and a count type; the marker view draws these, and the box count is
 * shown with a unit. Deleting marks the record and writes it back on an IO thread. After a
 * successful write it posts the change over EventBus, and then the screen closes.
 */
package app.feature.pub.ui.pub.identify2.component;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.history.HistoryDbManager;

import annotation.NonNull3;

import ads.item.CountObjectHistory;
import ads.item.CountObjectLocation;

import cache.CacheManager;

import app.model.ConfigEntry;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.common.ui.base.BaseActivity;
import app.feature.pub.R;
import app.feature.identify.ui.count.widget.LocationMarkerView;
import app.feature.ui.identify.model.LocationBean;

public class CountHistoryDetailActivity extends BaseActivity {

    private ImageView ivBack;
    private LinearLayout llDelete;
    private LocationMarkerView ivResult;
    private TextView tvTotalCount;
    private TextView tvUnit;

    /**
     * Record read from CacheManager in init. If it is null the screen finishes at once.
     */
    private CountObjectHistory historyData;
    /**
     * Boxes copied from the record's locations for the marker view. It stays null when the record
     * has no locations.
     */
    private List<LocationBean> locationBeanList;

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public void onSetup(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        bindClickEvents();
        init();
    }

    private void init() {
        // The cached object is used only if it is a CountObjectHistory; anything else leaves
        // historyData null.
        Object orderObj = CacheManager.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (orderObj instanceof CountObjectHistory) {
            historyData = (CountObjectHistory) orderObj;
        }
        
        // Nothing to show without history data
        if (historyData == null) {
            finish();
            return;
        }

        if (ivResult != null) {
            // getRank serves as the count type id, which also picks the unit below, and a flags
            // value of 1 serves as the sample flag.
            ivResult.setCountTypeAndSample(historyData.getRank(), historyData.getFlags() == 1);
        }

        // The image is loaded from the path held in getName. If that path is empty or the bitmap
        // cannot be decoded, no image or boxes are drawn, but the count and unit are still filled
        // in.
        if (!StringUtils.isEmpty(historyData.getName())) {
            Bitmap bitmap = ImageUtils.getBitmap(historyData.getName());
            if (bitmap != null && ivResult != null) {
                ivResult.setImageBitmap(bitmap);

                if (historyData != null && historyData.getLocations() != null) {
                    locationBeanList = new ArrayList<>();
                    // Only left, top, height and width are copied into each LocationBean.
                    for (CountObjectLocation location : historyData.getLocations()) {
                        LocationBean locationBean = new LocationBean();
                        locationBean.setLeft(location.getLeft());
                        locationBean.setTop(location.getTop());
                        locationBean.setHeight(location.getHeight());
                        locationBean.setWidth(location.getWidth());
                        locationBeanList.add(locationBean);
                    }
                }
                // Called even when the record has no locations, in which case the list passed is
                // null.
                ivResult.setLocationBeanList(locationBeanList);
            }
        }
        // The number shown is the count of stored locations, so 12 boxes show 12. It is 0 when the
        // record has none or its list is null.
        int size = 0;
        if (historyData != null) {
            if (historyData.getLocations() != null) {
                size = historyData.getLocations().size();
            }
            String unit = null;
            // Ranks other than 1201 to 1204 leave the unit text as laid out.
            switch (historyData.getRank()) {
                case 1201:
                case 1202:
                    unit = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(R.string.pub_identify_a_unit);
                    break;
            }
            if (!StringUtils.isEmpty(unit)) {
                // 单位
                tvUnit.setText(unit);
            }
        }
        // 数量
        tvTotalCount.setText(size + "");
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(llDelete, () -> onDeleteClicked());
    }

    private void onBackClicked() {
        finish();
    }

    private void onDeleteClicked() {
        if (historyData != null) {
            // Flag the record as deleted, then persist the change
            historyData.setCount(1);
            // The DAO update runs on an IO thread, and onSuccess runs back on the main thread.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // A missing DAO or a failed update returns false, so no toast or event
                    // follows.
                    if (HistoryDbManager.getInstance().getCountObjectHistoryDao() != null) {
                        try {
                            HistoryDbManager.getInstance().getCountObjectHistoryDao().update(historyData);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // Only a successful update shows the toast and posts a ConfigEntry of type 2
                    // with the record's description and id. The screen finishes either way.
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        ConfigEntry event = new ConfigEntry();
                        event.setTitle(historyData.getDescription());
                        event.setId(historyData.getId());
                        event.setType(2);
                        EventBus.getDefault().post(event);
                    }
                    finish();
                }
            });
        }
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        llDelete = findViewById(R.id.ll_delete);
        ivResult = findViewById(R.id.iv_result);
        tvTotalCount = findViewById(R.id.tv_total_count);
        tvUnit = findViewById(R.id.tv_unit);
    }
}
