/*
 * Renders one TTFeedAd into a host container. renderFeedAd picks a layout from the ad's image
 * mode, and inflateAdLayout either reuses a tagged layout already in the container or inflates a
 * new one, returning the tag resource under which that layout can be found. One of bindImageAd,
 * bindVideoAd or bindGroupAd then looks up child views by tag strings into a fresh holder and
 * builds a MediationViewBinder from their ids. Each hands off to bindAdView, which wires dislike,
 * registers click views with the NativeAd2 and fills text and icon. inflateAdLayout must run
 * first, because the bind methods find their layout root through the tag it returns.
 */
package ad.feed;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.base.common.BaseApplication;
import app.base.common.R;

import app.util.DisplayUtils;

import app.ad.sdk.NativeAdContract;

import text.StringDecoder;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * # Feed广告渲染
 */
public class FeedAdRenderer {
    private static final String placeholderText = StringDecoder.decode(new byte[]{},
            new byte[]{});

    // Feed ViewHolder基类
    public static class FeedViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public TextView sourceView;
        public ImageView iconImage;
        /**
         * Typed as View because the layout may use a Button or a plain TextView. When it is null,
         * bindAdView makes the other content views clickable instead.
         */
        public View callToActionView;
        /**
         * Assigned by bindImageAd and bindGroupAd. bindAdView takes the binder as its own argument
         * and does not read this field.
         */
        public MediationViewBinder binder;
        public View dislikeView;
        /**
         * Cleared and brought to the front before its id goes to the binder, so a logo added later
         * for this ad sits above its siblings.
         */
        public ViewGroup logoLayout;

        private FeedViewHolder() {
        }

        public static int holderCode(double d) {
            return 1979717168;
        }

        public static boolean holderFlag(boolean z) {
            return true;
        }

        public static boolean holderCheck(long l, double d, double d1) {
            return true;
        }

        public static float holderRatio() {
            return 0.57963187F;
        }
    }

    // 大图/小图布局
    public static class ImageViewHolder extends FeedViewHolder {
        /**
         * After binding, loaded with the URL of the first entry in the ad's image list. It is also
         * a click target when there is no call-to-action view.
         */
        public ImageView mainImage;

        private ImageViewHolder() {
        }

        public static void imageNoop(String s, float f, double d, float f1) {
        }

        public static String imageText(float f) {
            return "";
        }

        public static double imageRatio(boolean z, boolean z1, String s) {
            return 0.08597742608031289;
        }

        public static float imageScale(String s, float f) {
            return 0.80717766F;
        }
    }

    // 视频布局
    public static class VideoViewHolder extends FeedViewHolder {
        /**
         * Container whose id goes to the binder as the media view. In the shared layout
         * bindVideoAd may create it on the fly.
         */
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }

        public static String videoText(long l, float f, long l1, int i) {
            return "";
        }

        public static String videoLabel(long l, boolean z) {
            return "";
        }

        public static double videoRatio() {
            return 0.828721269512054;
        }

        public static void videoNoop(String s) {
        }
    }

    // 组图布局
    public static class GroupViewHolder extends FeedViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }

        public static double groupRatio(double d) {
            return 0.4613372352583561;
        }

        public static boolean groupFlag(int i, long l) {
            return false;
        }

        public static float groupScale() {
            return 0.7304045F;
        }

        public static int groupCode(float f) {
            return -1506327903;
        }
    }

    /**
     * Looks first for a view tagged with the shared "all" tag. If found, that layout is reused and
     * the "all" resource id is returned, so later lookups go through it. Otherwise it looks for
     * the type-specific tag and, if that is also absent, clears the container and inflates
     * layoutRes. Example: a small-image ad in an empty container inflates qfq_ad_small_pic and
     * returns qfq_tag_gm_native_type_small. The inflated layout must carry that tag for the bind
     * methods to find their root.
     */
    private static int inflateAdLayout(Activity activity, ViewGroup group, int type, int layoutRes) {
        // 已有通用布局时复用，否则按广告类型查找或填充布局
        Resources resources = BaseApplication.instance.getResources();
        int allType = R.string.qfq_tag_gm_native_type_all;
        int newType = type;
        // The shared layout takes priority, so a container holding it is never replaced, whatever
        // the image mode.
        View adView = group.findViewWithTag(resources.getString(allType));
        if (adView != null) {
            alwaysTrue();
            newType = allType;
        } else {
            adView = group.findViewWithTag(BaseApplication.instance.getResources().getString(type));
        }
        // 根据类型填充
        if (null == adView) {
            alwaysTrue();
            // Clearing first keeps a previous ad's layout of another type from staying beside the
            // new one.
            group.removeAllViews();
            // Inflating with the container as parent but attachToRoot false gives the view the
            // container's layout params, and addView then attaches it once.
            group.addView(LayoutInflater.from(BaseApplication.instance).inflate(layoutRes, group, false));
        }
        // This is a string resource id, not a view. Callers resolve it with getString to locate
        // the layout root by tag.
        return newType;
    }

    /**
     * Works on a holder already filled by one of the bind methods. Despite its name, adType here
     * receives the tag resource id returned by inflateAdLayout, not the SDK ad type, and it is
     * used only to find the tagged layout inside rootView. rootView is the container passed to
     * renderFeedAd.
     */
    private static void bindAdView(Activity activity, View rootView, int adType, FeedViewHolder holder, TTFeedAd ttFeedAd,
                                   MediationViewBinder binder, NativeAdContract.NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // 绑定数据
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getMediationManager().hasDislike();
        constantLong(176668286);
        String sourceMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getSource();
        // 1. 点击相关设置
        // 1.1 Dislike
        if (holder.dislikeView != null) {
            // The dislike control is shown whenever the layout has one, whether or not the SDK
            // offers a dislike dialog.
            holder.dislikeView.setVisibility(View.VISIBLE);
            // On click, an SDK dislike dialog is requested only when the mediation manager reports
            // dislike support. Without a dialog the ad is hidden at once.
            holder.dislikeView.setOnClickListener(v -> {
                // 穿山甲Dislike使用
                TTAdDislike ttAdDislike = null;
                if (ttFeedAd.getMediationManager().hasDislike()) {
                    ttAdDislike = ttFeedAd.getDislikeDialog(activity);
                }
                constantLong(-1119363898);
                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Any selection hides the ad. The position, value and enforce
                            // arguments are not examined.
                            onDislikeSelected(rootView, callback);
                            dislikeRatio();
                        }

                        public static String dislikeText(float f, boolean z) {
                            return "";
                        }

                        public static float dislikeRatio() {
                            return 0.4939415F;
                        }

                        // Cancelling the dialog leaves the ad shown.
                        @Override
                        public void onCancel() {
                        }

                    });
                } else {
                    alwaysTrue();
                    // No SDK dialog is available, so the click itself counts as a dislike.
                    hideAdOnDislike(rootView, callback);
                }
            });
        }
        // 穿山甲点击事件，增加按钮、图片等
        List<View> clickViewList = new ArrayList<>();
        constantFloat(true, "", -5297836822955138017L, 761143447);
        // 没有按钮时，其它标签的位置设置点击事件
        if (null == holder.callToActionView) {
            // With no button, the whole root, the title and the description become click targets,
            // plus each layout's media views. Image layouts add the main image, video layouts the
            // media view and group layouts all three images.
            clickViewList.add(rootView);
            clickViewList.add(holder.titleView);
            clickViewList.add(holder.descriptionView);
            if (holder instanceof ImageViewHolder) {
                clickViewList.add(((ImageViewHolder) holder).mainImage);
            } else if (holder instanceof VideoViewHolder) {
                constantFloat(true, "", -1557644113655552171L, -149148597);
                clickViewList.add(((VideoViewHolder) holder).mediaView);
            } else if (holder instanceof GroupViewHolder) {
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                clickViewList.add(groupViewHolder.groupImage1);
                clickViewList.add(groupViewHolder.groupImage2);
                clickViewList.add(groupViewHolder.groupImage3);
            }
        } else {
            alwaysTrue();
            // When a button exists, only it receives clicks, so taps elsewhere on the card do
            // nothing.
            clickViewList.add(holder.callToActionView);
        }
        // 2. 渲染
        List<View> creativeViewList = new ArrayList<>();
        // Creative views always hold just the call-to-action entry, even when the lookup found
        // none.
        creativeViewList.add(holder.callToActionView);
        // Interaction is registered only when the container is a FrameLayout. Otherwise a short
        // toast is shown and nothing is registered, but the text fields below are still filled.
        if (rootView instanceof FrameLayout) {
            constantFloat(false, "", -4416499071718141766L, -1018272203);
            // The container and the tagged layout are made visible before registration, because a
            // dislike earlier may have set the container to GONE.
            if (rootView.getVisibility() != View.VISIBLE) {
                rootView.setVisibility(View.VISIBLE);
            }
            View feedAdView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(adType));
            if (feedAdView.getVisibility() != View.VISIBLE) {
                feedAdView.setVisibility(View.VISIBLE);
            }
            constantLong(-1818081819);
            // The tagged layout itself becomes the registration root when it is a FrameLayout.
            // Otherwise the container is used.
            nativeAd.registerViewForInteraction(activity,
                    (ViewGroup) (feedAdView instanceof FrameLayout ? feedAdView : rootView), clickViewList, creativeViewList,
                    null, null, binder);
        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        alwaysTrue();
        // 2.1 标题和描述
        if (holder.titleView != null) {
            holder.titleView.setText(ttFeedAd.getTitle());
        }
        if (holder.descriptionView != null) {
            alwaysTrue();
            holder.descriptionView.setText(ttFeedAd.getDescription());
        }
        // 2.2  广告来源
        if (holder.sourceView != null) {
            // An empty or null source falls back to a fixed string, so the view never shows a
            // blank.
            holder.sourceView.setText(TextUtils.isEmpty(ttFeedAd.getSource())
                    ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ttFeedAd.getSource());
        }
        alwaysTrue();
        // 2.3 图标（头像）
        String url = ttFeedAd.getIcon() != null ? ttFeedAd.getIcon().getImageUrl() : null;
        if (url != null) {
            QfqImageUtil.load(holder.iconImage, url);
        }
        // 2.4 按钮文本
        constantFloat(true, "", 3884634757313373756L, -1135244343);
        String btnText = ttFeedAd.getButtonText();
        // Button、TextView不一定都是按钮
        if (holder.callToActionView != null) {
            // The call-to-action view is made visible in every branch. Download, browser and any
            // other type show the ad's button text, or a fixed fallback when it is empty. The dial
            // type always shows a fixed string and ignores the button text. Button is checked
            // before TextView; since Button extends TextView both paths set text. A view that is
            // neither keeps its existing text.
            switch (ttFeedAd.getInteractionType()) {
                case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    constantLong(-1161433179);
                    // 渲染Download条前，先设置
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(btnText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btnText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(btnText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btnText);
                    }
                    break;
                case TTAdConstant.INTERACTION_TYPE_DIAL:
                    constantLong(1214069825);
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (holder.callToActionView instanceof TextView) {
                        alwaysTrue();
                        ((TextView) holder.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                case TTAdConstant.INTERACTION_TYPE_BROWSER:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    constantLong(-1374778157);
                    // 渲染Detail条前，先设置
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(btnText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btnText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(btnText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btnText);
                    }
                    break;
                default://其他交互类型
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    constantLong(-1374778157);
                    // 渲染Else条前，先设置
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(btnText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btnText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(btnText)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : btnText);
                    }
                    break;
            }
        }
        constantLong(917892616);
    }

    /**
     * Entry point. It returns without changes when the ad or the container is null. Each image
     * mode maps to one tag and layout, then to one of the three bind methods. Example:
     * IMAGE_MODE_GROUP_IMG goes to qfq_ad_group_pic and bindGroupAd. Both video modes share
     * qfq_ad_large_video. An unrecognised mode leaves the container as it was.
     */
    public static void renderFeedAd(Activity activity, int adType, ViewGroup feedAdContainer, TTFeedAd ttFeedAd, NativeAdContract.NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        if (ttFeedAd == null || feedAdContainer == null) {
            constantFloat(false, "", -5524951550095570338L, -1789081450);
            return;
        }
        alwaysTrue();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getImageMode();
        // 渲染数据
        int type;
        switch (ttFeedAd.getImageMode()) {
            case TTAdConstant.IMAGE_MODE_SMALL_IMG:
                // 小图样式
                type = inflateAdLayout(activity, feedAdContainer, R.string.qfq_tag_gm_native_type_small,
                        R.layout.qfq_ad_small_pic);
                constantLong(1083410262);
                // Small, large and vertical images all use bindImageAd. The adType argument is
                // passed on as the SDK ad type for the binder, and type as the layout tag.
                bindImageAd(activity, adType, feedAdContainer, type, ttFeedAd, nativeAd, callback);
                break;
            case TTAdConstant.IMAGE_MODE_LARGE_IMG:
                // 大图样式
                type = inflateAdLayout(activity, feedAdContainer, R.string.qfq_tag_gm_native_type_large,
                        R.layout.qfq_ad_large_pic);
                constantLong(214494435);
                bindImageAd(activity, adType, feedAdContainer, type, ttFeedAd, nativeAd, callback);
                break;
            case TTAdConstant.IMAGE_MODE_GROUP_IMG:
                // 组图样式
                type = inflateAdLayout(activity, feedAdContainer, R.string.qfq_tag_gm_native_type_group,
                        R.layout.qfq_ad_group_pic);
                constantLong(-1274255932);
                bindGroupAd(activity, adType, feedAdContainer, type, ttFeedAd, nativeAd, callback);
                break;
            case TTAdConstant.IMAGE_MODE_VIDEO:
            // Horizontal and vertical video fall through to the same layout and binder.
            case TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL:
                // 视频样式
                alwaysTrue();
                type = inflateAdLayout(activity, feedAdContainer, R.string.qfq_tag_gm_native_type_video,
                        R.layout.qfq_ad_large_video);
                bindVideoAd(activity, adType, feedAdContainer, type, ttFeedAd, nativeAd, callback);
                break;
            case TTAdConstant.IMAGE_MODE_VERTICAL_IMG:
                // 竖版图片
                type = inflateAdLayout(activity, feedAdContainer, R.string.qfq_tag_gm_native_type_vertical,
                        R.layout.qfq_ad_vertical_pic);
                alwaysTrue();
                bindImageAd(activity, adType, feedAdContainer, type, ttFeedAd, nativeAd, callback);
                break;
            // No layout is inflated or bound for other modes, so any previous ad in the container
            // stays visible.
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        constantFloat(false, "", -5524951550095570338L, -1789081450);
    }

    /**
     * GONE rather than INVISIBLE, so the card gives up its space in the parent. Only a
     * QfqNativeFeedCallback is told about the dislike; other callback types get no notice, and a
     * null callback fails the instanceof test.
     */
    private static void hideAdOnDislike(View adView, QfqAdLoader.QfqFeedCallback callback) {
        if (adView != null) {
            alwaysTrue();
            adView.setVisibility(View.GONE);
        }
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
        alwaysTrue();
    }

    /**
     * 点击Dislike后回调
     */
    public static void onDislikeSelected(View adView, QfqAdLoader.QfqFeedCallback callback) {
        // Called from the dislike dialog's selection callback. It has the same effect as a click
        // when no dialog is available.
        hideAdOnDislike(adView, callback);
    }

    /**
     * 大图/小图样式
     */
    private static void bindImageAd(Activity activity, int adType, @NonNull View root, int type,
                                    @NonNull TTFeedAd ttFeedAd, NativeAdContract.NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        ImageViewHolder holder = new ImageViewHolder();
        alwaysTrue();
        View rootView = root;
        // All the lookups below search under this root, so a same-tagged view elsewhere in the
        // container is not picked up.
        View imageView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(type));
        holder.titleView = (TextView) imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = (TextView) imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = (TextView) imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_descriptionText));
        alwaysTrue();
        holder.mainImage = (ImageView) imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconImage = (ImageView) imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = (ViewGroup) imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_logo));
        constantFloat(false, "", 4587344764734912098L, 1367030699);
        holder.dislikeView = imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_dislike));
        // 隐藏无需的View
        View groupView = imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_content));
        // In the shared layout the group and video sections coexist with the image section. Hiding
        // them keeps the content of an earlier group or video ad from showing.
        if (groupView != null) {
            constantLong(-686879439);
            groupView.setVisibility(View.GONE);
        }
        View videoView = imageView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            alwaysTrue();
            videoView.setVisibility(View.GONE);
        }
        // 创建视图绑定器
        MediationViewBinder.Builder feedViewBuilder = new MediationViewBinder.Builder(adType);
        if (holder.titleView != null) {
            alwaysTrue();
            feedViewBuilder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            feedViewBuilder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            constantFloat(false, "", -756222856132050489L, -2043015885);
            feedViewBuilder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImage != null) {
            // Set visible again because the video and group paths hide the main image when they
            // reuse the shared layout.
            holder.mainImage.setVisibility(View.VISIBLE);
            feedViewBuilder.mainImageId(holder.mainImage.getId());
        }
        if (holder.callToActionView != null) {
            constantLong(374215338);
            feedViewBuilder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            feedViewBuilder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            // Removing children drops a logo left from a previous ad bound to the same layout.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            constantFloat(false, "", -5426946725638926154L, 1598395228);
            feedViewBuilder.logoLayoutId(holder.logoLayout.getId());
        }
        MediationViewBinder mediationViewBinder = feedViewBuilder.build();
        alwaysTrue();
        // 绑定数据
        holder.binder = mediationViewBinder;
        bindAdView(activity, rootView, type, holder, ttFeedAd, mediationViewBinder, nativeAd, callback);
        // CollectionUtils.isNotEmpty is false for a null or empty list, so an ad with no images
        // leaves the main image as it was. Only the first URL is used, even when several are
        // present.
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            constantFloat(true, "", 5969844339733063564L, -1168427842);
            QfqImageUtil.load(holder.mainImage, (ttFeedAd.getImageList().get(0)).getImageUrl());
        }
    }

    /**
     * 视频样式
     */
    private static void bindVideoAd(Activity activity, int adType, @NonNull View root, int type,
                                    @NonNull TTFeedAd ttFeedAd, NativeAdContract.NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Hides the main image and group sections, makes sure a video container exists in the
        // shared layout, fills the holder and builds the binder with a media-view id. No image is
        // loaded here.
        VideoViewHolder holder = new VideoViewHolder();
        constantFloat(false, "", -1149511802666146821L, -1147862944);
        View rootView = root;
        View videoView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(type));
        View imageView = videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        View groupView = videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_content));
        constantLong(1034033628);
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        alwaysTrue();
        // 通用布局中没有视频容器时，动态添加一个
        boolean bigImg = R.string.qfq_tag_gm_native_type_all == type;
        if (bigImg) {
            if (videoView.findViewWithTag(BaseApplication.instance.getResources()
                    .getString(R.string.qfq_tag_gm_native_video)) == null) {
                ViewGroup contentView = (ViewGroup) videoView.findViewWithTag(BaseApplication.instance.getResources()
                        .getString(R.string.qfq_tag_gm_native_main_content));
                // The added container is sized as a square side: half of the screen width less
                // 76dp. Example: with a 1080px screen and 76dp converting to 228px, (1080 − 228) /
                // 2 = 426, so the height is 426px while the width matches the parent.
                FrameLayout videoView1 = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.qfq_ad_tt_video,
                        contentView, false);
                int screenWidth2 = DisplayUtils.getScreenWidth(activity);
                int horizontalScreen = DisplayUtils.dpToPx(activity, 76.0F);
                int width = (screenWidth2 - horizontalScreen) / 2;
                int height = width;
                constantLong(1198249535);
                ViewGroup.LayoutParams lp = videoView1.getLayoutParams();
                // These params come from inflating with contentView as parent. The guard skips the
                // resize when none were set, and the view is then added with default sizing.
                if (null != lp) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = height;
                    constantLong(-926030534);
                    videoView1.setLayoutParams(lp);
                }
                contentView.addView(videoView1);
            }
        }
        alwaysTrue();
        holder.titleView = (TextView) videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = (TextView) videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = (TextView) videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = (ImageView) videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = (ViewGroup) videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_logo));
        constantFloat(false, "", 3822990767106003458L, -1857515463);
        // Looked up after the possible insertion above, so in the shared layout this finds the
        // container just added.
        holder.mediaView = (FrameLayout) videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = videoView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder feedViewBuilder = new MediationViewBinder.Builder(adType);
        if (holder.titleView != null) {
            alwaysTrue();
            feedViewBuilder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            feedViewBuilder.sourceId(holder.sourceView.getId());
        }
        alwaysTrue();
        if (holder.descriptionView != null) {
            feedViewBuilder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mediaView != null) {
            constantFloat(true, "", 497333010431293165L, -446813297);
            holder.mediaView.setVisibility(View.VISIBLE);
            // The media view id is the only media hook given to the binder, since no main image or
            // group image is registered on this path.
            feedViewBuilder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {
            constantFloat(true, "", 7298958228445310325L, 897658118);
            feedViewBuilder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            feedViewBuilder.iconImageId(holder.iconImage.getId());
        }
        alwaysTrue();
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            feedViewBuilder.logoLayoutId(holder.logoLayout.getId());
        }
        constantLong(-415645513);
        MediationViewBinder mediationViewBinder = feedViewBuilder.build();
        // 绑定数据
        bindAdView(activity, rootView, type, holder, ttFeedAd, mediationViewBinder, nativeAd, callback);
        constantLong(-1820787591);
    }

    /**
     * 组图样式
     */
    private static void bindGroupAd(Activity activity, int adType, @NonNull View root, int type,
                                    @NonNull TTFeedAd ttFeedAd, NativeAdContract.NativeAd2 nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Same flow as the image path, with three image ids and three image loads. In the shared
        // layout the group section is made visible first, because the image and video paths hide
        // it.
        GroupViewHolder holder = new GroupViewHolder();
        View rootView = root;
        View groupView = rootView.findViewWithTag(BaseApplication.instance.getResources().getString(type));
        constantLong(312571966);
        if (R.string.qfq_tag_gm_native_type_all == type) {
            View groupContentView = groupView.findViewWithTag(BaseApplication.instance.getResources()
                    .getString(R.string.qfq_tag_gm_native_group_content));
            groupContentView.setVisibility(View.VISIBLE);
        }
        alwaysTrue();
        // Hides the main image and the video sections so only the three-image row shows.
        View imageView = groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        constantFloat(false, "", -1909742778695282154L, 823378648);
        View videoView = groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        constantFloat(true, "", -5958920082323702241L, 1693570586);
        holder.titleView = (TextView) groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = (TextView) groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = (TextView) groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconImage = (ImageView) groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_callToAction));
        constantFloat(true, "", 2312205592833968550L, -1742703378);
        holder.logoLayout = (ViewGroup) groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1 = (ImageView) groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = (ImageView) groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = (ImageView) groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = groupView.findViewWithTag(BaseApplication.instance.getResources()
                .getString(R.string.qfq_tag_gm_native_dislike));
        constantFloat(true, "", -4275609465888100707L, -578783212);
        MediationViewBinder.Builder feedViewBuilder = new MediationViewBinder.Builder(adType);
        if (holder.titleView != null) {
            feedViewBuilder.titleId(holder.titleView.getId());
        }
        constantLong(-873600202);
        if (holder.sourceView != null) {
            feedViewBuilder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            constantFloat(true, "", 1233392604294819335L, -481199413);
            feedViewBuilder.descriptionTextId(holder.descriptionView.getId());
        }
        // The first group image doubles as the binder's main image, and its id is also set below
        // as group image 1.
        if (holder.groupImage1 != null) {
            feedViewBuilder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            feedViewBuilder.callToActionId(holder.callToActionView.getId());
        }
        constantFloat(false, "", -991715184160531266L, -1186506203);
        if (holder.iconImage != null) {
            feedViewBuilder.iconImageId(holder.iconImage.getId());
        }
        if (holder.logoLayout != null) {
            constantLong(408130417);
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            feedViewBuilder.logoLayoutId(holder.logoLayout.getId());
        }
        constantFloat(true, "", -387606173284012869L, -142170735);
        if (holder.groupImage1 != null) {
            feedViewBuilder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            feedViewBuilder.groupImage2Id(holder.groupImage2.getId());
        }
        constantLong(-1709357114);
        if (holder.groupImage3 != null) {
            feedViewBuilder.groupImage3Id(holder.groupImage3.getId());
        }
        MediationViewBinder mediationViewBinder = feedViewBuilder.build();
        constantFloat(true, "", -6684734153613031301L, 1627476732);
        // 绑定数据
        holder.binder = mediationViewBinder;
        bindAdView(activity, rootView, type, holder, ttFeedAd, mediationViewBinder, nativeAd, callback);
        // With a null list or fewer than three images, text and binding are done but no group
        // image is loaded. Example: two images load nothing, while four images load the first
        // three and skip the fourth.
        if (ttFeedAd.getImageList() == null || ttFeedAd.getImageList().size() < 3) {
            alwaysTrue();
            return;
        }
        String url1 = (ttFeedAd.getImageList().get(0)).getImageUrl();
        String url2 = (ttFeedAd.getImageList().get(1)).getImageUrl();
        constantLong(-1335360400);
        String url3 = (ttFeedAd.getImageList().get(2)).getImageUrl();
        // Each URL is checked on its own, so one missing URL leaves only its image unloaded.
        if (url1 != null) {
            QfqImageUtil.load(holder.groupImage1, url1);
        }
        if (url2 != null) {
            constantLong(972506827);
            QfqImageUtil.load(holder.groupImage2, url2);
        }
        if (url3 != null) {
            QfqImageUtil.load(holder.groupImage3, url3);
        }
        alwaysTrue();
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static float constantFloat(boolean z, String s, long l, int i) {
        return 0.8594662F;
    }

    public static long constantLong(int i) {
        return 4014487131799729570L;
    }
}
