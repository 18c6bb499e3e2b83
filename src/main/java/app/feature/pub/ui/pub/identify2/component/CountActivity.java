/*
 * Runs a camera screen for counting objects in an image. The user picks one of four count types
 * from a horizontal list. An image then comes from the camera, the gallery or a bundled sample,
 * and every source ends in openCountResult, which starts CountCropActivity with the file path, the
 * type id and a sample flag. The chosen id is held in countTypeId and persisted in MMKV under
 * "COUNT_TYPE", so it is reselected on the next launch. A ConstraintSet cloned from the parent
 * layout controls the sample view's visibility and horizontal offset. An EventBus subscription
 * re-reads that visibility, and the camera preview runs only between onResume and onPause.
 */
package app.feature.pub.ui.pub.identify2.component;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.CameraApi;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.history.CaptureImageHelper;
import app.history.RecognitionService;

import annotations.NonNull3;

import listener.OnResultListener;

import util.AssetReader;

import event.CloseEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.main.ui.base.BaseActivity;
import app.feature.pub.R;
import app.feature.module.ui.module.identify.counttype.CountTypeAdapter;
import com.app.identify.ui.identify.dialog.count.CountTypeDialog;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.feature.identify.ui.count.widget.CountSampleView;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.client.identify.ui.widget.layoutmanager.CenterLayoutManager;
import app.feature.ui.identify.model.entity.CountType;
import app.common.identify.ui.camera.widget.CameraPreviewView;

public class CountActivity extends BaseActivity {

  private static final String TAG = CountActivity.class.getSimpleName();
  private long startTime;

  private View rootView;
  private CameraPreviewView cameraView;
  private ConstraintLayout parentLayout;
  private ImageView backButton, flashButton, takeButton;
  private LinearLayout albumLayout, historyLayout;

  private CountSampleView countSampleView;
  private RecyclerView contentView;
  /**
   * countTypeId is the active type's id and selectedIndex is its position in countTypes;
   * selectedIndex stays -1 until init picks an entry.
   */
  private int countTypeId, selectedIndex = -1;

  private CountTypeAdapter adapter;
  private List<CountType> countTypes;
  private CenterLayoutManager layoutManager;

  /**
   * The three arrays are parallel: index i gives a type id, its name string and its sample
   * drawable. init loops over countTypeIds.length and indexes the other two with the same i, so
   * all three must keep the same length and order.
   */
  private int[] countTypeIds = new int[]{1201, 1202, 1203, 1204};
  private int[] countTypeNameIds = new int[]{
          R.string.pub_identify_count_rebar,
          R.string.pub_identify_count_bamboo_stick,
          R.string.pub_identify_count_legumes,
          R.string.pub_identify_count_rice_dumplings};
  private int[] sampleResIds = new int[]{
          R.drawable.pub_identify_4_sample_rebar,
          R.drawable.pub_identify_4_count_bamboo_stick_sample,
          R.drawable.pub_identify_4_count_legumes_sample,
          R.drawable.pub_identify_4_count_rice_dumpling_sample};
  /**
   * Every change to the sample view's visibility or translation is made on this set and then
   * pushed to the layout with applyTo, so the set must be built before bindListeners or init runs.
   */
  private ConstraintSet constraintSet;

  private CountTypeDialog imageHelper;
  private File tempFile;
  private StoragePermissionDialog permissionTipsDialog;

  @Override
  public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
    // On API 23 and later this lets content draw under the status bar and switches the status-bar
    // icons to dark, to match the white theme color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    // The guard avoids registering twice; onDestroy unregisters.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // 初始化页面
    findViews();
    // Order matters: bindListeners and init dereference the views and the constraintSet that
    // findViews assigns.
    bindListeners();
    init();
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_activity_count;
  }

  private void findViews() {
    rootView = findViewById(android.R.id.content);
    cameraView = findViewById(R.id.camera_view);
    parentLayout = findViewById(R.id.cl_parent);
    backButton = findViewById(R.id.iv_back);
    flashButton = findViewById(R.id.iv_flash);
    takeButton = findViewById(R.id.iv_take_btn);
    countSampleView = findViewById(R.id.count_sample_view);
    albumLayout = findViewById(R.id.ll_album);
    historyLayout = findViewById(R.id.ll_history);
    contentView = findViewById(R.id.rv_content);

    constraintSet = new ConstraintSet();
    // Snapshots the layout's current constraints, so later applyTo calls start from the inflated
    // layout plus only the edits made on this set.
    constraintSet.clone(parentLayout);
  }

  private void bindListeners() {
    bindCameraCallback();
    QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
    QfqFunctionUtil.setClickEvent(flashButton, () -> onFlashClick());
    QfqFunctionUtil.setClickEvent(takeButton, () -> takePhoto());
    QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraViewTap());
    QfqFunctionUtil.setClickEvent(albumLayout, () -> openAlbum());
    QfqFunctionUtil.setClickEvent(historyLayout, () -> openHistory());
    countSampleView.setListener(new CountSampleView.CountSampleListener() {
      @Override
      public void close() {
        // 关闭样例图
        if (constraintSet != null) {
          constraintSet.setVisibility(countSampleView.getId(), View.GONE);
          constraintSet.applyTo(parentLayout);
        }
      }

      @Override
      public void onSampleClicked() {
        // 动画
        countSampleView.startAnimation();
        // A resId of 0 means no sample is set, so nothing is saved. Otherwise the drawable is
        // written as JPEG to "<filesDir>/countTmpImg/<millis>_sample.jpg", so each tap writes a
        // new file. Only a successful save opens the result screen, with isSample true.
        if (countSampleView.getResId() != 0) {
          Bitmap bitmap = ImageUtils.getBitmap(countSampleView.getResId());
          if (bitmap != null) {
            String img = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
            boolean result = ImageUtils.save(bitmap, img, Bitmap.CompressFormat.JPEG);
            if (result)
              openCountResult(img, countTypeId, true);
          }
        }
      }

      @Override
      public void onAnimationFinished() {
        // After the collapse animation, the offset from getDiff is stored in the set so later
        // applyTo calls keep the sample slid aside; updateSampleView resets it to 0.
        constraintSet.setTranslationX(countSampleView.getId(), countSampleView.getDiff());
        constraintSet.applyTo(parentLayout);
      }

    });
  }

  private void init() {
    tempFile = AssetReader.getTempFile(this);

    layoutManager = new CenterLayoutManager(CountActivity.this, RecyclerView.HORIZONTAL, false);
    contentView.setLayoutManager(layoutManager);
    contentView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(8), 0, false));
    adapter = new CountTypeAdapter(this);
    adapter.setListener(position -> {
      // Tapping the item that is already selected does nothing, not even a scroll.
      if (selectedIndex == position) return;
      if (adapter != null) {
        // The old item is cleared before selectedIndex moves. This relies on init having left
        // selectedIndex at a valid index, which it always does. The payload string lets the
        // adapter rebind only part of the item.
        countTypes.get(selectedIndex).setInUse(false);
        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
        selectedIndex = position;
        CountType countType = countTypes.get(selectedIndex);
        countType.setInUse(true);
        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
        countTypeId = countType.getCountTypeId();
        // Persisting here lets the decodeInt in init reselect this type next time.
        MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
        updateSampleView(countType.getResId());
      }
  // 平滑滚动到指定位置
      if (layoutManager != null && contentView != null) {
          layoutManager.smoothScrollToPosition(contentView, new RecyclerView.State(), position);
      }
    });
    contentView.setAdapter(adapter);

    // 初始化数量识别分类
    countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);

    if (countTypes == null) countTypes = new ArrayList<>();
    countTypes.clear();
    int _sample = 0;;
    for (int i = 0; i < countTypeIds.length; i++) {
      CountType countType = new CountType();
      countType.setCountTypeId(countTypeIds[i]);
      countType.setName(getResources().getString(countTypeNameIds[i]));
      countType.setResId(sampleResIds[i]);
      // Exactly one entry matches at most, because the ids are distinct; the match records its
      // sample drawable and its position.
      boolean inUse = countTypeId == countTypeIds[i];
      if (inUse) {
        _sample = sampleResIds[i];
        selectedIndex = i;
      }
      countType.setInUse(inUse);
      countTypes.add(countType);
    }
    // 初始化 selectedIndex
    if (selectedIndex == -1) {
      selectedIndex = 0;
      _sample = sampleResIds[0];
      countTypes.get(0).setInUse(true);
      MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
    }
    adapter.setItems(countTypes);

    if (layoutManager != null && contentView != null) {
      layoutManager.smoothScrollToPosition(contentView, new RecyclerView.State(), selectedIndex);
    }
    // Runs after the list is filled, so the sample view shows the selected type's image and
    // visibility.
    updateSampleView(_sample);
  }

  private void bindCameraCallback() {
    if (cameraView != null) {
      cameraView.setTakePictureCallBack(new CameraApi.PictureCallback() {
        @Override
        public void onPictureTaken(Bitmap pBitmap, int pRotation) {
          // The captured bitmap is saved to the file from AssetReader.getTempFile, and that file's
          // path goes on with isSample false; a null bitmap opens nothing.
          if (pBitmap != null) {
            ImageUtils.save(pBitmap, AssetReader.getTempFile(CountActivity.this), Bitmap.CompressFormat.JPEG);
            openCountResult(AssetReader.getTempFile(CountActivity.this).getAbsolutePath(), countTypeId, false);
          }
        }
      });
    }
  }

  private void refreshSampleVisibility() {
    // 更新样例图显示状态
    String action = RecognitionService.getInstance().getSampleAction(countTypeId);
    if (!StringUtils.isEmpty(action)) {
      boolean visible = MMKV.defaultMMKV().decodeBool(action, true);
      // A failure while applying the set is printed rather than thrown, so the layout just keeps
      // its previous state.
      try {
        if (visible) {
          constraintSet.setVisibility(countSampleView.getId(), View.VISIBLE);
        } else {
          constraintSet.setVisibility(countSampleView.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 返回
   */
  private void onBackClick() {
    finish();
  }

  /**
   * 拍照
   */
  private void takePhoto() {
    // 记录埋点
    QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "paiZhao").send();
    startTime = System.currentTimeMillis();
    String log = "startTime--->" + startTime;
    // Hides the sample before capture; the image arrives later through the callback set in
    // bindCameraCallback.
    hideSampleView();
    cameraView.takePicture();
  }

  /**
   * 相册选择
   */
  private void openAlbum() {
    hideSampleView();
    String[] manifestPermissions;
    // API 33 and later ask for READ_MEDIA_IMAGES, and older versions use the storage group from
    // PermissionConstants. The picker starts at once if the permission is granted; otherwise the
    // explanation dialog is shown.
    if (Build.VERSION.SDK_INT >= 33) {
      manifestPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
    } else {
      manifestPermissions = PermissionConstants.getPermissions("STORAGE");
    }
    if (manifestPermissions != null && manifestPermissions.length > 0) {
      if (PermissionUtils.isGranted(manifestPermissions)) {
          CaptureImageHelper.getInstance().startGalleryPick(this);
      } else {
        showAlbumPermissionTips();
      }
    }
  }

  private void showAlbumPermissionTips() {
    // The dialog is created once and reused, and its listener starts the picker only when it
    // reports success.
    if (permissionTipsDialog == null) {
      permissionTipsDialog = new StoragePermissionDialog();
      permissionTipsDialog.setResultListener(new OnResultListener() {
        @Override
        public void onResult(boolean isSuccess) {
          if (isSuccess) {
              CaptureImageHelper.getInstance().startGalleryPick(CountActivity.this);
          }
        }
      });
    }
    // Skipping the show when the fragment manager is destroyed or the dialog is already added
    // avoids a fragment-state exception and a second copy of the dialog.
    if (!getSupportFragmentManager().isDestroyed() && !permissionTipsDialog.isAdded()) {
      permissionTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }
  }

  /**
   * 历史记录
   */
  private void openHistory() {
    // 记录埋点
    QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "historyBtn").send();
    hideSampleView();
    startActivity(new Intent(this, HistoryRecordActivity.class));
  }

  /**
   * Every image source ends here. The countTypeId parameter shadows the field, so each caller
   * passes the type explicitly.
   */
  private void openCountResult(String filePath, int countTypeId, boolean isSample) {
    Intent intent = new Intent(this, CountCropActivity.class);
    intent.putExtra("filePath", filePath);
    intent.putExtra("isSample", isSample);
    intent.putExtra("countTypeId", countTypeId);
    startActivity(intent);
  }

  /**
   * 点击相机预览
   */
  private void onCameraViewTap() {
    hideSampleView();
  }

  /**
   * 闪光灯
   */
  private void onFlashClick() {
    switchFlashMode();
    hideSampleView();
  }

  /**
   * 切换闪光灯状态
   */
  private void switchFlashMode() {
    if (cameraView != null) {
      // Toggles between modes 0 and 1, and any value other than 0 goes to 0. The icon is then
      // chosen from the mode read back from the view, not from the value just set.
      if (cameraView.getFlashMode() == 0) {
        cameraView.setFlashMode(1);
      } else {
        cameraView.setFlashMode(0);
      }
      if (cameraView.getFlashMode() == 1) {
        flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
      } else {
        flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request code 4000 with RESULT_OK and data, the returned URI is turned into a File by
    // UriUtils; if that gives null, nothing opens.
    if (requestCode == 4000) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        Uri uri = data.getData();
        uri.getPath();
        File tmpFile = UriUtils.uri2File(uri);
        if (tmpFile != null) {
          openCountResult(tmpFile.getAbsolutePath(), countTypeId, false);
        }
      }
    }
  }

  /**
   * Swaps the image and resets the view's own state. It then zeroes the stored translation so a
   * slid-aside sample comes back, and finally re-checks whether this type's sample should be
   * visible.
   */
  private void updateSampleView(int resId) {
    countSampleView.setSampleImg(resId);
    countSampleView.resetView();
    constraintSet.setTranslationX(countSampleView.getId(), 0);
    constraintSet.applyTo(parentLayout);
    refreshSampleVisibility();
  }

  /**
   * Hides by starting the view's animation instead of setting GONE; onAnimationFinished then
   * stores the resulting offset.
   */
  private void hideSampleView() {
    if (countSampleView != null) {
      countSampleView.startAnimation();
    }
  }

  @Override
  public int getThemeColor() {
    // White pairs with the light status-bar flag set in onCreate2, so the dark icons stay
    // readable.
    return Color.WHITE;
  }

  @Override
  public boolean isPaddingEnabled() {
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Delivery on the main thread is needed because the handler touches the layout. Only the type
   * "CLOSE_COUNT_SAMPLE_VIEW" triggers a re-read of the visibility flag.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CloseEvent event) {
    if (event != null && !StringUtils.isEmpty(event.type)) {
      if (event.type.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
        refreshSampleVisibility();
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Releasing here and restarting the preview in onResume frees the camera whenever another
    // screen, such as CountCropActivity or the gallery, is in front.
    if (cameraView != null) cameraView.releaseCamera();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (cameraView != null) {
      cameraView.startPreview();
    }
  }
}
