/*
 * Seeds the history database with two records on different dates, presses the identify tab's
 * history button through ToolTabs and builds the list activity from the started intent. It then
 * opens the newest day's first record and deletes it from the detail page. After that, both the
 * list and the database must hold one date group. Loading and deleting finish asynchronously, so
 * each wait goes through idleUntil, which sleeps in real time and drains the main looper.
 */
package app.toolbox.identify.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ads.item.HistoryRecord;
import app.history.HistoryDbManager;
import app.toolbox.feature.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryDetailActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryListActivity;

/** The identify tab's history button lists records by date; one opens and its delete takes it out of the list. */
@RunWith(RobolectricTestRunner.class)
public class HistoryListTest {

    private final ToolTabs tabs = new ToolTabs();

    @After
    public void close() {
        tabs.close();
    }

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s), draining the main looper after each sleep.
     * It returns quietly on timeout, so the assertion after each call is what fails.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void historyListsByDateOpensAndDeletes() throws Exception {
        HistoryDbManager db = HistoryDbManager.getInstance();
        // The two records fall on separate dates, so they form two groups in the list.
        db.getHistoryDao().insert(new HistoryRecord(null, "2026-05-01", 1, "/a.jpg", 0, "rose"));
        db.getHistoryDao().insert(new HistoryRecord(null, "2026-05-02", 1, "/b.jpg", 0, "tulip"));

        tabs.open("QFQ_IDENTIFY").getView().findViewById(R.id.ll_history_record).performClick();
        Intent next = tabs.next();
        assertEquals(HistoryListActivity.class.getName(), next.getComponent().getClassName());
        HistoryListActivity list = Robolectric.buildActivity(HistoryListActivity.class, next).setup().get();
        RecyclerView groups = list.findViewById(R.id.rv_content);
        idleUntil(() -> groups.getAdapter().getItemCount() == 2);
        assertEquals(2, groups.getAdapter().getItemCount());
        RecyclerView.ViewHolder newest = tabs.holder(groups, 0);
        // Newest first: the later date sits at position 0.
        assertEquals("2026-05-02", ((TextView) newest.itemView.findViewById(R.id.tv_date)).getText().toString());

        // Open the newest day's record, delete it: its day leaves the list.
        RecyclerView covers = newest.itemView.findViewById(R.id.rv_item);
        tabs.holder(covers, 0).itemView.performClick();
        Intent detail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        HistoryDetailActivity page = Robolectric.buildActivity(HistoryDetailActivity.class, detail).setup().get();
        page.findViewById(R.id.tv_delete).performClick();
        idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
        // The list activity was not rebuilt, so this shows the delete reached the list that was
        // already open.
        assertEquals(1, groups.getAdapter().getItemCount());
        assertEquals(1, db.getDateHistoryGroups().size());
        // One group remains, so the empty-state text stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.tv_no_scan_record).getVisibility());
    }
}
