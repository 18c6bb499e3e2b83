/*
 * Shows a QR-code bitmap with its text and lets the user save the rendered card to the photo album
 * as a JPEG. The bitmap comes from CacheManager under the key "qrCodeImg" and is removed as soon
 * as it is read, so it is picked up once. The text comes from the "content" intent extra. Tapping
 * save goes straight to saveQrCodeToAlbum on API 29 and above. Below API 29 it first shows
 * StoragePermissionDialog, whose positive result calls saveFromCallback. The saved flag turns
 * later taps into a toast instead of a second save.
 */
package app.module.identify.ui.identify.identify2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import annotation.NullableParam;

import listener.OnResultListener;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.main.ui.base.BaseActivity;
import app.module.identify.R;

public class QrCodePreviewActivity extends BaseActivity {
    private StoragePermissionDialog previewDialog;

    private ImageView qrCodeImage;
    private TextView saveText;
    private TextView contentText;
    private ImageView ivBack;

    private Bitmap qrBitmap;
    private LinearLayout contentLayout;
    private boolean pending;
    private String content;

    /**
     * Becomes true only after save2Album returns a file and is never reset, so each screen saves
     * at most once.
     */
    private boolean saved = false;

    @Override
    public void initActivity(@Nullable @NullableParam Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }

        // The cache entry is removed even when it is not a Bitmap. If it is null or another type,
        // qrBitmap stays null and the image view keeps its layout default.
        Object o = CacheManager.getInstance().get("qrCodeImg");
        CacheManager.getInstance().remove("qrCodeImg");
        if (o instanceof Bitmap) {
            qrBitmap = (Bitmap) o;
        }

        findViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    private void findViews() {
        ivBack = findViewById(R.id.iv_back);
        qrCodeImage = findViewById(R.id.iv_qr_code);
        contentText = findViewById(R.id.tv_content);

        saveText = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(saveText, this::onSaveClicked);
    }

    private void init() {
        if (qrBitmap != null) {
            qrCodeImage.setImageBitmap(qrBitmap);
        }
        // A null or empty extra shows blank text, never a null.
        if (StringUtils.isEmpty(content)) {
            contentText.setText("");
        } else {
            contentText.setText(content);
        }

    }

    private void onBackClicked() {
        finish();
    }


    private void onSaveClicked() {
        if (saved) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        requestStoragePermissionAndSave();
    }


    /**
     * Static bridge the dialog's result listener uses to reach the private save method on the
     * given activity.
     */
    public static void saveFromCallback(QrCodePreviewActivity acty) {
        acty.saveQrCodeToAlbum();
    }



    // 初始化并显示弹窗
    private void showPreviewDialog() {
        // The dialog and its listener are built lazily on the first tap and then reused. The
        // listener saves only when the result is true, and does nothing when it is false.
        if (previewDialog == null) {
            previewDialog = new StoragePermissionDialog();
            previewDialog.setResultListener(isAssent -> {
                if (isAssent) {
                    saveFromCallback(this);
                }
            });
        }
        // Showing is skipped if the fragment manager is already destroyed or the dialog is still
        // added, which avoids a crash and a duplicate dialog on quick repeat taps.
        if (!getSupportFragmentManager().isDestroyed() && !previewDialog.isAdded()) {
            previewDialog.showDialog(getSupportFragmentManager());
        }
    }


    private void requestStoragePermissionAndSave() {
        // Android 10 及以上直接保存，以下先弹窗申请存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveQrCodeToAlbum();
            return;
        }
        showPreviewDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 3000, API 33 and above check READ_MEDIA_IMAGES, and older versions
        // check the STORAGE group. A denial returns silently with no toast.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveQrCodeToAlbum();
                } else {
                    //存储权限被拒绝
                    return;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveQrCodeToAlbum();
                } else {
                    //存储权限被拒绝
                    return;
                }
            }
        }

    }

    private void saveQrCodeToAlbum() {
        // The bitmap is drawn from the whole content layout, so the saved image includes the text
        // block as well as qrBitmap. A null bitmap ends the method with no toast.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);

        if (bitmap == null) {
            return;
        }

        File file = null;
        try {
            // Any exception here leaves file null, so a thrown error and a null return both lead
            // to the failure toast.
            file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean singleResult = file != null;

        if (singleResult) {
            //保存成功
            saved = true;
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_success));
        } else {
            // 保存失败
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show(getResources().getString(R.string.pub_identify_save_fail));
        }


    }

}
