/*
 * Maps HistoryRecord objects to rows of the HISTORY_DAO SQLite table for greenDAO's AbstractDao,
 * which calls the methods below. Writes go through one of the two bindValues overloads, which copy
 * entity fields into a prepared statement. After an insert, updateKeyAfterInsert stores the new
 * row id back into the entity. Reads go through readKey and the two readEntity overloads, which
 * pull the same six columns by cursor offset. The column order in createTable, the Property
 * ordinals, the bind positions and the cursor offsets must all agree, so a new column has to be
 * added at the same place in each of them.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ads.item.DaoSession;
import ads.item.HistoryRecord;

/**
 * DAO for table "HISTORY_DAO" (entity {@link HistoryRecord}: name is the create date, note the
 * image path, count the delete flag, label the text).
 */
public class HistoryDao extends AbstractDao<HistoryRecord, Long> {

    /**
     * Must match the table name written into the CREATE and DROP statements below; changing only
     * one of them separates the DAO from its table.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Each Property's first argument is its column index, which is the cursor offset used in
     * readEntity and one less than the bind position in bindValues; the last argument is the SQL
     * column name used when queries are built.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property imgPath = new Property(3, String.class, "imgPath", false, "IMG_PATH");
        /**
         * Primitive int matches the IS_DELETE NOT NULL column, so bindValues binds it
         * unconditionally and readEntity reads it without a null check.
         */
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property text = new Property(5, String.class, "text", false, "TEXT");
    }

    private DaoSession daoSession;

    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
     * against an existing table does nothing instead of raising an SQL error; _id is
     * AUTOINCREMENT, so SQLite assigns ids when _id is left unbound.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT," + // 1: createDate
                "\"TYPE\" INTEGER," + // 2: type
                "\"IMG_PATH\" TEXT," + // 3: imgPath
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"TEXT\" TEXT);"); // 5: text
    }

    /**
     * With ifExists false, dropping a table that is not there raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"");
    }

    /**
     * Binds positions 1 to 6 in column order; a null field is skipped, so after clearBindings it
     * is written as NULL, and for _id that lets SQLite assign the key on insert.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String createDate = entity.getName();
        if (createDate != null) {
            stmt.bindString(2, createDate);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
        String imgPath = entity.getNote();
        if (imgPath != null) {
            stmt.bindString(4, imgPath);
        }
        stmt.bindLong(5, entity.getCount());
        String text = entity.getLabel();
        if (text != null) {
            stmt.bindString(6, text);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but on a raw Android SQLiteStatement; both
     * must be changed together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String createDate = entity.getName();
        if (createDate != null) {
            stmt.bindString(2, createDate);
        }
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
        String imgPath = entity.getNote();
        if (imgPath != null) {
            stmt.bindString(4, imgPath);
        }
        stmt.bindLong(5, entity.getCount());
        String text = entity.getLabel();
        if (text != null) {
            stmt.bindString(6, text);
        }
    }

    /**
     * Runs the base class bookkeeping first, then gives the entity the session; with the
     * one-argument constructor daoSession stays null and the entity receives null.
     */
    @Override
    protected final void attachEntity(HistoryRecord entity) {
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new record from the row starting at offset; nullable columns become null when the
     * cell is NULL, while IS_DELETE at offset + 4 is read directly as an int. With offset 3, for
     * example, the text column is read from cursor index 8.
     */
    @Override
    public HistoryRecord readEntity(Cursor cursor, int offset) {
        return new HistoryRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createDate
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imgPath
                cursor.getInt(offset + 4), // isDelete
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // text
        );
    }

    /**
     * Overwrites every field of an existing record using the same offsets as the other readEntity,
     * so a reused object keeps nothing from its previous row.
     */
    @Override
    public void readEntity(Cursor cursor, HistoryRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNote(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * Called after an insert with the SQLite row id; writing it into the entity lets later updates
     * and deletes of that object address the new row.
     */
    @Override
    protected final Long updateKeyAfterInsert(HistoryRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Unlike getKey, this dereferences entity directly, so a non-null argument is expected.
     */
    @Override
    public boolean hasKey(HistoryRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
