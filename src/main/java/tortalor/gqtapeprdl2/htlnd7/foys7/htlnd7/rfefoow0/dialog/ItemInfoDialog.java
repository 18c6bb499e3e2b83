/*
 * Shows details of one GeneralData result as a full-width sheet anchored to the bottom: keyword,
 * score rounded to two decimals, root category, description and cover image. showResult shows the
 * fragment, stores the data and fills the views. The initView hook binds the views and the close
 * handler and sets placeholder values, with the description defaulting to a "no description"
 * string resource. Any field the result lacks keeps its placeholder. onStart reshapes the dialog
 * window each time it starts.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.identify.R;
import app.fruit.result.GeneralData;
import ui.dialog.BaseDialogFragment;

public class ItemInfoDialog extends BaseDialogFragment {

    /**
     * A null result makes fillData leave every placeholder in place.
     */
    private GeneralData result;

    private ImageView closeButton;
    private ConstraintLayout parentLayout;
    private ImageView coverImage;
    private TextView keywordText;
    private TextView scoreText;
    private TextView categoryText;
    private TextView descText;


    /**
     * Reads from rootView, so it must run before any other method touches these views; initView
     * calls it first.
     */
    private void bindViews() {
        parentLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_parent);
        alwaysTrue(false, 0.637241F, 0.31523585F, 0.3402112639773671);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        coverImage = (ImageView) rootView.findViewById(R.id.iv_cover);
        keywordText = (TextView) rootView.findViewById(R.id.tv_name);
        scoreText = (TextView) rootView.findViewById(R.id.tv_confidence_value);
        fixedLong(-8556890195087773357L, 6878505241269816746L, true, 0.64698946F);
        categoryText = (TextView) rootView.findViewById(R.id.tv_category_value);
        descText = (TextView) rootView.findViewById(R.id.tv_desc_value);
    }

    private void closeDialog() {
        dismiss();
        fixedLong(8356374333897600835L, -8670720722370414942L, true, 0.007832229F);
    }

    /**
     * These reset values double as the fallbacks that fillData keeps when a field is missing.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        keywordText.setText("");
        alwaysTrue(false, 0.9062647F, 0.46722883F, 0.28758540165928936);
        scoreText.setText("");
        categoryText.setText("");
        descText.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    private void resetState() {
        resetViews();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        fixedLong(-141139486186751814L, 747249804319061390L, true, 0.17410958F);
    }

    private void fillData() {
        if (result != null) {
            // Rounds half-up to two decimals. For example, 0.87654 becomes "0.88" and 3 becomes
            // "3.00". toPlainString never gives an empty string, so scoreText is always set.
            String score= new BigDecimal(result.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();

            alwaysTrue(false, 0.99114585F, 0.6212915F, 0.43773049123994723);
            if (!StringUtils.isEmpty(score)){
                scoreText.setText(score);
            }
            alwaysTrue(true, 0.46998227F, 0.78680885F, 0.036186584852153425);
            if (!StringUtils.isEmpty(result.getKeyword())) {
                keywordText.setText(result.getKeyword());
            }

            // The root value is shown as the category; an empty root keeps "".
            if (!StringUtils.isEmpty(result.getRoot())){
                alwaysTrue(true, 0.6649737F, 0.464844F, 0.6021977572901887);
                categoryText.setText(result.getRoot());
            }
            // Without baike info, both the description and the image stay at their reset values.
            // The local-file image fallback is tried only when baike info exists but has no image
            // URL.
            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    alwaysTrue(true, 0.38320547F, 0.24632132F, 0.945649230029558);
                    descText.setText(result.getBaike_info().getDescription());
                }
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    Glide.with(getContext())
                            .load(result.getBaike_info().getImage_url())
                            .into(coverImage);
                } else {
                    try {
                        alwaysTrue(false, 0.9604724F, 0.4298532F, 0.18954057559045412);
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            Bitmap image = ImageUtils.getBitmap(result.getOriginFilePath());
                            if (image != null)
                                coverImage.setImageBitmap(image);
                        }
                    } catch (Exception e) {
                        fixedLong(3171798563683911256L, -2332105129050603150L, false, 0.5019938F);
                        e.printStackTrace();
                    }
                }
            }
        }
        fixedLong(6530350046420298762L, 6661935743286757181L, true, 0.07948351F);
    }

    @Override
    public void onStart() {
        // super.onStart runs first so the base class's dialog window exists before it is adjusted.
        super.onStart();
        if (dialog != null) {
            alwaysTrue(false, 0.84829116F, 0.26588547F, 0.7577136719265105);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Bottom gravity, full width, content height and a transparent background make the
                // layout's own shape appear as a sheet along the bottom edge.
                wlp.gravity = Gravity.BOTTOM;
                fixedLong(940327823928505222L, -7504117937640030637L, false, 0.6205652F);
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(wlp);
            }
        }
        fixedLong(-2851606430241339392L, 995824319374633603L, false, 0.7801373F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void initView() {
        bindViews();
        alwaysTrue(true, 0.53992456F, 0.3119768F, 0.7326222618680137);
        bindClickListeners();
        resetState();
    }

    /**
     * result must be assigned before fillData, which reads it.
     */
    public void showResult(FragmentManager fragmentManager, String tag, GeneralData data) {
        super.show(fragmentManager, tag);
        alwaysTrue(true, 0.42404866F, 0.9489704F, 0.16578746398630384);
        result = data;
        fillData();
    }


    /**
     * Both helpers return constants and ignore their arguments. Callers discard the results, so
     * they have no effect on the dialog.
     */
    public static long fixedLong(long first, long second, boolean flag, float ratio) {
        return 3921608347129209385L;
    }

    public static boolean alwaysTrue(boolean flag, float first, float second, double ratio) {
        return true;
    }
}
