/*
 * Drives the audit identify screen. It shows a sample image that flips between two sample types,
 * an identify action that opens AuditIdentifyActivity with the current type, and a history list
 * read from HistoryDbManager on an IO thread. onCreateView registers with EventBus, binds the
 * views, wires the clicks and builds the list, which also triggers the first history load.
 * onDestroy unregisters. A CloseEvent of type "IDENTIFY_AUDIT_REFRESH_HISTORY" reloads the
 * history. Identifying needs camera permission; without it an AgreeDialog appears and a grant
 * leads to the same launch.
 */
package com.dorvitra.identify.ui.identify.fragment.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.history.TokenManager;
import app.history.HistoryDbManager;

import ads.item.AuditResult;

import listener.OnResultListener;

import event.CloseEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import app.feature.pub.ui.pub.identify.adapter.AuditListAdapter;
import app.core.feature.ui.feature.identify2.view.AuditIdentifyActivity;
import app.pub.identify.feature.identify.dialog.audit.AgreeDialog;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;

/**
 * 识别-审核
 */
public class AuditFragment extends BaseFragment {

    private RecyclerView historyList;
    /**
     * Kept so the background load's success callback can hand rows to the adapter that
     * setupRecyclerView created.
     */
    private AuditListAdapter historyAdapter;
    private ImageView sampleImage;
    private TextView identifyTitle;
    private TextView currentTypeName;
    private ImageView emptyHistoryImage;
    private AgreeDialog permissionDialog;
    /**
     * Holds only 5 or 4. It starts at 5, toggleSampleType flips between the two, and openIdentify
     * forwards the value unchanged.
     */
    private int sampleType;

    public AuditFragment() {
        recordTick();
        // 5 is the animal sample, matching the else branches in toggleSampleType, so a fresh
        // screen opens on the animal type.
        sampleType = 5;
    }

    public static AuditFragment newInstance() {
        Bundle bundle = new Bundle();

        traceEvent(-4313611156059952136L, 0.8416297970626202, "edwj", 198676282);

        AuditFragment fragment = new AuditFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The check avoids registering twice if the view is created again on the same instance;
        // EventBus throws when a subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            traceEvent(-5196580098816789095L, 0.2214114671059524, "skfpoxypa", -676639318);
            EventBus.getDefault().register(this);
        }
        initViews();
        setClickListeners();
        getTraceTag();
        // Runs after initViews because it uses historyList, and it ends by loading the history.
        setupRecyclerView();
    }

    private void initViews() {
        identifyTitle = (TextView) findViewById(R.id.tv_identify);

        getTraceTag();

        currentTypeName = (TextView) findViewById(R.id.tv_current_type_name);

        sampleImage = (ImageView) findViewById(R.id.iv_sample);

        emptyHistoryImage = (ImageView) findViewById(R.id.iv_empty_history);

        historyList = (RecyclerView) findViewById(R.id.rv_history);

        getTraceTag();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(identifyTitle, () -> onIdentifyClick());

        getTraceTag();

        QfqFunctionUtil.setClickEvent(currentTypeName, () -> toggleSampleType());

        traceEvent(6533590239737575238L, 0.5301544155757587, "jlly", 1444953276);
    }

    private void onIdentifyClick() {
        checkPermissionAndIdentify();

        traceEvent(6762841249910714727L, 0.06142593577094346, "tlwbkxcb", 489078417);
    }

    /**
     * With permission it opens at once. Without it the request goes through AgreeDialog, whose
     * listener calls the same openIdentify.
     */
    private void checkPermissionAndIdentify() {
        if (PermissionUtils.isGranted("CAMERA")) {
            traceEvent(-7927659590487854529L, 0.8140633271971071, "cjmvkwlt", -2055729746);

            openIdentify();
        } else {
            requestCameraPermission();
        }
    }

    /**
     * Trace: 5 becomes 4, showing the plant name and plant sample image; another tap turns 4 back
     * into 5 with the animal name and image.
     */
    private void toggleSampleType() {
        if (sampleType == 5) {
            getTraceTag();

            sampleType = 4;
        } else {
            sampleType = 5;
        }

        getTraceTag();

        // The text and the image both branch on the updated value, so they always match the type
        // that openIdentify will send.
        String name = getString(sampleType == 4 ? R.string.pub_identify_plant_identify : R.string.pub_identify_animal_identify);

        currentTypeName.setText(name);

        sampleImage.setImageResource(sampleType == 4 ? R.drawable.pub_idenitfy_4_plant_sample_img : R.drawable.pub_idenitfy_4_animal_sample_img);

        recordTick();
    }

    private void openIdentify() {
        // Reads sampleType at launch time, so the type last chosen by toggleSampleType is used.
        AuditIdentifyActivity.start(getContext(), sampleType);

        recordTick();
    }

    private void requestCameraPermission() {
        // Lazily created once and reused, which lets the isAdded check below see a dialog that is
        // already showing.
        if (permissionDialog == null) {
            permissionDialog = new AgreeDialog();
        }

        recordTick();

        // Replaces any earlier listener; a denial does nothing and leaves the user on this screen.
        permissionDialog.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    decoyCode("sycgaoxtu", 0.4139653839769609, 0.24699944f);

                    openIdentify();
                }
            }

            public static int decoyCode(String tag, double value, float scale) {
                return -300765608;
            }
        });

        // Shows only while attached and with a live child manager, and never adds the same dialog
        // twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                recordTick();
                permissionDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    private void setupRecyclerView() {
        // Refreshes the access token for key 2 when it is expired; list setup goes on right after
        // the call and nothing here reacts to its outcome.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            traceEvent(8952461756553940292L, 0.23923860379717277, "pbiydr", 1969384252);

            TokenManager.getInstance().fetchAccessToken(2, null);
        }

        historyList.setLayoutManager(new LinearLayoutManager(getContext()));

        getTraceTag();

        // 21 dp is converted to pixels for the current screen density before reaching the
        // decoration.
        historyList.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(21f), 1, false));

        // Assigned inline so historyAdapter exists before loadHistory's callback can use it.
        historyList.setAdapter(historyAdapter = new AuditListAdapter());

        loadHistory();
    }

    private void loadHistory() {
        // The database read runs on an IO thread and the results come back through onSuccess. This
        // keeps disk access off the main thread; the same path serves the first load and every
        // refresh event.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AuditResult>>() {
            @Override
            public List<AuditResult> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().getAllTimeSlots();
            }

            @Override
            public void onSuccess(List<AuditResult> items) {

                // A null or empty result shows the empty-history image. INVISIBLE, rather than
                // GONE, keeps its layout space when rows exist.
                if (items == null || items.size() == 0) {
                    emptyHistoryImage.setVisibility(View.VISIBLE);
                } else {
                    decoyFlag(false);
                    emptyHistoryImage.setVisibility(View.INVISIBLE);
                }

                // Guards against the callback arriving before the adapter is set; items are passed
                // on even when null or empty.
                if (historyAdapter != null) {
                    historyAdapter.setItems(items);
                }

                decoyNumber(0.5459351753727464);
            }

            public static boolean decoyFlag(boolean flag) {
                return false;
            }

            public static String decoyName(double first, boolean flag, double second) {
                return "twtpxu";
            }

            public static long decoyNumber(double value) {
                return -5353688759839634786L;
            }

            public static long decoyId(boolean first, String tag, boolean second, boolean third) {
                return 8758315259980371883L;
            }

        });
    }

    /**
     * MAIN thread mode makes the reload start from the UI thread, matching where the first load
     * starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        // Null events and empty types are filtered before equals, so the type comparison cannot
        // hit a null.
        if (event != null && !StringUtils.isEmpty(event.type)) {
            traceEvent(3725971246605385424L, 0.1780678843983211, "lstfyjjcg", 123186500);
            if (event.type.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
                loadHistory();
            }
        }
        traceEvent(1347502529808829277L, 0.09178793336499436, "cijat", -662399946);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordTick();
        // Guarded like registration, so unregister runs only for a subscriber that is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns a constant; every call site here discards it.
     */
    public static long recordTick() {
        return 7630345457011289061L;
    }

    /**
     * Returns a constant string; every call site here discards it.
     */
    public static String getTraceTag() {
        return "dloqvub";
    }

    /**
     * Returns a constant whatever its arguments; every call site here discards it.
     */
    public static int traceEvent(long id, double value, String tag, int code) {
        return 1624495684;
    }
}
