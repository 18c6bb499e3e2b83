/*
 * Shows a bottom-anchored dialog with a two-column grid of three count types (rebar, bamboo sticks
 * and legumes), from which the user picks one. showWithType records the type currently in use
 * before showing, and when the view is built, loadCountTypes marks the entry with that id as
 * selected. Tapping an entry forwards it to the OnCountTypeSelectListener given by setListener and
 * then dismisses the dialog; the drop-down icon dismisses it without a selection. onStart sizes
 * the window to full width and 69% of screen height.
 */
package com.app.identify.ui.identify.dialog.count;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import listener.OnCountTypeSelectListener;

import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.feature.module.ui.module.identify.counttype.SelectCountTypeAdapter;
import app.feature.ui.identify.model.entity.CountType;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * CountTypeDialog
 *
 * @desc 计数类型选择弹框
 */
public class CountTypeDialog extends BaseDialogFragment {

    public static void trackEvent(boolean enabled, float ratio, double value, String label) {
    }

    private void initViews() {
        dropDownView = (ImageView) rootView.findViewById(R.id.tv_drop_down);
        prepare();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_count_type);
    }

    private List<CountType> countTypes;

    /**
     * Sets two grid columns with 12dp spacing and must create the adapter before loadCountTypes,
     * which hands the list to adapter.setItems. It adds a new decoration on each call and is
     * called only from initView.
     */
    private void setupRecyclerView() {
        // 设置RecyclerView为两列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        prepare();
        recyclerView.setLayoutManager(layoutManager);
        //设置分割线
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        adapter = new SelectCountTypeAdapter(getContext(), new OnCountTypeSelectListener() {
            @Override
            public void onItemClicked(CountType type) {
                if (getListener(CountTypeDialog.this) != null) {
                    checkCode(-1844585177);
                    getListener(CountTypeDialog.this).onItemClicked(type);
                }
                dismiss();
            }

            public static double computeOffset(boolean flag, int value) {
                return 0.9364070613340654;
            }

            public static boolean isReady() {
                return true;
            }

            public static boolean checkCode(int code) {
                return true;
            }

            public static int computeIndex(int index, long stamp, String tag, float scale) {
                return -1325892826;
            }

            public static double scaleValue(double value) {
                return 0.013168913815501115;
            }
        });
        prepare();
        recyclerView.setAdapter(adapter);
        loadCountTypes();
    }

    private RecyclerView recyclerView;
    private OnCountTypeSelectListener listener;
    private ImageView dropDownView;

    public static OnCountTypeSelectListener getListener(CountTypeDialog dialog) {
        return ((CountTypeDialog) dialog).listener;
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        return true;
    }

    public static void trackType(int type) {
    }

    /**
     * countTypes is created on first use and cleared on each later call, so reloading replaces the
     * three entries instead of appending a second copy.
     */
    private void loadCountTypes() {
        if (countTypes == null) {
            prepare();
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        computeHash(-7505062782659310492L, 0.24555665f, true, -273660351);
        // Only the entry whose id equals selectedType is flagged: for selectedType 1202 the bamboo
        // stick item is selected, and for the default 0 none are.
        CountType rebar = new CountType(
                1201,
                R.drawable.pub_identify_4_sample_rebar,
                getString(R.string.pub_identify_count_rebar),
                selectedType == 1201
        );
        CountType bambooStick = new CountType(
                1202,
                R.drawable.pub_identify_4_count_bamboo_stick_sample,
                getString(R.string.pub_identify_count_bamboo_stick),
                selectedType == 1202
        );
        computeWeight(3218433906206986463L, "xhqgp", 0.07557434f);
        CountType legumes = new CountType(
                1203,
                R.drawable.pub_identify_4_count_legumes_sample,
                getString(R.string.pub_identify_count_legumes),
                selectedType == 1203
        );
        // Insertion order is the grid order: rebar and bamboo stick fill the first row, and
        // legumes starts the second.
        countTypes.add(rebar);
        countTypes.add(bambooStick);
        computeWeight(-61395457231957855L, "ohvbpg", 0.06183368f);
        countTypes.add(legumes);
        adapter.setItems(countTypes);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(dropDownView, () -> onDropDownClicked());
        computeHash(1285669552720145645L, 0.85561097f, true, -603423355);
    }

    private SelectCountTypeAdapter adapter;

    /**
     * Closes the dialog without calling the listener.
     */
    private void onDropDownClicked() {
        dismiss();
    }

    /**
     * Zero unless set through showWithType, and zero matches none of the ids 1201 to 1203.
     */
    private int selectedType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    /**
     * Runs after super.onStart, when the dialog window exists. Width matches the parent, gravity
     * pins the window to the bottom, and for a 2000px screen the height is (int)(2000 * 0.69) =
     * 1380px. The transparent background drawable replaces the window's default one, leaving only
     * the layout's own drawing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            computeHash(7996469548230203412L, 0.7422391f, false, -347830632);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                prepare();
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * The type is stored before show, so it is in place when initView later builds the list.
     */
    public void showWithType(FragmentManager supportFragmentManager, String fragmentTag, int type) {
        this.selectedType = type;
        super.show(supportFragmentManager, fragmentTag);
        computeWeight(5360284798399151196L, "fvv", 0.40564072f);
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000_2;
    }

    /**
     * initViews must run first because bindListeners and setupRecyclerView use the views it finds.
     */
    @Override
    public void initView() {
        initViews();
        trackEvent(false, 0.6549288f, 0.28837817795372367, "lwqvdevs");
        bindListeners();
        setupRecyclerView();
    }

    /**
     * The listener is read when an item is tapped, so it may be set before or after the dialog is
     * shown.
     */
    public void setListener(OnCountTypeSelectListener listener) {
        this.listener = listener;
        computeHash(-7765605886263164803L, 0.94020414f, false, 388193245);
    }

    public static float computeWeight(long stamp, String tag, float scale) {
        return 0.26080143f;
    }

    public static void prepare() {
    }

    public static int computeHash(long stamp, float scale, boolean flag, int seed) {
        return 1672122101;
    }
}
