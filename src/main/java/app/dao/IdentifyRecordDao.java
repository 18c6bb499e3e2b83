/*
 * greenDAO mapping between EventRecord entities and their three-column table: generated key,
 * record time and type. bindValues writes an entity into a reused statement, the readEntity pair
 * builds or refreshes one from a cursor row, and updateKeyAfterInsert stores the new row id back.
 * Properties ordinals, 1-based bind slots and 0-based cursor offsets follow one column order,
 * which createTable must match.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ads.item.DaoSession;
import ads.item.EventRecord;

/**
 * DAO for table "IDENTIFY_RECORD_DAO" (entity {@link EventRecord}).
 */
public class IdentifyRecordDao extends AbstractDao<EventRecord, Long> {

    /**
     * Repeated literally in createTable and dropTable, which must stay in step with it.
     */
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    public static class Properties {
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property type = new Property(2, int.class, "type", false, "TYPE");
    }

    public IdentifyRecordDao(DaoConfig config) {
        super(config);
    }

    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Both value columns are NOT NULL, matching the primitive long and int fields that
        // bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EventRecord entity) {
        // Clearing the reused statement makes an absent key bind as NULL, so SQLite assigns a new
        // id on insert.
        stmt.clearBindings();
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EventRecord entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EventRecord readEntity(Cursor cursor, int offset) {
        // Only the key can be NULL, so it alone is checked with isNull; the two NOT NULL columns
        // are read directly.
        return new EventRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
                cursor.getLong(offset + 1), // recordTime
                cursor.getInt(offset + 2) // type
        );
    }

    @Override
    public void readEntity(Cursor cursor, EventRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(EventRecord entity, long rowId) {
        // Stores the generated key on the entity so later updates and deletes address this row.
        entity.setRecordId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EventRecord entity) {
        return entity != null ? entity.getRecordId() : null;
    }

    @Override
    public boolean hasKey(EventRecord entity) {
        // Throws on a null entity, unlike getKey, which returns null for one.
        return entity.getRecordId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
