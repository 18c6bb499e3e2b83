/*
 * Shows a vertical list of five daily tools and launches the matching screen when one is tapped.
 * On creation it asks TokenManager to refresh tokens of types 2 and 1 if they have expired, then
 * builds one MenuItemBean per tool from three parallel resource arrays and hands the list to the
 * adapter. Taps on the ruler open it directly. The other four taps first check camera permission,
 * showing a tip dialog if needed, and only then reach startToolActivity, which picks the screen by
 * the same 1-based tool number.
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
import app.tools.identify.ui.measure.activity.RuleActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.PicIdentifyActivity;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.feature.ui.identify.model.MenuItemBean;
import app.history.TokenManager;

/**
 * 日常工具Fragment
 */
public class DailyToolFragment3 extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    private CameraTipDialog permissionDialog;
    /**
     * Tool number waiting on the permission dialog; it is a field because the dialog and its
     * listener are created only once, so the listener must read the latest tapped tool rather than
     * the one captured when it was built.
     */
    private int pendingToolIndex;

    // 静态数据
    private int[] titleResIds = {
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_word_identify
    };
    /**
     * Indexed in step with titleResIds and bgResIds, so entry i of all three arrays describes the
     * same tool; they must keep the same length and order, since loadTools bounds its loop by
     * titleResIds alone.
     */
    private int[] iconResIds = {
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool
    };
    private int[] bgResIds = {
            R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg
    };

    /**
     * Arguments are an empty Bundle; the fragment needs no parameters.
     */
    public static DailyToolFragment3 newInstance() {
        Bundle args = new Bundle();
        DailyToolFragment3 fragment = new DailyToolFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: initViews creates the adapter, which loadTools then fills.
        initViews();
        loadTools();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerView.addItemDecoration(
                new EdgeSpacingDecoration(
                        SizeUtils.dp2px(12f),
                        RecyclerView.VERTICAL,
                        false
                )
        );
        adapter = new DailyToolAdapter();
        adapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int index) {
                // Index is the 1-based id given to MenuItemBean in loadTools: 1 ruler, 2
                // protractor, 3 plant, 4 animal, 5 word recognition; other values do nothing.
                switch (index) {
                    // The ruler is the only tool opened without a camera permission check.
                    case 1: {
                        Intent intent = new Intent(getContext(), RuleActivity.class);
                        startActivity(intent);
                        break;
                    }
                    // These four tools all go through the camera permission gate before
                    // startToolActivity.
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        handleItemClick(index);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadTools() {

        // A null callback is passed, so no result from the refresh is awaited; the list is built
        // right away either way.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
        List<MenuItemBean> tools = new ArrayList<>();

        // Ids start at 1, not 0: i = 0 gives MenuItemBean(1) with the ruler title, icon and
        // background, which the click switch maps back to RuleActivity.
        for (int i = 0; i < titleResIds.length; i++) {
            MenuItemBean tool = new MenuItemBean(i + 1);
            tool.setTitle(getString(titleResIds[i]));
            tool.setIconResId(iconResIds[i]);
            tool.setBgColorResId(bgResIds[i]);
            tools.add(tool);
        }

        // Always set here, because initViews runs first in onCreateView.
        if (adapter != null) {
            adapter.setItems(tools);
        }

    }

    private void handleItemClick(int index) {
        // With the permission already granted the tool starts at once; otherwise the dialog
        // decides.
        if (PermissionUtils.isGranted("CAMERA")) {
            startToolActivity(index);
        } else {
            showPermissionTip(index);
        }
    }

    /**
     * 显示权限异常弹窗
     */
    private void showPermissionTip(final int toolIndex) {
        // Stored before the dialog shows, so a later tap on another tool replaces the target of
        // the single shared listener.
        pendingToolIndex = toolIndex;
        if (permissionDialog == null) {
            permissionDialog = new CameraTipDialog();
            permissionDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean agree) {
                    if(agree) {
                        startToolActivity(pendingToolIndex);
                    }
                }
            });
        }

        // Shows the dialog only while the fragment is attached and its child manager is alive, and
        // not a second time while it is already showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }


    private void startToolActivity(int type) {

        switch (type) {
            case 2: {
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            }
            case 3:
            case 4: {
                Intent plantIntent = new Intent(getContext(), PicIdentifyActivity.class);
                // Plant and animal share one activity; the extras tell it the caller is this list.
                plantIntent.putExtra("typeIds",new int[]{4,5});
                plantIntent.putExtra("isFromDailyTool",true);
                // Tool 3 sends identify type 4 and tool 4 sends 5, so the tool numbers and
                // identify types differ by one.
                plantIntent.putExtra("IDENTIFY_TYPE", type == 3 ? 4 : 5); //4 植物识别 5 动物识别
                startActivity(plantIntent);
                break;
            }
            case 5: {
                // Word recognition uses the OCR screen's own entry point for this list instead of
                // an explicit Intent.
                OcrTakePicActivity.startFromDailyTool(getContext());
                break;
            }
        }
    }

}
