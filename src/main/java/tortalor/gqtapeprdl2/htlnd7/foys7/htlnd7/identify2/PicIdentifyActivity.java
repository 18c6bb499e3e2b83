/*
 * Runs a capture-and-identify screen where the user picks one of up to four recognition types,
 * takes a photo or picks one from the gallery, crops it and sends it for recognition. The camera
 * callback and the gallery result both load the image into cropView and show the crop layer.
 * Confirming crops the image into displayImage, which is the hand-off point for the rest of the
 * flow. The chain then runs saveAndRecognize, compressPicture, checkTokenAndIdentify and
 * requestIdentify, each started from the previous step's callback, and a non-empty result is
 * cached before IdentifyResultActivity opens. identifyType and selectedIndex hold the current
 * type, and rootConstraints is the single ConstraintSet that shows or hides the tip and crop
 * layers.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.camera.CameraApi;

import app.history.CaptureImageHelper;
import app.history.IdentifyHelper;
import app.history.TokenManager;
import app.history.VipManager;

import app.share.api.ServiceManager;

import app.util.helpers.StatusHelper;

import support.AdResultCallback;
import support.OcrCallback;

import compress.FileNameProvider;

import parser.ImgResultParser;
import parser.ProgressListener;
import parser.ResultParser;

import util.AssetReader;
import cache.CacheManager;
import util.ConfigManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import identify.error.IdentifyError;
import com.app.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.IdentifyImgTypeAdapter;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.pub.identify.feature.identify.dialog.AdTipDialog;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.client.identify.ui.widget.layoutmanager.CenterLayoutManager;
import app.feature.ui.identify.model.TypeItemBean;
import app.fruit.result.CarResult;
import app.fruit.result.PlantAndFruitResult;
import app.fruit.result.BaseResult;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropImageView;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropView;
import app.common.identify.ui.camera.widget.CameraPreviewView;
import ui.dialog.BaseLoadingActivity;

/**
 * 拍照识别页面
 */
public class PicIdentifyActivity extends BaseLoadingActivity {

    private static final String TAG = PicIdentifyActivity.class.getSimpleName();
    private ConstraintLayout rootLayout;
    private ConstraintSet rootConstraints;
    private ImageView backButton;
    private CameraPreviewView cameraView;
    private ImageView flashButton;
    private ImageView albumButton;
    private ImageView takePicButton;
    private RecyclerView typeRecycler;
    private IdentifyImgTypeAdapter typeAdapter;
    private CenterLayoutManager typeLayoutManager;
    /**
     * Position of the selected entry in typeItems, where -1 means nothing has been selected yet.
     * If syncTypeSelection still finds -1 after its search, it finishes the page.
     */
    private int selectedIndex = -1;
    private TextView confirmButton;
    private ConstraintLayout tipLayout;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout languageLayout;
    private ConstraintLayout cropContainer;
    private CropImageView cropView;
    private CropView overlayView;
    private LinearLayout cancelLayout;
    private LinearLayout rotateLayout;
    private ImageView displayImage;

    /**
     * Current type id, first read from the intent and then changed by taps on the type list. A
     * value of -1 makes onCreate2 finish at once. Later it chooses the parser, cache key and toast
     * wording in requestIdentify.
     */
    private int identifyType = -1;
    /**
     * Backing list of typeAdapter. It keeps only the types whose id appears in allowedTypeIds, in
     * typeIdOrder order, and the same list object is reused across rebuilds.
     */
    private List<TypeItemBean> typeItems;
    /**
     * Pending task that hides the type tip. showTypeTip cancels it before scheduling a new one, so
     * an older hide cannot cut a newer tip short.
     */
    private TimerTask tipTask;
    private Timer timer;
    // 识别类型
    private int[] typeNameResIds = {
            R.string.pub_identify_animal,
            R.string.pub_identify_fruit,
            R.string.pub_identify_plant,
            R.string.pub_identify_car
    };
    /**
     * Type id for each index. Index i pairs with typeNameResIds[i] and typeIconResIds[i], so 5
     * goes with the animal name and icon and 6 with the car ones. All three arrays must keep the
     * same length and order.
     */
    private int[] typeIdOrder = {5, 3, 4, 6};
    /**
     * Type ids the caller allows, taken from the "typeIds" extra. setupTypeList falls back to
     * IdentifyHelper.defaultTypeIds when the extra is absent.
     */
    private int[] allowedTypeIds;
    private int[] typeIconResIds = {
            R.drawable.pub_identify_4_animal_icon,
            R.drawable.pub_identify_4_fruit_icon,
            R.drawable.pub_identify_4_plant_icon,
            R.drawable.pub_identify_4_car_icon
    };
    private StoragePermissionDialog permissionDialog;
    private boolean fromShortcut;
    /**
     * JPEG target that saveAndRecognize writes and compressPicture then hands to
     * ConfigManager.compress.
     */
    private File imageFile;
    private ConstraintSet bottomConstraints;
    private ConstraintLayout bottomLayout;
    private AdTipDialog adTipDialog;

    /**
     * 初始化视图
     */
    private void init() {
        // imageFile must be set here, before any recognize flow can start, because
        // saveAndRecognize writes to it.
        imageFile = AssetReader.getTempFile(this);
        setupTypeList();
    }

    /**
     * 初始化识别类型列表
     */
    private void setupTypeList() {
        if (typeItems == null) {
            typeItems = new ArrayList<>();
        }
        // Clearing the list before refilling keeps a second call from duplicating entries.
        typeItems.clear();

        // 1. 设置横向的 LayoutManager
        typeLayoutManager = new CenterLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        typeRecycler.setLayoutManager(typeLayoutManager);

        // 2. 添加间距装饰器
        typeRecycler.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(30), 0, false));
        // Falls back to the shared default ids. If both sources are null, no list can be built and
        // the page closes.
        if (allowedTypeIds == null) {
            allowedTypeIds = IdentifyHelper.defaultTypeIds;
        }
        if (allowedTypeIds == null) {
            finish();
            return;
        }

        // Builds one bean per entry of typeIdOrder, with name and icon taken from the
        // index-aligned arrays.
        List<TypeItemBean> list = new ArrayList<>();
        for (int i = 0; i < typeIdOrder.length; i++) {
            TypeItemBean typeItemBean = new TypeItemBean();
            typeItemBean.setTypeId(typeIdOrder[i]);
            typeItemBean.setTypeName(getString(typeNameResIds[i]));
            typeItemBean.setTypeIconResId(typeIconResIds[i]);
            list.add(typeItemBean);
        }

        // Flags the beans whose id is allowed. For example, allowed {4, 6} flags plant and car,
        // and the removal pass below leaves [plant, car].
        for (int allowedTypeId : allowedTypeIds) {
            for (TypeItemBean typeItemBean : list) {
                if (allowedTypeId == typeItemBean.getTypeId()) {
                    typeItemBean.setFlag(true);
                }
            }
        }
        // Removal goes through the Iterator so that beans can be dropped while the list is being
        // traversed.
        Iterator<TypeItemBean> temp = list.iterator();
        while (temp.hasNext()) {
            TypeItemBean typeItemBean = temp.next();
            if (!typeItemBean.isFlag()) {
                temp.remove();
            }
        }

        // The selection sync after this line runs before typeAdapter exists. On first setup it
        // therefore only marks the bean and sets selectedIndex, and the adapter created next picks
        // up that flag.
        typeItems.addAll(list);

        // 同步类型选择状态
        syncTypeSelection();
        // 3. 设置适配器和点击监听
        typeAdapter = new IdentifyImgTypeAdapter(typeItems);
        typeAdapter.setListener(this::onTypeSelected);
        typeRecycler.setAdapter(typeAdapter);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 设置相机回调
        setupCameraCallback();

        // setupCameraCallback above and these listeners rely on the views found in bindViews,
        // which onCreate2 calls first.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePicClick);
        QfqFunctionUtil.setClickEvent(cancelLayout, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(rotateLayout, this::onRotateClick);
    }

    /**
     * Chooses the permission set by API level: READ_MEDIA_IMAGES from API 33, otherwise the
     * STORAGE group. It opens the gallery directly when access is granted and shows the
     * explanation dialog otherwise.
     */
    private void checkAlbumPermission() {
        String[] strings;
        // 不同系统版本，相册权限也是不一样的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            strings = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            strings = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (strings != null && strings.length > 0) {
            if (PermissionUtils.isGranted(strings)) {
                CaptureImageHelper.getInstance().startGalleryPick(this);
            } else {
                showPermissionTips();
            }
        }
    }

    private void showPermissionTips() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            // The dialog reports true when access was obtained, and only then is the gallery
            // opened.
            permissionDialog.setResultListener(b -> {
                if (b) {
                    CaptureImageHelper.getInstance().startGalleryPick(PicIdentifyActivity.this);
                }
            });
        }
        // The dialog is created once and reused. Skipping it when already added or when the
        // fragment manager is destroyed keeps repeated taps from showing it twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void onAlbumClick() {
        checkAlbumPermission();
    }

    private void onFlashClick() {
        if (cameraView != null) {
            // Toggles between modes 0 and 1. updateFlashIcon then shows the "on" drawable for 1
            // and the "off" drawable for anything else.
            int currentFlashMode = cameraView.getFlashMode();
            if (currentFlashMode == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        updateFlashIcon();
    }

    private void onTakePicClick() {
        // The photo is not returned here. It arrives later through the callback set in
        // setupCameraCallback.
        reportPhotograph();
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onBackClick() {
        // 埋点
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                            .params("use_function_category", functionName)
                            .params("use_function_desc", "clickback")
                            .send();
        }
        finish();
    }

    private void onCancelClick() {
        // 埋点
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                            .params("use_function_category", functionName)
                            .params("use_function_desc", "chongPai")
                            .send();
        }

        // Drops the rejected photo before showCameraLayout restarts the preview that
        // showCropLayout released.
        cropView.setBitmap(null);
        showCameraLayout();
    }

    private void onRotateClick() {
        // Each tap asks cropView for a further 90 degree turn of the image being cropped.
        cropView.rotate(90);
    }

    private void onConfirmClick() {
        // 埋点
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                            .params("use_function_category", functionName)
                            .params("use_function_desc", "complete")
                            .send();
        }

        // The frame rect of the overlay selects the region to cut. The crop result is parked in
        // displayImage, where saveAndRecognize later reads it back.
        Rect cutRect = overlayView.getFrameRect();
        Bitmap croppedBitmap = cropView.crop(cutRect);
        displayImage.setImageBitmap(croppedBitmap);
        startRecognize();
    }

    private void startRecognize() {
        // Flash is forced off before recognition starts, and the icon is refreshed to match.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();

        // 判断是否需要弹出提示弹窗
        if (ServiceManager.getAppService().isIdentifyEnabled()) {
            boolean isVip = VipManager.getInstance().isVipValid();
            if (!isVip) {
                // The ad tip is shown for non-VIP users when the stored counter is a multiple of
                // 3. With the default of 0, 0 % 3 == 0, so the counter is rewritten to 0 and the
                // dialog shows. A stored 4 gives 1 and goes straight to saveAndRecognize.
                int numberOfUse = MMKV.defaultMMKV().decodeInt("pic_identify_number_of_use", 0);
                if (numberOfUse % 3 == 0) {
                    MMKV.defaultMMKV().encode("pic_identify_number_of_use", 0);
                    showAdTip();
                    return;
                }
            }
        }
        saveAndRecognize();
    }

    private void showAdTip() {
        if (adTipDialog == null) {
            adTipDialog = new AdTipDialog();
        }
        // The callback is replaced on every show. onReward continues the save-and-recognize chain,
        // while onThinkAgain only registers the callback with StatusHelper under the given id, so
        // recognition does not start from that branch.
        adTipDialog.setCallback(new AdTipDialog.AdTipCallback() {
            @Override
            public void onReward(int id) {
                saveAndRecognize();
            }

            @Override
            public void onThinkAgain(int id) {
                StatusHelper.registerCallback(this, id);
            }
        });

        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which prevents a second add of the same fragment.
        if (getSupportFragmentManager().isDestroyed() || adTipDialog.isAdded()) {
            return;
        }
        adTipDialog.showForType(getSupportFragmentManager(), identifyType);
    }

    private void saveAndRecognize() {
        // Starts the loading indicator that the later steps of the chain dismiss on their failure
        // or completion paths.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast relies on onConfirmClick having set displayImage through
                // setImageBitmap. The bitmap is written as JPEG to imageFile on an IO thread.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) displayImage.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result stops the chain with a toast and hides the loading
                // indicator.
                if (result != null && result) {
                    compressPicture();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }
        });
    }

    /**
     * 读取 Intent 参数
     */
    private void readIntentExtras() {
        // The extras are read from getIntent(), which is why onNewIntent must call setIntent
        // before calling this method.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            allowedTypeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    // A widget launch overrides identifyType with the value in "dataBundle". A
                    // statistics event is sent only for types 5 and 4, because other types leave
                    // functionName null.
                    case "appWidget":
                        fromShortcut = true;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String functionName = null;
                            switch (identifyType) {
                                case 5:
                                    functionName =
                                            getResources().getString(R.string.pub_identify_animal);
                                    break;
                                case 4:
                                    functionName = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                default:
                                    break;
                            }
                            if (!StringUtils.isEmpty(functionName)) {
                                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", functionName).send();
                            }
                        }
                        break;
                    case "shortcut":
                        fromShortcut = true;
                        break;
                }
            }
        }
    }

    private void reportPhotograph() {
        // 埋点
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                            .params("use_function_category", functionName)
                            .params("use_function_desc", "photograph")
                            .send();
        }
    }

    private void reportShowResult() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                            .params("use_function_category", functionName)
                            .params("use_function_desc", "showResult")
                            .send();
        }
    }

    /**
     * 获取布局资源id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    /**
     * 重写 Activity 主题色
     */
    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void onCreate2(@Nullable @annotations.ParamNullable Bundle savedInstanceState) {
        // On API 23 and above, content is laid out under the status bar and dark status-bar icons
        // are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The type must be known before any view work. Without a type, the page closes before
        // views or listeners are touched.
        readIntentExtras();
        if (identifyType == -1) {
            finish();
            return;
        }
        // bindViews must run first, since bindClickListeners and init both use the views it finds.
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * 绑定View
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        flashButton = findViewById(R.id.iv_flash);
        albumButton = findViewById(R.id.iv_album);
        takePicButton = findViewById(R.id.iv_take_pic);

        typeRecycler = findViewById(R.id.rv_identify_type);
        tipLayout = findViewById(R.id.cl_tip);
        tipIcon = findViewById(R.id.iv_type_tip_icon);
        tipText = findViewById(R.id.tv_type_tip);

        cropContainer = findViewById(R.id.crop_container);
        languageLayout = findViewById(R.id.ll_language_type);

        // The language selector in this layout is always hidden on this screen.
        languageLayout.setVisibility(View.GONE);

        cropView = findViewById(R.id.crop_view);

        overlayView = findViewById(R.id.overlay_view);
        cancelLayout = findViewById(R.id.ll_cancel);

        rotateLayout = findViewById(R.id.ll_rotate);
        confirmButton = findViewById(R.id.tv_confirm);
        displayImage = findViewById(R.id.display_image_view);

        // 底部约束
        bottomLayout = findViewById(R.id.cl_bottom);
        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(bottomLayout);

        // 设置根容器初始状态
        rootConstraints = new ConstraintSet();
        // rootConstraints snapshots the root layout once. Every later visibility change is made on
        // this one set and applied whole, so tip and crop visibility both persist across applies.
        rootConstraints.clone(rootLayout);
    }

    @Override
    public boolean isCloseable() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview restarts on each resume, pairing with releaseCamera in onStop and in
        // showCropLayout.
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
    public void onDestroy() {
        // IdentifyHelper's pageClosed is set to TRUE before super.onDestroy runs.
        IdentifyHelper.getInstance().pageClosed.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * startActivity 后系统会回调当前 Activity 的 onNewIntent 方法
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the new extras visible to readIntentExtras. The later setIntent(null)
        // clears it again, and readIntentExtras guards against a null intent.
        setIntent(intent);
        // 跟据传参，切换识别类型
        readIntentExtras();
        // 切换相机界面
        showCameraLayout();
        // 同步底部类型选择状态
        syncTypeSelection();
        setIntent(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the gallery pick result. The content URI is resolved to a path, decoded into a
        // bitmap and placed in cropView, and the overlay matrix is synced in a post so it is read
        // after cropView has taken the new bitmap.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                String realPath = getRealPath(data.getData());
                Bitmap bitmap = ImageUtils.getBitmap(realPath);
                cropView.setBitmap(bitmap);
                cropView.post(this::syncOverlayMatrix);
                showCropLayout();
            }
        } else if (requestCode == 3000) {
            // Handles the return from the permission request. The permission is checked again by
            // API level, and the gallery opens only if access is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    CaptureImageHelper.getInstance().startGalleryPick(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    CaptureImageHelper.getInstance().startGalleryPick(this);
                }
            }
        }
    }

    private void syncOverlayMatrix() {
        // Copies cropView's matrix to the overlay, skipping the copy when either the overlay or
        // the matrix is null.
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private String getRealPath(Uri contentUri) {
        Cursor cursor = null;
        try {
            // A failed query is caught and leaves cursor null, which makes the method return the
            // URI's own path.
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            try {
                // Reads the DATA column of the first row. Any exception here makes the method
                // return null, and the finally block closes the cursor on both paths.
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraApi.PictureCallback() {

            @Override
            public void onPictureTaken(Bitmap bitmap, int orientation) {
                cropView.setBitmap(bitmap);
                // The matrix read is deferred with post, so it happens after cropView has handled
                // the new bitmap. This matches syncOverlayMatrix on the gallery path.
                cropView.post(() -> {
                    Matrix matrix = cropView.getMatrix();
                    if (overlayView != null && matrix != null) {
                        overlayView.setData(matrix);
                    }
                });
                showCropLayout();
            }
        });
    }

    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }

    private void onTypeSelected(int position) {
        // A tap on the item that is already selected does nothing, including no tip.
        if (selectedIndex == position) {
            return;
        }

        // 取消之前的选中状态
        typeItems.get(selectedIndex).setSelected(false);
        // 刷新之前的选中项
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        // 设置新的选中项
        selectedIndex = position;
        // The old and new rows are both refreshed with the same payload, so only their backgrounds
        // are rebound. identifyType then follows the new row's type id.
        typeItems.get(position).setSelected(true);
        // 刷新新的选中项
        typeAdapter.notifyItemChanged(selectedIndex, "更新背景");

        // 更新识别类型
        identifyType = typeItems.get(position).getTypeId();
        // 滚动到选中项
        if (typeLayoutManager != null && typeRecycler != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(),
                    selectedIndex);
        }
        // 显示类型提示
        showTypeTip();
    }

    /**
     * 同步类型选择状态
     */
    private void syncTypeSelection() {
        // 清除之前的选择
        if (selectedIndex != -1) {
            // Clears the previous selection before searching for the row that matches
            // identifyType.
            typeItems.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
            }
        }
        // 设置新的选择
        for (int i = 0; i < typeItems.size(); i++) {
            // The first row whose type id matches identifyType wins. For example, with list
            // [plant(4), car(6)] and type 6, selectedIndex becomes 1.
            TypeItemBean item = typeItems.get(i);
            if (item.getTypeId() == identifyType) {
                selectedIndex = i;
                item.setSelected(true);
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedIndex, "更新背景");
        }
        if (selectedIndex == -1) {
            finish();
            return;
        }
        // 滚动到选中项
        if (typeLayoutManager != null && typeRecycler != null) {
            typeLayoutManager.smoothScrollToPosition(typeRecycler, new RecyclerView.State(),
                    selectedIndex);
        }
    }

    /**
     * 显示类型提示
     */
    private void showTypeTip() {
        // 隐藏之前的提示
        if (tipTask != null) {
            // Cancels the pending hide, so a tip hide scheduled for an earlier type cannot hide
            // this one early.
            tipTask.cancel();
        }
        // Types 3 to 6 each set their own text and icon. Any other type leaves the previous text
        // and icon in place but still shows the tip.
        String tip = null;
        int tipIconResId;
        // 显示当前类型的提示
        switch (identifyType) {
            case 3:
                tip = getString(R.string.pub_identify_fruit_identify);
                tipIconResId = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 4:
                tip = getString(R.string.pub_identify_plant_identify);
                tipIconResId = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 5:
                tip = getString(R.string.pub_identify_animal_identify);
                tipIconResId = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 6:
                tip = getString(R.string.pub_identify_car_identify);
                tipIconResId = R.drawable.pub_identify_4_car_tip_icon;
                break;
            default:
                tipIconResId = 0;
                break;
        }
        if (!StringUtils.isEmpty(tip)) {
            tipText.setText(tip);
        }
        if (tipIconResId != 0) {
            tipIcon.setImageResource(tipIconResId);
        }

        // 显示提示
        rootConstraints.setVisibility(tipLayout.getId(), View.VISIBLE);
        // Applies the shared rootConstraints, so the crop container's last visibility is applied
        // again along with the tip.
        rootConstraints.applyTo(rootLayout);

        // 2秒后自动隐藏
        if (timer == null) {
            // A single Timer is created lazily and reused for every hide task.
            timer = new Timer();
        }
        tipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the view change is posted to the UI
                // thread.
                ThreadUtils.runOnUiThread(() -> {
                    // 隐藏提示
                    rootConstraints.setVisibility(tipLayout.getId(), View.INVISIBLE);
                    rootConstraints.applyTo(rootLayout);
                });
            }
        };
        // The tip hides itself 2000 ms after the latest type change.
        timer.schedule(tipTask, 2000);
    }

    /**
     * 切换到相机界面
     */
    private void showCameraLayout() {
        if (cameraView != null) {
            // Restarts the preview that showCropLayout released, then hides the crop layer through
            // the shared constraint set.
            cameraView.startPreview();
        }
        updateFlashIcon();
        rootConstraints.setVisibility(cropContainer.getId(), View.INVISIBLE);
        rootConstraints.applyTo(rootLayout);
    }

    private void showCropLayout() {
        // Flash is forced off and the camera released while the user crops. showCameraLayout
        // reopens it and restarts the preview.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.releaseCamera();
        }
        updateFlashIcon();
        rootConstraints.setVisibility(cropContainer.getId(), View.VISIBLE);
        rootConstraints.applyTo(rootLayout);
        // The crop frame is reset to the overlay's measured size each time the crop layer appears.
        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    private void compressPicture() {
        String absolutePath = getFilesDir().getAbsolutePath();
        // Compresses imageFile into the app's files directory. The name provider always returns
        // "pic.jpg", so each run reuses that name.
        ConfigManager.compress(this, imageFile, absolutePath,
                new ConfigManager.PictureListener() {
                    @Override
                    public void onSuccess(File file) {
                        // Only a non-null file moves on to the token check.
                        if (null != file) {
                            String imgPath = "压缩后的图片路径:" + file.getAbsolutePath();
                            checkTokenAndIdentify();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        dismissLoading();
                    }
                },
                new FileNameProvider() {
                    @Override
                    public String getFileName(String imagePath) {
                        return "pic.jpg";
                    }
                });
    }

    private void checkTokenAndIdentify() {
        // Checks token kind 2, refreshing it first when it has expired. A failed refresh only
        // dismisses the loading indicator.
        boolean expired = TokenManager.getInstance().isTokenExpired(2);
        // 如果token已经过期，获取token
        if (expired) {
            TokenManager.getInstance().fetchAccessToken(2, new AdResultCallback() {
                @Override
                public void success() {
                    requestIdentify();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestIdentify();
        }
    }

    private <T extends BaseResult> void requestIdentify() {
        ResultParser resultParser;
        // Type 6 is parsed with ProgressListener and is expected to yield CarResult. Every other
        // type uses ImgResultParser and PlantAndFruitResult.
        if (identifyType == 6) {
            resultParser = new ProgressListener();
        } else {
            resultParser = new ImgResultParser();
        }
        // The request is sent with the path returned by AssetReader.getTempFile, together with the
        // parser chosen above.
        IdentifyHelper.getInstance().requestImageRecognition(identifyType,
                AssetReader.getTempFile(this).getAbsolutePath(), resultParser,
                new OcrCallback<T>() {
                    @Override
                    public void onSuccess(T result) {
                        // Any result that is not the expected class, or that has an empty list,
                        // counts as no result, and the page stays on the camera.
                        boolean hasResult = true;
                        if (identifyType == 6) {
                            if (result instanceof CarResult) {
                                CarResult carResult = (CarResult) result;
                                if (carResult.getResult() != null && carResult.getResult().size() > 0) {
                                    // 保存识别结果
                                    CacheManager.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                                } else {
                                    hasResult = false;
                                    ToastUtils.showShort("未识别到任何车型");
                                }
                            } else {
                                hasResult = false;
                            }
                        } else {
                            if (result instanceof PlantAndFruitResult) {
                                PlantAndFruitResult imgResult = (PlantAndFruitResult) result;
                                // For an empty list, the toast's subject word follows the type: 4
                                // gives the plant word, 5 the animal word, and any other value,
                                // such as 3, the fruit-and-vegetable word.
                                if (imgResult.getResult() != null && imgResult.getResult().size() > 0) {
                                    // 保存识别结果
                                    CacheManager.getInstance().put("IDENTIFY_IMG_DATA", result);
                                } else {
                                    hasResult = false;
                                    ToastUtils.showShort("未识别到任何"
                                            + (identifyType == 4 ? "植物" :
                                            identifyType == 5 ? "动物" : "果蔬"));
                                }
                            } else {
                                hasResult = false;
                            }
                        }
                        // The camera layer is restored on every success path before navigating, so
                        // returning from the result page lands on a live preview.
                        showCameraLayout();
                        if (hasResult) {
                            reportShowResult();
                            // 跳转到结果页面
                            Intent intent = new Intent(PicIdentifyActivity.this,
                                    IdentifyResultActivity.class);
                            // The result page receives the type, which lets it pick the matching
                            // cache entry stored above.
                            intent.putExtra("IDENTIFY_TYPE", identifyType);
                            startActivity(intent);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(IdentifyError error) {
                        // A non-null error shows its code and message, while a null error falls
                        // back to a generic failure string.
                        if (error != null) {
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" +
                                    error.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                        dismissLoading();
                    }
                });
    }
}
