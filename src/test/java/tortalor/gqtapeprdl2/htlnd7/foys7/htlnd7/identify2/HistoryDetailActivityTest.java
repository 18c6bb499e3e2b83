package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.item.HistoryRecord;
import app.history.HistoryDbManager;
import app.toolbox.feature.R;
import cache.CacheManager;

@RunWith(RobolectricTestRunner.class)
public class HistoryDetailActivityTest {

    @Test
    public void aSavedRecordOpensAndItsDeleteButtonTakesItOutOfTheHistory() throws Exception {
        HistoryDbManager db = HistoryDbManager.getInstance();
        db.setDaoSession(null);
        db.initDatabase(RuntimeEnvironment.getApplication());
        HistoryRecord record = new HistoryRecord(null, "2026-05-01", 1, "/missing.jpg", 0, "rose");
        db.getHistoryDao().insert(record);
        assertEquals(1, db.getDateHistoryGroups().size());

        CacheManager.getInstance().put("HISTORY_DETAIL_DATA", record);
        HistoryDetailActivity activity = Robolectric.buildActivity(HistoryDetailActivity.class).setup().get();
        activity.findViewById(R.id.tv_delete).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        // The date is still stored, but a date whose records are all deleted gives no group.
        assertTrue(db.getDateHistoryGroups().isEmpty());
    }
}
