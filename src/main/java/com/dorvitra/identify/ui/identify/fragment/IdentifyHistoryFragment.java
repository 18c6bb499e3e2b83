/*
 * Hosts the identify home page: a history entry that opens HistoryListActivity, a feed ad, and a
 * child function fragment added into frame_container. onCreateView reads the arguments set by
 * newInstance, then finds views, binds the click, starts ad refresh observation, applies the style
 * and adds the child, in that order, since the later steps use the views found by initViews. The
 * isAIModule flag selects the ad code, whether the history entry shows, which IdentifyHelper flag
 * is observed and whether the add-widget tip may appear. On the first resume a tip may be
 * scheduled three seconds out; onPause cancels it and later resumes post it again until it has
 * run.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.history.AdConfig;
import app.history.IdentifyHelper;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import app.pub.identify.R;
import app.feature.ui.scan.ui.widget.ScanAppWidgetProvider;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryListActivity;
import app.pub.identify.feature.identify.dialog.AddWidgetTipDialog;
import ads.view.FeedAdView;

public class IdentifyHistoryFragment extends BaseFragment {
    private static final String LOG_TAG = IdentifyHistoryFragment.class.getSimpleName();
    /**
     * Defaults to 2 when no argument is given; applyStyleTheme handles 2 through its default
     * branch, like any unlisted value.
     */
    private int indexStyleType = 2;
    private String typeIds;
    private LinearLayout historyRecordLayout;
    private TextView historyContent;
    private ImageView historyIcon;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private FrameLayout frameContainer;
    private FeedAdView feedAdView;
    private boolean isAIModule = false;
    /**
     * Ad code passed to FeedAdView; initViews sets it from isAIModule before any refresh uses it.
     */
    private String feedType = "top_home_feed";
    /**
     * Created once per fragment and reused across view recreations; onDestroyView detaches it from
     * whichever flag it was attached to.
     */
    private Observer<Boolean> feedRefreshObserver;

    private AddWidgetTipDialog tipDialog;
    /**
     * Set on the first onResume so checkWidgetTip runs once per instance.
     */
    private boolean resumedOnce = false;
    /**
     * Pending tip task; it is non-null only from scheduling until it starts running, which lets
     * onResume post it again after a pause.
     */
    private Runnable widgetTipRunnable;

    /**
     * Arguments go in a Bundle so the framework keeps them when the fragment is recreated;
     * onCreateView reads them back with the same keys.
     */
    public static IdentifyHistoryFragment newInstance(int indexStyleType, String typeIds, boolean isAIModule) {
        Bundle bundle = new Bundle();
        IdentifyHistoryFragment fragment = new IdentifyHistoryFragment();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        bundle.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Missing keys fall back to style 2 and isAIModule false; typeIds may be null and is
            // handed unchanged to the child fragment.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        initViews();
        bindHistoryClick();
        observeFeedState();
        applyStyleTheme();
        addContentFragment();
    }

    //数据监听回调
    private void observeFeedState() {
        // Refreshes once now so the ad loads without waiting for a flag change.
        refreshFeedAd();
        //监听闪光灯状态
        try {
            if (isAIModule) {
                if (feedRefreshObserver == null) {
                    feedRefreshObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isOpen) {
                            // Only a true value triggers a refresh; resetting the flag to false
                            // consumes it, and the false callback that follows does nothing, so
                            // one true gives one refresh.
                            if (isOpen != null && isOpen) {
                                IdentifyHelper.getInstance().flashOffLive.setValue(false);
                                refreshFeedAd();
                            }
                        }
                    };
                }
                // Bound to the view lifecycle owner, so updates arrive only while the fragment's
                // view is active.
                IdentifyHelper.getInstance().flashOffLive.observe(getViewLifecycleOwner(), feedRefreshObserver);

            } else {
                if (feedRefreshObserver == null) {
                    feedRefreshObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isOpen) {
                            if (isOpen != null && isOpen) {
                                IdentifyHelper.getInstance().flashOnLive.setValue(false);
                                refreshFeedAd();
                            }
                        }
                    };
                }
                IdentifyHelper.getInstance().flashOnLive.observe(getViewLifecycleOwner(), feedRefreshObserver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void initViews() {
        Button btn = findViewById(R.id.btn);
        btn.setVisibility(View.GONE);
        btn.setOnClickListener(v -> {

        });
        feedAdView = findViewById(R.id.pub_feed_ad_view);
        historyIcon = findViewById(R.id.iv_history_icon);
        historyContent = findViewById(R.id.tv_history_content);
        parentLayout = findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        frameContainer = findViewById(R.id.frame_container);
        historyRecordLayout = findViewById(R.id.ll_history_record);
        // The AI module uses the top_feed code and hides the history entry; otherwise the home
        // feed code is used and the entry is shown.
        if (isAIModule) {
            feedType = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
        } else {
            feedType = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }


    private void refreshFeedAd() {
        // Nothing is done when AdConfig reports homepage ads off.
        if (AdConfig.getInstance().isHomepageAd()) {
            try {
                if (feedAdView != null) {
                    feedAdView.setAdCode(feedType);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void bindHistoryClick() {
        QfqFunctionUtil.setClickEvent(historyRecordLayout, () -> {
            openHistoryPage();
            });
    }

    private void openHistoryPage() {
        Intent intent = new Intent(getContext(), HistoryListActivity.class);
        startActivity(intent);
    }

    private void applyStyleTheme() {
        int color;
        Drawable drawable;
        int resID;
        // Example: 5 and 6 share one text colour, card and page background; 2 and any unlisted
        // value, such as 1 or 7, fall to default, which uses the v2 icon while 4, 5 and 6 use v4.
        switch (indexStyleType) {
            case 3:
                color = getResources().getColor(R.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                resID = R.drawable.pub_identify_4_history_icon_v3;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 4:
                color = getResources().getColor(R.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                resID = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
            case 5:
            case 6:
                color = getResources().getColor(R.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                resID = R.drawable.pub_identify_4_history_icon_v4;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
                break;
            default:
                color = getResources().getColor(R.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                resID = R.drawable.pub_identify_4_history_icon_v2;
                parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
                break;
        }

        try {
            historyRecordLayout.setBackground(drawable);
            historyContent.setTextColor(color);
            historyIcon.setImageResource(resID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void addContentFragment() {
        if (isAdded()) {
            // The child always receives isAIModule false, whatever this fragment's flag; the
            // isAdded check keeps getChildFragmentManager from being used on a detached fragment.
            IdentifyFunctionFragment functionFragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), functionFragment, frameContainer.getId());
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Removes the observer from the same flag chosen in observeFeedState, since isAIModule
            // does not change after onCreateView.
            if (feedRefreshObserver != null) {
                if (isAIModule) {
                    IdentifyHelper.getInstance().flashOffLive.removeObserver(feedRefreshObserver);
                } else {
                    IdentifyHelper.getInstance().flashOnLive.removeObserver(feedRefreshObserver);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The widget tip is checked only on the first resume of this instance. Later resumes only
        // post again a tip that is still pending.
        if (resumedOnce) {
            // handler is inherited unless showWidgetTipDelayed created it; a runnable still set
            // here was cancelled by onPause before it ran, so it is scheduled again with the full
            // three-second delay.
            if (handler != null && widgetTipRunnable != null) {
                handler.postDelayed(widgetTipRunnable, 3000);
            }
            return;
        }
        resumedOnce = true;
        checkWidgetTip();
    }

    @Override
    public void onPause() {
        // Cancels the pending tip so it cannot fire while the page is paused; the runnable stays
        // set so onResume can post it again.
        if (handler != null && widgetTipRunnable != null) {
            handler.removeCallbacks(widgetTipRunnable);
        }
        super.onPause();
    }

    private void checkWidgetTip() {
        if (!isAIModule) {
            if (ServiceManager.getAppService() != null && ServiceManager.getAppService().isWidgetTipEnabled()) {

                // Vivo and Xiaomi ROMs never get the tip, even with the service flag on.
                if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
                    return;
                }

                showWidgetTipDelayed(getContext());
            }
        }
    }

    private void showWidgetTipDelayed(Context context) {
        // Nothing is scheduled when ScanAppWidgetProvider reports the widget as added.
        boolean isAdded = ScanAppWidgetProvider.isWidgetAdded(context);

        if (!isAdded) {
            //延迟三秒
            if (handler == null) {
                handler = new Handler();
            }
            widgetTipRunnable = new Runnable() {
                @Override
                public void run() {
                    // Cleared first so onResume stops reposting once the task has run, whether or
                    // not the dialog ends up shown.
                    widgetTipRunnable = null;
                    if (tipDialog == null) {
                        tipDialog = new AddWidgetTipDialog();
                    }
                    // 延迟期间页面可能已离开
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                        // The dialog instance is reused, and the check on its own isAdded keeps it
                        // from being shown twice under the tag appWidgetTip.
                        tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            };
            handler.postDelayed(widgetTipRunnable, 3000);
        }
    }

}
