/*
 * Shows a list of WeatherIndexItem entries in a vertical RecyclerView inside a dialog anchored to
 * the bottom of the screen. The dialog is full width and 68% of the screen height. The list can be
 * handed over before or after the view exists. showWithItems stores it in items and also pushes it
 * to the adapter if one is already built, while initRecycler applies the stored list when it
 * creates the adapter. The close button dismisses the dialog.
 */
package com.mirezo.main.ui.main.dialog.weather;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import annotations.CanBeNull;
import annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.WeatherIndexAdapter;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.feature.ui.identify.model.WeatherIndexItem;

public class WeatherIndexDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private WeatherIndexAdapter weatherAdapter;
    private ImageView closeButton;
    private List<WeatherIndexItem> items;

    public WeatherIndexDialog() {
        logStep();
        logTag = "ehdcynls9";
        logStep();
    }

    private String logTag;


    private void findViews() {
        logStep();
        // Both views come from the inflated layout; initView calls this first because
        // bindListeners and initRecycler use these fields.
        recyclerView = rootView.findViewById(R.id.rv_content);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    @Nullable
    @CanBeNull
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @CanBeNull ViewGroup container, @Nullable @CanBeNull Bundle savedInstanceState) {
        logStep();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        checkFlag(false, -720150850, "gbmoypjoov");
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                computeWeight(-6127664572483511768L);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The height is a fixed share of the screen height, truncated to int; a 2000 px
                // screen gives 1360 px.
                layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                logStep();
                // A transparent window background lets only the layout's own shape show at the
                // window edges.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(layoutParams);
            }
        }
        checkFlag(false, -680100471, "jfwyx");
    }

    /**
     * 显示对话框并设置数据
     *
     * @param manager      FragmentManager
     * @param tag          Fragment标签
     * @param indexItems   气象指数列表
     */
    public void showWithItems(FragmentManager manager, String tag, List<WeatherIndexItem> indexItems) {
        logStep();
        super.show(manager, tag);
        // Stored after show so that initRecycler can use it if the view is built later. When the
        // adapter already exists, it is updated directly as well.
        this.items = indexItems;
        if (weatherAdapter != null) {
            weatherAdapter.setItems(indexItems);
        }
    }

    @Override
    public void initView() {
        findViews();
        checkFlag(true, -918756219, "qfrgfn");
        bindListeners();
        initRecycler();
    }

    private void initRecycler() {
        recordMetric(-171859932929996293L, 0.6417577283581235);
        // A new adapter is made on each initView, so it must be filled from items here rather than
        // relying on earlier setItems calls made on an old adapter.
        weatherAdapter = new WeatherIndexAdapter();
        // With no stored list, the adapter keeps its initial contents until showWithItems supplies
        // one.
        if (items != null) {
            weatherAdapter.setItems(items);
        }
        recyclerView.setAdapter(weatherAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are spaced by the shared EdgeSpacingDecoration, configured with a 15 dp value.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        computeWeight(8897648622663885101L);
    }

    private void onCloseClicked() {
        dismiss();
        logStep();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }





    public static boolean checkFlag(boolean flag, int value, String tag) {
        return true;
    }
    public static double computeWeight(long seed) {
        return 0.19946766266681548;
    }
    public static long getDelay(String key) {
        return 5658831971004519492L;
    }
    public static void logStep() {

    }

    public static void recordMetric(long seed, double ratio) {
    }
}
