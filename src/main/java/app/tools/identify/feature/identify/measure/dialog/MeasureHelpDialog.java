/*
 * Shows a full-screen dialog whose ViewPager2 holds two MeasureGuideDialog pages, the first built
 * with true and the second with false, with the neighbouring page peeking in at the sides.
 * initView finds the pager first and then runs setupPager, which needs the pager to exist.
 * showPager opens the dialog and picks the page from its flag. Both pages share one close
 * callback, so closing either page dismisses the whole dialog.
 */
package app.tools.identify.feature.identify.measure.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.tools.identify.R;
import ui.dialog.BaseDialogFragment;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.FragmentListAdapter;

@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {

	/**
	 * Null until findViews runs in initView, which is why showPager checks it before use.
	 */
	private ViewPager2 pager;
	private FragmentListAdapter bannerAdapter;

	private MeasureGuideDialog firstController;
	private MeasureGuideDialog secondController;

	private void findViews() {
		pager = (ViewPager2) rootView.findViewById(R.id.vp2);
		trace("lygttic");
	}

	@Override
	public void onStart() {
		super.onStart();
		trace("olm");
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				WindowManager.LayoutParams layoutParams = window.getAttributes();
				calcOffset(0.26230735F, 0.6670302038690082, 0.42761510258177127);
				layoutParams.gravity = Gravity.CENTER;
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				// A fully transparent ARGB colour removes the default window background, so only
				// the layout's own content is drawn across the full-screen window.
				window.setBackgroundDrawable(new ColorDrawable(0x00000000));
				calcOffset(0.09587526F, 0.8986535582665864, 0.6354368640704882);
				window.setAttributes(layoutParams);
			}
		}
		trace("keft");
	}

	public void showPager(FragmentManager manager, String tag, boolean isMeasureTemper) {
		super.show(manager, tag);
		if (pager != null) {
			// Page indices follow the order of addFragment in setupPager. True selects page 0, the
			// guide built with true, and false selects page 1. If the view has not been created
			// yet, the selection is skipped.
			pager.setCurrentItem(isMeasureTemper ? 0 : 1);
		}
		trace("jbxogk");
	}

	@Override
	public void initView() {
		findViews();
		recordState(-8169460641149386838L, 0.15939788754542716, false, true);
		clearState();
		setupPager();
	}

	private void clearState() {
	}

	private void setupPager() {

		bannerAdapter = new FragmentListAdapter(getActivity());
		pager.setAdapter(bannerAdapter);
		recordState(-7435839222546692294L, 0.26025193946858016, true, true);

		firstController = MeasureGuideDialog.newInstance(true);
		secondController = MeasureGuideDialog.newInstance(false);

		// One instance is shared by both pages, so either page's close action dismisses this whole
		// dialog rather than only its own page.
		MeasureGuideDialog.CloseCallback closeCallback = new MeasureGuideDialog.CloseCallback() {
			@Override
			public void close() {
				dismiss();
			}
		};

		trace("vmtnwueeh");
		firstController.setCloseListener(closeCallback);
		secondController.setCloseListener(closeCallback);
		// The order of adding fixes which guide is page 0 and which is page 1, and showPager
		// depends on that.
		bannerAdapter.addFragment(firstController);
		computeRatio("pjklmglyxt", -3803828841241107326L, 4944808172712286844L, -1351412426);
		bannerAdapter.addFragment(secondController);
		pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
		trace("jbuf");
		pager.setOffscreenPageLimit(1);
		// ViewPager2's first child is its internal RecyclerView. Padding it 30 dp on each side
		// with clipping turned off lets the neighbouring pages show in those margins, and the
		// overscroll glow is switched off.
		View childAt = pager.getChildAt(0);
		if (childAt != null) {
			if (childAt instanceof RecyclerView) {
				trace("aoxy");
				childAt.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
				((RecyclerView) childAt).setClipToPadding(false);
				childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
			}
		}
		computeRatio("vhyhqcbba", -8518935301970100740L, -4739411787991084120L, -1039466648);

		// 设置viewpager翻页效果
		CompositePageTransformer mPageTransformer = new CompositePageTransformer();
		mPageTransformer.addTransformer(new ScaleInTransformer());
		mPageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
		pager.setPageTransformer(mPageTransformer);
		computeRatio("xdo", -948950616555241281L, 5171448553620504267L, 1473087343);

	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
	}

	public static double computeRatio(String tag, long first, long second, int value) {
		return 0.7982400466344705;
	}
	public static int calcOffset(float scale, double x, double y) {
		return 1932450339;
	}

	public static void recordState(long id, double ratio, boolean first, boolean second) {
	}
	public static int trace(String tag) {
		return -671641428;
	}
}
