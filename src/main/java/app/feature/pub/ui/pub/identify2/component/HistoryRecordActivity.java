/*
 * Shows saved count-history records grouped by key in a vertical list, with a text shown instead
 * when nothing is stored. After the layout is inflated, afterCreate registers with the default
 * EventBus, sets up the views and back button, then loads the groups from the history database on
 * an IO thread and hands them to the adapter on success. Delete events arrive on the main thread
 * and prune the same cached group list in place, dropping any group left with no entries, before
 * pushing the list to the adapter again. The activity unregisters from the bus in onDestroy.
 */
package app.feature.pub.ui.pub.identify2.component;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.history.HistoryDbManager;

import annotation.NonNull3;

import app.model.ConfigEntry;
import app.model.EntryList;

import ads.item.CountObjectHistory;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.pub.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.HistoryAdapter;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import ui.dialog.BaseLoadingActivity;

public class HistoryRecordActivity extends BaseLoadingActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    private TextView emptyView;

    /**
     * Holds the last successful load and stays null until then, so delete events received before
     * loading finishes are ignored.
     */
    private List<EntryList> groups;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    private void init() {
        loadData();
    }

    @Override
    public void afterCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        // 浅色状态栏，布局保持稳定
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // The isRegistered check prevents registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        bindClickListeners();
        // Loading must start after initViews, because the load callback uses emptyView and
        // adapter.
        init();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);

        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_history_record);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new HistoryAdapter(this);

        // 添加边距装饰
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(
                SizeUtils.dp2px(25),
                1,
                false
        ));

        recyclerView.setAdapter(adapter);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void loadData() {
        showLoading();
        // ThreadUtils runs doInBackground on an IO pool and delivers onSuccess and onFail on the
        // main thread, which is why views are changed directly in them.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<EntryList>>() {
            @Override
            public List<EntryList> doInBackground() throws Throwable {
                return HistoryDbManager.getInstance().getCountHistoryGroups();
            }

            @Override
            public void onSuccess(List<EntryList> result) {
                dismissLoading();
                // A null or empty result only shows the empty text; groups and the adapter keep
                // whatever they held before.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    groups = result;
                    if (adapter != null) {
                        adapter.setItems(groups);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure only the loading indicator is dismissed, and neither the list nor the
                // empty text changes.
                super.onFail(t);
                dismissLoading();
            }
        });
    }

    // 接收删除历史记录消息通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(ConfigEntry historyMessage) {
        if (historyMessage != null) {
            // Only type 2 messages carrying both a title and an id are handled; the title is
            // matched against group keys and the id against entry ids.
            if (!StringUtils.isEmpty(historyMessage.getTitle()) &&
                    historyMessage.getId() != null &&
                    historyMessage.getType() == 2) {
                if (groups != null) {
                    Iterator<EntryList> iterator = groups.iterator();
                    // Removal goes through the iterators so the lists can shrink during traversal
                    // without a ConcurrentModificationException, and every group with a matching
                    // key is scanned, not just the first. For example, a group keyed "A" holding
                    // entries 5 and 7 keeps only 7 after title "A" with id 5; a later event for id
                    // 7 empties it, so the group itself is removed.
                    while (iterator.hasNext()) {
                        EntryList group = iterator.next();
                        if (group != null && !StringUtils.isEmpty(group.getKey()) &&
                                group.getKey().equals(historyMessage.getTitle())) {
                            List<CountObjectHistory> countItems = group.getEntries();
                            if (countItems != null) {
                                Iterator<CountObjectHistory> countIterator = countItems.iterator();
                                while (countIterator.hasNext()) {
                                    CountObjectHistory countItem = countIterator.next();
                                    if (countItem != null && countItem.getId() != null &&
                                            countItem.getId().longValue() == historyMessage.getId().longValue()) {
                                        countIterator.remove();
                                    }
                                }
                                if (countItems.size() <= 0) {
                                    iterator.remove();
                                }
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.setItems(groups);
                        // The empty text is shown once the last group is gone; this handler never
                        // hides it.
                        if (groups.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops delete events from reaching an activity that has been destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
