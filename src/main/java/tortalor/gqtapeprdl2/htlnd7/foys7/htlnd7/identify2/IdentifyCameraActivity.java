/*
 * Runs the camera-based recognition screen for fruit, plant, animal and car photos (types 3 to 6).
 * The user captures a photo or picks one from the gallery, then crops and rotates it. The cropped
 * bitmap is saved as a JPEG, compressed and sent to IdentifyHelper with a parser chosen by type. A
 * non-empty result is cached and opens IdentifyResultActivity2. The identifyType field drives the
 * checked tab, the guide text, the parser and the cache key, and the identifying flag stops a
 * second pipeline from starting while one is running. initialize must run parseIntent, then
 * initViews, then init before any handler runs, because the handlers read the fields those steps
 * set.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import app.scan.feature.R;
import ui.dialog.BaseLoadingActivity;
import identify.error.IdentifyError;
import app.feature.ui.identify.model.LanguageBean;
import app.fruit.result.BaseResult;
import app.fruit.result.CarResult;
import app.fruit.result.FruitResult;
import app.fruit.result.PlantAndFruitResult;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.common.identify.ui.camera.widget.CameraPreviewView;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropImageView;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropView;
import app.camera.CameraApi;
import compress.FileNameProvider;
import app.history.CaptureImageHelper;
import app.history.IdentifyHelper;
import app.history.TokenManager;
import app.popup2.LanguageSelectPopup;
import listener.OnResultListener;
import parser.CarResultParser;
import parser.FruitResultParser;
import parser.PlantAnimalResultParser;
import parser.ResultParser;
import app.popup.PopupBuilder;
import app.share.api.ServiceManager;
import support.AdResultCallback;
import support.OcrCallback;
import util.AssetReader;
import cache.CacheManager;
import util.ConfigManager;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseLoadingActivity {
    /**
     * Holds -1 until an intent supplies a type; initialize closes the screen for -1 or 2, and the
     * radio tabs set it to 3, 4, 5 or 6.
     */
    private int identifyType = -1;
    private TextView languageText;
    private LanguageSelectPopup languageDialog;
    private ImageView arrowImage;
    /**
     * Flipped on each tap of the language row and cleared by the popup's dismiss callback, so the
     * next tap after a dismiss opens the popup again.
     */
    private boolean languageListOpen;
    private List<LanguageBean> typeList;
    private LinearLayout languageTypeLayout;
    private TextView guideStepOneText;
    private ImageView takePhotoButton;
    private ImageView backButton;
    private RadioGroup typeRadioGroup;
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    /**
     * Set to true when startIdentifyImage begins. It is cleared by the failure callbacks, by an
     * unknown type and after a successful response, which lets the next confirm start a new run.
     */
    private boolean identifying;
    private CameraPreviewView cameraView;
    private ImageView flashButton;
    private HorizontalScrollView horizontalScrollView;
    private ImageView displayImageView;
    private CropImageView cropView;
    private CropView overlayView;
    private DecodedTextView watchAdTip;
    private ConstraintLayout bottomLayout;
    private ConstraintSet constraintSet;
    /**
     * Lists which type tabs to show; when the intent has none, applyVisibleTypes falls back to
     * IdentifyHelper.defaultTypeIds.
     */
    private int[] typeIds;
    /**
     * Created once in init; the cropped bitmap is written here as a JPEG before compression.
     */
    private File imageFile;
    private StoragePermissionDialog albumTipsDialog;
    private Handler handler3 = new Handler();
    /**
     * Set to true for a "shortcut" or "appWidget" source and never set back to false in this
     * class.
     */
    private boolean fromAppWidget;
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();

    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clears the preview bitmap, then restores the camera layout and resets the language
            // choice.
            displayImageView.setImageBitmap(null);
            showCameraView();
        }
    };

    /**
     * 图片旋转按钮点击事件
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cropView.rotate(90);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API levels 26 and 27 fall in this range, so on those levels the method returns before
        // the portrait lock; every other level is locked to portrait.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1
                && Build.VERSION.SDK_INT< Build.VERSION_CODES.P) {
            // Android 8.0/8.1 上不锁定竖屏
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // cameraView stays null when initialize finishes early for an unusable type, so each
        // lifecycle hook checks it first.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview is restarted here because onPause releases the camera each time the screen goes
        // to the background.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }


    @Override
    public void onDestroy() {
        IdentifyHelper.getInstance().flashOnLive.setValue(true);
        super.onDestroy();
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        parseIntent();
        // Order matters: parseIntent fills identifyType and typeIds, and the later steps read
        // those fields. applyIdentifyTypeChecked runs before the radio listener exists, so that
        // first check does not rewrite identifyType through the listener.
        if (identifyType == -1 || identifyType == 2) {
            finish();
            return;
        }
        initViews();
        applyVisibleTypes();
        applyIdentifyTypeChecked();
        setupRadioListeners();
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is installed so parseIntent reads it. The view is reset to the camera
        // layout, and the tab is re-checked (which now fires the listener when the tab changes).
        // The intent is then cleared so getIntent returns null.
        setIntent(intent);
        parseIntent();
        showCameraView();
        applyIdentifyTypeChecked();
        updateBottomConstraints();
        updateGuideVisibility();
        setIntent(null);
    }

    private void parseIntent() {
        if (getIntent() != null) {
            // A missing IDENTIFY_TYPE extra gives -1, which initialize treats as a reason to
            // finish.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            fromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");

            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        fromAppWidget = true;
                        break;
                    case "appWidget":
                        fromAppWidget = true;
                        // For a widget launch, the type from the nested bundle replaces the
                        // top-level extra. For example, a bundle type of 4 sends the plant label
                        // to QfqStatistics, while types 3 or 6 give an empty label and nothing is
                        // logged.
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                            String requestFunction = null;
                            switch (identifyType) {
                                case 4:
                                    requestFunction = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    requestFunction = getResources().getString(R.string.pub_identify_animal);
                                    break;
                                default:
                                    break;
                            }
                            if (!StringUtils.isEmpty(requestFunction)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", requestFunction)
                                        .send();
                            }
                        }
                        break;
                }
            }
        }
    }

    private void initViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        horizontalScrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        // The capture callback is registered right after the camera view is found. It uses
        // cropView, which is looked up later in this method but before any picture can arrive.
        setupCameraCallback();
        flashButton = findViewById(R.id.light_button);
        flashButton.setOnClickListener(flashClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);

        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageText = cropContainer.findViewById(R.id.tv_language_type);
        arrowImage = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepOneText = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        // The bottom layout's constraints are copied once here. updateBottomConstraints then only
        // toggles the ad tip on this copy and reapplies it, so it needs bottomLayout and
        // watchAdTip found first.
        constraintSet.clone(bottomLayout);
        updateBottomConstraints();
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraApi.PictureCallback() {

                @Override
                public void onPictureTaken(Bitmap resultBitmap, int rotationInDegrees) {
                    // A capture hides the shutter controls, loads the bitmap into the crop view
                    // and switches to the crop layout; the confirm button there moves on to
                    // recognition.
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(resultBitmap);
                    showCropView();
                }
            });
        }
    }

    private void setupRadioListeners() {
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each known button id maps to a type; any other id leaves identifyType unchanged.
                // The scroll, guide and ad-tip updates run after the mapping because they read the
                // new type.
                if (i == R.id.rb_fruit) {
                    identifyType = 3;
                } else if (i == R.id.rb_plant) {
                    identifyType = 4;
                } else if (i == R.id.rb_animal) {
                    identifyType = 5;
                } else if (i == R.id.rb_car) {
                    identifyType = 6;
                }
                postScrollToCheckedRadio();
                updateGuideVisibility();
                updateBottomConstraints();
            }
        });
        // The back button logs a "clickback" event for the current type, then closes the activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    }

    private void applyVisibleTypes() {
        if (typeIds == null) {
            typeIds = IdentifyHelper.defaultTypeIds;
        }
        // Only turns tabs visible, so a tab whose type is absent keeps the layout's own
        // visibility; for example, typeIds {4, 5} reveals only the plant and animal tabs.
        for (int typeId : typeIds) {
            if (typeId == 3) {
                typeRadioGroup.findViewById(R.id.rb_fruit).setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                typeRadioGroup.findViewById(R.id.rb_plant).setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                typeRadioGroup.findViewById(R.id.rb_animal).setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                typeRadioGroup.findViewById(R.id.rb_car).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据识别类型选中对应的 Tab
     */
    private void applyIdentifyTypeChecked() {
        // Types outside 3 to 6 leave the group's current check unchanged; the scroll is still
        // posted so the strip lines up with whichever tab is checked.
        switch (identifyType) {
            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;

            default:
                break;
        }
        postScrollToCheckedRadio();
    }

    private void updateBottomConstraints() {
        // The ad tip shows only when an app service exists and reports itself available. The
        // change is made on the cloned ConstraintSet and pushed to the layout by applyTo.
        if (ServiceManager.getAppService() == null || !ServiceManager.getAppService().isAvailable()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(bottomLayout);
    }

    private void init() {
        buildTypeList();
        // The type list must be built before showCameraView runs, because showCameraView indexes
        // typeList.
        imageFile = AssetReader.createImageFile(this);
        updateGuideVisibility();
    }

    private void updateGuideVisibility() {
        String guideKey = IdentifyHelper.getInstance().getGuideKey(identifyType);
        // The guide shows only when the type has a non-empty key and the MMKV flag under that key
        // is not false; an unseen key defaults to true, so a first visit shows the guide.
        boolean showGuide = !StringUtils.isEmpty(guideKey)
                ? MMKV.defaultMMKV().decodeBool(guideKey, true) : false;
        if (showGuide) {
            guideStepOneText.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideStepOneText.setVisibility(View.INVISIBLE);
        }
    }

    private void postScrollToCheckedRadio() {
        // Posting defers the scroll until the group has been laid out, so getX and getWidth on the
        // checked button return measured values.
        typeRadioGroup.post(this::scrollToCheckedRadio);
    }

    private void scrollToCheckedRadio() {
        int checkedRadioButtonId = typeRadioGroup.getCheckedRadioButtonId();
        View checkedView = findViewById(checkedRadioButtonId);
        if (checkedView != null) {
            int viewX = (int) checkedView.getX();

            // Tabs that fit on screen scroll the strip back to the start. With a screen width of
            // 1080, a tab at x=300 and width 200 ends at 500, so the strip scrolls to 0. A tab at
            // x=900 and width 200 ends at 1100, so the strip scrolls to 900.
            if (viewX + checkedView.getWidth() < ScreenUtils.getScreenWidth()) {
                viewX = 0;
            }
            if (horizontalScrollView != null) {
                horizontalScrollView.smoothScrollTo(viewX, (int) horizontalScrollView.getY());
            }
        }

    }

    /**
     * Restores the capture layout and closes any open language popup. It moves the selected flag
     * back to the first language (index 0) and resets the label, so each new photo starts from the
     * default language.
     */
    private void showCameraView() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languageDialog != null) {
            languageDialog.dismiss2();
        }
        typeList.get(selectedLanguageIndex).setSelect(false);
        languageText.setText(getResources().getString(R.string.pub_identify_default_language));
        selectedLanguageIndex = 0;
        typeList.get(0).setSelect(true);
    }

    private void hideResultViews() {
        // Turns the flash off (mode 0) and hides every control group, including the crop
        // container.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the lit icon; any other mode shows the off icon.
        if (flashMode == 1) {
            flashButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            flashButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private void showCropView() {
        // Entering crop mode forces the flash off. The overlay frame is then reset to the
        // overlay's measured size, so getFrameRect on confirm matches the visible frame.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        overlayView.resetFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();

        // The language chooser is shown only when identifyType is 2; every other type hides it.
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    private void buildTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        // Clearing first means repeated calls rebuild the list instead of appending. Each bean's
        // type equals its index in languageCodes, which lets a selected bean's type be used
        // directly as an index into typeList.
        typeList.clear();
        for (int i = 0; i < languageCodes.length; i++) {
            LanguageBean languageBean = new LanguageBean();
            if (i == 0) {
                languageBean.setSelect(true);
            }
            languageBean.setValue(languageCodes[i]);
            languageBean.setType(i);
            typeList.add(languageBean);
        }
    }

    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles between off and on: 0 becomes 1, and any other value becomes 0.
            int newMode = cameraView.getFlashMode() == 0
                    ? 1 : 0;
            cameraView.setFlashMode(newMode);
            updateFlashIcon();
        }
    };
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // API 33 and above ask only for READ_MEDIA_IMAGES, while older levels use the storage
            // permission group. When permission is already granted the gallery opens at once;
            // otherwise the tip dialog appears. An empty permission array does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    CaptureImageHelper.getInstance().startGalleryPick(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionTips();
                }
            }
        }
    };
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click is logged before the picture is taken.
            logPhotographClick();
            // The captured bitmap comes back through the callback registered in
            // setupCameraCallback, not from this call.
            cameraView.takePicture();
        }
    };

    private void logPhotographClick() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        // Nothing is logged when the type has no function name; the same guard is used by the
        // cancel, confirm, back and result events.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * Index of the currently selected language in typeList and languageCodes. It is kept in step
     * with the beans' select flags, so exactly one bean is marked when the list is built or reset.
     */
    private int selectedLanguageIndex = 0;
    private String[] languageCodes = {
            "CHN_ENG", "ENG", "POR", "FRE", "GER", "ITA", "SPA", "RUS", "JAP", "KOR"
    };
    private View.OnClickListener languageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            languageListOpen = !languageListOpen;

            if (languageListOpen) {
                if (languageDialog == null) {
                    // The popup is created once with the application context and reused on later
                    // taps; its width follows the language row's measured width.
                    languageDialog = new LanguageSelectPopup(getApplicationContext());
                    languageDialog.setListener(new LanguageSelectPopup.SelectionListener() {
                        @Override
                        public void onSelected(LanguageBean bean) {
                            if (bean != null) {
                                // Moves the single selected flag. For example, with index 0
                                // selected and a chosen bean of type 3, bean 0 is unselected, the
                                // index becomes 3 and bean 3 is selected.
                                typeList.get(selectedLanguageIndex).setSelect(false);
                                selectedLanguageIndex = bean.getType();
                                typeList.get(selectedLanguageIndex).setSelect(true);
                                languageText.setText(bean.getCNName());
                            }
                        }

                        @Override
                        public void dismiss() {
                            languageListOpen = false;
                        }
                    });
                }
                languageDialog.show(languageTypeLayout, typeList, languageTypeLayout.getMeasuredWidth());
            } else {
                if (languageDialog != null) {
                    languageDialog.dismiss2();
                }
            }
        }
    };
    /**
     * Retake: logs a "chongPai" event, drops the bitmap from the crop view and returns to the
     * capture layout without starting recognition.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String functionName = IdentifyHelper.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", functionName)
                        .params("use_function_desc", "chongPai")
                        .send();
            }

            cropView.setBitmap(null);
            showCameraView();
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String functionName = IdentifyHelper.getInstance().getFunctionName(IdentifyCameraActivity.this, identifyType);
            if (!StringUtils.isEmpty(functionName)) {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", functionName)
                        .params("use_function_desc", "complete")
                        .send();
            }
            Rect frameRect = overlayView.getFrameRect();
            // The crop uses the overlay's frame rectangle. The result must be placed in
            // displayImageView before resetCameraState, because the background save reads its
            // bitmap from that view.
            Bitmap cropBitmap = cropView.crop(frameRect);
            displayImageView.setImageBitmap(cropBitmap);
            resetCameraState();
        }
    };

    private void onBackClicked() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }

    /**
     * Inverted into the result intent's isShowSaveFunction extra, so a launch from the daily tool
     * hides the save function.
     */
    private boolean fromDailyTool = false;

    private void resetCameraState() {
        // Turns the flash off and updates its icon before the recognition pipeline starts.
        cameraView.setFlashMode(0);
        updateFlashIcon();
        startIdentifyImage();
    }

    private void ensureModelAndIdentify() {
        // When the token for kind 2 has expired, recognition waits for a fresh token. A failed
        // fetch stops the spinner and clears the busy flag, so the user can confirm again.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new AdResultCallback() {
                @Override
                public void success() {
                    identifyImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                    identifying = false;
                }
            });
        } else {
            identifyImage();
        }
    }

    private void showResultAd() {
        // Without a splash service, recognition starts at once. Otherwise the ad is requested
        // under the "view_results_interaction" message, and recognition starts in onReady.
        if (ServiceManager.getSplashService() != null) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            popupBuilder.setMessage("view_results_interaction");
            showDefaultLoading();
            ServiceManager.getSplashService().showAd(popupBuilder, new AdCallbacks.SplashCallback() {
                @Override
                public void onReady(boolean isOnline) {
                    startIdentifyImage();
                }

                @Override
                public void onAdClicked() {
                    AdEventNotifier.notifyAdShow(this);
                }

                @Override
                public void onSkip() {
                    AdEventNotifier.notifySkip(this);
                }
                @Override
                public void onError(int code, String message) {
                    AdEventNotifier.notifyError(this, code, message);
                }

                @Override
                public void onResponse(boolean show, String message) {
                    AdEventNotifier.notifyResponse(this, show, message);
                }

                @Override
                public void onAdShow() {
                    // The spinner shown before the ad request is removed once the ad is on screen.
                    dismissLoading();
                }
            });
        } else {
            startIdentifyImage();
        }
    }

    private void startIdentifyImage() {
        // The spinner is shown even on a repeated call; the flag check then returns early, so only
        // one save, compress and identify chain runs at a time.
        showDefaultLoading();
        if (identifying) {
            return;
        }
        identifying = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // The cast assumes the view holds a BitmapDrawable, which setImageBitmap in the
                // confirm handler provides. The save runs on an IO thread and reports true or
                // false back on success.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressImage();
                } else {
                    identifying = false;
                    dismissLoading();
                    ToastUtils.showShort("识别失败");
                }
            }

        });
    }

    private void compressImage() {
        // Compresses imageFile into the app's files directory, with every output named "pic.jpg".
        // Recognition goes ahead only when the callback returns a non-null file.
        ConfigManager.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ConfigManager.PictureListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    ensureModelAndIdentify();
                }
            }

            @Override
            public void error(Throwable error) {
                // A compression failure clears the busy flag and shows the compression-failure
                // message before dismissing the spinner.
                identifying = false;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String originalPath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * 识别图片
     */
    private <T extends BaseResult> void identifyImage() {
        // The parser is chosen by type: fruit uses the fruit parser, plant and animal share one
        // parser, and car uses the car parser. Any other type shows an "unknown type" toast and
        // clears the flag.
        ResultParser resultParser = null;
        if (identifyType == 3) {
            resultParser = new FruitResultParser();
        } else if (identifyType == 4 || identifyType == 5) {
            resultParser = new PlantAnimalResultParser();
        } else if (identifyType == 6) {
            resultParser = new CarResultParser();
        }
        if (resultParser == null) {
            ToastUtils.showShort("未知识别类型");
            identifying = false;
            return;
        }
        // 发起图片识别请求
        IdentifyHelper.getInstance().requestImageRecognition(identifyType, AssetReader.createImageFile(this).getAbsolutePath(), resultParser, new OcrCallback<T>() {
            @Override
            public void onSuccess(T result) {
                boolean hasResult = false;
                // A result of an unexpected class leaves hasResult false with no toast. For fruit,
                // a result_num of 0 or less counts as nothing found, shows a toast and caches
                // nothing.
                if (identifyType == 3) {
                    if (result instanceof FruitResult) {
                        FruitResult fruitResult = (FruitResult) result;
                        if (fruitResult.getResult_num() <= 0) {
                            hasResult = false;
                            ToastUtils.showShort("未识别到任何果蔬");

                        } else {
                            hasResult = true;
                            CacheManager.getInstance().put("IDENTIFY_FRUIT_DATA", fruitResult);
                        }
                    }
                } else if (identifyType == 4 || identifyType == 5) {
                    if (result instanceof PlantAndFruitResult) {
                        PlantAndFruitResult plantAnimalResult = (PlantAndFruitResult) result;
                        // A null or empty result list counts as nothing found; the toast wording
                        // and the cache key both depend on whether the type is 4 or 5.
                        if (plantAnimalResult.getResult() == null || plantAnimalResult.getResult().size() <= 0) {
                            hasResult = false;
                            ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));

                        } else {
                            hasResult = true;
                            if (identifyType == 4) {
                                CacheManager.getInstance().put("IDENTIFY_PLANT_DATA", plantAnimalResult);
                            } else if (identifyType == 5) {
                                CacheManager.getInstance().put("IDENTIFY_ANIMAL_DATA", plantAnimalResult);
                            }
                        }
                    }
                } else if (identifyType == 6) {
                    if (result instanceof CarResult) {
                        CarResult carResult = (CarResult) result;
                        if (carResult.getResult() == null || carResult.getResult().size() <= 0) {
                            hasResult = false;
                            ToastUtils.showShort("未识别到任何车型");

                        } else {
                            hasResult = true;
                            CacheManager.getInstance().put("IDENTIFY_CAR_DATA", carResult);
                        }
                    }
                }
                // Only the type and the save flag travel in the intent; the parsed data is held in
                // CacheManager under the per-type key written above.
                if (hasResult) {
                    reportShowResult();
                    Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity2.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    boolean isShowSaveFunction = !fromDailyTool;
                    intent.putExtra("isShowSaveFunction", isShowSaveFunction);
                    IdentifyCameraActivity.this.startActivity(intent);
                }
                // These run whether or not anything was found, so every successful response ends
                // with the busy flag cleared and the capture layout restored.
                identifying = false;
                dismissLoading();
                showCameraView();
            }

            @Override
            public void onFailure(IdentifyError error) {
                // A response error shows its code and message; without an error object, the
                // generic request-failure string is shown. The crop layout is left as it was.
                if (error != null) {
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                identifying = false;
                dismissLoading();
            }
        });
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


    private void showAlbumPermissionTips() {
        // The dialog is built once and reused. A positive result opens the gallery, so the user
        // reaches the picker either directly or through this dialog.
        if (albumTipsDialog == null) {
            albumTipsDialog = new StoragePermissionDialog();
            albumTipsDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean canGo) {
                    if (canGo) {
                        CaptureImageHelper.getInstance().startGalleryPick(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Showing only while the fragment manager is alive and the dialog is not already added
        // avoids adding the same fragment twice, which the fragment manager rejects with an
        // exception.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!albumTipsDialog.isAdded()) {
                albumTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
            }
        }
    }

    private void updateGuideText() {
        String guideText = null;
        // Types without a case leave the guide text unchanged, because a null string is skipped by
        // the empty check below.
        switch (identifyType) {
            case 3:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 4:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 2:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 6:
                guideText = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(guideText)) {
            guideStepOneText.setText(guideText);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, the returned Uri is turned into a file path and decoded, and the picked
        // image goes through the same crop flow as a captured one.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri imgUri = data.getData();
                String imagePath = getPathFromUri(imgUri);
                Bitmap image = ImageUtils.getBitmap(imagePath);
                cropView.setBitmap(image);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // Re-checks the same permission set the album button used and opens the gallery if it
            // is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    CaptureImageHelper.getInstance().startGalleryPick(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    CaptureImageHelper.getInstance().startGalleryPick(IdentifyCameraActivity.this);
                }
            }
        } else if (requestCode == 3000) {
            if (resultCode == 3001) {
                startIdentifyImage();
            }
        } else if (requestCode == 30001) {
            // Preview is restarted only when the camera permission group is granted.
            if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.CAMERA))) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            }
        }

    }

    @Nullable
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            // A failing query is logged and treated like a null cursor, which falls back to the
            // Uri's own path.
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                // Reads the "_data" column from the first row. A missing column or an empty cursor
                // makes the read throw; that exception is logged and the method returns null. The
                // cursor is closed in every case.
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex("_data");
                path = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            // Preview starts only when the first result is a grant. An empty result array, as with
            // a cancelled request, shows the camera-permission toast instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

}
