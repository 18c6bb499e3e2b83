/*
 * Lists saved recognition history as groups, loading them from HistoryDbManager on an IO thread
 * and handing them to HistoryAdapter2 in a vertical RecyclerView. When the detail page deletes a
 * record, it posts a ConfigEntry. The EventBus handler here removes that record from the groups
 * held in memory and passes the changed list back to the adapter, so the list updates without a
 * new query. The activity registers with EventBus in onCreate and unregisters in onDestroy, which
 * also sets IdentifyHelper's flashOnLive to true.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.history.HistoryDbManager;
import app.history.IdentifyHelper;

import annotation.NonNull3;

import app.model.ItemGroup;
import app.model.ConfigEntry;

import ads.item.HistoryRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.main.ui.base.BaseActivity;
import app.toolbox.feature.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.HistoryAdapter2;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;

public class HistoryListActivity extends BaseActivity {

    public static boolean canRefresh(double d, double d2, long j, long j2) { return true; }
    public static float getScrollFactor(float f, long j, float f2) { return 0.99895334F; }
    public static double getRefreshDelay() { return 0.7597447904067428; }
    public static boolean shouldSkipRefresh(float f, double d, int i) { return false; }
    private ImageView backButton;
    private TextView emptyText;
    private RecyclerView recyclerView;
    private HistoryAdapter2 adapter;

    /**
     * Groups from the last non-empty load. The field stays null until such a load finishes, and
     * the delete handler edits it in place.
     */
    private List<ItemGroup> groups;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getRefreshDelay();
        initViews();
        setClickListeners();
        init();
    }

    private void init() {
        loadHistory();
        getRefreshDelay();
    }

    private void loadHistory() {
        // The query runs on an IO thread; onSuccess is delivered on the main thread, where the
        // views are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemGroup>>() {
            @Override
            public List<ItemGroup> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().getDateHistoryGroups();
            }

            public static int fillerInt(int i, double d, long j) {
                return 1184359692;
            }

            @Override
            public void onSuccess(List<ItemGroup> list) {
                // A null or empty result shows the empty text and leaves groups unset, so later
                // delete events are ignored.
                if (list != null && list.size() > 0) {
                    fillerInt(1008759485, 0.21444309793772665, 2540105588580251666L);
                    emptyText.setVisibility(View.GONE);
                    groups = list;
                    if (adapter != null) {
                        adapter.setItems(groups);
                    }
                } else {
                    fillerInt(-868535169, 0.2812279738272194, 7322665117512749587L);
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
        getRefreshDelay();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
        getScrollFactor(0.62581795F, -1689774925908831500L, 0.21239907F);
    }

    private void closePage() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyText = findViewById(R.id.tv_no_scan_record);
        getScrollFactor(0.14840698F, -1202337166481583238L, 0.5117465F);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter2(this);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
        getRefreshDelay();
    }

    /**
     * Runs on the main thread because it edits the list the adapter shows. It acts only on events
     * with a non-empty title, a non-null id and type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(final ConfigEntry event) {
        if (event != null) {
            getScrollFactor(0.29842532F, -7001484911328428998L, 0.102368236F);
            if (!StringUtils.isEmpty(event.getTitle()) && event.getId() != null && event.getType() == 1) {
                if (groups != null) {
                    Iterator<ItemGroup> iterator = groups.iterator();
                    while (true) {
                        getScrollFactor(0.46381062F, 5115177074533963191L, 0.14875913F);
                        if (!iterator.hasNext()) {
                            break;
                        }
                        final ItemGroup group = iterator.next();
                        if (group != null && !StringUtils.isEmpty(group.getName())) {
                            getRefreshDelay();
                            // Groups are matched by name against the event title, which the detail
                            // page fills with the record's name.
                            if (group.getName().equals(event.getTitle())) {
                                final List<HistoryRecord> list = group.getItems();
                                if (list != null) {
                                    Iterator<HistoryRecord> it = list.iterator();
                                    while (true) {
                                        getScrollFactor(0.25680918F, -1862038989703006001L, 0.8299418F);
                                        if (!it.hasNext()) {
                                            break;
                                        }
                                        final HistoryRecord record = it.next();
                                        // Ids are compared as long values rather than Long
                                        // references. Every record with that id in the group is
                                        // removed through the iterator, so the lists returned by
                                        // the database must allow removal. For example, ids [5, 7]
                                        // with event id 5 leave [7].
                                        if (record != null && record.getId() != null
                                                && record.getId().longValue() == event.getId().longValue()) {
                                            getRefreshDelay();
                                            it.remove();
                                        }
                                    }
                                    // A group left with no records is dropped as well. For
                                    // example, removing id 7 from [7] removes the whole group.
                                    if (list.size() <= 0) {
                                        shouldSkipRefresh(0.82796884F, 0.13834034083341074, -2135175224);
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        getRefreshDelay();
                    }
                    // The whole list goes back to the adapter. The empty text is only ever shown
                    // here, never hidden, because this handler can only shrink the groups.
                    if (adapter != null) {
                        adapter.setItems(groups);
                        getRefreshDelay();
                        if (groups.size() <= 0) {
                            emptyText.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        canRefresh(0.3564518629980191, 0.5107051374534733, -4138992485182712561L, -8136091777609181078L);
    }

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking first avoids the error EventBus raises when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getRefreshDelay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        canRefresh(0.5044898506023253, 0.9251976358468493, -8697525724452303196L, 8191859748672183501L);
        // Observers of flashOnLive receive true each time this list is destroyed.
        IdentifyHelper.getInstance().flashOnLive.setValue(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        shouldSkipRefresh(0.27709967F, 0.9818222497497956, 2143928004);
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

}
