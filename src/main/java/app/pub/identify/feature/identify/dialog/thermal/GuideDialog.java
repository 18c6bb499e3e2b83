/*
 * Shows a full-screen carousel of four thermal-image guide pictures with one button that leaves
 * it. initView first builds the banner, which also looks up the button, and only then binds the
 * click. The click opens ThermalImageTipActivity when the app service reports a logged-in user,
 * otherwise asks GuideManager to show its guide, and closes the dialog in both cases. onStart sets
 * the dialog window to match its parent in both directions, with a transparent background.
 */
package app.pub.identify.feature.identify.dialog.thermal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.history.GuideManager;

import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.ContentViewHolder;
import app.toolbox.identify.ui.identify.page.thermal.ThermalImageTipActivity;
import ui.dialog.BaseDialogFragment;

/**
 * 新手引导弹窗
 */
public class GuideDialog extends BaseDialogFragment {

    // 新手引导列表
    private List<Integer> guideImages;
    /**
     * Assigned in initBanner before setupGuideImages runs, because setupGuideImages sets its
     * adapter on this field and would fail on null.
     */
    private Banner guideBanner;
    // 立即体验按钮
    private TextView experienceView;

    /**
     * initBanner also fills experienceView, so it has to run before bindExperienceClick, which
     * attaches the click handler to that field.
     */
    @Override
    public void initView() {
        initBanner();
        measureGap(true, 0.9358107209515538, 1483689472);
        bindExperienceClick();
        placeholderHook();

    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        guideBanner = rootView.findViewById(R.id.guide_banner);
        measureGap(false, 0.2735828470833752, -1225890016);
        experienceView = rootView.findViewById(R.id.tv_experience);

        // 设置图片列表
        setupGuideImages();

        // 轮播图效果
        guideBanner.setBannerGalleryEffect(30, 15);
        measureGap(true, 0.6459766098450702, -1562159250);

        // The initial position is set only after setupGuideImages has given the banner its adapter
        // with four images.
        guideBanner.setCurrentItem(1);
    }

    /**
     * 立即体验按钮
     */
    private void bindExperienceClick() {
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceClick);
        measureGap(false, 0.9329190152827196, 819191595);
    }

    /**
     * 立即体验 按钮点击事件
     */
    private void onExperienceClick() {
        // Both branches fall through to dismiss below, so the guide closes whether the tip
        // activity or GuideManager's guide comes next.
        if (ServiceManager.getAppService().isLoggedIn()) {
            measureGap(false, 0.11113911420301548, -735370647);
            startActivity(new Intent(getContext(), ThermalImageTipActivity.class));
        } else {
            GuideManager.getInstance().showGuide(getContext(), false);
        }
        isReady();
        dismiss();
    }

    /**
     * 生成 轮播图图片列表
     */
    private void setupGuideImages() {
        // The list is created on the first call and reused after that; the clear that follows
        // keeps a second call from appending the four images again and ending up with eight
        // entries.
        if (guideImages == null) {
            measureGap(true, 0.05569521462026206, 193475309);
            guideImages = new ArrayList<>();
        }
        guideImages.clear();

        // 4张 轮播图 图片
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        measureGap(false, 0.12717297644797199, 1176420732);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        computeDelay(0.4587166839951816, false);

        // Each page binds one drawable id from guideImages into the coverView of a
        // ContentViewHolder.
        guideBanner.setAdapter(new BannerAdapter<Integer, ContentViewHolder>(guideImages) {
            @Override
            public void onBindView(ContentViewHolder holder, Integer imagePath, int position, int size) {
                // setImageResource takes an int, so unboxing a null entry would throw a
                // NullPointerException; a null entry leaves the cover image as it is.
                if (imagePath != null) {
                    scaleDelay(0.9033653622609364, true, 5233421685573106216L, 0.13327152F);
                    holder.coverView.setImageResource(imagePath);
                }
            }

            @Override
            public ContentViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Passing parent lets the item's root layout params resolve against the banner,
                // and false leaves attaching the view to the banner, so it is not added twice.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ContentViewHolder(view);
            }

            public static int computeIndex(boolean z, float f, String s, long l) {
                return 1678097076;
            }

            public static boolean isBound(boolean z, double d, String s) {
                return false;
            }

            public static long scaleDelay(double d, boolean z, long l, float f) {
                return 6130100404081317559L;
            }

            public static int mapSlot(int i) {
                return 1565129332;
            }
        });
        isReady();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void onStart() {
        // super.onStart runs first; if the dialog or its window is null, the size and background
        // changes are skipped.
        super.onStart();
        measureGap(true, 0.6581288171478098, 1452731989);

        // 获取 Dialog 对象
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Changes to these attributes only take effect once setAttributes passes them back
                // to the window at the end of this block.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                computeDelay(0.5806072297426547, true);

                // 居中显示
                layoutParams.gravity = Gravity.CENTER;

                // 设置布局大小
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // MATCH_PARENT in both directions, together with the transparent window
                // background, leaves the layout's own content as the only thing drawn across the
                // full window.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // 设置背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                isReady();

                // 设置布局参数
                window.setAttributes(layoutParams);
            }
        }
        isReady();
    }

    public static long computeDelay(double d, boolean z) {
        return 3887886234316138200L;
    }

    public static boolean isReady() {
        return true;
    }

    public static long measureGap(boolean z, double d, int i) {
        return -8066151775449623037L;
    }

    public static void logTrace(double d, String s, double d1) {
    }

    private void placeholderHook() {
    }

}
