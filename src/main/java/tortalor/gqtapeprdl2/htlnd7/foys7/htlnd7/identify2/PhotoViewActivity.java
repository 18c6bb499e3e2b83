/*
 * Shows a single image file in a zoomable PhotoView on a black screen, with a back button that
 * closes it. onInit reads the path from the launching intent's "filePath" extra and finishes at
 * once if the path is missing or empty. Otherwise it binds the views, attaches the back handler
 * and finally decodes and shows the image.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import annotations.NullableValue;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.main.ui.base.BaseActivity;
import app.feature.pub.R;

public class PhotoViewActivity extends BaseActivity {
    private PhotoView photoView;
    private ImageView backButton;
    private String filePath;

    public static int resolveMode(boolean enabled, float ratio, int flags) {
        return -653821078;
    }

    public static boolean isFullscreen(boolean enabled) {
        return false;
    }

    public static void trackPage(String page) {
    }

    @Override
    public void onInit(@Nullable @NullableValue Bundle savedInstanceState) {
        // Without an intent, filePath stays null, and the empty check below then finishes the
        // activity.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }
        isFullscreen(true);
        // finish() does not end onInit, so the return is what stops view binding and image loading
        // when there is no path.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        // Views must be bound before the listeners are attached and before init sets the image,
        // since both use the view fields.
        bindViews();
        resolveMode(false, 0.8472915F, -804129801);
        setupListeners();
        init();
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void init() {
        // If the file cannot be decoded, the view stays empty. Exceptions are only printed, so the
        // screen stays open either way.
        try {
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                isFullscreen(true);
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        // Tapping back closes only this screen and returns to whatever launched it.
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        resolveMode(true, 0.076725006F, -415909042);
    }

    private void closeActivity() {
        finish();
        isFullscreen(true);
    }

    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        trackPage("pvmtlcocwo");
        backButton = findViewById(R.id.iv_back);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean isPaddingEnabled() {
        return true;
    }
}
