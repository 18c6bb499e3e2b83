/*
 * Builds by hand a database one schema version behind, with a history table that lacks a column
 * and no other tables, then opens it through DatabaseUpgradeHelper. The existing row must survive
 * with its id and values, the absent column must read as null, and the log table must exist and be
 * empty.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ads.item.DaoMaster;
import ads.item.DaoSession;
import ads.item.HistoryRecord;
import app.history.DatabaseUpgradeHelper;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {

    @Test
    public void upgradeKeepsHistoryRowsAndCreatesMissingTables() {
        Context context = RuntimeEnvironment.getApplication();
        // An older database: the history table lacks the TEXT column and no other table exists.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("upgrade.db"), null);
        old.execSQL("CREATE TABLE \"HISTORY_DAO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"CREATE_DATE\" TEXT, \"TYPE\" INTEGER, \"IMG_PATH\" TEXT, \"IS_DELETE\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO \"HISTORY_DAO\" VALUES (7, '2026-01-02', 3, '/img.jpg', 0)");
        // Storing a version one below SCHEMA_VERSION makes the helper take its upgrade path on the
        // next open instead of creating a fresh schema.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // getWritableDb opens the file and performs the upgrade from the stored version.
        Database db = new DatabaseUpgradeHelper(context, "upgrade.db").getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();

        List<HistoryRecord> rows = session.getHistoryDao().loadAll();
        assertEquals(1, rows.size());
        HistoryRecord row = rows.get(0);
        assertEquals(Long.valueOf(7), row.getId());
        // The entity maps CREATE_DATE to name and IMG_PATH to note, so these getters return the
        // old columns.
        assertEquals("2026-01-02", row.getName());
        assertEquals("/img.jpg", row.getNote());
        assertNull(row.getLabel());
        // loadAll would throw if the table were absent, so an empty list shows the upgrade created
        // it.
        assertTrue(session.getLogDao().loadAll().isEmpty());
        db.close();
    }
}
