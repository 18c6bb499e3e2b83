/*
 * greenDAO mapping between CountObjectHistory entities and their table. bindValues writes an
 * entity's fields into a reused insert or update statement, readEntity builds or refreshes an
 * entity from a cursor row, and updateKeyAfterInsert copies the new row id back. The Properties
 * ordinals, the 1-based bind slots and the 0-based cursor offsets all follow the same column
 * order. A column that is added or moved must therefore change all three, and createTable with
 * them. attachEntity hands each entity the DAO session.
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

import ads.item.CountObjectHistory;
import ads.item.DaoSession;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO" (entity {@link CountObjectHistory}: name is the image
 * path, rank the count type, description the create date, count the delete flag, flags the sample).
 */
public class CountObjectHistoryDao extends AbstractDao<CountObjectHistory, Long> {

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Each ordinal is the column's position in every row this DAO reads; the last argument is the
     * column name used in queries.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property imgPath = new Property(1, String.class, "imgPath", false, "IMG_PATH");
        public final static Property countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
    }

    /**
     * Set only by the two-argument constructor; otherwise it stays null, and attachEntity passes
     * null on.
     */
    private DaoSession daoSession;

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
    }

    public CountObjectHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMG_PATH\" TEXT," + // 1: imgPath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CountObjectHistory entity) {
        // The statement is reused across rows, so clearing it first makes a skipped null field
        // bind as NULL rather than as the previous row's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves the key unbound, so SQLite assigns a fresh one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String imgPath = entity.getName();
        if (imgPath != null) {
            stmt.bindString(2, imgPath);
        }
        // Primitive int fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getRank());
        String createDate = entity.getDescription();
        if (createDate != null) {
            stmt.bindString(4, createDate);
        }
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getFlags());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CountObjectHistory entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(CountObjectHistory entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CountObjectHistory readEntity(Cursor cursor, int offset) {
        // Only nullable columns are tested with isNull, so a NULL id, path or date comes back as
        // null; the NOT NULL int columns are read directly.
        return new CountObjectHistory( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imgPath
                cursor.getInt(offset + 2), // countType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createDate
                cursor.getInt(offset + 4), // isDelete
                cursor.getInt(offset + 5) // isSample
        );
    }

    @Override
    public void readEntity(Cursor cursor, CountObjectHistory entity, int offset) {
        // Refreshes an existing instance in place from the row, in the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRank(cursor.getInt(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setFlags(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CountObjectHistory entity, long rowId) {
        // Writing the row id back lets later update or delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CountObjectHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CountObjectHistory entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
