/*
 * greenDAO mapping between RareBean entities and a table holding a generated key, a flag and an
 * optional time value. bindValues writes an entity into a reused statement, the readEntity pair
 * builds or refreshes one from a cursor row, and updateKeyAfterInsert stores the new row id back.
 * All of them use the column order given by the Properties ordinals.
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
import ads.item.RareBean;

/**
 * DAO for table "RARE_BEAN" (entity {@link RareBean}).
 */
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        /**
         * A nullable Long, so DATE_TIME has no NOT NULL constraint and may hold NULL.
         */
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
    }

    public RareBeanDao(DaoConfig config) {
        super(config);
    }

    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER);"); // 2: dateTime
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing the reused statement makes a null id or dateTime bind as NULL instead of a
        // previous row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        Long dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(3, dateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RareBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        // Any non-zero IS_RARE reads as true; for example, a stored 2 becomes true. DATE_TIME is
        // tested with isNull, so a NULL time stays null.
        return new RareBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isRare
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // dateTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Writes the generated key onto the entity so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RareBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RareBean entity) {
        // Throws on a null entity; getKey returns null for one instead.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
