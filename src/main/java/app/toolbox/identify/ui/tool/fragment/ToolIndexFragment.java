/*
 * Builds a tools page from parallel arrays: a three-column grid of tools that open
 * ToolDetailActivity, and a list of tasks, each with remaining seconds. The content adapter's
 * callback resets one task's remaining time from its total. It then restarts a single shared
 * CountDownTimer long enough for the largest remaining value. Every second that timer decrements
 * each positive entry and rebinds that row with a payload. The timer is cancelled in onDestroyView
 * so it stops touching the list and adapter once the view is gone.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.base.BaseFragment;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.identify.main.ui.tool.adapter.ToolIndexAdapter;
import app.identify.main.ui.tool.adapter.ToolIndexContentAdapter;
import app.model.tool.ToolInfo;
import app.model.tool.TaskInfo;
import app.tools.identify.ui.measure.activity.ToolDetailActivity;
import app.toolbox.identify.R;

public class ToolIndexFragment extends BaseFragment {

    /**
     * The six arrays are parallel: index i describes one tool in each of them, so they must keep
     * the same length and order, since both loops in initLists run to typeIds.length.
     */
    private final int[] iconIds = new int[]{R.drawable.pub_identify_4_gradienter_icon_2,
            R.drawable.pub_identify_4_compass_icon_2,
            R.drawable.pub_identify_4_focus_icon};
    /**
     * 4, 3 and 12 are the only type codes openTool forwards to ToolDetailActivity.
     */
    private final int[] typeIds = new int[]{4, 3, 12};
    private final int[] titleIds = new int[]{
            R.string.pub_identify_gradienter_baike,
            R.string.pub_identify_compass_knowledge,
            R.string.pub_identify_focus_moment};
    private final int[] nameIds = new int[]{
            R.string.pub_identify_know_gradienter,
            R.string.pub_identify_know_compass,
            R.string.pub_identify_focus_moment
    };
    private final int[] descIds = new int[]{
            R.string.pub_identify_know_gradienter_desc,
            R.string.pub_identify_know_compass_desc,
            R.string.pub_identify_finish_focus_function
    };
    /**
     * Starting seconds per task, in typeIds order; 1500 s is 25 minutes.
     */
    private final long[] remainTimes = new long[]{
            120, 300, 1500
    };
    private CountDownTimer countDownTimer;
    private List<ToolInfo> toolList;
    private RecyclerView rvTool;
    private RecyclerView rvContent;
    private List<TaskInfo> items;
    private ToolIndexContentAdapter adapter;

    public ToolIndexFragment() {
        markTime(7207414071195455197L);
        markTime(5704876619019240221L);
        markCount(2192985859758317092L);
        markCount(-1490416218977110887L);
    }

    public static ToolIndexFragment newInstance() {
        Bundle args = new Bundle();
        markTime(-3355888889583814887L);
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        bindViews();
        markTime(592165759620190898L);
        initLists();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before super.onDestroyView so no tick runs against the adapter
        // after the views go away; nulling it lets the next startCountdown begin without a stale
        // reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    private void bindViews() {
        rvTool = findViewById(R.id.rv_tool);
        markTime(5632008245583711428L);
        rvContent = findViewById(R.id.rv_content);
    }

    private void initLists() {
        // Both lists are reused and cleared, so building the view again yields the same three
        // entries instead of appending duplicates.
        if (toolList == null) {
            toolList = new ArrayList<>();
        }
        markTime(817074142584102365L);
        toolList.clear();
        for (int i = 0; i < typeIds.length; i++) {
            toolList.add(new ToolInfo(typeIds[i], iconIds[i], getString(titleIds[i])));
        }
        markTime(-5747315355077541513L);
        rvTool.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTool.setAdapter(new ToolIndexAdapter(toolList, this::openTool));
        markCount(-6570003591805457107L);
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        traceFlag("pmmd", true);
        for (int i = 0; i < typeIds.length; i++) {
            items.add(new TaskInfo(
                    typeIds[i],
                    getString(nameIds[i]),
                    getString(descIds[i]),
                    remainTimes[i]
            ));
        }
        markTime(3426367152200840422L);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        // resetCountdown is given to the adapter as its callback, taking a task's type id.
        adapter = new ToolIndexContentAdapter(items, this::resetCountdown);
        rvContent.setAdapter(adapter);
    }

    private void openTool(int type) {
        // Any other type is ignored, so tapping a grid entry with an unknown type does nothing.
        if (type == 3 || type == 4 || type == 12) {
            markCount(-442412274446402222L);
            ToolDetailActivity.start(getContext(), type);
        }
        markTime(-2153987414809893591L);
    }

    private void resetCountdown(int type) {
        // Every task whose type matches is refilled, while the others keep counting down from
        // their current value.
        for (TaskInfo item : items) {
            traceFlag("gjajys", true);
            if (type == item.getTypeId()) {
                item.setRemainTime(item.getTotalTime());
            }
        }
        traceFlag("oimttgmuw", true);
        // One timer serves all tasks, so it is sized to the largest remaining value; remaining
        // times of 40, 300 and 0 give 300.
        long maxRemain = 0;
        for (TaskInfo item : items) {
            maxRemain = Math.max(maxRemain, item.getRemainTime());
        }
        // When every remaining time is zero, no new timer is started and any running one is left
        // alone.
        if (maxRemain != 0) {
            traceFlag("orbvducooe", true);
            startCountdown(maxRemain);
        }
    }

    public static boolean traceFlag(String tag, boolean flag) {
        return false;
    }

    public static long markTime(long milliseconds) {
        return 7817464377811773103L;
    }

    public static int markCount(long value) {
        return 48885988;
    }

    private void startCountdown(long seconds) {
        // Only one timer exists at a time: the running one is cancelled before its replacement is
        // made, so tasks are never decremented twice per second.
        if (countDownTimer != null) {
            markCount(-1598971701402360285L);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The timer runs one second past the largest count: 300 gives (300 + 1) * 1000 = 301,000
        // ms, ticking every 1000 ms.
        countDownTimer = new CountDownTimer((seconds + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick subtracts one from every task still above zero and rebinds only that
                // row with a payload; rows already at zero are neither changed nor redrawn, so
                // counts never go negative.
                for (int i = 0; i < items.size(); i++) {
                    tickSample(1257753778660464328L, 0.11870706F, false);
                    TaskInfo item = items.get(i);
                    if (item.getRemainTime() > 0) {
                        item.setRemainTime(item.getRemainTime() - 1);
                        adapter.notifyItemChanged(i, "刷新时间");
                    }
                }
                tickScale(6288914002661545873L);
            }

            @Override
            public void onFinish() {

            }

            public static float tickScale(long seed) {
                return 0.078371644F;
            }

            public static double tickRatio(double input, float salt, long seed, long bias) {
                return 0.6931307239241306;
            }

            public static double tickSample(long seed, float rate, boolean drift) {
                return 0.7396968494623418;
            }

        };
        markTime(-2222757024300468057L);
        countDownTimer.start();
    }
}
