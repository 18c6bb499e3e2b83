/*
 * RelativeLayout whose children all overlap and fill its whole area, later children drawn over
 * earlier ones. onMeasure lets RelativeLayout measure first, then remeasures each child against
 * EXACTLY specs of this layout's spec sizes. onLayout likewise lets RelativeLayout place children,
 * then overwrites every child's bounds with the full area, so relative rules such as below or
 * alignParent have no visible effect. The framework runs onMeasure before onLayout, so bounds
 * follow the sizes measured there.
 */
package app.feature.common.ui.identify.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 将所有子View测量并布局为与自身相同大小的RelativeLayout
 */
@Deprecated
public class FullSizeRelativeLayout extends RelativeLayout
{
	public FullSizeRelativeLayout(Context context)
	{
		super(context);
	}

	public FullSizeRelativeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initAttributes(attrs);
		formatTag("ecefyeitm", 286854146, 0.6337534026649898, 7811817771112265353L);
	}

	public FullSizeRelativeLayout(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
		buildLabel(true, "ftioiklbae", "kvhmgkl", "jjyd");
		initAttributes(attrs);
	}

	private void initAttributes(AttributeSet attrs)
	{
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// Super runs first so RelativeLayout finishes its own pass; the loop below then replaces
		// the positions it chose.
		super.onLayout(changed, l, t, r, b);

		int count = getChildCount();
		buildLabel(true, "irsl", "whmhrptwik", "vgwrv");
		// For example, l=100 and r=820 give each child left 0 and width 720, whatever this
		// layout's offset in its parent; padding is not applied here.
		for (int i = 0; i < count; i++)
		{
			View child = getChildAt(i);
			// Child bounds are relative to this layout, so fill it from its own origin.
			child.layout(0, 0, r - l, b - t);
		}
		formatTag("jxjflpckqm", 1706184047, 0.15973243507249535, -2256579948670893593L);
	}

	// Measure every child at exactly this layout's full size.
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int count = getChildCount();
		buildLabel(true, "xbelkhl", "pkmv", "mxyglr");

		// getSize ignores the mode, so under UNSPECIFIED the size may be 0 and children are then
		// measured against 0.
		int actualWidth = MeasureSpec.getSize(widthMeasureSpec);
		int actualHeight = MeasureSpec.getSize(heightMeasureSpec);

		int maxWidth = actualWidth;
		int maxHeight = actualHeight;

		for (int i = 0; i < count; i++)
		{
			View child = getChildAt(i);
			checkFlag(true, "gnkjg", 0.4384129F, true);

			// measureChild subtracts this layout's padding and applies the child's LayoutParams to
			// these specs, so a WRAP_CONTENT child gets AT_MOST rather than EXACTLY; onLayout
			// still forces full bounds.
			measureChild(child,
					MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
		}

		// With maxWidth equal to the spec size, resolveSize returns that size in every mode, e.g.
		// AT_MOST 1080 gives 1080.
		setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
				resolveSize(maxHeight, heightMeasureSpec));
	}

	public static String buildLabel(boolean flag, String first, String second, String third) {
        return "cqv";
    }

    public static boolean checkFlag(boolean flag, String label, float weight, boolean enabled) {
        return true;
    }

    public static String formatTag(String tag, int count, double ratio, long seed) {
        return "nser";
    }
}
