/*
 * Shows a row of measuring steps with an arrow and an instruction text beneath the current step.
 * loadSteps builds three steps in chest mode or four otherwise, each a title with its keyword
 * coloured. It hands them to the adapter and starts at step 0. setFinishStep marks a step done and
 * moves to the next one. setCurrentStep shows that step's text, then waits for layout to centre
 * the arrow under the step's cell and keep the text inside this view's width. Until loadSteps
 * runs, steps is null and both step methods change nothing on screen.
 */
package com.app.main.feature.measure.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.main.R;
import com.app.pub.ui.pub.identify.measure.MeasureStepAdapter;
import app.ui.dialog.ContentInfo;

public class MeasureStepView extends RelativeLayout {

    private static final String TAG = MeasureStepView.class.getSimpleName();

    /**
     * Title and highlight arrays work in pairs: entry i of a highlight array is the keyword inside
     * entry i of its title array. loadSteps reads both with one loop index, so each pair must have
     * the same length.
     */
    private final int[] chestTitleIds = {R.string.pub_identify_measure_step_chest,
            R.string.pub_identify_measure_step_bottom,
            R.string.pub_identify_measure_step_top};

    private final int[] chestHighlightIds = {R.string.pub_identify_measure_step_chest_highlight_key,
            R.string.pub_identify_measure_step_bottom_highlight_key,
            R.string.pub_identify_measure_step_top_highlight_key};

    private final int[] groundTitleIds = {R.string.pub_identify_measure_step_chest,
            R.string.pub_identify_measure_step_the_ground,
            R.string.pub_identify_measure_step_bottom,
            R.string.pub_identify_measure_step_top};

    private final int[] groundHighlightIds = {R.string.pub_identify_measure_step_chest_highlight_key,
            R.string.pub_identify_measure_step_the_ground_highlight_key,
            R.string.pub_identify_measure_step_bottom_highlight_key,
            R.string.pub_identify_measure_step_top_highlight_key};

    private Context context;

    private RecyclerView stepList;

    private LinearLayout parentLayout;

    private ImageView arrowImage;

    private TextView contentText;

    /**
     * Created once and then cleared and refilled by each loadSteps call, not replaced.
     */
    private List<ContentInfo> steps;

    private MeasureStepAdapter adapter;

    /**
     * Position of the step being shown. A value equal to or past steps.size() means every step is
     * done, so the arrow and text are hidden.
     */
    private int currentIndex = 0;

    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors both lead here, so the layout is inflated once whichever one is
     * used.
     */
    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化View
     *
     * @param context context
     */
    private void initViews(Context context) {
        this.context = context;
        // With attachToRoot set to true, the inflated views become children of this view, which
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        stepList = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowImage = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        adapter = new MeasureStepAdapter(this.context);
        stepList.setAdapter(adapter);
    }

    /**
     * 创建指令
     *
     * @param titleId     标题id
     * @param highlightId 高亮的文字id
     */
    private CharSequence buildHighlightText(int titleId, int highlightId) {
        // Returns null when either string is empty or the keyword is not in the title. Only the
        // first match from indexOf is coloured: for a title of "Put on chest" and a keyword of
        // "chest", the span covers characters 7 to 12.
        Context context = getContext();
        CharSequence textContent = null;
        String title = null;
        String keyword = null;
        if (null != context) {
            title = getContext().getResources().getString(titleId);
            keyword = getContext().getResources().getString(highlightId);
        }
        if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(keyword)) {
            int index = title.indexOf(keyword);
            if (index != -1) {
                SpannableString content = new SpannableString(title);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff));
                content.setSpan(span, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textContent = content;
            }
        }
        return textContent;
    }

    /**
     * 设置指令
     */
    private void setData(List<ContentInfo> contentInfos) {
        if (null != stepList && null != context) {
            // One span per step puts every step in a single row of equal-width cells.
            // GridLayoutManager rejects a span count below 1, so an empty list would throw here.
            stepList.setLayoutManager(new GridLayoutManager(context, contentInfos.size()));
            if (null != adapter) {
                adapter.setItems(contentInfos);
            }
        }
    }

    public void setCurrentStep() {
        if (null == steps) {
            return;
        }
        if (currentIndex >= steps.size()) {
            arrowImage.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.INVISIBLE);
            return;
        }
        arrowImage.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        contentText.setText(steps.get(currentIndex).getContent());
        // Posted so the step cells have been laid out before their positions are read.
        stepList.post(() -> {
            alignArrowToCurrentStep();
        });
    }

    /**
     * currentIndex moves to index + 1 even when index is out of range. For example, with three
     * chest steps, setFinishStep(2) sets currentIndex to 3, which hides the arrow and text.
     */
    public void setFinishStep(int index) {
        if (null != steps && index < steps.size()) {
            ContentInfo contentInfo = steps.get(index);
            contentInfo.setFinish(true);
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
        currentIndex = index + 1;
        setCurrentStep();
    }

    /**
     * 加载指令
     */
    public void loadSteps(boolean leftChest) {
        if (null == steps) {
            steps = new ArrayList<>();
        }
        // The old steps are removed and the adapter is told before the new list is built.
        steps.clear();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        int[] stepDesIds = leftChest ? chestTitleIds : groundTitleIds;
        //如果测量方式都为null不显示步骤条
        if (null != stepDesIds) {
            setVisibility(VISIBLE);
            for (int index = 0; index < stepDesIds.length; index++) {
                CharSequence step;
                if (leftChest) {
                    step = buildHighlightText(chestTitleIds[index], chestHighlightIds[index]);
                } else {
                    step = buildHighlightText(groundTitleIds[index], groundHighlightIds[index]);
                }
                ContentInfo contentInfo = new ContentInfo(step);
                steps.add(contentInfo);
            }
            setData(steps);
        } else {
            setVisibility(INVISIBLE);
        }
        // Every new load starts again at the first step.
        currentIndex = 0;
        setCurrentStep();
    }

    private void alignArrowToCurrentStep() {
        try {
            // Returns quietly when no child exists at that position, for example before layout has
            // finished.
            View childAt = stepList.getChildAt(currentIndex);
            if (null == childAt) {
                return;
            }
            int childLeft = childAt.getLeft();
            int childTop = childAt.getTop();
            int childRight = childAt.getRight();
            int childBottom = childAt.getBottom();
            int arrowWidth = arrowImage.getMeasuredWidth();
            int childWidth = childRight - childLeft;
            // The arrow's left margin centres it under the cell. A cell at left 200 with width 100
            // has its centre at 250, so an arrow 20 wide gets a margin of 240.
            int left = (int) (childLeft + (childWidth / 2f));
            LinearLayout.LayoutParams arrowLP = (LinearLayout.LayoutParams) arrowImage.getLayoutParams();
            arrowLP.leftMargin = (int) (left - arrowWidth / 2f);
            arrowImage.setLayoutParams(arrowLP);
            //设置TextView的居中问题
            contentText.post(() -> {
                alignContentText(left);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centres the text on left when both sides have room, and otherwise pushes it against an edge.
     * With a parent 1000 wide and text 300 wide, left 500 gives margin 350. Left 100 gives 0. Left
     * 900 gives 900 - (300 - 100) = 700, which puts the text's right edge at 1000.
     */
    private void alignContentText(int left) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        int leftSpace = left;
        int rightSpace = parentMeasureWidth - left;
        int tvContentLeftMargin;
        //需要居中的情况
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = left - halfTvWidth;
        } else {//这时候要靠边了
            if (leftSpace <= halfTvWidth) {
                tvContentLeftMargin = 0;
            } else {
                //右边不够
                if (leftSpace <= tvContentWidth - rightSpace) {
                    // Reached only when the text is wider than the space it could shift into on
                    // the left. The margin then right-aligns the text, but never drops below 0.
                    tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
                } else {
                    tvContentLeftMargin = left - (tvContentWidth - rightSpace);
                }
            }
        }
        LinearLayout.LayoutParams leftContentLP = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        leftContentLP.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(leftContentLP);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static float stepFactor(boolean first, boolean second, boolean third, long seed) {
        return 0.09543228F;
    }

    /**
     * Ignores value and always returns the same constant.
     */
    public static long stepStamp(double value) {
        return 2214540359044333278L;
    }

    /**
     * Returns false for every tag.
     */
    public static boolean isStepTag(String tag) {
        return false;
    }
}
