/*
 * Builds the home screen: onCreateView registers with EventBus, looks up the views, wires the
 * clicks and fills the page. Four grids (top, tool, count, gameplay) get fixed OnboardingItem
 * lists, and each card's numeric id goes unchanged to FeatureNavigator.openFeature when tapped.
 * The banner is filled later, when a carousel POST request answers, and its list is filtered
 * before display. Visibility changes go through two ConstraintSet copies cloned in bindViews, so
 * bindViews must run before loadPageContent. On the first resume, tasks that need a login are
 * queued; the newcomer welfare path can end in a one-time guide over the measure card that shows
 * an ad and then checks camera permission before opening height measurement.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ToastHelper;
import app.common.HttpRequest;

import app.popup.PopupBuilder;

import app.history.AdConfig;
import app.history.FeatureNavigator;
import app.history.IdentifyHelper;
import app.history.TokenManager;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import app.ads2.VideoEventHelper;

import com.bumptech.glide.Glide;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

import event.CloseEvent;

import config.FeatureFlags;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import support.ClosableCallback;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import com.example.app.ui.app.identify.index.IndexTopAdapter;
import com.example.app.ui.app.identify.index.IndexToolAdapter;
import com.example.app.ui.app.identify.index.IndexCountAdapter;
import app.scan.module.ui.module.identify2.measure.BodyHeightMeasureActivity;
import app.client.module.ui.module.activity.vip.PayActivity;
import com.landerex.identify.feature.identify.ui.dialog.LoadingDialogFragment;
import com.app.pub.feature.pub.checkin.ui.CheckInDialogFragment;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import app.pub.identify.feature.identify.ui.newcomer.NewcomerWelfareDialog;
import app.identify.core.ui.widget.SignInEntranceView;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.identify.pub.ui.widget.guide.MeasureEnterGuideView;
import app.onboarding.model.OnboardingItem;
import app.onboarding.model.BannerBean;

/**
 * 首页
 */
public class IndexFragment extends BaseFragment {
    private CheckInDialogFragment pageHelper;

    private NestedScrollView scrollView;
    private ImageView vipEntrance;
    private ConstraintLayout contentLayout;
    private Banner banner;
    private RecyclerView topList, toolList, countList, gameplayList;
    private TextView titleView;
    private ImageView redPacketEntrance;
    private SignInEntranceView signInView;
    private Group redPacketGroup;
    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in bindViews; loadPageContent sets visibility on this set and
     * applies the whole set back, rather than changing the views directly.
     */
    private ConstraintSet parentConstraints;
    /**
     * Cloned from contentLayout in bindViews; refreshBanner shows or hides the banner through this
     * set.
     */
    private ConstraintSet contentConstraints;

    private final String tag = IndexFragment.class.getSimpleName();

    /**
     * Goes up by one on each title tap and is added to the loading dialog's tag, so each show gets
     * a new tag; for example, the third tap uses tag "正在处理2".
     */
    private int processCount = 0;
    private CameraTipDialog cameraPermissionDialog;
    private LoadingDialogFragment processingDialog;

    /**
     * Makes checkPendingDialogs run only on the first onResume of this instance; nothing resets
     * it.
     */
    private boolean hasResumed = false;

    private BannerAdapter bannerAdapter;
    /**
     * Stays null until requestCarousel succeeds. setupBanner passes it to the adapter while it is
     * still null, and refreshBanner later pushes the new list with setDatas.
     */
    private List<BannerBean.BannerItemData> bannerItems;

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static IndexFragment newInstance() {
        IndexFragment fragment = new IndexFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreateView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: the click binding and the content loading use the views and
        // ConstraintSets that bindViews assigns.
        bindViews();
        bindClickListeners();
        loadPageContent();
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy, matching the register in onCreateView, so eventMessage can
        // still arrive while the fragment's view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 绑定视图元素，初始化控件实例
     */
    private void bindViews() {
        scrollView = findViewById(R.id.nested_scroll_view);

        vipEntrance = findViewById(R.id.iv_vip_enter);
        contentLayout = findViewById(R.id.cl_content);
        banner = findViewById(R.id.banner);
        topList = findViewById(R.id.rv_top);
        toolList = findViewById(R.id.rv_tool);
        countList = findViewById(R.id.rv_count);
        gameplayList = findViewById(R.id.rv_gameplay_effects);
        titleView = findViewById(R.id.tv_title);
        signInView = findViewById(R.id.sign_in_entrance_view);

        redPacketEntrance = findViewById(R.id.iv_red_packet_entrance);
        redPacketGroup = findViewById(R.id.red_packet_entrance_group);
        parentLayout = findViewById(R.id.cl_parent);

        // clone copies the inflated layout's current constraints, and a later applyTo writes all
        // of them back, so the copy must be taken after the views exist.
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);

        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
    }

    /**
     * 绑定点击事件监听器
     */
    private void bindClickListeners() {
        // 点击会员入口
        QfqFunctionUtil.setClickEvent(vipEntrance, () -> openVipPage());

        // Each tap on the title shows the loading dialog through onProcessingClick.
        titleView.setOnClickListener(v -> onProcessingClick(v));

        QfqFunctionUtil.setClickEvent(redPacketEntrance, () -> onRedPacketClick());
    }

    /**
     * 加载页面内容，同步各个模块数据
     */
    private void loadPageContent() {

        // 根据登录状态显示或隐藏会员入口
        if (ServiceManager.getAppService() != null && ServiceManager.getAppService().isLogin()) {
            // When logged in, both the VIP entrance and the red packet group are shown. When
            // logged out they become INVISIBLE rather than GONE, so they keep their space and the
            // layout does not shift.
            parentConstraints.setVisibility(vipEntrance.getId(), View.VISIBLE);
            parentConstraints.setVisibility(redPacketGroup.getId(), View.VISIBLE);
        } else {
            parentConstraints.setVisibility(vipEntrance.getId(), View.INVISIBLE);
            parentConstraints.setVisibility(redPacketGroup.getId(), View.INVISIBLE);
        }
        // Nothing changes on screen until the edited set is applied to parentLayout.
        parentConstraints.applyTo(parentLayout);


        setupBanner();
        setupTopList();

        setupToolList();


        setupCountList();



        // 玩法效果列表
        setupGameplayList();


        // The sign-in view gets this fragment and the child fragment manager only for a logged-in
        // user; otherwise it is left without them.
        if (ServiceManager.getAppService().isLogin()) {
            if (signInView != null) {
                signInView.setSignData(this);
                signInView.setFragmentManager(getChildFragmentManager());
            }
        }

        // 获取轮播数据
        requestCarousel(8);


        // Token types 1, 2 and 3 are each checked and refreshed on their own. The callback is
        // null, so loading does not wait for the refresh.
        if (TokenManager.getInstance().isTokenExpired(1)) {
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
     * 设置玩法效果列表
     */
    private void setupGameplayList() {
        int spacing = SizeUtils.dp2px(12);
        // Two columns with 12dp spacing; the span count given to the decoration matches the
        // GridLayoutManager's span count.
        gameplayList.addItemDecoration(new GridSpacingDecoration(spacing, 2, false));
        gameplayList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        IndexToolAdapter gameplayAdapter = new IndexToolAdapter();
        // Like the other grids, a tap gives the tapped item's id, which onGameplayClick forwards
        // to openFunction.
        gameplayAdapter.setListener(this::onGameplayClick);
        gameplayList.setAdapter(gameplayAdapter);

        List<OnboardingItem> items = new ArrayList<>();
        // Ids 10 and 9 are the feature indexes sent to openFunction. This constructor takes a
        // title, a subtitle, and the paths of an animation's json file and images folder.
        items.add(new OnboardingItem(10,
                getString(R.string.pub_identify_cartoon_face),
                getString(R.string.pub_identify_cartoon_header),
                "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));
        items.add(new OnboardingItem(9,
                getString(R.string.pub_identify_age_change),
                getString(R.string.pub_identify_different_age_profile),
                "lottie/index/index_age_change_lottie/data.json",
                "lottie/index/index_age_change_lottie/images"));

        gameplayAdapter.setItems(items);
    }


    /**
     * 设置计数功能列表
     */
    private void setupCountList() {
        // Three columns, with a 10dp decoration spacing for the same span count of 3.
        countList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        IndexCountAdapter countAdapter = new IndexCountAdapter();
        countAdapter.setListener(position -> onCountItemClick(position));
        countList.setAdapter(countAdapter);

        List<OnboardingItem> countItems = new ArrayList<>();
        // Only the first count item uses an animation; 1202 and 1203 use the constructor that
        // takes a drawable sample image instead.
        countItems.add(new OnboardingItem(1201,
                getString(R.string.pub_identify_count_rebar),
                "lottie/index/index_rebar_lottie/data.json",
                "lottie/index/index_rebar_lottie/images"));
        countItems.add(new OnboardingItem(1202,
                getString(R.string.pub_identify_count_bamboo_stick),
                R.drawable.pub_identify_4_count_bamboo_stick_sample));
        countItems.add(new OnboardingItem(1203,
                getString(R.string.pub_identify_count_legumes),
                R.drawable.pub_identify_4_count_legumes_sample));

        countAdapter.setItems(countItems);
    }

    /**
     * 设置工具功能列表
     */
    private void setupToolList() {

        int spacing = SizeUtils.dp2px(12);
        toolList.addItemDecoration(new GridSpacingDecoration(spacing, 2, false));
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter toolAdapter = new IndexToolAdapter();
        toolAdapter.setListener(this::onToolItemClick);
        toolList.setAdapter(toolAdapter);

        List<OnboardingItem> toolItems = new ArrayList<>();
        // The list order is the display order, so the tool cards show ids 5, 4, 6, 3 and 1 in that
        // order; reordering the list changes the grid but not which feature each card opens.
        toolItems.add(new OnboardingItem(5,
                getString(R.string.pub_identify_animal_identify),
                getString(R.string.pub_identify_identify_animal_desc), "lottie/index/index_animal_lottie/data.json",
                "lottie/index/index_animal_lottie/images"));
        toolItems.add(new OnboardingItem(4,
                getString(R.string.pub_identify_plant_identify),
                getString(R.string.pub_identify_identify_plant_desc), "lottie/index/index_plant_lottie/data.json",
                "lottie/index/index_plant_lottie/images"));
        toolItems.add(new OnboardingItem(6,
                getString(R.string.pub_identify_car_identify),
                getString(R.string.pub_identify_identify_car_desc), "lottie/index/index_car_lottie/data.json",
                "lottie/index/index_car_lottie/images"));
        toolItems.add(new OnboardingItem(3,
                getString(R.string.pub_identify_fruit_identify),
                getString(R.string.pub_identify_identify_fruit_desc), "lottie/index/index_fruit_lottie/data.json",
                "lottie/index/index_fruit_lottie/images"));
        toolItems.add(new OnboardingItem(1,
                getString(R.string.pub_identify_scan_qrcode),
                getString(R.string.pub_identify_scan_qrcode_desc), "lottie/index/index_qr_code_lottie/data.json",
                "lottie/index/index_qr_code_lottie/images"));

        toolAdapter.setItems(toolItems);
    }

    /**
     * 设置轮播广告，初始化适配器和监听器
     */
    private void setupBanner() {
        // The adapter is built with bannerItems, which is still null at this point. onBindView
        // loads a picture only when the item has a non-empty pic URL; otherwise the holder's image
        // is left as it is.
        bannerAdapter = new BannerImageAdapter<BannerBean.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(IndexFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerBean.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerBean.BannerItemData data, int position) {
                // A tap sends a non-empty url to FeatureNavigator.handleItemClick; a null item or
                // an empty url is ignored.
                if (data == null) return;
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().handleItemClick(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // Gives the banner 10dp rounded corners. The selected indicator dot is white and 7dp wide,
        // the others are grey and 6dp, and all are 7dp high.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8).setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6)).setIndicatorHeight(SizeUtils.dp2px(7));
    }

    /**
     * The four click handlers all forward to openFunction; each adapter has its own hook, so one
     * grid can change without touching the others.
     */
    private void onToolItemClick(int index) {
        openFunction(index);
    }

    private void onCountItemClick(int index) {
        openFunction(index);
    }

    private void onGameplayClick(int index) {
        openFunction(index);
    }

    private void onMeasureItemClick(int index) {
        openFunction(index);
    }

    /**
     * 打开对应功能
     *
     * @param index 功能索引
     */
    private void openFunction(int index) {
        // The index is passed on unchanged; for example, the plant card sends 4 and the red packet
        // entrance sends 13.
        FeatureNavigator.getInstance().openFeature(getActivity(), index);
    }


    private void setupTopList() {
        topList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        IndexTopAdapter topAdapter = new IndexTopAdapter();
        // The measure card (id 7) comes first in this list, which showMeasureGuide depends on when
        // it targets child 0.
        topAdapter.setListener(this::onMeasureItemClick);
        topList.setAdapter(topAdapter);

        List<OnboardingItem> topItems = new ArrayList<>();
        topItems.add(new OnboardingItem(7,
                getResources().getString(R.string.pub_identify_measure), "lottie/index/index_ar_lottie/data.json",
                "lottie/index/index_ar_lottie/images"));
        topItems.add(new OnboardingItem(2,
                getResources().getString(R.string.pub_identify_word_identify),
                "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));
        topAdapter.setItems(topItems);
    }


    /**
     * 打开相机，检查权限或引导用户开启
     */
    private void checkCameraAndOpen() {
        // If the camera permission is already granted, the camera opens at once. Otherwise the tip
        // dialog is shown with index 7, the only index whose positive result goes on to
        // openCamera.
        if (PermissionUtils.isGranted("CAMERA")) {
            openCamera();
        } else {
            showCameraPermissionTip(7);
        }
    }

    private void showCameraPermissionTip(int index) {
        // The dialog is created on first use and reused after that.
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraTipDialog();
        }

        // The listener is set again on each call, so it uses the index of the latest request; a
        // false result, or any index other than 7, does nothing.
        cameraPermissionDialog.setResultListener(res -> {
            if (res) {
                if (index == 7) {
                    openCamera();
                }
            }
        });

        // Shows only while the fragment is attached, its child manager is alive and the dialog
        // isn't already added, so repeated requests don't stack copies.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }


    private void requestCarousel(int position) {
        // POSTs the position to the carousel endpoint on the ad provider's base URL. Only getClazz
        // and onSuccess are overridden, so a failed request leaves the banner as it is.
        HttpRequest.ofPost(ServiceManager.getAdProvider().getBaseUrl(), "application/carousel-chart-list").addParam("position", position)
                .request(new HttpService.HttpCallback<BannerBean>() {

                    @Override
                    public Class<BannerBean> getClazz() {
                        // Tells the HTTP layer which type to parse the response body into.
                        return BannerBean.class;
                    }

                    @Override
                    public void onSuccess(BannerBean data) {
                        // A null response is ignored. A non-null response replaces bannerItems
                        // even when its list is null, and refreshBanner then hides the banner.
                        if (data != null) {
                            bannerItems = data.getList();
                            refreshBanner();
                        }
                    }
                });
    }


    private void refreshBanner() {
        // filterBanners runs before the empty check, so the check sees the list in whatever state
        // that call leaves it.
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);

        // A null or empty list makes the banner GONE, so it gives up its space; otherwise the
        // banner is shown and given the list.
        if (null == bannerItems || bannerItems.size() <= 0) {
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        } else {
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (null != banner) {
                banner.setDatas(bannerItems);
            }
        }
        // The set is applied in both branches, so the visibility chosen above always takes effect.
        contentConstraints.applyTo(contentLayout);

    }


    private void openCamera() {
        // Height measurement needs motion sensors. When they are present, the activity starts with
        // isGroundMode and isExperience both set to true; otherwise a toast shows the error text.
        if (IdentifyHelper.getInstance().hasMotionSensors(getContext())) {
            Intent intent = new Intent(getContext(), BodyHeightMeasureActivity.class);
            intent.putExtra("isGroundMode", true);
            intent.putExtra("isExperience", true);
            getContext().startActivity(intent);
        } else {
            // The resource string is stored in Base64 and decoded before it is shown.
            ToastHelper.showToast(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_senor_error_message)));
        }
    }


    /**
     * 检查待处理的对话框，并根据条件展示引导或福利弹窗
     */
    private void checkPendingDialogs() {
        // Both checks need a login and work independently, so both tasks can be queued; the
        // membership page comes first.
        if (ServiceManager.getAppService() != null && ServiceManager.getAppService().isLogin()) {
            // The membership page is queued only when FeatureFlags.splashShown is false and
            // AdConfig enables the membership page.
            if (!FeatureFlags.splashShown && AdConfig.getInstance().getMembershipPage()) {
                enqueueTask(() -> openMeasureAndRefresh());
            }

            if (!FeatureFlags.welfareShown) {
                enqueueTask(() -> showNewcomerWelfareDelayed());
            }
        }
    }

    /**
     * PayActivity is started and scheduleNextTask is called straight away, without waiting for
     * that activity to close.
     */
    private void openMeasureAndRefresh() {
        PayActivity.start(getContext());

        scheduleNextTask();
    }

    private void showNewcomerWelfareDelayed() {
        showNewcomerWelfare();
    }


    private void onRedPacketClick() {
        openFunction(13);
    }


    /**
     * 显示新手福利弹窗
     */
    private void showNewcomerWelfare() {
        // Every path through this method reaches scheduleNextTask once. In the dialog path this
        // happens in the close callback, so any new branch must also call it, or whatever
        // enqueueTask and scheduleNextTask coordinate never sees this task finish.
        if (AdConfig.getInstance().isNewPeopleGift()) {
            // 检查是否已展示过
            if (!MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false)) {
                // When a type is not 1, its ad value (1, 2 or 3) chooses which video service
                // method handleWelfareReward calls. The gift and the experience function are
                // handled separately, so both can run.
                if (AdConfig.getInstance().getNewPeopleGiftAdType() != 1) {
                    handleWelfareReward(AdConfig.getInstance().getNewPeopleGiftAd(), AdConfig.getInstance().getNewPeopleGiftPageType());
                }

                if (AdConfig.getInstance().getExperienceFunctionAdType() != 1) {
                    handleWelfareReward(AdConfig.getInstance().getExperienceFunctionAd(), AdConfig.getInstance().getExperienceFunctionPageType());
                }
                // 标记为已展示，后续不再弹出
                MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);


                // The shown flag is written before the dialog is attempted, so the welfare won't
                // appear again even if it can't be shown this time.
                NewcomerWelfareDialog welfareDialog = new NewcomerWelfareDialog();
                welfareDialog.setRewardCallback(new ClosableCallback() {
                    @Override
                    public void close() {
                        // close may run after the fragment has detached, so the success toast is
                        // shown only while a context exists; its text is decoded from Base64.
                        if (getContext() != null) {
                            ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_get_the_success)));
                        }

                        // The next task is scheduled before the measure guide, so the guide shows
                        // alongside whatever the next task opens.
                        scheduleNextTask();
                        if (AdConfig.getInstance().isExperienceFunction()) {
                            showMeasureGuideIfNeeded();
                        }
                    }
                });
                // If the dialog can't be shown now, the task ends at once instead of waiting for a
                // close that will never come.
                if (isAdded() && !getChildFragmentManager().isDestroyed() && !welfareDialog.isAdded()) {
                    welfareDialog.showDialog(getChildFragmentManager());
                } else {
                    scheduleNextTask();
                }
            } else {
                scheduleNextTask();
            }

        } else {
            // 如果福利不需要展示，尝试展示经验功能指引
            if (AdConfig.getInstance().isExperienceFunction()) {
                // With the newcomer gift off, the measure guide can still show, and the next task
                // is scheduled right after that.
                showMeasureGuideIfNeeded();
            }
            scheduleNextTask();
        }
    }

    private void showMeasureGuideIfNeeded() {
        // A missing key reads as false. The flag is set before the guide is drawn, so the guide is
        // tried only once even if it fails to show.
        boolean isShown = MMKV.defaultMMKV().decodeBool("IS_SHOW_MEASURE_GUIDE_VIEW", false);
        if (!isShown) {
            MMKV.defaultMMKV().encode("IS_SHOW_MEASURE_GUIDE_VIEW", true);
            if (scrollView != null) {
                // Scrolling to the top puts the measure card on screen. post waits for a layout
                // pass before its position is read.
                scrollView.scrollTo(0, 0);
            }
            topList.post(() -> showMeasureGuide());
        }
    }

    private void showMeasureGuide() {
        // child 0 is taken to be the measure card, since it comes first in topList.
        // getGlobalVisibleRect fills the card's on-screen bounds, which the guide uses to place
        // its highlight.
        View view = topList.getChildAt(0);
        Rect targetRect = new Rect();
        // 获取指定view的位置范围
        view.getGlobalVisibleRect(targetRect);
        String message = "rect--->" + targetRect;
        MeasureEnterGuideView guideView = new MeasureEnterGuideView(getContext());
        if (getActivity() != null) {
            // The guide is added over the activity's content view. Nothing is shown if the
            // fragment has no activity.
            guideView.show((ViewGroup) getActivity().findViewById(android.R.id.content), targetRect, new MeasureEnterGuideView.GuideListener() {
                @Override
                public void onGuideAction() {
                    ToastHelper.showToast(getString(R.string.pub_identify_watch_video_to_experience_function));
                    // With experience ad type 1, a reward ad is shown using three title keys.
                    // onResponse moves on to checkCameraAndOpen whatever isSuccess is.
                    if (AdConfig.getInstance().getExperienceFunctionAdType() == 1) {
                        PopupBuilder builder = new PopupBuilder(getActivity());
                        builder.setTitles("experienceFunction_reward", "experienceFunction_fullscreen", "experienceFunction_interaction");

                        ServiceManager.getSplashService().showRewardAd(builder, new AdCallbacks.VideoCallback() {
                            @Override
                            public void onVideoShow(String showType) {
                                // Each video callback forwards the event to VideoEventHelper, with
                                // the callback itself as the source.
                                VideoEventHelper.notifyVideoShow(this, showType);
                            }

                            @Override
                            public void onVideoSkip() {
                                VideoEventHelper.notifyVideoSkip(this);
                            }

                            @Override
                            public void onRewardVerify() {
                                VideoEventHelper.notifyRewardVerify(this);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                VideoEventHelper.notifyVideoBarClick(this);
                            }

                            @Override
                            public void onResponse(boolean isSuccess, String message) {
                                checkCameraAndOpen();
                            }
                        });
                    } else {
                        // For other types, the experience ad value picks the ad. The value 1 asks
                        // for a large popup and any other value a small one; 3 shows an
                        // interstitial, and any other value shows the alternate reward ad.
                        int adType = AdConfig.getInstance().getExperienceFunctionAd();

                        PopupBuilder builder = new PopupBuilder(getActivity());
                        builder.setMessage(AdConfig.getInstance().getExperienceFunctionPageType());

                        if (adType != 1) {
                            builder.setLarge(false);
                        } else {
                            builder.setLarge(true);
                        }
                        if (adType == 3) {

                            ServiceManager.getSplashService().showInterstitialAd(builder, new AdCallbacks.SplashCallback() {
                                @Override
                                public void onAdShow() {
                                    // The splash callbacks forward each event to AdEventNotifier,
                                    // with the callback as the source.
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
                                public void onError(int code, String message) {
                                    AdEventNotifier.notifyError(this, code, message);
                                }

                                @Override
                                public void onResponse(boolean isSuccess, String message) {
                                    AdEventNotifier.notifyResponse(this, isSuccess, message);
                                }

                                @Override
                                public void onReady(boolean isReady) {
                                    // Camera checking starts from onReady whatever isReady is, so
                                    // the flow goes on even when the ad isn't ready.
                                    checkCameraAndOpen();
                                }
                            });

                        } else {
                            ServiceManager.getSplashService().showRewardAdAlt(builder, new AdCallbacks.VideoCallback() {
                                @Override
                                public void onVideoShow(String showType) {
                                    VideoEventHelper.notifyVideoShow(this, showType);
                                }

                                @Override
                                public void onVideoSkip() {
                                    VideoEventHelper.notifyVideoSkip(this);
                                }

                                @Override
                                public void onRewardVerify() {
                                    VideoEventHelper.notifyRewardVerify(this);
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    VideoEventHelper.notifyVideoBarClick(this);
                                }

                                @Override
                                public void onResponse(boolean isSuccess, String message) {
                                    // As in the first reward branch, any response leads on to the
                                    // camera check.
                                    checkCameraAndOpen();
                                }
                            });
                        }

                    }
                }
            });
        }
    }


    private void onProcessingClick(View view) {
        // The loading dialog is created once and reused; each show uses a new tag built from
        // processCount.
        if (processingDialog == null) {
            processingDialog = new LoadingDialogFragment();
        }
        processingDialog.show(getChildFragmentManager(), "正在处理" + processCount);
        processCount++;
    }

    private void openVipPage() {
        PayActivity.start(getContext());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from PayActivity, do not queue the dialogs again.
        if (hasResumed) return;
        hasResumed = true;
        checkPendingDialogs();
    }

    /**
     * Events are delivered on the main thread, so the enqueued work can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(CloseEvent closeEvent) {
        // Reacts only to a non-empty OPEN_NEWCOMER_WELFARE_EVENT while logged in. The stored shown
        // flag still stops a welfare that has already been displayed.
        if (closeEvent != null && !StringUtils.isEmpty(closeEvent.type)) {
            if (closeEvent.type.equals("OPEN_NEWCOMER_WELFARE_EVENT") && ServiceManager.getAppService().isLogin()) {
                enqueueTask(() -> showNewcomerWelcome());
            }
        }

    }

    /**
     * Only delegates, so tasks queued from the event and from checkPendingDialogs run the same
     * welfare logic.
     */
    private void showNewcomerWelcome() {
        showNewcomerWelfare();
    }


    /**
     * 处理奖励逻辑
     *
     * @param adType 广告类型
     * @param name   页面类型
     */
    private void handleWelfareReward(int adType, String name) {
        // Ad values 1, 2 and 3 open the primary, secondary and tertiary video, each with the page
        // type name. Any other value does nothing.
        switch (adType) {
            case 1:
                ServiceManager.getVideoService().openPrimary(getActivity(), name);
                break;
            case 2:
                ServiceManager.getVideoService().openSecondary(getActivity(), name);
                break;
            case 3:
                ServiceManager.getVideoService().openTertiary(getActivity(), name);
                break;
        }
    }

}
