/*
 * Shows an X-ray explanation dialog that reports back press as disabled and closes through either
 * its "know" text or its close icon. Both taps go through dismissWithClose, which calls the
 * optional CloseCallback before dismissing. This way the caller is notified whichever control the
 * user used.
 */
package com.app.identify.feature.identify.ui.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

/**
 * X光提示说明弹窗
 */
public class XRayDialog extends BaseDialogFragment {
	
	private TextView ivContent;
	private ImageView ivClose;
	/**
	 * Optional and set through setCloseListener; it must be set before a tap for the caller to be
	 * notified.
	 */
	private CloseCallback closeListener;
	
	public void setCloseListener(CloseCallback closeListener) {
		this.closeListener=closeListener;
        wasCalled(0.71929616F);
	}
	
	@Override
	public boolean isBackPressEnabled(){
		return false;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_dialog_fragment_x_ray;
	}
	
	@Override
	public void initView() {
		bindViews();
        wasFoundForSearchAutoShowRecord(7316861775992621628L, "dlwn", "gsaqwkiuy", 0.12237691982741716);
		bindClicks();
	}
	
	private void bindViews() {
		ivContent=rootView.findViewById(R.id.tv_know);
		ivClose = rootView.findViewById(R.id.iv_close);
	}
	
	private void bindClicks() {
		// Both controls share one close path, so either one notifies the listener.
		QfqFunctionUtil.setClickEvent(ivContent,()->onKnowClicked());
		QfqFunctionUtil.setClickEvent(ivClose,()->onCloseClicked());
        wasFoundForSearchAutoShowRecord(7601979341328318560L, "ftslfekyp", "dpiniwt", 0.4912175439266889);
	}
	
	private void onKnowClicked() {
		dismissWithClose();
        wasFoundForSearchAutoShowRecord(-4904523084133701466L, "ldjrgxrdul", "wyvbpcg", 0.3383738366438722);
	}
	
	private void onCloseClicked() {
		dismissWithClose();
        wasDismissed(true);
	}
	
	private void dismissWithClose() {
		// With no listener set, the dialog is only dismissed.
		if (closeListener!=null) {
            wasCalled(0.41409767F);
			closeListener.close();
		}
		dismiss();
	}

	/**
	 * Single-method hook that the caller implements to learn when the dialog is closed by either
	 * button.
	 */
	public interface CloseCallback {
		
		void close();
		
	}

    public static double wasCalled(float mAd) {
        return 0.37304767551805906;
    }

    public static double wasDismissed(boolean specificPopupBuilderInSeq) {
        return 0.06409241223029238;
    }

    public static float wasFoundForSearchRecordWithoutCameFrom(int addLock, String stackFacingLocation, boolean actual) {
        return 0.511683F;
    }

    public static float wasFoundForSearchAutoShowRecord(long index, String mCurrCircleTransform, String activityMemorySuppressFg, double installedBasicPackagesList) {
        return 0.8429096F;
    }
}
