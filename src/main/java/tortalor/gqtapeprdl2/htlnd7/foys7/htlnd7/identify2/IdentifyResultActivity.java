/*
 * Shows the outcome of an image identification: the activity reads a type code from its launching
 * intent and pulls the cached result list for that type. It shows the first entry as the main
 * result and the remaining entries in a three-column grid. Control runs from initActivity to
 * bindViews, then bindClickListeners, then init, and that order matters because init uses the
 * views and ConstraintSets that bindViews creates. The description is laid out after the view is
 * measured and cut to fit, and it ends in a tappable link that opens the full text in a dialog.
 * The image and description dialogs are created on first use, kept in fields and reused on later
 * taps.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.popup.PopupBuilder;

import app.history.IdentifyHelper;
import app.history.UsageCounter;

import com.bumptech.glide.Glide;

import app.share.api.ServiceManager;

import annotations.NullableParam;

import com.bumptech.glide.request.RequestOptions;

import config.Constants;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.main.feature.base.BaseActivity;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.fruit.result.CarResult;
import app.fruit.result.PlantAndFruitResult;
import app.feature.ui.identify.model.SearchResultBean;
import app.pub.identify.feature.identify.dialog.ImgDescDialog;
import app.pub.identify.feature.identify.dialog.ImgResultDialog;
import app.pub.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.SimilarImgAdapter;

/**
 * 识别结果界面
 * <p>
 * 显示识别结果图片、名称、描述，点击描述末尾的链接弹出完整描述对话框；
 * 显示相似结果列表（3列网格）；
 * 点击单张图片弹出放大预览（ImgResultDialog）；
 * 点击主结果图片也弹出放大预览；
 * 点击"重新识别"关闭当前页
 */
public class IdentifyResultActivity extends BaseActivity {

    private static final String TAG = IdentifyResultActivity.class.getSimpleName();

    /**
     * Type code from the launching intent, where -1 means the extra was missing and the page
     * closes at once. Value 6 selects car results, and any other value selects the plant-and-fruit
     * results.
     */
    private int identifyType = -1;

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private ImageView resultImage;
    private TextView resultNameView;
    private TextView resultDescView;
    private RecyclerView similarList;
    private TextView reIdentifyButton;
    private ConstraintLayout contentLayout;
    private TextView similarityPicText;

    /**
     * Snapshots of the content and root layout constraints, cloned in bindViews; edits to them
     * only reach the screen after applyTo on the matching layout.
     */
    private ConstraintSet resultConstraints;
    private ConstraintSet rootConstraints;

    private SimilarImgAdapter similarAdapter;
    private ImgResultDialog resultDialog;
    private ImgDescDialog descDialog;

    private PlantAndFruitResult imageResult;
    private CarResult carResult;

    /**
     * Main result fields shared by the click handlers and the description link; each may stay null
     * when the cache holds nothing usable.
     */
    private String resultName;
    private String resultDesc;
    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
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
    public void initActivity(@Nullable @NullableParam Bundle savedInstance) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Without a type there is no cache key to read, so the page finishes before any view is
        // bound.
        if (identifyType == -1) {
            finish();
            return;
        }
        // On API 23 and later the layout extends under the status bar with dark status icons,
        // which is why init pushes the back button down by the status bar height.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindClickListeners();
        init();
    }

    private void init() {
        // Example: a 24px status bar plus dp2px(12) at density 3 (36px) places the back button
        // 60px from the top.
        rootConstraints.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        rootConstraints.applyTo(rootLayout);
        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        similarList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new SimilarImgAdapter(this);
        similarAdapter.setListener(new SimilarImgAdapter.SimilarItemListener() {
            @Override
            public void onImageClick(String imageUrlLocal) {
                // Items with an empty image URL are ignored, so no empty preview opens.
                if (!StringUtils.isEmpty(imageUrlLocal)) {
                    showImageResultDialog(imageUrlLocal);
                }
            }

            @Override
            public void onBaikeClick(String name, String desc) {
                // An item without a description opens no dialog.
                if (!StringUtils.isEmpty(desc)) {
                    showDescDialog(name, desc);
                }
            }
        });
        similarList.setAdapter(similarAdapter);
        // Type 6 reads car results from a different cache key. Any other type expects an
        // PlantAndFruitResult, and a value of the wrong class leaves the result null.
        if (identifyType == 6) {
            Object object = CacheManager.getInstance().get("IDENTIFY_CAR_DATA");
            if (object instanceof CarResult) {
                carResult = (CarResult) object;
            }
        } else {
            Object object = CacheManager.getInstance().get("IDENTIFY_IMG_DATA");
            if (object instanceof PlantAndFruitResult) {
                imageResult = (PlantAndFruitResult) object;
            }
        }

        // Cleared first so values from an earlier call cannot leak into this display.
        resultName = null;
        resultDesc = null;
        imageUrl = null;
        List<SearchResultBean> otherResult = new ArrayList<>();
        SearchResultBean mainResultBean = null;
        if (identifyType == 6) {
            // The first entry becomes the main result and subList supplies the rest; with 4
            // entries the grid gets entries 1 to 3. A null or empty list keeps the empty
            // ArrayList, so the grid stays empty.
            if (null != carResult && carResult.getResult() != null && carResult.getResult().size() > 0) {
                mainResultBean = carResult.getResult().get(0);
                otherResult = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            if (null != imageResult && imageResult.getResult() != null && imageResult.getResult().size() > 0) {
                mainResultBean = imageResult.getResult().get(0);
                otherResult = imageResult.getResult().subList(1, imageResult.getResult().size());
            }
        }
        if (null != mainResultBean) {
            resultName = mainResultBean.getName();
            if (mainResultBean.getBaike_info() != null) {
                imageUrl = mainResultBean.getBaike_info().getImage_url();
                resultDesc = mainResultBean.getBaike_info().getDescription();
            }
        }
        resultNameView.setText(resultName);
        // Posted so it runs after layout, because setDescriptionWithLink needs the view's measured
        // width, which is 0 before the first layout pass.
        resultDescView.post(() -> showDescription());
        // The placeholder shows while a remote image loads; without a URL, the default cover
        // itself is loaded.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this).setDefaultRequestOptions(options).load(imageUrl).into(resultImage);
        } else {
            Glide.with(this).setDefaultRequestOptions(options).load(R.drawable.pub_identify_4_img_default_cover_2).into(resultImage);

        }
        if (otherResult.size() > 0) {
            if (null != similarAdapter) {
                similarAdapter.setItems(otherResult);
            }
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so views constrained to it do
            // not shift.
            resultConstraints.setVisibility(similarityPicText.getId(), View.INVISIBLE);
            resultConstraints.applyTo(contentLayout);
        }
        // 功能性页面展示
        if (UsageCounter.getInstance().shouldShow("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            openFunctionPage();
        }
    }


    @Override
    public void onDestroy() {
        // Runs on every destroy, including the early finish when no type was passed, and sets the
        // value before the base class teardown.
        IdentifyHelper.getInstance().flashOnLive.setValue(true);
        super.onDestroy();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        resultNameView = findViewById(R.id.tv_result_name);
        resultDescView = findViewById(R.id.tv_result_desc);
        similarList = findViewById(R.id.rv_similar);
        reIdentifyButton = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        similarityPicText = findViewById(R.id.tv_similarity_pic);

        // Cloned after the views are found, so the snapshots hold the constraints as inflated from
        // the layout.
        resultConstraints = new ConstraintSet();
        resultConstraints.clone(contentLayout);
        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(resultImage, this::onResultImageClick);
        QfqFunctionUtil.setClickEvent(reIdentifyButton, this::onReIdentifyClicked);
    }

    private void showDescription() {
        try {
            // An empty description shows a fixed fallback string with no link.
            if (StringUtils.isEmpty(resultDesc)) {
                resultDescView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
                return;
            }
            setDescriptionWithLink(resultDescView, resultDesc, getResources().getString(R.string.pub_identify_detail));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDescriptionWithLink(TextView textView, String content, @Nullable String suffix) {
        if (TextUtils.isEmpty(content)) return;
        // Width budget of about three and a half lines of the description view; a 300px-wide view
        // gives 1065px, and ellipsize cuts the text to that width, ending it with an ellipsis.
        int line = (int) (resultDescView.getMeasuredWidth() * 3.55);
        // Three spaces separate the truncated text from the link suffix.
        String desc = (String) TextUtils.ellipsize(content, textView.getPaint(), line, TextUtils.TruncateAt.END) + "   ";
        boolean hasDetail = !TextUtils.isEmpty(suffix);
        String tempStr = desc;
        if (hasDetail) {
            tempStr = desc + suffix;
        }
        SpannableString spannableString = new SpannableString(tempStr);
        if (hasDetail) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Opens the full description, not the shortened text shown in the view.
                    showDescDialog(resultName, resultDesc);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // The span covers only the suffix, so tapping the body text does nothing; with a
            // 40-character padded text and a 4-character suffix it spans 40 to 44.
            spannableString.setSpan(clickableSpan, desc.length(), tempStr.length(), 0);
            // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A transparent highlight hides the colored flash that a tap on the link would otherwise
        // show.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
    }

    private void onBackClicked() {
        closeActivity();
    }

    private void onResultImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImageResultDialog(imageUrl);
        }
    }

    private void onReIdentifyClicked() {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }

    private void showImageResultDialog(String url) {
        if (resultDialog == null) {
            resultDialog = new ImgResultDialog();
        }
        // Skipped when the fragment manager is destroyed or while the one shared dialog is already
        // added, so quick repeated taps do not add the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !resultDialog.isAdded()) {
            resultDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", url);
        }
    }

    private void openFunctionPage() {
        String message = null;
        // Types 3 to 6 map to a message key; any other type leaves message null and no popup is
        // shown.
        switch (identifyType) {
            case 3:
                message = "fruits_function_interaction";
                break;
            case 4:
                message = "plant_function_interaction";
                break;
            case 5:
                message = "animal_function_interaction";
                break;
            case 6:
                message = "car_function_interaction";
                break;

        }

        if (StringUtils.isEmpty(message)) {
            return;
        }
        PopupBuilder builder = new PopupBuilder(this);
        builder.setMessage(message);
        ServiceManager.getSplashService().show(builder, Constants.FROM_IDENTIFY_FRUIT_TRA);
    }

    private void showDescDialog(String itemName, String itemDesc) {
        if (descDialog == null) {
            descDialog = new ImgDescDialog();
        }
        // Same guard as the image dialog: one reused instance, shown only when the fragment
        // manager is alive and the dialog is not already added.
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {
            descDialog.showWithDesc(getSupportFragmentManager(), "identifyDesc", itemName, itemDesc);
        }
    }

}
