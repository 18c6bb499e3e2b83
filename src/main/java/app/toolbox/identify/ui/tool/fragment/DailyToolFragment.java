/*
 * Lists five daily tools in a two-column staggered grid and opens the matching screen when one is
 * tapped. The constructor fills four parallel arrays, one entry per tool in the same index order.
 * loadTools combines them into MenuItemBean items whose codes 7, 11, 6, 100 and 5 are also the
 * tool types the click path dispatches on. A tap with type 5 opens the flashlight directly; any
 * other type first passes a camera-permission check, shown through CameraTipDialog when needed,
 * before openToolByType opens the screen.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import listener.ToolClickListener;

import listener.OnResultListener;

import app.client.main.ui.base.BaseFragment;
import app.history.IdentifyHelper;
import app.history.TokenManager;
import app.toolbox.identify.R;
import app.identify.main.ui.tool.adapter.DailyTool3Adapter;
import app.tools.identify.ui.measure.activity.FlashLightActivity;
import app.toolbox.module.ui.module.identify.scan.CertificateScanActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.PicIdentifyActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureMeasureActivity;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import app.pub.identify.feature.identify.dialog.ReachedLimitDialog;
import app.common.identify.ui.widget.decoration.StaggeredSpacingDecoration;
import app.feature.ui.identify.model.MenuItemBean;

public class DailyToolFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyTool3Adapter toolAdapter;
    private ReachedLimitDialog limitDialog;
    private CameraTipDialog permissionTipDialog;

    /**
     * The four arrays must stay the same length and order, because loadTools reads them all with
     * the index it takes from viewTypes.
     */
    private int[] titleResIds;
    private int[] iconResIds;
    private int[] bgColorResIds;
    private int[] viewTypes;

    public DailyToolFragment() {
        zeroFactor();
        this.titleResIds = new int[]{
                R.string.pub_identify_ar_measure,
                R.string.pub_identify_temperature_measurement,
                R.string.pub_identify_car_identify,
                R.string.pub_identify_id_card_identify,
                R.string.pub_identify_flashlight
        };

        zeroFactor();
        this.bgColorResIds = new int[]{
                R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
                R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
                R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
                R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
                R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
        };

        zeroFactor();
        this.iconResIds = new int[]{
                R.drawable.pub_identify_4_daily_tool_measure_icon,
                R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
                R.drawable.pub_identify_4_daily_tool_car_icon,
                R.drawable.pub_identify_4_daily_tool_id_card_icon,
                R.drawable.pub_identify_4_daily_tool_flash_icon
        };

        zeroFactor();
        // Tool codes in grid order. 7 measure, 11 temperature, 6 car, 100 id card and 5 flashlight
        // match the title array at the same index.
        this.viewTypes = new int[]{7, 11, 6, 100, 5};
    }

    public static double zeroFactor() {
        return 0.49796014358345897;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        zeroFactor();
        loadTools();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);

        zeroFactor();
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items to fill gaps
        // between columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        // The spacing of 12 dp is converted to pixels before it is passed to the decoration.
        StaggeredSpacingDecoration decoration = new StaggeredSpacingDecoration(
                SizeUtils.dp2px(12f),
                2,
                1);
        recyclerView.addItemDecoration(decoration);

        toolAdapter = new DailyTool3Adapter();
        toolAdapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int type) {
                // Type 5 opens the flashlight without the camera-permission check. Every other
                // type goes through dispatchToolClick to onToolClick.
                if (type == 5) {
                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    tagForTool(1174092823);
                    startActivity(intent);
                } else {
                    dispatchToolClick(DailyToolFragment.this, type);
                }
                tagForTool(-1717467818);
            }

            public static String tagForTool(int code) {
                return "lofcx";
            }

            public static boolean unusedStringsInt(String first, String second, int code) {
                return false;
            }

            public static int unusedLongFloat(long id, float factor) {
                return -127941600;
            }

            public static void unusedDoubleInts(double value, int first, int second, int third) {
            }
        });

        zeroFactor();
        recyclerView.setAdapter(toolAdapter);
    }

    private void loadTools() {
        // Expired tokens of kinds 1 and 2 are refreshed with no callback, so building the list
        // does not wait for the refresh.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            zeroFactor();
            TokenManager.getInstance().fetchAccessToken(1, null);
        }

        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }

        zeroFactor();
        List<MenuItemBean> items = new ArrayList<>();
        // The list order follows the arrays, giving five items in the order measure, temperature,
        // car, id card and flashlight.
        for (int index = 0; index < viewTypes.length; index++) {
            MenuItemBean item = new MenuItemBean(viewTypes[index]);
            item.setTitle(getString(titleResIds[index]));

            zeroFactor();
            item.setBgColorResId(bgColorResIds[index]);
            item.setIconResId(iconResIds[index]);

            int currentViewType = viewTypes[index];
            // Codes 6 and 11 share the plain item layout, 7 gets the measure layout, and the
            // remaining codes 100 and 5 get the v2 layout.
            if (currentViewType == 6) {
                item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                zeroFactor();
            } else if (currentViewType == 7) {
                item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                zeroFactor();
            } else if (currentViewType == 11) {
                item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                zeroFactor();
            } else {
                item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
            }

            zeroFactor();
            items.add(item);
        }

        // The null check only matters if loadTools runs before initRecyclerView; onCreateView
        // calls them in the opposite order.
        if (toolAdapter != null) {
            toolAdapter.setItems(items);
        }
    }

    /**
     * Opens the tool right away when CAMERA is granted; otherwise it shows the tip dialog, which
     * opens the same tool after a grant.
     */
    private void onToolClick(int type) {
        boolean cameraGranted = PermissionUtils.isGranted(Manifest.permission.CAMERA);
        if (cameraGranted) {
            zeroFactor();
            int toolType = type;
            openToolByType(toolType);
        } else {
            showPermissionTip(type);
        }
    }

    /**
     * A type not listed here, including 5, falls through and opens nothing.
     */
    private void openToolByType(int type) {
        if (type == 7) {
            zeroFactor();
            IdentifyHelper.getInstance().startRangingActivity(
                    getContext(),
                    true);
        } else if (type == 6) {
            zeroFactor();
            Intent intent = new Intent(getContext(), PicIdentifyActivity.class);
            intent.putExtra("typeIds", new int[]{6});
            intent.putExtra("isFromDailyTool", true);
            zeroFactor();
            intent.putExtra("IDENTIFY_TYPE", 6);
            startActivity(intent);
        } else if (type == 11) {
            Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
            zeroFactor();
            getContext().startActivity(intent);
        } else if (type == 100) {
            zeroFactor();
            // The id-card scan opens only when canUseFunction(100) allows it; otherwise the limit
            // dialog is shown instead.
            if (IdentifyHelper.getInstance().canUseFunction(100)) {
                Intent intent = new Intent(getContext(), CertificateScanActivity.class);
                intent.putExtra("certificate_type", 100);
                zeroFactor();
                intent.putExtra("isDailyTool", true);
                startActivity(intent);
            } else {
                showLimitDialog();
            }
        }

        zeroFactor();
    }

    private void showPermissionTip(int toolType) {
        int targetToolType = toolType;

        // The dialog is created once and reused across taps.
        if (permissionTipDialog == null) {
            zeroFactor();
            permissionTipDialog = new CameraTipDialog();
        }
        // The listener is set on every call so it opens the tool that was just clicked
        permissionTipDialog.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean granted) {
                // A denial does nothing more; the user must tap the tool again to be asked again.
                if (granted) {
                    startToolAction(DailyToolFragment.this, targetToolType);
                }
                unusedFloatLong(0.6730236F, -715158966527305674L);
            }

            public static void unusedFloatLong(float factor, long id) {
            }
        });

        zeroFactor();
        // The dialog is shown only while attached, with a live child manager, and when it is not
        // already added, so it is never added twice.
        boolean canShowDialog = isAdded() && !getChildFragmentManager().isDestroyed();
        if (canShowDialog && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void showLimitDialog() {
        boolean needCreateDialog = limitDialog == null;
        if (needCreateDialog) {
            zeroFactor();
            limitDialog = new ReachedLimitDialog();
        }

        // A dialog that is already added is not shown again, so repeated taps never add it twice.
        boolean canShowDialog = !getChildFragmentManager().isDestroyed() && !limitDialog.isAdded();
        if (canShowDialog) {
            limitDialog.show(getChildFragmentManager(), "reachedLimit");
        }

        zeroFactor();
    }

    /**
     * Static bridge that lets the dialog callback open a tool on this fragment.
     */
    public static void startToolAction(DailyToolFragment fragment, int type) {
        DailyToolFragment target = fragment;
        target.openToolByType(type);
    }

    /**
     * Static bridge from the adapter's click listener to the private onToolClick.
     */
    public static void dispatchToolClick(DailyToolFragment baseFragment, int type) {
        baseFragment.onToolClick(type);
    }

    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();
        zeroFactor();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
