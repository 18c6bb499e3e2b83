/*
 * Runs a camera screen that turns a captured or gallery photo into either a cartoon-style face or
 * an aged face, with the mode taken from the IDENTIFY_TYPE extra and then from a radio group. A
 * photo from the preview callback or from onActivityResult goes to startTransform, which may first
 * show an ad dialog. It then compresses the file into the cache "transform" folder and
 * base64-encodes it into a JSON body on an IO thread. That body goes out through
 * SignedApiClient.signAndSend, is followed up with executeRequest, and the returned URL opens
 * IdentifyResultActivity. identifyType is shared state read again at each stage, so the radio
 * selection current when a callback fires decides which branch it takes. The static helpers
 * forward to private members so the anonymous callbacks can reach them.
 */
package app.module.identify.feature.transform.result;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import info.CartoonResultParser;

import app.history.CaptureImageHelper;
import app.history.SignedApiClient;
import app.history.VipManager;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

import support.ClosableCallback;
import support.ErrorCallback;
import support.ProgressListener;

import annotation.NullMarker;

import listener.OnResultListener;

import util.ConfigManager;

import app.camera.CameraApi;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseActivity;
import identify.error.ServiceError;
import app.client.identify.R;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.pub.identify.feature.identify.dialog.AdTipDialog;
import app.module.identify.ui.page.adapter.TransformCameraAdapter;
import app.identify.pub.feature.transform.dialog.TransformLoadingDialog;
import app.identify.pub.feature.transform.dialog.TransformSampleDialog;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.client.identify.ui.widget.layoutmanager.CenterLayoutManager;
import app.client.identify.model.response.ApiResponse;
import app.client.identify.model.response.CartoonResult;
import app.feature.ui.identify.model.InfoBean;
import app.feature.ui.identify.model.SelectItemBean;
import app.feature.ui.identify.model.SelectItemList;
import app.common.identify.ui.camera.widget.CameraPreviewView;

/**
 * AI变身，拍照页面
 */
public class TransformCameraActivity extends BaseActivity {

    private static final String TAG = TransformCameraActivity.class.getSimpleName();

    // 10: AI cartoon, 9: change age
    private int identifyType;

    private RecyclerView recyclerView;
    private TransformCameraAdapter adapter;
    private CenterLayoutManager layoutManager;
    /**
     * Preview starts in onResume and the camera is released in onStop, so it is held only while
     * the screen is visible; a tap on the preview also takes a picture.
     */
    private CameraPreviewView cameraView;
    private ImageView switchCameraView;
    private ImageView takePicView;
    private ImageView albumView;
    private ImageView backView;
    private RadioGroup radioGroup;

    /**
     * Compressed copy of the photo being transformed, set when compression succeeds and passed as
     * a local path to the result page.
     */
    private File pendingFile;

    /**
     * Each dialog is created lazily on first use and then reused; every show call checks isAdded
     * so a reused instance is not added twice.
     */
    private StoragePermissionDialog permissionDialog;
    private TransformLoadingDialog photoDialog;
    private AdTipDialog effectDialog;
    private TransformSampleDialog tipDialog;

    private SelectItemList cartoonItems;
    private SelectItemList ageItems;
    /**
     * Reset to false at the start of each result follow-up request.
     */
    private boolean uploading = false;
    /**
     * Index-aligned with cartoonSampleResIds: entry i gets id cartoonIds[i] and sample image
     * cartoonSampleResIds[i], so both arrays must keep the same length (5) or init throws while
     * building the list.
     */
    private int[] cartoonIds = {1, 4, 3, 2, 5};
    private int[] cartoonSampleResIds = {R.drawable.pub_identify_4_sample_1, R.drawable.pub_identify_4_sample_4, R.drawable.pub_identify_4_sample_3, R.drawable.pub_identify_4_sample_2, R.drawable.pub_identify_4_sample_5};
    /**
     * Index-aligned with ageCoverResIds (6 entries each); each value becomes an item id and is
     * later sent as the requested age.
     */
    private int[] ageValues = {10, 20, 30, 40, 50, 60};
    //年龄的蒙版资源
    private int[] ageCoverResIds= {R.drawable.pub_identify_4_10_years_old_cover,R.drawable.pub_identify_4_20_years_old_cover,R.drawable.pub_identify_4_30_years_old_cover,R.drawable.pub_identify_4_40_years_old_cover,R.drawable.pub_identify_4_50_years_old_cover,R.drawable.pub_identify_4_60_years_old_cover};

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onCreate2(@Nullable @NullMarker Bundle savedInstanceState) {
        // A missing extra leaves the default -1.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Only 10 (cartoon) and 9 (age) are accepted; anything else closes the screen before any
        // view is looked up.
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }
        // Views must be found before listeners are attached to them, and listeners must exist
        // before init checks a radio button, because that check fires the radio listener.
        findViews();
        initListeners();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with RESULT_OK and a non-null intent is handled; if uri2File
        // yields null, compressAndTransform later returns without doing anything.
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            File file = UriUtils.uri2File(data.getData());
            startTransform(file);
        }
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        switchCameraView = (ImageView) findViewById(R.id.iv_switch_camera);
        takePicView = (ImageView) findViewById(R.id.iv_take_pic);
        albumView = (ImageView) findViewById(R.id.iv_album);
        backView = (ImageView) findViewById(R.id.iv_back);
        radioGroup = (RadioGroup) findViewById(R.id.rg_group);
    }

    private void initListeners() {
        cameraView.setTakePictureCallBack(new CameraApi.PictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                // Every capture is saved under the same name, pic.jpeg, so it overwrites the
                // previous one; init clears this folder on each launch.
                String path = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(path);

                File file = new File(path, "pic.jpeg");

                // A null bitmap or a failed save ends the capture silently, with no transform and
                // no message.
                if (bitmap != null) {
                    boolean createSuccess = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                    if (createSuccess) {
                        transformPhotoFile(TransformCameraActivity.this, file);
                    }
                }
            }
        });

        // The take-picture button and a tap on the preview both route to the same throttled
        // capture.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicClick);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCaptureClick);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves identifyType unchanged, but the list is still
                // refreshed.
                if (checkedId == R.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == R.id.rb_age) {
                    identifyType = 9;
                }
                refreshItemsOf(TransformCameraActivity.this);
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    private void onSwitchCameraClick() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    private void onAlbumClick() {
        ensureStoragePermission();
    }

    /**
     * With permission the gallery opens at once; without it the permission dialog opens the
     * gallery after a grant.
     */
    private void ensureStoragePermission() {
        if (hasStoragePermission()) {
            CaptureImageHelper.getInstance().startGalleryPick(this);
        } else {
            requestStoragePermission();
        }
    }

    private void onTakePicClick() {
        takePictureThrottled();
    }

    private void onCaptureClick() {
        takePictureThrottled();
    }

    private void takePictureThrottled() {
        // Both capture triggers share the "take_pic" key with an 800 ms value, so they are
        // throttled together rather than separately.
        QfqFunctionUtil.throttle("take_pic", () -> takePicture(), 800L);
    }

    private void init() {
        //清除转换过的图片
        clearTransformCache();

        layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(6f), 0, false));

        adapter = new TransformCameraAdapter(this);
        // The click listener receives the tapped adapter position through onProgress and moves the
        // selection within whichever list the current identifyType shows.
        adapter.setOnItemClickListener(new ProgressListener() {
            @Override
            public void onProgress(int position) {
                if (identifyType == 10) {
                    if (cartoonItems != null && cartoonItems.getTransformFaceSelectItemBeanList() != null) {
                        int oldPosition = cartoonItems.getCurrentPosition();
                        // Both the stored and the tapped position are checked against the current
                        // list; if either is out of range the selection stays as it was, but the
                        // list still scrolls.
                        if (isValidPosition(oldPosition) && isValidPosition(position)) {
                            SelectItemBean oldItem = cartoonItems.getTransformFaceSelectItemBeanList().get(oldPosition);
                            oldItem.setSelect(false);
                            // Item-level notifies with a payload redraw only the two changed rows
                            // instead of rebinding the whole list.
                            getCartoonAdapter(TransformCameraActivity.this).notifyItemChanged(oldPosition, "\u66f4\u65b0\u72b6\u6001");

                            SelectItemBean newItem = cartoonItems.getTransformFaceSelectItemBeanList().get(position);
                            newItem.setSelect(true);
                            getCartoonAdapter(TransformCameraActivity.this).notifyItemChanged(position, "\u66f4\u65b0\u72b6\u6001");
                            cartoonItems.setCurrentPosition(position);

                            // Only a cartoon selection opens the loading dialog in
                            // straight-forward mode with the chosen id, and that dialog's finish
                            // opens the sample page; an age selection only moves the highlight.
                            showPhotoDialogOf(TransformCameraActivity.this,true, newItem.getId());
                        }
                    }
                } else if (identifyType == 9) {
                    if (ageItems != null && ageItems.getTransformFaceSelectItemBeanList() != null) {
                        int oldPosition = ageItems.getCurrentPosition();
                        if (isValidPosition(oldPosition) && isValidPosition(position)) {
                            SelectItemBean oldItem = ageItems.getTransformFaceSelectItemBeanList().get(oldPosition);
                            oldItem.setSelect(false);
                            getCartoonAdapter(TransformCameraActivity.this).notifyItemChanged(oldPosition, "\u66f4\u65b0\u72b6\u6001");

                            SelectItemBean newItem = ageItems.getTransformFaceSelectItemBeanList().get(position);
                            newItem.setSelect(true);
                            getCartoonAdapter(TransformCameraActivity.this).notifyItemChanged(position, "\u66f4\u65b0\u72b6\u6001");
                            ageItems.setCurrentPosition(position);
                        }
                    }
                }
                // Centers the tapped item; the layout manager and list are null-checked because
                // this runs from a click callback.
                if(getLayoutManager(TransformCameraActivity.this) != null && getRecyclerView(TransformCameraActivity.this)!= null){
                getLayoutManager(TransformCameraActivity.this).smoothScrollToPosition(getRecyclerView(TransformCameraActivity.this), new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // The screen starts on the front camera; switchCamera toggles it afterwards.
        cameraView.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);

        // check() fires the radio listener at once, so refreshItemsAndScroll runs here while
        // cartoonItems and ageItems are still null: no items are set and the list only scrolls to
        // 0. The real fill happens at the end of init.
        if (identifyType == 9) {
            radioGroup.check(R.id.rb_age);
        } else if (identifyType == 10) {
            radioGroup.check(R.id.rb_cartoon);
        }

        //加载最近一张图片
        loadLatestImageIfPermitted();

        //动漫
        cartoonItems = new SelectItemList();
        // Position 0 matches the item marked selected in the loop below.
        cartoonItems.setCurrentPosition(0);
        List<SelectItemBean> cartoonSelectItemBeanList = new ArrayList<>();
        // Builds one item per cartoon style, e.g. i = 1 gives id 4 with sample image sample_4.
        for (int i = 0; i < cartoonIds.length; i++) {
            SelectItemBean item = new SelectItemBean();
            item.setCoverResId(cartoonSampleResIds[i]);
            item.setId(cartoonIds[i]);
            if (i == 0) {
                item.setSelect(true);
            }
            cartoonSelectItemBeanList.add(item);
        }
        cartoonItems.setTransformFaceSelectItemBeanList(cartoonSelectItemBeanList);

        //年龄
        ageItems = new SelectItemList();
        List<SelectItemBean> ageSelectItemBeanList = new ArrayList<>();
        // Each age item's description is the string resource formatted with its value, e.g. 30 for
        // i = 2.
        for (int i = 0; i < ageValues.length; i++) {
            SelectItemBean item = new SelectItemBean();
            item.setCoverResId(ageCoverResIds[i]);
            item.setId(ageValues[i]);
            item.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you),ageValues[i]));
            // The last item (60) starts selected, and the current position is set to size - 1 = 5
            // to match.
            if (i == ageValues.length - 1) {
                item.setSelect(true);
            }
            ageSelectItemBeanList.add(item);
        }
        ageItems.setCurrentPosition(ageSelectItemBeanList.size()-1);
        ageItems.setTransformFaceSelectItemBeanList(ageSelectItemBeanList);
        refreshItemsAndScroll();
    }

    private void refreshItemsAndScroll() {
        // Stays 0 when the list for the current type is null or the type is neither 9 nor 10.
        int currentPosition = 0;
        if (identifyType == 10) {
            if (cartoonItems != null) {
                List<SelectItemBean> items = cartoonItems.getTransformFaceSelectItemBeanList();
                adapter.setItems(items);
                currentPosition = cartoonItems.getCurrentPosition();
            }
        } else if (identifyType == 9) {
            if (ageItems != null) {
                List<SelectItemBean> items = ageItems.getTransformFaceSelectItemBeanList();
                adapter.setItems(items);
                currentPosition = ageItems.getCurrentPosition();
            }
        }
        // Scrolls to the current selection of whichever list was just loaded, so switching modes
        // restores that mode's highlighted item.
        if(layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), currentPosition);
        }
    }

    //拍照
    private void takePicture() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    //转换照片
    private void startTransform(final File file) {
        // The ad gate applies only when ads are enabled and VipManager reports no valid
        // membership; otherwise the photo goes straight to compression.
        if(ServiceManager.getAppService().isAdEnabled() && !VipManager.getInstance().isVipValid()) {
            int count = MMKV.defaultMMKV().decodeInt("special_effects_number_of_use", 0);
            // The stored count is read with default 0; a multiple of 3 (0, 3, 6...) triggers the
            // ad dialog and the count is written back as 0.
            if (count % 3 == 0) {
                MMKV.defaultMMKV().encode("special_effects_number_of_use", 0);
                if (effectDialog == null) {
                    effectDialog = new AdTipDialog();
                }
                // The callback is replaced on every call so it captures this file even though the
                // dialog instance is reused.
                effectDialog.setCallback(new AdTipDialog.AdTipCallback() {
                    @Override
                    public void onReward(int type) {
                        compressTransformOf(TransformCameraActivity.this, file);
                    }
                });
                if (!getSupportFragmentManager().isDestroyed() && !effectDialog.isAdded()) {
                    effectDialog.showForType(getSupportFragmentManager(),identifyType);
                }
                // The transform continues only from onReward; dismissing the ad without a reward
                // ends the flow here.
                return;
            }
        }
        compressAndTransform(file);
    }

    /**
     * 图片压缩后转换.
     */
    private void compressAndTransform(final File temp) {
        // A null file ends the flow before the loading dialog is shown.
        if (temp == null) {
            return;
        }
        String path = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(path);

        // The loading dialog opens in its default mode (false, -1) and stays up until compression
        // fails or a request path dismisses it.
        showDefaultPhotoDialog();
        ConfigManager.compress(TransformCameraActivity.this, temp, path, new ConfigManager.PictureListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    pendingFile = file;
                    // The branch follows identifyType at callback time, not at the time the photo
                    // was taken.
                    switch (identifyType) {
                        case 10:
                            encodeCartoonOf(TransformCameraActivity.this, file);
                            break;
                        case 9:
                            encodeAgeOf(TransformCameraActivity.this, file);
                            break;
                    }
                } else {
                    // A null compressed file closes the dialog silently, without a toast.
                    dismissPhotoDialogOf(TransformCameraActivity.this);
                }
            }

            @Override
            public void error(Throwable t) {
                ToastUtils.showShort("图片压缩失败");
                dismissPhotoDialogOf(TransformCameraActivity.this);
            }
        }, null);
    }

    private void showSampleTip() {
        if (tipDialog == null) {
            tipDialog = new TransformSampleDialog();
            tipDialog.setListener(new ClosableCallback() {
                @Override
                public void close() {
                    // On close the loading dialog opens straight-forward with id 1 (the first
                    // cartoon id) in cartoon mode, and -1 otherwise.
                    int currentSelectId = identifyType == 10?1:-1;
                    showPhotoDialogOf(TransformCameraActivity.this,true, currentSelectId);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showWithType(getSupportFragmentManager(), identifyType);
        }
    }

    private void showDefaultPhotoDialog(){
        showPhotoDialog(false,-1);
    }

    private void showPhotoDialog(boolean traightForward,int currentSelectId) {
        if (photoDialog == null) {
            photoDialog = new TransformLoadingDialog();
        }
        // The finish listener is reset on every call so it carries the latest currentSelectId;
        // identifyType is read only when the dialog finishes.
        photoDialog.setListener(new TransformLoadingDialog.OnFinishListener() {
            @Override
            public void onFinished() {
                IdentifyResultActivity.startSample(TransformCameraActivity.this,getIdentifyType(TransformCameraActivity.this),currentSelectId);
            }
        });
        // Skipped when the fragment manager is destroyed or the dialog is already showing, so a
        // second call while loading only swaps the listener.
        if (!getSupportFragmentManager().isDestroyed() && !photoDialog.isAdded()) {
            photoDialog.showLoading(getSupportFragmentManager(),traightForward);
        }
    }

    private void dismissPhotoDialog() {
        if (photoDialog != null && photoDialog.isAdded()) {
            photoDialog.dismiss();
        }
    }

    /**
     * 清除移轉过的照片.
     */
    private void clearTransformCache() {
        String transformPath = getCacheDir().getAbsolutePath() + "/transform";
        // Clears the contents of the folder; the folder itself is recreated on demand by
        // createOrExistsDir.
        FileUtils.deleteAllInDir(transformPath);
    }

    private void loadLatestImageIfPermitted() {
        if (hasStoragePermission()) {
            loadLatestImage();
        }
    }

    /**
     * Queries the media store on an IO thread for the most recently added image and shows it as
     * the album button's thumbnail.
     */
    private void loadLatestImage() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String path = null;
                ContentResolver contentResolver = TransformCameraActivity.this.getContentResolver();
                if (contentResolver == null) {
                    return null;
                }
                //类似像sql返回的表格数据.
                Cursor cursor = null;
                String[] projections = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH};
                // API 26+ passes limit and sort through a query Bundle; older versions append
                // "limit 1" to the sort-order string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED});
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, queryArgs, null);
                } else {
                    cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, MediaStore.Images.Media.DATE_ADDED + " desc limit 1");
                }

                if (cursor != null) {
                    try {
                        // An empty media store yields null, which leaves the album icon unchanged.
                        if (!cursor.moveToNext()) {
                            return null;
                        }
                        String[] names = cursor.getColumnNames();
                        // Walks every returned column but keeps only the DATA value, the file path
                        // used to decode the thumbnail.
                        for (String columnName : names) {
                            String value = cursor.getString(cursor.getColumnIndex(columnName));
                            if (columnName.equals(MediaStore.Images.Media.DATA)) {
                                path = value;
                            }
                        }
                    } finally {
                        // The cursor is closed in finally so it is released on the empty-result
                        // early return as well.
                        try {
                            cursor.close();
                            cursor = null;
                        } catch (Exception e) {
                        }
                    }
                }
                return path;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bmp = ImageUtils.getBitmap(result);
                    if (bmp != null) {
                        // Padding is cleared only when a bitmap was decoded, so the thumbnail
                        // fills the button while the default icon keeps its padding.
                        albumView.setPadding(0, 0, 0, 0);
                        albumView.setImageBitmap(bmp);
                    }
                }
            }
        });
    }

    private boolean hasStoragePermission() {
        String[] permissions = null;
        // API 33+ checks READ_MEDIA_IMAGES; older versions check the library's STORAGE permission
        // group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // A null or empty permission array counts as not granted rather than granted.
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    private void requestStoragePermission() {
        // The dialog and its listener are built once; a denied result does nothing, so the user
        // can tap the album again.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        CaptureImageHelper.getInstance().startGalleryPick(TransformCameraActivity.this);
                        loadLatestImageOf(TransformCameraActivity.this);
                    }
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Checks the position against the list for the current mode, e.g. in cartoon mode with 5 items
     * only 0..4 pass; an unknown mode always returns false.
     */
    private boolean isValidPosition(int position) {
        if (identifyType == 10) {
            return cartoonItems != null && cartoonItems.getTransformFaceSelectItemBeanList() != null && position >= 0 && position < cartoonItems.getTransformFaceSelectItemBeanList().size();
        } else if (identifyType == 9) {
            return ageItems != null && ageItems.getTransformFaceSelectItemBeanList() != null && position >= 0 && position < ageItems.getTransformFaceSelectItemBeanList().size();
        }
        return false;
    }

    /**
     * Reads the compressed file, base64-encodes it and builds the age request body on an IO
     * thread, then sends it from onSuccess.
     */
    private void encodeAndRequestAge(File file) {
        if (file == null || ageItems == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String result = null;
                byte[] fileBytes = FileIOUtils.readFile2BytesByChannel(file);
                byte[] base64Bytes = Base64.encode(fileBytes, Base64.DEFAULT);
                result = new String(base64Bytes);

                // Falls back to 20 when the current position is invalid; with the default position
                // 5 the sent age is 60.
                long age = 20;
                if(isValidPosition(ageItems.getCurrentPosition())) {
                    age = ageItems.getTransformFaceSelectItemBeanList().get(ageItems.getCurrentPosition()).getId();
                }

                InfoBean ageInfo = new InfoBean();
                ageInfo.setAge(age);

                // The body has the form {"Image": base64, "AgeInfos": [{"Age": n}], "RspImgType":
                // "url"}, with a one-element AgeInfos array.
                JSONObject json = new JSONObject();
                try {
                    json.put("Image", result);

                    InfoBean ageInfos[] = {ageInfo};

                    JSONArray jsonAr = new JSONArray();
                    for (int i = 0; i < ageInfos.length; i++) {
                        JSONObject json2 = new JSONObject();
                        json2.put("Age", ageInfos[i].getAge());
                        jsonAr.put(json2);
                    }
                    json.put("AgeInfos", jsonAr);
                    json.put("RspImgType", "url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return json.toString();
            }

            @Override
            public void onSuccess(String result) {
                runChangeAgeRequest(TransformCameraActivity.this, result);
            }

            @Override
            public void onFail(Throwable t) {
                // An encode failure only closes the loading dialog, without a message.
                super.onFail(t);
                dismissPhotoDialogOf(TransformCameraActivity.this);
            }
        });
    }

    /**
     * Builds the cartoon body {"Image": base64, "RspImgType": "url"} on an IO thread; a null file
     * yields a null body.
     */
    private void encodeAndRequestCartoon(File file) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String target = null;
                if (file != null) {
                    byte[] fileBytes = FileIOUtils.readFile2BytesByChannel(file);
                    byte[] base64Bytes = Base64.encode(fileBytes, Base64.DEFAULT);
                    String result = new String(base64Bytes);

                    JSONObject json = new JSONObject();
                    json.put("Image", result);
                    json.put("RspImgType", "url");
                    target = json.toString();
                }
                return target;
            }

            @Override
            public void onSuccess(String result) {
                // An empty body closes the loading dialog instead of sending a request.
                if (!StringUtils.isEmpty(result)) {
                    requestChangeCartoon(result);
                } else {
                    dismissPhotoDialogOf(TransformCameraActivity.this);
                }
            }
        });
    }

    private void requestChangeCartoon(String req) {
        String date = TimeUtils.getNowString();

        // Sends the body with the action name FaceCartoonPic and a current time string; the
        // response is then followed up by pollCartoonResult with the same request body.
        SignedApiClient.getInstance().signAndSend("ft",
                "ft.tencentcloudapi.com"
                , "ap-guangzhou",
                "FaceCartoonPic",
                "2020-03-04",
                date, req, new HttpService.HttpCallback<ApiResponse>() {

                    @Override
                    public void onError(String errorMessage) {
                        // The dialog is closed on every error, but a toast appears only when a
                        // message is present.
                        dismissPhotoDialogOf(TransformCameraActivity.this);
                        if (!StringUtils.isEmpty(errorMessage)) {
                            ToastUtils.showShort(errorMessage);
                        }
                    }

                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }


                    @Override
                    public void onSuccess(ApiResponse s) {
                        // A null response ends here without closing the loading dialog.
                        if (s != null) {
                            pollCartoonResultOf(TransformCameraActivity.this, s,req);
                        }
                    }
                });
    }

    /**
     * Same request flow as requestChangeCartoon, but with the action name ChangeAgePic, continuing
     * into pollAgeResult.
     */
    private void requestChangeAge(String req) {
        String date = TimeUtils.getNowString();

        SignedApiClient.getInstance().signAndSend("ft",
                "ft.tencentcloudapi.com"
                , "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                date, req, new HttpService.HttpCallback<ApiResponse>() {

                    @Override
                    public void onError(String errorMessage) {
                        dismissPhotoDialogOf(TransformCameraActivity.this);
                        if (!StringUtils.isEmpty(errorMessage)) {
                            ToastUtils.showShort(errorMessage);
                        }
                    }

                    @Override
                    public Class<ApiResponse> getClazz() {
                        return ApiResponse.class;
                    }


                    @Override
                    public void onSuccess(ApiResponse s) {
                        if (s != null) {
                            String result = "result--->" + s;
                            pollAgeResultOf(TransformCameraActivity.this, s,req);
                        }
                    }
                });
    }


    /**
     * Follows up on the first response with executeRequest, passing the original body and a
     * CartoonResultParser, and opens the result page with the parsed URL.
     */
    private void pollCartoonResult(ApiResponse response,String req) {
        uploading = false;
        CartoonResultParser parser = new CartoonResultParser();
        SignedApiClient.getInstance().executeRequest(response, req, parser, new ErrorCallback<CartoonResult>() {
            @Override
            public void onSuccess(CartoonResult result) {
                dismissPhotoDialogOf(TransformCameraActivity.this);
                // The dialog is closed first; a result without a URL ends with no navigation and
                // no message.
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    navigateToResult(TransformCameraActivity.this,result.getResultUrl());
                }
            }

            @Override
            public void onFailure(ServiceError error) {
                if (error != null) {
                    // Failures are shown as the raw service code and message.
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
                dismissPhotoDialogOf(TransformCameraActivity.this);
            }
        });
    }

    /**
     * Same follow-up as pollCartoonResult and the same parser type, with the dialog closed before
     * the toast instead of after it.
     */
    private void pollAgeResult(ApiResponse response,String req) {
        uploading = false;
        CartoonResultParser parser = new CartoonResultParser();
        SignedApiClient.getInstance().executeRequest(response, req, parser, new ErrorCallback<CartoonResult>() {
            @Override
            public void onSuccess(CartoonResult result) {
                dismissPhotoDialogOf(TransformCameraActivity.this);
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    navigateToResult(TransformCameraActivity.this,result.getResultUrl());
                }
            }

            @Override
            public void onFailure(ServiceError error) {
                dismissPhotoDialogOf(TransformCameraActivity.this);
                if (error != null) {
                    String networkError = "code:" + error.getCode() + ",message:" + error.getMessage();
                    ToastUtils.showShort("code:" + error.getCode() + ",message:" + error.getMessage());
                }
            }
        });
    }

    private void openResultPage(String url) {
        // Passes the result URL, the compressed local file path (null if none was set) and the
        // current mode to the result page.
        IdentifyResultActivity.startResult(TransformCameraActivity.this, url, pendingFile !=null?pendingFile.getAbsolutePath():null, identifyType);
    }

    /**
     * Shows the sample tip once per mode, using a separate stored flag for cartoon and for age.
     */
    private void showSampleTipIfNeeded() {
        String key = null;
        switch (identifyType) {
            case 10:
                key = "AI_CARTOON_SAMPLE_IS_SHOW";
                break;
            case 9:
                key = "CHANGE_AGE_SAMPLE_IS_SHOW";
                break;
            default:
                break;
        }
        // Defaults to "already shown", so an unknown mode, which has no key, never shows the tip.
        boolean isShown = true;
        if (!StringUtils.isEmpty(key)) {
            isShown = MMKV.defaultMMKV().decodeBool(key, false);
        }
        // The flag is saved before the dialog is shown, so the tip is not shown again even if
        // showing fails.
        if (!isShown) {
            //保存只显示一次
            MMKV.defaultMMKV().encode(key, true);

            //显示拍照提示
            showSampleTip();
        }
    }

    /**
     * Entry point; pass 10 or 9, since any other type makes onCreate2 finish the screen.
     */
    public static void start(Context context,int identifyType) {
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE",identifyType);
        context.startActivity(intent);
    }

    /**
     * Called from the capture callback to start the same flow a gallery pick uses.
     */
    public static void transformPhotoFile(TransformCameraActivity activity, File file) {
        activity.startTransform(file);
    }

    public static ImageView getAlbumView(TransformCameraActivity activity) {
        return activity.albumView;
    }

    public static void runChangeAgeRequest(TransformCameraActivity activity, String req) {
        activity.requestChangeAge(req);
    }

    /**
     * Forwards to showPhotoDialog; type is the selected item id that the sample page receives.
     */
    public static void showPhotoDialogOf(TransformCameraActivity activity, boolean straightForward, int type) {
        activity.showPhotoDialog(straightForward, type);
    }

    /**
     * Used by the loading dialog's finish listener so the mode is read at finish time.
     */
    public static int getIdentifyType(TransformCameraActivity activity) {
        return activity.identifyType;
    }

    public static void refreshItemsOf(TransformCameraActivity activity) {
        activity.refreshItemsAndScroll();
    }

    /**
     * Called from the ad dialog's reward callback to resume the flow that startTransform stopped.
     */
    public static void compressTransformOf(TransformCameraActivity activity, File file) {
        activity.compressAndTransform(file);
    }

    /**
     * Shared dismiss used by every success, failure and empty-input path of the request chain.
     */
    public static void dismissPhotoDialogOf(TransformCameraActivity activity) {
        activity.dismissPhotoDialog();
    }

    public static void encodeAgeOf(TransformCameraActivity activity, File file) {
        activity.encodeAndRequestAge(file);
    }

    public static void encodeCartoonOf(TransformCameraActivity activity, File file) {
        activity.encodeAndRequestCartoon(file);
    }

    /**
     * Forwards the first response and the original body to the age follow-up request.
     */
    public static void pollAgeResultOf(TransformCameraActivity activity, ApiResponse response,String key) {
        activity.pollAgeResult(response,key);
    }

    public static void pollCartoonResultOf(TransformCameraActivity activity, ApiResponse response,String key) {
        activity.pollCartoonResult(response,key);
    }

    public static void loadLatestImageOf(TransformCameraActivity activity) {
        activity.loadLatestImage();
    }

    public static void navigateToResult(TransformCameraActivity activity, String url) {
        activity.openResultPage(url);
    }

    /**
     * Writes the mode without refreshing the list; returns the value it was given.
     */
    public static int setIdentifyType(TransformCameraActivity activity, int type) {
        activity.identifyType = type;
        return type;
    }

    /**
     * Replaces the file later sent to the result page; returns the value it was given.
     */
    public static File setPendingFile(TransformCameraActivity activity, File file) {
        activity.pendingFile = file;
        return file;
    }

    /**
     * A single adapter serves both modes; its items are swapped in refreshItemsAndScroll.
     */
    public static TransformCameraAdapter getCartoonAdapter(TransformCameraActivity activity) {
        return activity.adapter;
    }

    public static RecyclerView getRecyclerView(TransformCameraActivity activity) {
        return activity.recyclerView;
    }

    public static CenterLayoutManager getLayoutManager(TransformCameraActivity activity) {
        return activity.layoutManager;
    }

    /**
     * Result depends on the current mode, as in isValidPosition.
     */
    public static boolean isValidPositionOf(TransformCameraActivity activity, int position) {
        return activity.isValidPosition(position);
    }

    /**
     * Returns the live list object, so changes through it affect what the adapter shows.
     */
    public static SelectItemList getCartoonItems(TransformCameraActivity activity) {
        return activity.cartoonItems;
    }

    public static SelectItemList getAgeItems(TransformCameraActivity activity) {
        return activity.ageItems;
    }
}
