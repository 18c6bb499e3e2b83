/*
 * Runs a camera screen that gathers up to ten pictures for text recognition and hands them to
 * OcrIdentifyActivity. In normal mode, init clears the temp OCR folder, refreshes the shared
 * OcrDataCache and keeps its picture list as pictures. Each shot is saved to that folder and
 * appended, and album picks are merged through updateAlbumSelection. Every change to the complete
 * button's visibility goes through the ConstraintSet cloned from clBottom. In replace mode, one
 * new photo or album image overwrites the cached entry at replacePosition, then the activity sets
 * result 9011 and finishes; the preview starts in onResume and the camera is released in onStop.
 */
package app.identify.module.ui.ocr.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.CameraApi;

import app.common.ToastHelper;

import annotation.NonNull3;

import listener.OnResultListener;

import cache.OcrDataCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseActivity;
import app.identify.module.R;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.common.model.PicBean;
import app.common.model.PathBean;
import app.common.identify.ui.camera.widget.CameraPreviewView;

public class OcrTakePicActivity extends BaseActivity {

    private static final String TAG = OcrTakePicActivity.class.getSimpleName();
    /**
     * Cap on pictures per session in normal mode, used by the shutter check and by the album
     * quota; with 3 pictures held the album may pick 7 more.
     */
    private final int MAX_COUNT = 10;
    /**
     * Set from the intent in onCreate2; when true, init returns early and pictures stays null, so
     * every normal-mode path must be skipped.
     */
    private boolean isReplace = false;
    /**
     * Index into the cache's picture list to overwrite, or -1 if absent; each replace path
     * bounds-checks it against the list size before use.
     */
    private int replacePosition = -1;
    private boolean fromDailyTool = false;

    private ImageView ivBack;
    private LinearLayout llFlash;
    private ImageView ivFlash;
    private TextView tvFlashStatus;
    private CameraPreviewView cameraView;
    private ImageView ivAlbum;
    private ImageView takePhotoButton;
    private TextView tvComplete;
    private ConstraintLayout clBottom;
    /**
     * Cloned from clBottom in initViews; visibility changes are made here and then pushed with
     * applyTo, which re-applies the whole cloned constraint set.
     */
    private ConstraintSet constraintSet;
    /**
     * The list taken from OcrDataCache in init; camera shots and album picks are added to it and
     * removed from it directly.
     */
    private List<PicBean> pictures;
    /**
     * Reused buffer of album-sourced paths, rebuilt on each openAlbum call and passed to the album
     * screen as the current selection.
     */
    private List<String> selectedPaths;
    private StoragePermissionDialog permissionDialog;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePicActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses request code 9010; the caller learns that an entry was replaced when this activity
     * finishes with result code 9011.
     */
    public static void startForReplace(Activity activity, int position) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrTakePicActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        activity.startActivityForResult(intent, 9010);
    }

    public static void startFromDailyTool(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePicActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    /**
     * The widget flag is not stored; onCreate2 only uses it to send one statistics event naming
     * the word-recognition function.
     */
    public static void startFromAppWidget(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OcrTakePicActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent() != null) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            boolean fromAppWidget = getIntent().getBooleanExtra("fromAppWidget", false);
            if (fromAppWidget) {
                QfqStatistics.create("touchWidgets_function")
                        .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word))
                        .send();
            }
        }
        initViews();
        initListeners();
        init();
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        llFlash = findViewById(R.id.ll_flash);
        ivFlash = findViewById(R.id.iv_flash);
        tvFlashStatus = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        ivAlbum = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        tvComplete = findViewById(R.id.tv_complete);
        clBottom = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(clBottom);
    }

    private void initListeners() {
        setCameraCallback();
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(llFlash, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(ivAlbum, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::onTakePhotoClick);
        QfqFunctionUtil.setClickEvent(tvComplete, this::onCompleteClick);
    }

    /**
     * Hides the complete button until a picture exists; replace mode returns before the cleanup so
     * the cache and files being edited stay intact.
     */
    private void init() {
        constraintSet.setVisibility(tvComplete.getId(), View.INVISIBLE);
        constraintSet.applyTo(clBottom);
        if (isReplace) {
            return;
        }
        // Deletes files left by earlier sessions before refreshing the cache, so new shots start
        // from an empty folder.
        String path = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(path)) {
            FileUtils.deleteAllInDir(path);
        }
        OcrDataCache.getInstance().refresh();
        pictures = OcrDataCache.getInstance().getPicList();
    }

    private void onBackClick() {
        finish();
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onAlbumClick() {
        checkStoragePermission();
    }

    private void onTakePhotoClick() {
        // Replace mode has no cap because it overwrites one entry, and pictures is null there, so
        // the size check must stay inside this branch.
        if (!isReplace) {
            if (pictures.size() >= MAX_COUNT) {
                ToastHelper.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
                return;
            }
        }
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onCompleteClick() {
        // With no pictures there is nothing to identify, so the tap does nothing; otherwise this
        // screen closes after launching the identify screen.
        if (pictures.isEmpty()) {
            return;
        }
        OcrIdentifyActivity.start(this, fromDailyTool);
        finish();
    }

    private void setCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraApi.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int oritation) {
                    if (bitmap != null) {
                        File imgFile = getImageFile(OcrTakePicActivity.this);
                        ImageUtils.save(bitmap, imgFile, Bitmap.CompressFormat.JPEG);
                        ToastHelper.showToast(getResources().getString(R.string.pub_identify_take_success));
                        if (isReplace) {
                            List<PicBean> picBeanList = OcrDataCache.getInstance().getPicList();
                            // If the position is out of range, the saved file is kept but no entry
                            // changes and the activity stays open.
                            if (picBeanList != null && getReplacePosition(OcrTakePicActivity.this) >= 0 && getReplacePosition(OcrTakePicActivity.this) < picBeanList.size()) {
                                PicBean picBean = picBeanList.get(getReplacePosition(OcrTakePicActivity.this));
                                picBean.setBitmap(null);
                                picBean.setFilePath(imgFile.getAbsolutePath());
                                picBean.setAlbum(false);
                                // Clearing the bitmap and calling resetRectF drop values tied to
                                // the old image, so the entry is rebuilt from the new file.
                                picBean.resetRectF();
                                setResult(9011);
                                finish();
                            }
                        } else {
                            // Camera shots are marked non-album so album merges never remove them;
                            // after the third shot the button reads the count format with 3.
                            pictures.add(new PicBean(imgFile.getAbsolutePath(), false));
                            tvComplete.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), pictures.size()));
                            constraintSet.setVisibility(tvComplete.getId(), View.VISIBLE);
                            constraintSet.applyTo(clBottom);
                        }
                    }
                }
            });
        }
    }

    private void checkStoragePermission() {
        String[] permission;
        // API 33 and later ask only for READ_MEDIA_IMAGES; older releases use the STORAGE
        // permission group.
        if (Build.VERSION.SDK_INT >= 33) {
            permission = new String[] {"android.permission.READ_MEDIA_IMAGES"};
        } else {
            permission = PermissionConstants.getPermissions("STORAGE");
        }
        if (PermissionUtils.isGranted(permission)) {
            openAlbum();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        // The listener is reset on every call, so a reused dialog opens the album only when the
        // grant succeeds.
        permissionDialog.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    openAlbum();
                }
            }
        });
        // Showing on a destroyed fragment manager would fail, and the isAdded check keeps a second
        // tap from stacking another dialog.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void openAlbum() {
        // Replace mode asks the album for one image with the flag set to true and no preselection.
        if (isReplace) {
            SelectAlbumActivity.start(this, 1, true, null);
        } else {
            // Only album-sourced paths are passed as preselected; the quota counts all pictures,
            // so with 2 camera and 2 album pictures the album gets 6.
            if (selectedPaths == null) {
                selectedPaths = new ArrayList<>();
            }
            selectedPaths.clear();
            for (PicBean picBean : pictures) {
                if (picBean.isAlbum()) {
                    selectedPaths.add(picBean.getFilePath());
                }
            }
            SelectAlbumActivity.start(this, MAX_COUNT - pictures.size(), false, selectedPaths);
        }
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Toggles between modes 0 and 1, then reads the mode back so the icon and label show
            // what the view reports.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            int flashMode = cameraView.getFlashMode();
            if (flashMode == 1) {
                ivFlash.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                tvFlashStatus.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                ivFlash.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                tvFlashStatus.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album results are handled, request 9000 with result 9001; the chosen paths arrive
        // as a PathBean list in the selectAlbumData extra.
        if (requestCode == 9000 && resultCode == 9001) {
            if (data != null) {
                final List<PathBean> albumData = (List<PathBean>) data.getSerializableExtra("selectAlbumData");
                // List changes run on an IO thread, and the button and layout are updated
                // afterwards in onSuccess.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        if (isReplace) {
                            List<PicBean> picBeanList = OcrDataCache.getInstance().getPicList();
                            // An empty selection or out-of-range position leaves the entry
                            // unchanged, yet onSuccess still sets result 9011 and finishes.
                            if (albumData == null || albumData.size() <= 0 || picBeanList == null || getReplacePosition(OcrTakePicActivity.this) < 0 || getReplacePosition(OcrTakePicActivity.this) >= picBeanList.size()) {
                                return null;
                            }
                            PicBean picBean = picBeanList.get(getReplacePosition(OcrTakePicActivity.this));
                            picBean.setBitmap(null);
                            picBean.setAlbum(true);
                            picBean.resetRectF();
                            // Only the first selected path is used, since replace mode requests a
                            // single image.
                            picBean.setFilePath(albumData.get(0).getPath());
                        } else {
                            setAlbumSelection(OcrTakePicActivity.this, albumData);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (isReplace) {
                            setResult(9011);
                            finish();
                        } else {
                            // An empty list hides the button and restores its plain label;
                            // otherwise it shows the current count.
                            if (getPictures(OcrTakePicActivity.this).isEmpty()) {
                                constraintSet.setVisibility(tvComplete.getId(), View.INVISIBLE);
                                tvComplete.setText(getResources().getString(R.string.pub_identify_complete));
                            } else {
                                constraintSet.setVisibility(tvComplete.getId(), View.VISIBLE);
                                tvComplete.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), pictures.size()));
                            }
                            constraintSet.applyTo(clBottom);
                        }
                    }
                });
            }
        }
    }

    // Adds newly selected album paths, then drops album pictures that are no longer selected
    private void updateAlbumSelection(List<PathBean> selectPaths) {
        // A null or empty selection takes the else branch, which removes every album picture and
        // keeps camera shots.
        if (selectPaths != null && selectPaths.size() > 0) {
            List<PicBean> selectPendingList = new ArrayList<>();
            for (PathBean pathBean : selectPaths) {
                String selPath = pathBean.getPath();
                boolean hasSame = false;
                // A selected path counts as present only if it matches an album picture; empty
                // paths never match and are never added.
                for (PicBean picBean : pictures) {
                    if (!picBean.isAlbum()) {
                        continue;
                    }
                    String picPath = picBean.getFilePath();
                    if (StringUtils.isEmpty(selPath) || StringUtils.isEmpty(picPath)) {
                        continue;
                    }
                    if (selPath.equals(picPath)) {
                        hasSame = true;
                    }
                }

                // Only existing pictures are checked, not selectPendingList, so a path repeated in
                // the selection is added once per repeat.
                if (!hasSame && !StringUtils.isEmpty(selPath)) {
                    PicBean picBean = new PicBean(selPath, true);
                    selectPendingList.add(picBean);
                }
            }
            // New picks go to the end; e.g. pictures [camera A, album P, album Q] with selection
            // [Q, R] becomes [A, P, Q, R] here.
            pictures.addAll(selectPendingList);

            // The iterator's remove lets entries be dropped while walking the list; continuing the
            // example, P is dropped, leaving [A, Q, R].
            Iterator<PicBean> picIterator = pictures.iterator();
            while (picIterator.hasNext()) {
                PicBean picBean = picIterator.next();
                if (!picBean.isAlbum()) {
                    continue;
                }
                String picPath = picBean.getFilePath();
                boolean hasSame = false;
                for (PathBean pathBean : selectPaths) {
                    String selPath = pathBean.getPath();
                    if (StringUtils.isEmpty(picPath) || StringUtils.isEmpty(selPath)) {
                        continue;
                    }
                    if (picPath.equals(selPath)) {
                        hasSame = true;
                    }
                }
                if (!hasSame) {
                    picIterator.remove();
                }
            }
        } else {
            Iterator<PicBean> picIterator = pictures.iterator();
            while (picIterator.hasNext()) {
                PicBean picBean = picIterator.next();
                if (picBean.isAlbum()) {
                    picIterator.remove();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview starts on every resume, matching the release in onStop, so the camera is
        // reopened after the screen returns.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    public static File getImageFile(OcrTakePicActivity activity) {
        return activity.createTempFile();
    }

    /**
     * Creates the temp OCR folder if needed and names each file by the current time in
     * milliseconds.
     */
    private File createTempFile() {
        String path = getCacheDir().getAbsolutePath() + "/temp/OCR";
        FileUtils.createOrExistsDir(path);
        return new File(path + "/", System.currentTimeMillis() + ".jpg");
    }

    /**
     * Returns the activity's own list object, which is null in replace mode; the raw type leaves
     * element checks to callers.
     */
    public static List getPictures(OcrTakePicActivity activity) {
        return activity.pictures;
    }

    /**
     * Forwards to updateAlbumSelection, treating the raw list as PathBean items as
     * onActivityResult supplies them.
     */
    public static void setAlbumSelection(OcrTakePicActivity activity, List list) {
        activity.updateAlbumSelection(list);
    }

    public static TextView getTvComplete(OcrTakePicActivity activity) {
        return activity.tvComplete;
    }

    public static ConstraintSet getConstraintSet(OcrTakePicActivity activity) {
        return activity.constraintSet;
    }

    public static ConstraintLayout getClBottom(OcrTakePicActivity activity) {
        return activity.clBottom;
    }

    public static boolean isReplace(OcrTakePicActivity activity) {
        return activity.isReplace;
    }

    public static int getReplacePosition(OcrTakePicActivity activity) {
        return activity.replacePosition;
    }

    /**
     * Opens the album picker directly, without going through checkStoragePermission.
     */
    public static void callOpenAlbum(OcrTakePicActivity activity) {
        activity.openAlbum();
    }
}
