/*
 * Shows the result of a text-recognition run. The screen reads a GeneralResult from the shared
 * CacheManager, shows the captured image in a collapsible app bar, and shows the recognized words,
 * joined into one string, in a WordResultFragment. The copy-and-save action copies that text to
 * the clipboard and then checks storage permission. A background task copies the image into the
 * app's external files folder, and a second background task writes a HistoryRecord before the
 * history list opens. The isSaving and isSaved flags are shared by these steps, and every failure
 * path clears isSaving.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;

import app.history.HistoryDbManager;
import app.history.IdentifyHelper;

import app.fruit.result.GeneralResult;
import app.identify.core.ui.widget.AppBarStateListener;
import com.app.main.ui.base.BaseActivity;

import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryListActivity;
import com.app.identify.ui.identify.dialog.SaveOrCopyDialog;
import com.dorvitra.identify.ui.identify.fragment.WordResultFragment;

import annotation.NonNull3;

import ads.item.HistoryRecord;

import util.AssetReader;
import cache.CacheManager;

import listener.OnResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;

public class IdentifyWordResultActivity extends BaseActivity {

    private ImageView backImage;
    private ImageView contentImage;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusImage;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout fragmentContainer;
    private WordResultFragment resultFragment;
    /**
     * Set once in onCreate2, and only after the cache value has passed the type check, so later
     * methods see it as non-null.
     */
    private GeneralResult ocrResult;
    /**
     * Written on an IO thread in saveImageToFile and read by saveRecord on the main thread.
     * saveRecord runs only from onSuccess, after doInBackground has finished.
     */
    private String filePath;
    /**
     * Stays null when the result holds no words. The fragment then receives null, copyWords does
     * nothing, and the history label becomes the text "null".
     */
    private String wordsText;
    /**
     * Holds only the last fully expanded or fully collapsed state. toggleAppBar relies on it, and
     * it starts as EXPANDED to match the app bar's initial layout.
     */
    private AppBarStateListener.State appBarState = AppBarStateListener.State.EXPANDED;
    private StoragePermissionDialog albumPermissionDialog;
    private boolean fromWidget;
    /**
     * True from the moment a save starts until it succeeds, fails or is refused. While it is true,
     * further save taps are ignored.
     */
    private boolean isSaving = false;
    /**
     * Once true, later save requests only show the "saved" toast and write no second record.
     */
    private boolean isSaved = false;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Anything other than a GeneralResult, including null, makes the activity finish before
        // any view is bound.
        Object data = CacheManager.getInstance().get("IDENTIFY_WORD_DATA");

        // 校验数据
        if (!(data instanceof GeneralResult)) {
            finish();
            return;
        }

        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // From API 23 the content draws behind a light status bar. For that reason bindViews
        // pushes the back button down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ocrResult = (GeneralResult) data;
        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        backImage = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveText = findViewById(R.id.tv_copy_save);
        continuePhotoText = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusImage = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        fragmentContainer = findViewById(R.id.fl_container);

        // Back button top margin is the status bar height plus 4dp, so it sits just below the
        // status bar in the fullscreen layout.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backImage.getLayoutParams();
        backParams.topMargin = statusBarHeight + SizeUtils.dp2px(4);
        backImage.setLayoutParams(backParams);

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Image height keeps a 376:132 ratio to the screen width. For example, a 1080px-wide
        // screen gives 1080 * 132 / 376 = 379.1, which becomes 379px.
        contentParams.height = (int)(ScreenUtils.getScreenWidth() * 132f / 376);
        contentImage.setLayoutParams(contentParams);

        // The minimum height stops the collapsed toolbar from shrinking below the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void init() {
        // Both the preview and the later save read the same file from AssetReader. If the file is
        // missing or cannot be decoded, the image view keeps its layout default.
        File file = AssetReader.getFile(getApplicationContext());
        if (file.exists()) {
            try {
                Bitmap bmp = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                if (bmp != null) contentImage.setImageBitmap(bmp);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // 初始化fragment
        if (ocrResult != null && ocrResult.getWords_result() != null && ocrResult.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (GeneralResult.WordSimple wordSimple : ocrResult.getWords_result()) {
                sb.append(wordSimple.getWords() + "\n");
            }
            wordsText = sb.toString();
        }

        // The fragment is created only once per activity instance and then added to the container.
        if (resultFragment == null) resultFragment = WordResultFragment.newInstance(wordsText);
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, fragmentContainer.getId());
    }

    private void setListeners() {
        // 返回点击
        QfqFunctionUtil.setClickEvent(backImage, () -> {
            onBackClick();
        });

        // 复制保存
        QfqFunctionUtil.setClickEvent(copySaveText, () -> {
            copyAndSave();
        });

        // 继续拍摄
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> {
            onContinuePhoto();
        });

        // 收缩扩展屏幕点击
        QfqFunctionUtil.setClickEvent(scanStatusImage, () -> {
            toggleAppBar();
        });

        // appBar折叠监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scroll states are ignored, so the label and icon change only when
                // the bar settles fully open or fully closed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        // 展开
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusImage.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        // 收缩
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusImage.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }
        });

        // 图片点击
        QfqFunctionUtil.setClickEvent(contentImage, () -> {
            openFileDetail();
        });
    }

    private void onBackClick() {
        finishWithResult();
    }

    /**
     * isSaving is set before the permission check. From here, every branch that ends the save must
     * reset it, or later taps are silently dropped.
     */
    private void saveToAlbum() {
        if (isSaved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        if (isSaving) return;

        isSaving = true;

        checkPermissionAndSave();
    }

    /**
     * The copy runs first and does not depend on the save, so the text reaches the clipboard even
     * when saving is refused or fails.
     */
    private void copyAndSave() {
        copyWords();
        saveToAlbum();
    }

    private void copyWords() {
        if (!StringUtils.isEmpty(wordsText)) {
            ClipboardUtils.copyText(wordsText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void onContinuePhoto() {
        finishWithResult();
    }

    private void toggleAppBar() {
        if (appBarState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Both the back button and "continue" use this path. It relaunches the identify screen through
     * IdentifyHelper with type 2 and then closes this screen.
     */
    private void finishWithResult() {
        IdentifyHelper.getInstance().startIdentifyActivity(this, 2);
        finish();
    }

    /**
     * API 33 and above ask for READ_MEDIA_IMAGES. Older versions ask for the library's STORAGE
     * permission group. When permission is missing, the dialog decides whether saving continues.
     */
    private void checkPermissionAndSave() {
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImageToFile();
            } else {
                showPermissionDialog();
            }
        }
    }

    private void saveImageToFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The target path is the app's external files directory plus "/tmpImg/" and
                    // the current millis with ".jpg". Any exception here, including a null
                    // directory when external storage is unavailable, returns null so the save is
                    // treated as failed.
                    filePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(AssetReader.getFile(getApplicationContext()), new File(filePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return filePath;
            }

            @Override
            public void onSuccess(String result) {
                // Only a non-empty path continues to the history record. Otherwise the flag is
                // cleared and the failure toast is shown.
                if (!StringUtils.isEmpty(result)) {
                    saveRecord();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void saveRecord() {
        HistoryRecord historyRecord = null;
        if (ocrResult != null) {
            historyRecord = new HistoryRecord();
            // The record is named by the current date in yyyy-MM-dd form. Its note holds the
            // copied image path, its type is 2, and its label is the recognized text.
            historyRecord.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            historyRecord.setNote(filePath);
            historyRecord.setType(2);
            historyRecord.setLabel(wordsText + "");
        }
        saveRecordAsync(historyRecord);
    }

    /**
     * The background task reports false when there is no record or no DAO, or when the insert
     * throws. insertOrReplace overwrites a record that has the same key.
     */
    private void saveRecordAsync(HistoryRecord historyRecord) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (historyRecord == null || HistoryDbManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(historyRecord);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Success marks the screen as saved and opens the history list. isSaving is
                // cleared after both outcomes.
                if (result) {
                    isSaved = true;
                    openHistory();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                isSaving = false;
            }
        });
    }

    /**
     * Opens the full image viewer on the same source file used for the preview.
     */
    private void openFileDetail() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("filePath", AssetReader.getFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * The dialog and its listener are built once and reused. A granted result resumes the save,
     * and a refusal clears isSaving.
     */
    private void showPermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        saveImageToFile();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        isSaving = false;
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is already destroyed or the dialog is
        // already added, so repeated taps cannot add it twice.
        if (getSupportFragmentManager().isDestroyed() || albumPermissionDialog.isAdded()) {
            return;
        }
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
    }

    private void openHistory() {
        Intent intent = new Intent(this, HistoryListActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the save-or-copy chooser with request code 100. The chooser's result code then picks
     * the action in onActivityResult.
     */
    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 100, result code 102 copies the text and 101 saves it. For request 3000,
        // permission is checked again on return and the save resumes or isSaving is cleared.
        if (requestCode == 100) {
            // 复制 保存
            int save_OR_copy_key = resultCode;
            if (save_OR_copy_key == 102) {
                copyWords();
            } else if (save_OR_copy_key == 101) {
                saveToAlbum();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveImageToFile();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveImageToFile();
                } else {
                    isSaving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Sets IdentifyHelper's flashOnLive value to true whenever this screen is destroyed. The
        // timer and task are cancelled only if they were set.
        IdentifyHelper.getInstance().flashOnLive.setValue(true);
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
