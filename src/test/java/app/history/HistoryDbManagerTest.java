/*
 * Exercises HistoryDbManager's queries against its singleton database. The tests cover grouping
 * history rows by date, the capped recent list, and the link from a history row to its log
 * children. They also cover the daily quota, exhaustion and event-count checks over rare-data and
 * event rows. save inserts one history row and hands back the record with its generated id.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ads.item.BaikeItem;
import ads.item.EventRecord;
import ads.item.HistoryRecord;
import ads.item.RareBean;
import app.model.ItemGroup;

@RunWith(RobolectricTestRunner.class)
public class HistoryDbManagerTest {

    private final HistoryDbManager db = HistoryDbManager.getInstance();

    /**
     * The id is null so the database assigns one; greenDAO's insert writes the generated key back
     * into the record, and the first test relies on that.
     */
    private HistoryRecord save(String date, int deleted) {
        HistoryRecord record = new HistoryRecord(null, date, 1, "/img.jpg", deleted, "text");
        db.getHistoryDao().insert(record);
        return record;
    }

    @Test
    public void historyGroupsByDateNewestFirstAndSkipsDeletedRows() {
        save("2026-01-01", 0);
        HistoryRecord second = save("2026-01-02", 0);
        save("2026-01-02", 0);
        // A deleted flag of 1 excludes this row, so only two dates remain and the group for the
        // later kept date comes first.
        save("2026-01-03", 1);

        List<ItemGroup> groups = db.getDateHistoryGroups();
        assertEquals(2, groups.size());
        assertEquals("2026-01-02", groups.get(0).getName());
        assertEquals(2, groups.get(0).getItems().size());
        // Within a group the later insert comes first: the third save received the second's id
        // plus one.
        assertEquals(second.getId().longValue() + 1, groups.get(0).getItems().get(0).getId().longValue());
    }

    @Test
    public void recentHistoryHoldsAtMostFourAndChildrenComeFromTheirParent() {
        for (int i = 0; i < 6; i++) {
            save("2026-02-0" + (i + 1), 0);
        }
        List<HistoryRecord> recent = db.getRecentHistory();
        assertEquals(4, recent.size());
        // Six rows are cut to four, newest date first.
        assertEquals("2026-02-06", recent.get(0).getName());

        HistoryRecord parent = recent.get(0);
        BaikeItem child = new BaikeItem();
        // The child's createTime holds the parent's id, which is the link getChildren follows.
        child.setCreateTime(parent.getId());
        child.setTag("rose");
        db.getLogDao().insert(child);
        assertEquals("rose", parent.getChildren().get(0).getTag());
    }

    @Test
    public void emptyDatabaseGivesNoGroupsAndQuotaChecksCountOnlyToday() {
        assertNull(db.getDateHistoryGroups());
        long now = System.currentTimeMillis();
        for (int i = 0; i < 9; i++) {
            db.getRareDataDao().insert(new RareBean(null, true, now));
        }
        // This row is three days old and is not counted: nine rows from today fail the check, and
        // the tenth makes it pass.
        db.getRareDataDao().insert(new RareBean(null, true, now - 3L * 24 * 60 * 60 * 1000));
        assertFalse(db.hasEnoughTodayRecords());
        db.getRareDataDao().insert(new RareBean(null, true, now));
        assertTrue(db.hasEnoughTodayRecords());

        // The two newest rows decide isRareDataExhausted.
        assertFalse(db.isRareDataExhausted());
        // Timestamps just after the others make these two the newest rows, and both carry false.
        db.getRareDataDao().insert(new RareBean(null, false, now + 1));
        db.getRareDataDao().insert(new RareBean(null, false, now + 2));
        assertTrue(db.isRareDataExhausted());

        db.getEventDao().insert(new EventRecord(null, now, 3));
        db.getEventDao().insert(new EventRecord(null, now, 4));
        // With arguments 3 and 2, a single type-3 row fails and a second one passes; the type-4
        // row does not tip the result.
        assertFalse(db.hasEnoughEvents(3, 2));
        db.getEventDao().insert(new EventRecord(null, now, 3));
        assertTrue(db.hasEnoughEvents(3, 2));
    }
}
