/*
 * Shows a vertical list of five daily tools and opens the matching activity when one is tapped.
 * onCreateView binds the RecyclerView, then setupToolList builds the adapter with its click
 * listener and calls loadDailyTools. loadDailyTools turns the three parallel resource arrays into
 * MenuItemBean rows numbered 1 to 5. Ruler, flashlight and counter open at once. Protractor and
 * mirror go through openToolOrRequest, which checks the camera permission and otherwise shows a
 * CameraTipDialog whose result launches the tool.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import listener.ToolClickListener;

import listener.OnResultListener;

import app.client.main.ui.base.BaseFragment;
import app.toolbox.identify.R;
import app.identify.main.ui.tool.adapter.DailyToolAdapter;
import app.tools.identify.ui.measure.activity.ProtractorActivity;
import app.tools.identify.ui.measure.activity.DailyCounterActivity;
import app.toolbox.identify.ui.tool.activity.MirrorActivity;
import app.tools.identify.ui.measure.activity.FlashLightActivity;
import app.tools.identify.ui.measure.activity.RuleActivity;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.feature.ui.identify.model.MenuItemBean;

public class DailyToolFragment2 extends BaseFragment {

    private RecyclerView contentList;
    private DailyToolAdapter dailyAdapter;
    private CameraTipDialog permissionTipDialog;
    private List<MenuItemBean> dailyTools;
    /**
     * titleIds, bgColorIds and iconIds are read by the same index in loadDailyTools, so they must
     * keep the same length and order. The loop is bounded by titleIds.length, so a shorter second
     * or third array would throw ArrayIndexOutOfBoundsException.
     */
    private int[] titleIds = {
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_mirror,
            R.string.pub_identify_flashlight,
            R.string.pub_identify_counter
    };
    private int[] bgColorIds = {
            R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };
    private int[] iconIds = {
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror,
            R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter
    };


    /**
     * The layout must contain rv_content, which bindViews looks up.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run first, since setupToolList calls methods on contentList.
        bindViews();
        setupToolList();
    }

    private void bindViews() {
        contentList = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupToolList() {
        dailyAdapter = new DailyToolAdapter();
        dailyAdapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int position) {
                // Cases 1 to 5 match the ids i + 1 given to the rows in loadDailyTools, in
                // titleIds order: 1 ruler, 2 protractor, 3 mirror, 4 flashlight, 5 counter. Any
                // other value does nothing.
                switch (position) {
                    case 1:
                        Intent ruleIntent = new Intent(getContext(), RuleActivity.class);
                        startActivity(ruleIntent);
                        return;
                    case 2:
                        // Protractor and mirror go through the camera permission check, while the
                        // other tools start directly.
                        openToolOrRequest(2);
                        return;
                    case 3:
                        openToolOrRequest(3);
                        return;
                    case 4:
                        Intent lightIntent = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(lightIntent);
                        return;
                    case 5:
                        Intent counterIntent = new Intent(getContext(), DailyCounterActivity.class);
                        startActivity(counterIntent);
                        return;
                    default:
                        return;
                }
            }
        });
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        contentList.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        contentList.setAdapter(dailyAdapter);
        // The adapter exists by now, so loadDailyTools hands it the rows.
        loadDailyTools();
    }

    /**
     * Reuses one list and clears it first, so repeated calls do not duplicate rows. For i = 0 the
     * row gets id 1 with the ruler title, background and icon.
     */
    private void loadDailyTools() {
        if (dailyTools == null) {
            dailyTools = new ArrayList<>();
        }
        dailyTools.clear();
        for (int i = 0; i < titleIds.length; i++) {
            MenuItemBean item = new MenuItemBean(i + 1);
            item.setTitle(getString(titleIds[i]));
            item.setBgColorResId(bgColorIds[i]);
            item.setIconResId(iconIds[i]);
            dailyTools.add(item);
        }
        if (dailyAdapter != null) {
            dailyAdapter.setItems(dailyTools);
        }
    }

    /**
     * type must be 2 or 3, because launchToolActivity ignores any other value.
     */
    private void openToolOrRequest(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            launchToolActivity(type);
        } else {
            showPermissionTip(type);
        }
    }

    private void launchToolActivity(int type) {
        switch (type) {
            case 2:
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3:
                Intent intent = new Intent(getContext(), MirrorActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void showPermissionTip(int toolType) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraTipDialog();
        }
        // The listener is replaced on every call, so a reused dialog launches the tool from the
        // latest tap rather than an earlier one.
        permissionTipDialog.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    launchToolActivity(toolType);
                }
            }
        });
        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog is not already added. This keeps the same dialog from being added twice or
        // shown from a torn-down fragment.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    public static DailyToolFragment2 newInstance() {
        // Arguments are an empty Bundle, and nothing in this class reads them.
        Bundle args = new Bundle();
        DailyToolFragment2 fragment = new DailyToolFragment2();
        fragment.setArguments(args);
        return fragment;
    }
}
