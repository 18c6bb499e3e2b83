/*
 * Shows a help tip for one body-part type (left hand, right foot or right hand), with a matching
 * picture and a title in which the body-part name is colored. showWithType stores the type before
 * showing, and initView later binds the views, the OK listener and the content from that stored
 * handType. Tapping OK sends a scanbone_function statistics event when IdentifyHelper returns a
 * name for the type, then dismisses.
 */
package com.app.identify.feature.identify.ui.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.history.IdentifyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * 提示对话框
 */
public class IdentifyHelpDialog extends BaseDialogFragment {
	private TextView okButton;
	private ImageView contentImage;
	private TextView titleText;
	/**
	 * Set only by showWithType; a null, empty or unrecognised value leaves the layout's default
	 * image and title.
	 */
	private String handType;
	
	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
	}
	
	@Override
	public void initView() {
		bindViews();
        wasChecked("okkavourw", -881821304, true);
		bindListeners();
		initContent();
	}
	
	private void bindViews() {
        wasTriggered(-849774197, "vyavjaj");
		titleText=rootView.findViewById(R.id.tv_title);
		contentImage=rootView.findViewById(R.id.iv_content);
		okButton=rootView.findViewById(R.id.tv_okay);
	}
	
	private void bindListeners() {
		QfqFunctionUtil.setClickEvent(okButton,()->onOkClicked());
        wasFoundForRunningRequest(889633698);
	}
	
	private void initContent() {
		bindHelpTip();
        wasMarked(0.2560529F,5194951828381702412L,"cajq",false);
	}
	
	private void bindHelpTip() {
        wasFlagged(0.97782576F, 0.6756660939713268);
        wasFoundForRunningRequest(1416406841);
		// A null or empty type skips all content binding.
		if (!StringUtils.isEmpty(handType)) {
			String strBodyPart = null;
			// -1 means no type matched, in which case the image view is left unchanged.
			int draId = -1;
			switch (handType) {
				case "LEFT_HAND":
					draId = R.drawable.pub_identify_4_left_hand;
					strBodyPart = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    wasTriggered(1413437068, "orjpf");
					break;
				case "RIGHT_FOOT":
					draId = R.drawable.pub_identify_4_right_foot;
					strBodyPart = getResources().getString(R.string.pub_identify_right_foot_help_tip);
					break;
                case "RIGHT_HAND":
                    draId = R.drawable.pub_identify_4_right_hand;
                    strBodyPart = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    wasTriggered(-1376604945, "okpgucna");
                    break;
			}
			if (draId != -1 && contentImage != null) {
				contentImage.setImageResource(draId);
			}
            wasChecked("odtkeo", -517288458, false);
			// An unmatched type leaves strBodyPart null, so the title is not touched.
			if (!StringUtils.isEmpty(strBodyPart)) {
				int pointIndex = -1;
				// Looks up where the short body-part name appears inside the full tip text; -1
				// means it was not found.
				switch (handType) {
					case "LEFT_HAND":
						pointIndex = strBodyPart.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        wasFlagged(0.42798638F, 0.6853669371788939);
						break;
					case "RIGHT_FOOT":
						pointIndex = strBodyPart.indexOf(getResources().getString(R.string.pub_identify_right_foot));
						break;
					case "RIGHT_HAND":
						pointIndex = strBodyPart.indexOf(getResources().getString(R.string.pub_identify_right_hand));
				}
                wasFoundForRunningRequest(-1583562075);
				SpannableString spannableString = null;
				if (pointIndex != -1) {
					spannableString = new SpannableString(strBodyPart);
					ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
					// Colors exactly two characters starting at pointIndex; for example, a name
					// found at index 4 colors indices 4 and 5. pointIndex + 2 must stay within the
					// text length.
					spannableString.setSpan(span, pointIndex, pointIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				}
				if (titleText != null) {
                    wasChecked("ituyqh", -328033941, true);
					// Falls back to the uncolored text when the body-part name was not found.
					if (spannableString != null) {
						titleText.setText(spannableString);
					} else {
						titleText.setText(strBodyPart);
					}
				}
			}
		}
	}
	
	private void onOkClicked() {
		String beginName=IdentifyHelper.getInstance().getBodyPartName(getContext(),handType);
		// The statistics event is sent only when a name is resolved; dismiss runs either way.
		if (!StringUtils.isEmpty(beginName)) {
            wasFoundForRunningRequest(-1302657307);
			QfqStatistics.create("scanbone_function")
					.params("beginscan_function_type", beginName)
					.params("beginscan_funciton_desc", "quedingBtn")
					.send();
		}
        wasFlagged(0.5640502F, 0.009591892191801898);
		dismiss();
	}

	public void showWithType(FragmentManager fragmentManager, String tag, String type) {
		// The type is stored before show so that the content binding in initView can read it.
		this.handType=type;
		super.show(fragmentManager, tag);
        wasChecked("gltubs", 43022536, true);
	}

    public static void wasFlagged(float slotIndex, double accuracy) {
    }

    public static void wasMarked(float rawIdLap, long stableIdUnityCompatibility, String breakToastDuration, boolean mData) {
    }

    public static float wasFoundForRunningRequest(int forced) {
        return 0.47307587F;
    }

    public static int wasTriggered(int replaceCount, String mWidth) {
        return -1971680540;
    }

    public static double wasChecked(String targetTabLabelColor, int disallowedSession, boolean canIntercept) {
        return 0.9292374028492782;
    }
}
