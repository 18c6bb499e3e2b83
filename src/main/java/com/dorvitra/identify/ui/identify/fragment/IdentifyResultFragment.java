/*
 * Displays one recognition result passed in through fragment arguments: name, similarity
 * percentage, year, color, an optional encyclopedia link, image and description. Views are bound
 * first, and a ConstraintSet is cloned from the content layout. loadArguments then reads the type,
 * result and color, stages type-based visibility on the set and applies it. It then calls
 * bindResult, which fills text, stages visibility from the data and applies the set again. Click
 * handlers open the stored link in a viewer or show a similarity tip dialog.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import app.pub.identify.feature.identify.dialog.SimilarityTipDialog;
import app.feature.ui.identify.model.SearchResultBean;

public class IdentifyResultFragment extends BaseFragment {
    private ImageView smallIcon;
    private TextView nameText;
    private TextView similarityText;
    private ImageView similarityIcon;
    private TextView colorText;
    private TextView yearText;
    private ImageView baikeIcon;
    private TextView contentText;
    private TextView baikeContentText;
    private Group carGroup;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;

    private SimilarityTipDialog similarityTipDialog;
    private int identifyType;
    private String color;
    private SearchResultBean resultBean;
    private String baikeUrl;

    /**
     * These bundle keys must match the ones read in loadArguments. resultBean travels through the
     * bundle as a Serializable.
     */
    public static IdentifyResultFragment newInstance(int identifyType, SearchResultBean resultBean, String color) {
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        bundle.putString("color", color);
        bundle.putSerializable("resultBean", resultBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first, because it fills the view fields and clones constraintSet,
        // which loadArguments and bindResult both edit.
        initViews();
        // 初始化事件
        setClickListeners();
        loadArguments();
    }

    private void loadArguments() {
        // Without arguments, identifyType stays 0 and resultBean and color stay null. The car
        // group is then hidden and bindResult writes nothing.
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (SearchResultBean) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }
        // Visibility is only staged on constraintSet and reaches the screen at applyTo. Type 6
        // keeps carGroup visible; every other type hides it.
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        // Type 3 hides the encyclopedia views at this stage. bindResult then stages visibility for
        // the same views again from the data and applies the set a second time.
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
        }
        constraintSet.applyTo(contentLayout);
        bindResult();
    }

    private void setClickListeners() {
        // Both encyclopedia views route to openBaikeUrl, so either tap opens the same link.
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> showSimilarityTip());
        QfqFunctionUtil.setClickEvent(baikeIcon, () -> onBaikeIconClick());
        QfqFunctionUtil.setClickEvent(baikeContentText, () -> onBaikeContentClick());
    }

    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    private void onBaikeContentClick() {
        openBaikeUrl();
    }

    private void openBaikeUrl() {
        // baikeUrl is set by bindResult only when the result carries a non-empty link, so without
        // one a tap does nothing.
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private void showSimilarityTip() {
        // The dialog is created lazily once. The isAdded check stops the tip from being shown
        // twice when the icon is tapped again while it is open.
        if (similarityTipDialog == null) this.similarityTipDialog = new SimilarityTipDialog();
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void bindResult() {
        if (resultBean != null) {
            // The name is written only when it is non-empty; otherwise the layout's text stays.
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameText.setText(resultBean.getName());
            }
            String score = formatScore(resultBean.getScore());
            if (!StringUtils.isEmpty(score)) {
                similarityText.setText(score);
            }
            // Year and color fall back to localized placeholder strings when empty, so both fields
            // always get text.
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearText.setText(resultBean.getYear());
            } else {
                yearText.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }

            if (!StringUtils.isEmpty(color)) {
                colorText.setText(color);
            } else {
                colorText.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }

            // With baike info present, the link and the image decide their views independently.
            // The icon and link text need a URL, and smallIcon needs an image URL, which Glide
            // loads into it.
            if (resultBean.getBaike_info() != null) {
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    this.baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentText.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    Glide.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }
                // The description is optional; without one, contentText keeps its layout text.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    contentText.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                // With no baike info at all, every encyclopedia view is hidden and baikeUrl stays
                // unset.
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentText.getId(), View.GONE);
            }
            // This second applyTo commits the visibility staged here on top of what loadArguments
            // applied.
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * Turns a fraction into a percentage with two decimals, rounding half up: 0.5 gives 50.00% and
     * 0.25 gives 25.00%. new BigDecimal(double) throws NumberFormatException for NaN or infinite
     * scores.
     */
    private String formatScore(double score) {
        BigDecimal bd = new BigDecimal(score * 100);
        bd = bd.setScale(2, RoundingMode.HALF_UP);

        // toPlainString avoids exponent notation, so very small or large scores print as plain
        // digits.
        return bd.toPlainString() + "%";
    }

    private void initViews() {
        smallIcon = findViewById(R.id.iv_small_icon);
        nameText = findViewById(R.id.tv_name);
        similarityText = findViewById(R.id.tv_similarity_value);
        similarityIcon = findViewById(R.id.iv_similarity_icon);
        colorText = findViewById(R.id.tv_color_value);
        yearText = findViewById(R.id.tv_year_value);
        carGroup = findViewById(R.id.car_group);

        contentLayout = findViewById(R.id.cl_content);
        baikeIcon = findViewById(R.id.iv_baike_icon);
        contentText = findViewById(R.id.tv_content);
        baikeContentText = findViewById(R.id.tv_baike_content);

        // clone copies the layout's current constraints, including visibility, so later
        // setVisibility calls change only the listed views when the set is applied.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }
}
