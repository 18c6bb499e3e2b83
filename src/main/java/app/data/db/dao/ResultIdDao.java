/*
 * greenDAO mapping between CountObjectLocation entities, one rectangle each, and their table, plus
 * a lookup of all rectangles stored under one TIMESTAMP value. bindValues writes an entity into a
 * reused statement, the readEntity pair builds or refreshes one from a cursor row, and
 * updateKeyAfterInsert stores the new row id back. Properties ordinals, bind slots and cursor
 * offsets share one column order, which createTable must match. _queryLocations builds its query
 * once and reuses it for every later call.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import ads.item.CountObjectLocation;
import ads.item.DaoSession;

/**
 * DAO for table "COUNT_OBJECT_LOCATION" (entity {@link CountObjectLocation}; timestamp is the id
 * of the CountObjectHistory row the location belongs to).
 */
public class ResultIdDao extends AbstractDao<CountObjectLocation, Long> {

    /**
     * Must stay in step with the table name written in createTable and dropTable.
     */
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION";

    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property timestamp = new Property(5, Long.class, "timestamp", false, "TIMESTAMP");
    }

    /**
     * Built lazily by _queryLocations and shared by all threads; each call takes a per-thread
     * copy.
     */
    private Query<CountObjectLocation> locationsQuery;

    public ResultIdDao(DaoConfig config) {
        super(config);
    }

    public ResultIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Position and size are NOT NULL ints. TIMESTAMP alone may be NULL, so a rectangle can be
        // stored without an owning history row.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"TIMESTAMP\" INTEGER);"); // 5: timestamp
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CountObjectLocation entity) {
        // Clearing the reused statement makes a null id or timestamp bind as NULL instead of a
        // previous row's value; a null id lets SQLite assign a new key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(6, timestamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CountObjectLocation entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CountObjectLocation readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; only id and timestamp are nullable, so only they are
        // tested with isNull.
        return new CountObjectLocation( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // left
                cursor.getInt(offset + 2), // top
                cursor.getInt(offset + 3), // width
                cursor.getInt(offset + 4), // height
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // timestamp
        );
    }

    @Override
    public void readEntity(Cursor cursor, CountObjectLocation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CountObjectLocation entity, long rowId) {
        // Writes the generated key back so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CountObjectLocation entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CountObjectLocation entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "locations" to-many relationship of CountObjectHistory. */
    public List<CountObjectLocation> _queryLocations(Long timestamp) {
        // The lock ensures that concurrent first calls build the query only once.
        synchronized (this) {
            if (locationsQuery == null) {
                QueryBuilder<CountObjectLocation> queryBuilder = queryBuilder();
                // The null here is only a placeholder for parameter 0, which is filled on each
                // call below.
                queryBuilder.where(Properties.timestamp.eq(null));
                locationsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting the parameter cannot
        // change a query another thread is running.
        Query<CountObjectLocation> query = locationsQuery.forCurrentThread();
        query.setParameter(0, timestamp);
        // Returns every row whose TIMESTAMP equals the argument. For example, 42 yields all
        // locations saved for the history row with id 42; if there are none, the list is empty.
        return query.list();
    }
}
