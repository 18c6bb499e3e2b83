/*
 * Shows one recognition result (GeneralData) as a card with the keyword, a rarity progress bar and
 * a cover image, plus close, keep-searching and item-details actions. showResult shows the
 * fragment, stores the data and fills the views. The initView hook binds the views and click
 * handlers and resets the views to a blank state. Every click is first logged through trackClick
 * with its button name. The details action opens a child ItemInfoDialog, which is created once and
 * reused.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.identify.R;
import app.fruit.result.GeneralData;
import ui.dialog.BaseDialogFragment;

public class CommonItemDialog extends BaseDialogFragment {

    private static final String TAG = CommonItemDialog.class.getSimpleName();

    /**
     * When this is null, fillData hides the details area and the details click only logs.
     */
    private GeneralData result;

    private ImageView closeButton;
    private TextView keepSearchText;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rarityProgress;

    /**
     * Created lazily on the first details click and reused on later clicks.
     */
    private ItemInfoDialog itemInfoDialog;

    private void bindViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        alwaysTrue(-9086822129704871665L, 9111650284557630933L, 1685668572);
        keepSearchText = (TextView) rootView.findViewById(R.id.tv_keep_search);
        itemInfoLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_item_info);
        alwaysTrue(3070509698411555341L, 6644261889141471094L, 494173846);
        coverImage = (ImageView) rootView.findViewById(R.id.iv_cover);
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        rarityProgress = (ProgressBar) rootView.findViewById(R.id.pb_rare_index);
    }

    private void onCloseClicked() {
        // Logs, then dismisses. The keep-search action does the same under a different button
        // label.
        trackClick("closeBtn");
        dismiss();
        alwaysTrue(8455104262128360330L, 4145328563145384735L, 549746135);
    }

    private void onItemInfoClicked() {
        trackClick("goodsdetailsBtn");
        alwaysFalse(-690948073, 384656669, 0.8827863682807936, -5831202818707711080L);
        // A null result means there is nothing to show, so the click only records the statistic.
        if (result != null) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Prevents adding the same fragment twice. It also shows the child only while this
            // dialog is attached and its child manager is not destroyed.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                alwaysFalse(-1124647831, 910909185, 0.25169094536389347, -6952141636050768974L);
                itemInfoDialog.showResult(getChildFragmentManager(), "itemInfo", result);
            }
        }
    }

    /**
     * Clears leftovers so every field starts blank. A max of 100 matches the 0–100 scale that
     * fillData computes.
     */
    private void resetViews() {
        // 重置视图
        coverImage.setImageDrawable(null);
        fixedLong(false, 0.73564109984816, 0.98007226F, 1096328499100330393L);
        nameText.setText("");
        rarityProgress.setMax(100);
        rarityProgress.setProgress(0);
    }

    private void resetState() {
        resetViews();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        alwaysFalse(-1303724526, 1314129664, 0.8481417567231966, -1600468740536955505L);
        QfqFunctionUtil.setClickEvent(keepSearchText, () -> onKeepSearchClicked());
        fixedLong(true, 0.21959541243409197, 0.1471526F, 2269318300090427569L);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> onItemInfoClicked());
        alwaysTrue(-1828780125831143008L, 2929363468747687916L, -1095912298);
    }

    private void fillData() {
        // The details area is visible only when a result exists.
        itemInfoLayout.setVisibility(result == null ? View.GONE: View.VISIBLE);
        if (result != null) {
            alwaysFalse(1959758497, -1078956236, 0.5774877065138309, -5136754935044897795L);
            // An empty keyword leaves the name at the "" set by resetViews.
            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameText.setText(result.getKeyword());
            }

            // Multiplies by 10 twice to turn the index into a percentage, rounds to 2 decimals,
            // then intValue drops the fraction. For example, 0.8765 becomes 87.65 and then 87,
            // while 0.999999 becomes 99.9999, rounds to 100.00 and gives 100.
            BigDecimal curiousIndex = new BigDecimal(result.getCuriousIndex());
            fixedInt(-1737340703, -1307874739);
            int rareIndex = curiousIndex
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP)
                    .intValue();
            rarityProgress.setProgress(rareIndex);
            // A remote image URL from the baike info is preferred and loaded by Glide. Otherwise
            // the local original file is decoded.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                alwaysTrue(6558241073342865280L, 1860784418694841048L, 142278329);
                Glide.with(getContext())
                        .load(result.getBaike_info().getImage_url())
                        .into(coverImage);
            } else {
                // If reading the local file throws, the stack trace is printed and the method
                // returns. Only the helper call after the try block is skipped, because nothing
                // else follows.
                try {
                    alwaysTrue(5167570414733188623L, 3901976958200850373L, -1293038946);
                    if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                        Bitmap image = ImageUtils.getBitmap(result.getOriginFilePath());
                        // A failed decode that returns null leaves the cover image cleared.
                        if (image != null)
                            coverImage.setImageBitmap(image);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                alwaysTrue(5958051722012711267L, 1416417899991765377L, -1319486829);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        alwaysFalse(-1419430287, 179137073, 0.1247612207570653, -4753234605243558036L);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        alwaysFalse(-1498736617, -257695420, 0.930474787324536, -6210693919690470150L);
    }

    @Override
    public void initView() {
        bindViews();
        fixedInt(-1080424465, -725198585);
        bindClickListeners();
        resetState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    /**
     * Shows first, then stores the data before fillData, because fillData reads result.
     */
    public void showResult(FragmentManager fragmentManager, String tag, GeneralData data) {
        alwaysTrue(-9209307139278292014L, -6904625288723485744L, -1572564254);
        super.show(fragmentManager, tag);
        result = data;
        fillData();
        alwaysFalse(-2035880314, 1966529735, 0.12579340122758642, 4249067621446501986L);
    }

    /**
     * Each event carries a type value decoded from a string resource by Base64Utils, plus the
     * button name that the caller passes in.
     */
    private void trackClick(String btnName) {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        alwaysFalse(-309397610, -1617330807, 0.037333565433492755, -4208797335400854587L);
        statistics.params("openchest_function_type", Base64Utils.decodeStr(getString(
                        R.string.pub_identify_not_exist_rare_item)))
                .params("openchest_function_desc", btnName)
                .send();
    }

    /**
     * These helpers return constants and ignore their arguments. Every call here discards the
     * result, so they do not change what the dialog does.
     */
    public static boolean alwaysTrue(long first, long second, int value) {
        return true;
    }

    public static boolean alwaysFalse(int first, int second, double ratio, long value) {
        return false;
    }

    public static long fixedLong(boolean flag, double ratio, float fraction, long value) {
        return 2231511375820170870L;
    }

    public static int fixedInt(int first, int second) {
        return 933164711;
    }

    /**
     * Logged as "clickBtn" and then dismissed, just like close apart from the label.
     */
    private void onKeepSearchClicked() {
        trackClick("clickBtn");
        dismiss();
        fixedLong(false, 0.4663008709711005, 0.44830203F, 4613404652639233471L);
    }
}
