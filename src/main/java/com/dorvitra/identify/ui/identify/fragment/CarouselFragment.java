/*
 * Builds a screen that stacks a remote image carousel, a four-column grid of recent history
 * records and an embedded IdentifyFunctionFragment inside one ConstraintLayout. onCreateView reads
 * the arguments stored by newInstance, registers for EventBus, finds the views and then runs
 * initPage. initPage styles the background, configures the banner, fills the history grid, adds
 * the child fragment and refreshes expired tokens. The banner and history sections share one
 * ConstraintSet cloned from the root layout, so each visibility change is written into that set
 * and reapplied as a whole. A CloseEvent of type REFRESH_RECORD_DATA reloads the grid, and a
 * successful carousel response refills the banner.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.dorvitra.identify.R;
import app.onboarding.model.BannerBean;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryDetailActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryListActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.AIRecordAdapter;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.client.main.ui.base.BaseFragment;

import app.common.HttpRequest;

import app.history.FeatureNavigator;
import app.history.HistoryDbManager;
import app.history.TokenManager;

import app.share.api.HttpService.HttpCallback;
import app.share.api.ServiceManager;

import ads.item.HistoryRecord;

import com.bumptech.glide.Glide;

import cache.CacheManager;

import event.CloseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 轮播图/记录界面
 */
public class CarouselFragment extends BaseFragment {

    /**
     * Passed unchanged to IdentifyFunctionFragment; stays null when there are no arguments or the
     * key is absent.
     */
    private String typeIds;
    /**
     * Defaults to 2 both here and when the bundle lacks the key; 5 and 6 select the tinted
     * background, and any other value gives white.
     */
    private int indexStyleType = 2;

    private Banner banner;
    private BannerAdapter bannerAdapter;
    // 拍照记录
    private LinearLayout recordLayout;
    private RecyclerView historyList;
    private AIRecordAdapter historyAdapter;
    private Group recordGroup;
    private FrameLayout frameContainer;
    // 根布局
    private ConstraintLayout parentLayout;
    /**
     * Cloned once in findViews and then reused by updateHistory and updateBanner. Because applyTo
     * writes every stored constraint, applying it for one section also reapplies the last
     * visibility set for the other.
     */
    private ConstraintSet constraintSet;

    /**
     * Stores both values in the argument bundle under the keys onCreateView reads back, so they
     * survive the framework recreating the fragment.
     */
    public static CarouselFragment newInstance(int indexStyleType, String typeIds) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        CarouselFragment fragment = new CarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    /**
     * Step order matters: findViews must run before setupListeners and initPage, because both use
     * the views and the ConstraintSet it creates.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps a repeated onCreateView from registering twice; the
            // subscription lasts until onDestroy, not onDestroyView.
            EventBus.getDefault().register(this);
        }

        // 查找控件
        findViews();

        // 设置点击事件
        setupListeners();

        // 初始化页面
        initPage();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so updateHistory can change views and
     * apply the ConstraintSet directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        // Events with no type, or with any type other than REFRESH_RECORD_DATA, are ignored.
        if (event == null || StringUtils.isEmpty(event.type)) return;
        // 拍照记录更新
        if (event.type.equals("REFRESH_RECORD_DATA")) {
            // 刷新历史记录列表
            updateHistory();
        }
    }

    private void findViews() {

        banner = (Banner) findViewById(R.id.banner);
        recordLayout = (LinearLayout) findViewById(R.id.ll_record);
        historyList = (RecyclerView) findViewById(R.id.rv_history);
        recordGroup = (Group) findViewById(R.id.record_group);
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);

        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        // The clone captures the root layout's constraints as inflated; each later applyTo starts
        // from this snapshot plus the visibility changes made since.
        constraintSet.clone(parentLayout);
    }

    private void setupListeners() {
        // 拍照记录列表点击事件
        QfqFunctionUtil.setClickEvent(recordLayout, this::openRecordList);
    }

    private void initPage() {
        // 根据样式设置背景色
        applyBackgroundColor();
        // 横幅组件
        setupBanner();
        // 拍照记录
        initHistoryList();
        // 添加识别功能子页面
        showAiResult();

        // token过期时重新获取
        if (TokenManager.getInstance().isTokenExpired(1)) {
            // Each of the three token slots is checked and refreshed independently with a null
            // callback, so initPage neither waits for nor sees the result.
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    /**
     * 根据样式设置背景色
     */
    private void applyBackgroundColor() {
        if (indexStyleType == 5) {
            // Styles 5 and 6 both get the tinted color; every other style falls through to white.
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else if (indexStyleType == 6) {
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    /**
     * 打开拍照记录
     */
    private void openRecordList() {
        Intent intent = new Intent(getContext(), HistoryListActivity.class);
        startActivity(intent);
    }

    /**
     * 添加识别功能子页面
     */
    private void showAiResult() {
        IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType,
                typeIds, true);
        // getChildFragmentManager needs an attached host, so the child is added only while isAdded
        // is true; otherwise the fragment built above is dropped.
        if (isAdded()) {
            FragmentUtils.add(getChildFragmentManager(),
                    fragment,
                    frameContainer.getId());
        }
    }

    /**
     * 更新Ai识别历史列表
     */
    private void updateHistory() {
        // Example: a null or empty result hides recordGroup, while three records show the group
        // and hand all three to the adapter.
        List<HistoryRecord> updaterHistory = HistoryDbManager.getInstance().getRecentHistory();
        if (updaterHistory == null || updaterHistory.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }

        constraintSet.applyTo(parentLayout);

        // With no adapter yet, only the visibility change takes effect.
        if (historyAdapter != null) {
            historyAdapter.setItems(updaterHistory);
        }
    }

    // ========== 列表相关 ==========

    private void initHistoryList() {
        // Four columns with 8 dp gaps; the column count given to the decoration matches the layout
        // manager's span count of 4.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        int spacing = SizeUtils.dp2px(8);
        historyList.addItemDecoration(new GridSpacingDecoration(spacing, 4, false));

        historyAdapter = new AIRecordAdapter(
                new AIRecordAdapter.OnRecordClickListener() {
                    @Override
                    public void onRecordClick(HistoryRecord record) {
                        if (record == null) return;
                        // 打开历史详情
                        CacheManager.getInstance().put("HISTORY_DETAIL_DATA", record);
                        Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                        startActivity(intent);
                    }
                });
        historyList.setAdapter(historyAdapter);
        // 初始化数据
        updateHistory();
    }

    // ========== 横幅相关 ==========

    /**
     * 初始化横幅
     */
    private void setupBanner() {
        // bannerItems is still null when this adapter is built; the real list arrives later
        // through banner.setDatas in updateBanner.
        bannerAdapter = new BannerImageAdapter<BannerBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.BannerItemData data,
                                   int position, int size) {
                // 图片加载
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext())
                            .load(data.getPic())
                            .into(holder.imageView);
                }
            }
        };

        banner.setAdapter(bannerAdapter);

        banner.setOnBannerListener(new OnBannerListener<BannerBean.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerBean.BannerItemData data, int position) {
                if (data == null) return;
                // 跳转
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().handleItemClick(getActivity(), data.getUrl());
                }
            }
        });

        banner.setIndicator(new CircleIndicator(getContext()));
        // Corners are rounded by 10 dp; the selected dot is 7 dp wide against 6 dp for the others,
        // with both 7 dp high.
        banner.setBannerRound2(SizeUtils.dp2px(10f));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // Requests carousel position 8; the banner shows no data until the response arrives.
        requestCarousel(8);
    }

    /**
     * 刷新横幅
     */
    private void updateBanner() {
        // 过滤横幅数据
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);
        // The check runs on bannerItems after filterBanners has been given the list, so visibility
        // follows whatever that call leaves in it.
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Null until the first successful carousel response, and replaced wholesale by each later one.
     */
    private List<BannerBean.BannerItemData> bannerItems;

    /**
     * 请求轮播图数据
     *
     * @param scenesId 轮播位置
     */
    private void requestCarousel(int scenesId) {
        // Posts position as the only parameter to the carousel path on the ad provider's URL; only
        // onSuccess is handled here.
        HttpRequest.ofPost(ServiceManager.getAdProvider().getUrl(),
                        "application/carousel-chart-list")
                .addParam("position", scenesId)
                .request(new HttpCallback<BannerBean>() {
                    @Override
                    public Class<BannerBean> getClazz() {
                        return BannerBean.class;
                    }

                    @Override
                    public void onSuccess(BannerBean data) {
                        // A null body leaves bannerItems and the banner's current state untouched.
                        if (data == null) {
                            return;
                        }
                        bannerItems = data.getList();
                        updateBanner();
                    }
                });
    }
}
