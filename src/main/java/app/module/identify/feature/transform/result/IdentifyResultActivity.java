/*
 * Shows a before-and-after view of a photo transform: a result image and an original image on the
 * same screen. Pressing and holding the original icon or label swaps which one is visible until
 * the press ends. The activity opens either with a result URL and an original file path, or as a
 * sample whose type id and sample id pick bundled drawables. Saving checks storage permission, may
 * ask for it through a dialog, and writes the result to the album only once. A saved flag blocks
 * any later save.
 */
package app.module.identify.feature.transform.result;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import app.popup.PopupBuilder;

import app.history.UsageCounter;
import app.history.VipManager;

import com.bumptech.glide.Glide;

import app.share.api.ServiceManager;

import popup.InteractionType;

import util.BitmapDecoder;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.core.R;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.identify.core.base.BaseActivity;

/**
 * 效果结果页，按住原图按钮时显示原图
 */
public class IdentifyResultActivity extends BaseActivity {
    /**
     * 结果图地址
     */
    private String resultUrl;
    /**
     * 原始图片路径
     */
    private String originalFilePath;
    /**
     * 当前类型
     */
    private int typeId;

    private ImageView backButton;
    private PhotoView originalImage;
    private PhotoView resultImage;

    private ImageView retakeButton;

    private ImageView originalIcon;
    private TextView saveText;
    private ConstraintLayout rootLayout;
    /**
     * Cloned from the root layout in initViews; the touch listener changes only the two image
     * views' visibility on it and reapplies it.
     */
    private ConstraintSet constraintSet;
    private TextView originalText;
    private TextView retakeText;
    /**
     * 是否已保存
     */
    private boolean saved = false;

    /**
     * Created on first need and then reused, so its result listener is registered only once.
     */
    private StoragePermissionDialog dialog;

    /**
     * 判断是否是模板类型
     */
    private boolean isSample;

    /**
     * 模版id
     */
    private int cartoonSampleId;

    /**
     * A null context does nothing; isSample is not put, so the activity reads false and loads
     * resultUrl and originalFilePath.
     */
    public static void startResult(Context context, String resultUrl, String originalFilePath, int typeId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, IdentifyResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        context.startActivity(intent);
    }

    /**
     * No resultUrl is passed; the sample drawables are chosen from typeId and sampleId in init.
     */
    public static void startSample(Context context, int typeId, int sampleId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, IdentifyResultActivity.class);
        intent.putExtra("typeId", typeId);
        // 是否是模板
        intent.putExtra("isSample", true);
        // 模板id
        intent.putExtra("cartoonSampleId", sampleId);
        context.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public void onCreate43(@Nullable @NonNull3 Bundle savedInstanceState) {
        // If the intent is null, the fields keep their Java defaults, so typeId stays 0 and the -1
        // check below does not end the activity.
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");

            typeId = getIntent().getIntExtra("typeId", -1);

            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);

            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        // -1 is the default given to getIntExtra, so a launch without a typeId extra closes before
        // any view work.
        if (typeId == -1) {
            finish();
            return;
        }
        // Order matters: bindListeners and init use the views found in initViews, and the touch
        // listener needs constraintSet.
        initViews();
        bindListeners();
        init();
    }

    @Override

    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);

        originalImage = findViewById(R.id.iv_original);
        resultImage = findViewById(R.id.iv_result);
        retakeButton = findViewById(R.id.iv_re_take_pic);

        originalIcon = findViewById(R.id.iv_original_icon);
        saveText = findViewById(R.id.tv_save);
        rootLayout = findViewById(R.id.cl_parent);

        originalText = findViewById(R.id.tv_original);
        retakeText = findViewById(R.id.tv_retake);

        // Cloning captures the layout's current constraints, so a later applyTo changes only the
        // visibilities set on it and keeps everything else.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);



        // Zoom is off on both views so the press-and-hold gesture only compares images.
        originalImage.setZoomable(false);
        resultImage.setZoomable(false);
    }

    /**
     * Set in init for samples only, and stay 0 when no case matches; saveImage reads cartoonResId
     * again to save the sample result.
     */
    private int originalResId = 0;
    private int cartoonResId = 0;

    private void init() {
        if (isSample) {
            // typeId 9 always uses one fixed pair; typeId 10 picks a pair by cartoonSampleId, e.g.
            // sample id 3 gives pub_identify_4_sample_3 and pub_identify_4_sample_cartoon_3; ids
            // outside 1 to 5 or other types leave both at 0.
            switch (typeId) {
                case 9:
                    originalResId = R.drawable.pub_identify_4_20_years_old_sample_result;
                    cartoonResId = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                case 10:
                    switch (cartoonSampleId) {
                        case 1:
                            originalResId = R.drawable.pub_identify_4_sample_1;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            originalResId = R.drawable.pub_identify_4_sample_2;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            originalResId = R.drawable.pub_identify_4_sample_3;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            originalResId = R.drawable.pub_identify_4_sample_4;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            originalResId = R.drawable.pub_identify_4_sample_5;
                            cartoonResId = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            originalImage.setImageResource(originalResId);
            resultImage.setImageResource(cartoonResId);

        } else {
            // Glide loads the result asynchronously and ties the request to this activity's
            // lifecycle.
            Glide.with(this)
                    .load(resultUrl)
                    .into(resultImage);

            // The original is decoded on the calling thread; with an empty path or a failed
            // decode, the original view keeps whatever the layout gave it.
            if (!StringUtils.isEmpty(originalFilePath)) {
                Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
                if (bitmap != null) {
                    originalImage.setImageBitmap(bitmap);
                }
            }
        }

        // Shown only when the usage counter allows it for these keys; unlike loadInteractionAd, no
        // interaction type is passed and VIP status is not checked.
        if (UsageCounter.getInstance().shouldShow("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
            PopupBuilder popupInfo = new PopupBuilder(this);
            popupInfo.setMessage("changeface_result_interaction");
            ServiceManager.getSplashService().showPopup(popupInfo, null);
        }

    }


    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(retakeButton, this::onRetakeClick);

        QfqFunctionUtil.setClickEvent(saveText, this::onSaveClick);
        // Both the icon and its label use the same listener, so either one works as the
        // hold-to-compare control.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalText, touchListener);
    }

    /**
     * onDown shows the original and hides the result, onStop reverses this, and onMove changes
     * nothing, so the original stays visible for the whole press.
     */
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View v, int x, int y, MotionEvent event) {
            constraintSet.setVisibility(originalImage.getId(), View.VISIBLE);
            // INVISIBLE rather than GONE keeps the view's space in the layout, so views
            // constrained to it do not move during the swap.
            constraintSet.setVisibility(resultImage.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        @Override
        public boolean onMove(View v, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent event) {
            return false;
        }

        @Override
        public boolean onStop(View v, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent event) {
            constraintSet.setVisibility(originalImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultImage.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }
    };

    private void onBackClick() {
        finish();
    }

    /**
     * Retake only closes this screen, the same as back.
     */
    private void onRetakeClick() {
        finish();
    }

    private void onSaveClick() {
        if (hasStoragePermission()) {
            saveImage();
        } else {
            showInteractionDialog();
        }
    }

    private void showInteractionDialog() {
        // The listener saves only when the dialog reports true; a denial just leaves the screen as
        // it was.
        if (dialog == null) {
            dialog = new StoragePermissionDialog();
            dialog.setResultListener(result -> {
                if (result) {
                    saveImage();
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * VIP users get nothing; typeId 10 maps to back_interaction, 9 to
     * changeface_result_interaction, and any other type leaves popType null so no popup shows. The
     * app service must also be available.
     */
    private void loadInteractionAd() {
        if (VipManager.getInstance().isVipValid()) {
            return;
        }
        String popType = null;

        if (typeId == 10) {
            popType = "back_interaction";
        } else if (typeId == 9) {
            popType = "changeface_result_interaction";
        }

        if (ServiceManager.getAppService().isAvailable()
                && !StringUtils.isEmpty(popType)) {
            PopupBuilder popupInfo = new PopupBuilder(this);
            popupInfo.setMessage(popType);
            ServiceManager.getSplashService().showPopup(popupInfo, InteractionType.RESULT);
        }
    }

    private boolean hasStoragePermission() {
        String[] permissions = null;
        // Android 13 and later checks READ_MEDIA_IMAGES; older versions check the library's
        // storage group. A null or empty list counts as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    private void saveImage() {
        // After one save succeeds, further taps only show the saved toast.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        // Loading is shown before any branch; every path ends in saveToAlbum, which dismisses it.
        showDefaultLoading();
        if (isSample) {
            // The sample result is read from the drawable id chosen in init, on the calling
            // thread.
            Bitmap cartoonBitmap = ImageUtils.getBitmap(cartoonResId);
            saveToAlbum(cartoonBitmap);
        } else {
            if (!StringUtils.isEmpty(resultUrl)) {
                // The URL is decoded on an IO thread; success and failure both go through
                // saveToAlbum, and a failure passes null so the missing-image toast appears.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDecoder.decode(resultUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        saveToAlbum(result);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        saveToAlbum(null);
                    }
                });
            } else {
                saveToAlbum(null);
            }
        }
    }

    private void saveToAlbum(Bitmap bitmap) {
        if (bitmap != null) {
            // saved becomes true only when the album write returns a file; a null file shows no
            // toast and leaves saving possible again.
            File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
            if (file != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(17, 0, 0).show("已保存图片到相册");
            }
        } else {
            ToastUtils.showShort("图片不存在");
        }
        dismissLoading();
    }

}
