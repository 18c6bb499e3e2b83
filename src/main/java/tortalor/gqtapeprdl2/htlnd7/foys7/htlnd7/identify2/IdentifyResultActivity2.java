/*
 * Shows the identification results for one of four kinds (types 3 to 6) and lets the user save
 * them to history. The results come from an in-memory cache and appear as swipeable pages under
 * the captured photo, with a collapsible app bar. onCreate2 runs initViews, bindListeners, init
 * and showSlideTipIfNeeded in that order: init needs the views, and the slide tip needs the
 * adapter that init builds. Saving is a chain of steps: guard flags, a storage or media permission
 * check (with a tip dialog if needed), a copy of the photo to a timestamped file on an IO thread,
 * then database inserts on another IO task. When the inserts succeed, the history list opens.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import app.history.HistoryDbManager;
import app.history.IdentifyHelper;

import annotation.NonNull3;

import ads.item.BaikeItem;
import ads.item.HistoryRecord;

import listener.OnResultListener;

import util.AssetReader;
import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseActivity;
import com.app.identify.R;
import com.dorvitra.identify.ui.identify.fragment.IdentifyResultFragment;
import com.app.identify.ui.identify.dialog.SaveOrCopyDialog;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryListActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.FragmentListAdapter;
import app.pub.identify.feature.identify.dialog.ResultSlideTipDialog;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.identify.core.ui.widget.IndicatorView;
import app.identify.core.ui.widget.AppBarStateListener;
import app.fruit.result.CarResult;
import app.fruit.result.FruitResult;
import app.fruit.result.PlantAndFruitResult;
import app.feature.ui.identify.model.SearchResultBean;

public class IdentifyResultActivity2 extends BaseActivity {

    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private TextView copySaveButton;
    private TextView continueButton;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;
    private ImageView backButton;
    private ImageView contentImage;

    /**
     * A value of -1 means the intent had no IDENTIFY_TYPE extra, and onCreate2 then finishes at
     * once; 3 to 6 select fruit, plant, animal or car data.
     */
    private int identifyType = -1;
    private boolean showSaveButton = true;
    /**
     * Holds only the last settled state, EXPANDED or COLLAPSED, so toggleAppBar knows which way to
     * move the bar.
     */
    private AppBarStateListener.State expandState = AppBarStateListener.State.EXPANDED;

    /**
     * At most one of these four result fields is set, the one matching identifyType, and
     * saveRecordAfterCopy reads it back.
     */
    private FruitResult fruitResult;
    private PlantAndFruitResult plantResult;
    private PlantAndFruitResult animalResult;
    private CarResult carResult;
    private StoragePermissionDialog permissionTipDialog;
    /**
     * saving is true from the first save tap until some path succeeds or fails, which blocks
     * repeated taps; saved stays true after a successful insert, so a later tap only shows a
     * toast.
     */
    private boolean saving = false;
    private boolean saved = false;
    /**
     * Written on the IO thread in copyImageToTempFile and read on the main thread in
     * saveRecordAfterCopy, which runs only after the copy task's onSuccess.
     */
    private String savedImagePath;
    private FragmentListAdapter resultAdapter;
    private ResultSlideTipDialog slideTipDialog;
    private boolean fromWidget;
    public boolean dataReady = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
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
        // showSaveButton defaults to true when the extra is absent, so only an explicit false
        // hides the save button.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveButton = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }

        if (identifyType == -1) {
            finish();
            return;
        }

        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // On API 23 and later the content is laid out under the status bar, and the status bar
        // icons turn dark; this is why initViews adds the status bar height to the back button's
        // top margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

        initViews();
        bindListeners();
        init();
        showSlideTipIfNeeded();
    }

    private void init() {
        copySaveButton.setText(getResources().getString(R.string.pub_identify_save));
        // Each type reads its own cache key. If the entry is missing or has another class, no
        // pager is built and resultAdapter stays null, so showSlideTipIfNeeded shows nothing.
        if (identifyType == 3) {
            Object object = CacheManager.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (object instanceof FruitResult) {
                fruitResult = (FruitResult) object;
                setupResultPager(null, fruitResult.getResult());
            }
        } else if (identifyType == 4) {
            Object object = CacheManager.getInstance().get("IDENTIFY_PLANT_DATA");
            if (object instanceof PlantAndFruitResult) {
                plantResult = (PlantAndFruitResult) object;
                setupResultPager(null, plantResult.getResult());
            }
        } else if (identifyType == 5) {
            Object object = CacheManager.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (object instanceof PlantAndFruitResult) {
                animalResult = (PlantAndFruitResult) object;
                setupResultPager(null, animalResult.getResult());
            }
        } else if (identifyType == 6) {
            Object object = CacheManager.getInstance().get("IDENTIFY_CAR_DATA");
            if (object instanceof CarResult) {
                carResult = (CarResult) object;
                // Only the car type passes a color string; every page fragment gets the same
                // color.
                setupResultPager(carResult.getColor_result(), carResult.getResult());
            }
        }

        // Shows the same photo file that openImagePreview and copyImageToTempFile use; if it does
        // not exist, the image view keeps its layout default.
        File imageFile = AssetReader.getImageFile(getApplicationContext());
        if (imageFile.exists()) {
            try {
                InputStream inputStream = new BufferedInputStream(new FileInputStream(imageFile));
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveButton = findViewById(R.id.tv_copy_save);
        continueButton = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        RelativeLayout.LayoutParams mainImageLayoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Gives the header image a fixed 132:376 aspect ratio, scaled to the screen width; for
        // example, a 1080 px wide screen gives 1080 * 132 / 376 = 379.1, truncated to 379 px.
        mainImageLayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132 / 376F);
        contentImage.setLayoutParams(mainImageLayoutParams);

        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Because the layout is fullscreen, the back button sits 14 dp below the status bar
        // instead of under it.
        backLayoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backLayoutParams);

        // When collapsed, the toolbar keeps at least the status bar's height, so the content never
        // slides under the status bar area.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        // 隐藏保存、复制
        if (!showSaveButton) {
            copySaveButton.setVisibility(View.GONE);
        } else {
            copySaveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the one openSaveOrCopy uses; only result code 101 from that screen starts
        // a save.
        if (requestCode == 100) {
            if (resultCode == 101) {
                saveResult();
            }
        } else if (requestCode == 3000) {
            // For request 3000 the permission is checked again. If it was granted, the copy
            // continues; if not, saving is cleared so a later tap can retry. As in
            // requestStoragePermission, API 33 and later checks READ_MEDIA_IMAGES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    copyImageToTempFile();
                } else {
                    saving = false;
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) { // 有该权限
                    copyImageToTempFile();
                } else {
                    saving = false;
                }
            }
        }
    }

    private void bindListeners() {
        // The back and continue buttons both go through finishWithResult, so each one reopens
        // identification for the same type.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        QfqFunctionUtil.setClickEvent(copySaveButton, () -> onCopySaveClick());

        QfqFunctionUtil.setClickEvent(continueButton, () -> onContinueClick());

        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());

        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate offsets are ignored, so the label and icon change only once the bar
                // has fully expanded or fully collapsed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    expandState = state;
                    if (expandState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with swipes; it is redrawn because currentIndex
                // is set directly as a field.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(contentImage, () -> openImagePreview());
    }

    private void setupResultPager(String color, List<SearchResultBean> result) {
        // Builds a new adapter on each call. A null result list gives zero pages, and the
        // indicator's pageCount becomes 0.
        resultAdapter = new FragmentListAdapter(this);
        viewPager.setAdapter(resultAdapter);
        if (result != null) {
            for (SearchResultBean resultBean : result) {
                resultAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, resultBean, color));
            }
        }
        indicatorView.pageCount = resultAdapter.getItemCount();
        indicatorView.refresh();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void toggleAppBar() {
        // Moves the bar to the opposite of its last settled state; until the first callback,
        // expandState assumes EXPANDED, so the first tap collapses the bar.
        if (expandState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * 打开历史记录
     */
    private void openHistoryActivity() {
        Intent intent = new Intent(this, HistoryListActivity.class);
        startActivity(intent);
    }

    private void finishWithResult() {
        // Starts the identification screen again for the current type, then closes this one.
        IdentifyHelper.getInstance().startIdentifyActivity(this, identifyType);
        finish();
    }

    /**
     * 查看大图
     */
    private void openImagePreview() {
        Intent intent = new Intent(IdentifyResultActivity2.this, PhotoViewActivity.class);
        // Passes the absolute path of the same photo file that init decodes.
        intent.putExtra("filePath", AssetReader.getImageFile(IdentifyResultActivity2.this).getAbsolutePath());
        startActivity(intent);
    }

    private void onBackClick() {
        finishWithResult();
    }

    private void onCopySaveClick() {
        saveResult();
    }

    private void onContinueClick() {
        finishWithResult();
    }

    /**
     * 复制弹窗
     */
    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    /** 保存*/
    private void saveResult() {
        // A completed save is never repeated; the user only sees the "saved" toast.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        if (saving) {
            return;
        }

        // The flag is set before the permission step, and every failure path below clears it
        // again.
        saving = true;
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        String[] storagePermissions = null;
        // API 33 and later asks for READ_MEDIA_IMAGES alone; older versions use the permission
        // group that PermissionConstants returns for "STORAGE".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            storagePermissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (storagePermissions != null && storagePermissions.length > 0) {
            if (PermissionUtils.isGranted(storagePermissions)) { // 有该权限
                copyImageToTempFile();
            } else { // 暂无权限
                showPermissionTips();
            }
        }
    }

    private void showPermissionTips() {
        // The dialog and its listener are created once and reused. A denial clears saving and
        // shows the failure toast, so the save can be tried again.
        if (permissionTipDialog == null) {
            permissionTipDialog = new StoragePermissionDialog();
            permissionTipDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        copyImageToTempFile();
                    } else {
                        saving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }

        // Avoids showing the dialog a second time while it is already added, or once the fragment
        // manager is destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /** 复制图片到临时文件夹*/
    private void copyImageToTempFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // Each save gets a unique file, external files dir + "/tmpImg/" + current
                    // millis + ".jpg", so earlier saved copies are never overwritten.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    File temp = new File(savedImagePath);
                    File target = AssetReader.getImageFile(getApplicationContext());
                    FileUtils.copy(target, temp);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    saveRecordAfterCopy();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saving = false;
                }
            }
        });
    }

    private void saveRecordAfterCopy() {
        HistoryRecord historyItem = new HistoryRecord();
        historyItem.setType(identifyType);
        // The record's name is today's date in yyyy-MM-dd form, and its note holds the copied
        // image path.
        historyItem.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        historyItem.setNote(savedImagePath);
        List<SearchResultBean> result = null;
        String colorResult = null;
        // The result list is passed only when it is non-empty, and a color only for type 6;
        // otherwise both stay null and only the parent record is written.
        if (identifyType == 3) {
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                result = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null && plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                result = plantResult.getResult();
            }
        } else if (identifyType == 5) {
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                result = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                result = carResult.getResult();
                colorResult = carResult.getColor_result();
            }
        }

        saveRecordToDatabase(historyItem, result, colorResult);
    }

    /** 保存到数据库*/
    private void saveRecordToDatabase(HistoryRecord historyItem, List<SearchResultBean> result, String colorResult) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {
                // Stays -1 if historyItem or the history DAO is null, or if the parent insert
                // throws. onSuccess treats any non-positive value as failure.
                Long createTime = -1L;
                try {
                    if (historyItem != null && HistoryDbManager.getInstance().getHistoryDao() != null) {
                        // The id returned by the parent insert is stored as each child item's
                        // createTime, which ties the items to this record.
                        long createTime2 = HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(historyItem);
                        createTime = createTime2;
                        if (result != null && result.size() > 0) {
                            for (SearchResultBean resultItem : result) {
                                // Each result becomes one BaikeItem. Empty strings are skipped, so
                                // those fields keep their defaults: the color goes to url, the
                                // year to cover, the baike URL to description, the image URL to
                                // name and the description to imagePath.
                                BaikeItem baikeItem = new BaikeItem();
                                // 表关联
                                baikeItem.setCreateTime(createTime2);
                                // 颜色
                                if (!StringUtils.isEmpty(colorResult)) {
                                    baikeItem.setUrl(colorResult);
                                }
                                // 名称
                                if (!StringUtils.isEmpty(resultItem.getName())) {
                                    baikeItem.setTag(resultItem.getName());
                                }
                                if (!StringUtils.isEmpty(resultItem.getYear())) {
                                    baikeItem.setCover(resultItem.getYear());
                                }
                                // 置信度
                                baikeItem.setScore(resultItem.getScore());
                                // 百科
                                if (resultItem.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(resultItem.getBaike_info().getBaike_url())) {
                                        baikeItem.setDescription(resultItem.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(resultItem.getBaike_info().getImage_url())) {
                                        baikeItem.setName(resultItem.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(resultItem.getBaike_info().getDescription())) {
                                        baikeItem.setImagePath(resultItem.getBaike_info().getDescription());
                                    }
                                }
                                HistoryDbManager.getInstance().getLogDao().insertOrReplace(baikeItem);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    // 其他错误同样忽略，返回已写入的记录 id
                }
                // If a child insert throws after the parent insert, the parent's id is still
                // returned, and the save counts as successful.
                return createTime;
            }

            @Override
            public void onSuccess(Long result) {
                // Success sets saved, so later taps only show a toast, and opens the history list.
                // Failure clears saving so the user can tap again.
                if (result != null && result > 0) {
                    saving = false;
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openHistoryActivity();
                } else {
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void showSlideTipIfNeeded() {
        // The tip is shown only when there are at least two result pages to swipe between.
        if (resultAdapter != null && resultAdapter.getItemCount() > 1) {
            // 滑动提示只显示一次
            boolean showTip = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!showTip) {
                if (slideTipDialog == null) {
                    slideTipDialog = new ResultSlideTipDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !slideTipDialog.isAdded()) {
                    slideTipDialog.show(getSupportFragmentManager(), "slideTips");
                    // The flag is written only after show is called. If the show was skipped
                    // because the fragment manager was destroyed, the tip can appear on a later
                    // visit.
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each time this screen is destroyed, IdentifyHelper's flashOnLive value is set to true.
        IdentifyHelper.getInstance().flashOnLive.setValue(true);
    }
}
