/*
 * Shows a vertical list of recognition categories built from two parallel resource arrays. Tapping
 * an item either shows a limit toast or opens a camera tip dialog, and a positive result from that
 * dialog starts IdentifyCameraActivity. onCreateView binds the RecyclerView before setupList,
 * because setupList needs it to attach the layout manager, spacing decoration and adapter.
 * setupList then fills the list and, if TokenManager reports key 2 expired, fetches a new token.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.history.TokenManager;
import app.history.HistoryDbManager;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import app.feature.pub.ui.pub.identify.adapter.AuditScanAdapter;
import app.core.feature.ui.feature.identify2.view.IdentifyCameraActivity;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.feature.ui.identify.model.CategoryItem;

public class IdentifyCategoryFragment extends BaseFragment {
    private AuditScanAdapter adapter;
    private RecyclerView recyclerView;
    private CameraTipDialog categoryDialog;
    private List<CategoryItem> categories;

    /**
     * Parallel to categoryIcons: index i of both arrays forms one item. Both arrays must keep the
     * same order, and there must be at least as many icons as names, or loadCategories throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] categoryNames = {
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes,
    };
    private int[] categoryIcons = new int[]{
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon
    };

    public static IdentifyCategoryFragment newInstance() {
        IdentifyCategoryFragment fragment = new IdentifyCategoryFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 绑定组件
        bindRecyclerView();
        // 初始化事件
        initListener();
        setupList();
    }

    private void initListener() {

    }



    private void setupList() {
        adapter = new AuditScanAdapter(new AuditScanAdapter.ScanClickListener() {
            @Override
            public void onClick() {
                // With arguments 2 and 15, a true result blocks the dialog and only shows the
                // limit toast. The check runs on every tap, so the outcome can change between
                // taps.
                boolean reached = HistoryDbManager.getInstance().hasEnoughEvents(2, 15);
                if (reached) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    IdentifyCategoryFragment.this.showCategoryDialog();
                }

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(13f), 1, false));
        recyclerView.setAdapter(adapter);
        loadCategories();
        // 获取token
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
    }

    /**
     * 加载识图数据
     */
    private void loadCategories() {
        // The same list instance is reused across calls, and clear keeps items from doubling when
        // it is filled again.
        if (categories == null) {
            categories = new ArrayList<>();
        }
        categories.clear();

        // 填充大分类 Model 数据
        for (int i = 0; i < categoryNames.length; i++) {
            // Each item gets -1 as its first argument and a name resolved now through getString,
            // so names follow the fragment's current resources.
            CategoryItem categoryItem = new CategoryItem(-1, getString(categoryNames[i]), categoryIcons[i]);
            categories.add(categoryItem);
        }

        // setupList creates the adapter before calling this, so the null check only matters if
        // loadCategories runs earlier.
        if (adapter != null) {
            adapter.setItems(categories);
        }
    }

    private void showCategoryDialog() {
        // The dialog and its result listener are built once and reused on later taps.
        if (categoryDialog == null) {
            categoryDialog = new CameraTipDialog();
            categoryDialog.setResultListener((openCamera) -> {
                if (openCamera) {
                    IdentifyCategoryFragment.this.openAuditActivity();
                }
            });
        }
        // isAdded is checked first because getChildFragmentManager throws IllegalStateException on
        // a detached fragment. The dialog's own isAdded check stops a second show on quick
        // repeated taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !categoryDialog.isAdded()) {
            categoryDialog.showDialog(getChildFragmentManager());
        }
    }

    private void openAuditActivity() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    private void bindRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
    }
}
