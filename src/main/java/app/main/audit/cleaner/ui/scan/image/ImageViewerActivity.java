/*
 * Shows the cached scanned images full screen in an ImageSwitcher, changing focus with horizontal
 * swipes. Each focus change, strip tap or deletion loads the target image into the switcher's
 * hidden view and flips to it, using the slide animations last set by swipe direction. Selection
 * changes are written back to the scan cache. Deletions target the external images media store.
 */
package app.main.audit.cleaner.ui.scan.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import annotations.NonNull;

import cache.ScanCache;

import vch.qqf.common.utils.QfqImageUtil;

import app.client.modules.files.R;
import app.pub.audit.filescan.model.MediaItem;

public class ImageViewerActivity extends ImageScanBaseActivity {

    private ImageSwitcher imageSwitcher;

    private Animation slideInLeft;
    private Animation slideOutRight;
    private Animation slideInRight;
    private Animation slideOutLeft;

    /**
     * X coordinates of the last touch down and up; their difference decides a swipe.
     */
    private float touchDownX;
    private float touchUpX;



    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void syncSelection(MediaItem item) {
        ScanCache.getInstance().updateItem(item);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }


    @Override
    public void onCreate2(@Nullable @NonNull Bundle savedInstanceState) {
        // Must be set before super.onCreate2, which filters this list and finishes the screen when
        // it is empty.
        items = ScanCache.getInstance().getImageList();

        super.onCreate2(savedInstanceState);

        imageSwitcher = (ImageSwitcher) findViewById(R.id.is_switcher);
        // Both views the switcher holds are full-size ImageViews that fit the image inside them.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(activityRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                return imageView;
            }
        });

        //动画  Push 类似视图滚动
        slideInLeft = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_in_left);
        slideOutRight = AnimationUtils.loadAnimation(activityRef.get(), android.R.anim.slide_out_right);

        slideInRight = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        slideOutLeft = AnimationUtils.loadAnimation(activityRef.get(), R.anim.pub_audit_4_image_slide_out_left);

        //手势滑动
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    //按下事件
                    case MotionEvent.ACTION_DOWN:
                        // Returning true on down is what lets this listener receive the matching
                        // up event.
                        touchDownX = motionEvent.getX();
                        return true;
                    //离开事件
                    case MotionEvent.ACTION_UP:
                        touchUpX = motionEvent.getX();
                        //从左往右滑动（显示上一张图片）
                        if (touchUpX - touchDownX > 100) {
                            // Travel of more than 100 px counts as a swipe; shorter moves fall
                            // through and return false. At the first image the swipe is consumed
                            // without moving.
                            if (position == 0) {
                                return true;
                            }
                            position--;
                            // Animations are set before onItemFocused so that showNext plays the
                            // slide matching this direction.
                            imageSwitcher.setInAnimation(slideInLeft);
                            imageSwitcher.setOutAnimation(slideOutRight);
                            onItemFocused(position);
                            return true;
                        }
                        //从右往左滑动（显示下一张图片）
                        else if (touchDownX - touchUpX > 100) {
                            // At the last image a leftward swipe is consumed without moving.
                            if (position >= items.size() - 1) {
                                return true;
                            }
                            position++;
                            imageSwitcher.setInAnimation(slideInRight);
                            imageSwitcher.setOutAnimation(slideOutLeft);
                            onItemFocused(position);
                            return true;
                        }
                        break;
                }
                return false;
            }
        });

        //显示默认图片
        if (items != null && !items.isEmpty()) {
            onItemFocused(position);
        }
    }

    private void showImage(String imagePath) {
        // The image loads into the hidden view before the flip, so the current image stays visible
        // until the switch.
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), imagePath);
        imageSwitcher.showNext();
    }


    @Override
    public void onItemFocused(int position) {
        super.onItemFocused(position);
        MediaItem item = items.get(position);
        showImage(item.imagePath);
    }

    @Override
    public void onItemClick(MediaItem info, int pos) {
        super.onItemClick(info, pos);
        showImage(info.imagePath);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // Shows the image at the position the base clamped, or clears the switcher once nothing is
        // left.
        if (items.size() != 0 && position >= 0) {
            showImage(items.get(position).imagePath);
        } else {
            imageSwitcher.setImageDrawable(null);
        }
    }

    @Override
    public void onItemDeleted(int position, MediaItem item) {

    }


}
