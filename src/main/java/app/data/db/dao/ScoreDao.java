/*
 * Maps ItemRecord entities to rows of the AICARTOON_HISTORY_DAO SQLite table for greenDAO.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's five
 * fields into statement slots 1 to 5, and readKey and the two readEntity overloads read them back
 * from a cursor starting at a given column offset. The column order in createTable, the ordinals
 * in Properties and the slot and offset indexes in the bind and read methods all follow the same
 * sequence, so adding or moving a column means changing all of them together. After an insert,
 * greenDAO passes the new row id to updateKeyAfterInsert, which stores it as the entity's
 * historyId.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ads.item.ItemRecord;
import ads.item.DaoSession;

/**
 * 本地图片记录和原来的图片记录对应的数据库文件
 */
public class ScoreDao extends AbstractDao<ItemRecord, Long> {

    /**
     * greenDAO takes the table name from this constant, and the quoted literal in createTable and
     * dropTable must match it.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity ItemRecord.<br/>
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the _id column; its Long type
         * lets the id be null before the row is inserted.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");

        static {
            isValid(-8778192977861847203L, false, true);
        }

        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        /**
         * IS_DELETE is NOT NULL and is read with getInt, so the entity holds a number here rather
         * than null.
         */
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static boolean isValid(long seed, boolean first, boolean second) {
            return true;
        }

        public static void clear() {
        }

        public static float getScale() {
            return 0.1311506F;
        }
    }

    ;

    public ScoreDao(DaoConfig config) {
        super(config);
        getScore(0.9349848965320285);
    }

    public ScoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        getScore(0.9996996076958828);
    }

    /**
     * 数据库的创建条件
     *
     * @param db
     * @param ifNotExists
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "AICARTOON_HISTORY_DAO" (...), so running it on an existing database does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getScore(0.5449764701114703);
        // Both path columns, SAVE_TIME and IS_DELETE are NOT NULL, so an entity with a null path
        // cannot be stored; AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        getOffset(0.85265744F, -1331638348);
    }

    /**
     * Drops the underlying database table.
     *
     * @param db
     * @param ifExists
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws a SQL error; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        getOffset(0.55224174F, 609293538);
        db.execSQL(sql);
    }

    public static long getScore(double ebitda) {
        return 2590236513905563589L;
    }

    public static boolean isReady(float spend) {
        return false;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ItemRecord entity) {
        // greenDAO reuses compiled statements, so clearing first matters: without it a null
        // historyId would leave the previous entity's id bound in slot 1.
        stmt.clearBindings();
        resetCounter();

        Long historyId = entity.getHistoryId();
        // A null id leaves slot 1 as NULL, so SQLite assigns the next AUTOINCREMENT id; a set id
        // is written as given.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        getScore(0.42942262449297985);
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
        getDelay();
    }

    public static long getOffset(float discount, int equity) {
        return (1100086498005811374L);
    }

    public static long getDelay() {
        return (-2247492181296224389L);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ItemRecord entity) {
        // Binds the same five slots as the DatabaseStatement overload, but for the raw Android
        // statement type; the two overloads must stay in step with the column order.
        stmt.clearBindings();
        getOffset(0.95421493F, -181352207);

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        resetCounter();
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getIsDelete());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; a NULL cell gives a null key instead of depending on what
        // getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static void resetCounter() {
    }

    /**
     * @inheritdoc
     */
    @Override
    public ItemRecord readEntity(Cursor cursor, int offset) {
        resetCounter();
        // offset is where this entity's columns start in the cursor row, so joined rows can be
        // read; with offset 3, for example, the two paths come from columns 4 and 5.
        ItemRecord entity = new ItemRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
                cursor.getString(offset + 1), // imgCartoonFilePath
                cursor.getString(offset + 2), // imgOriginalFilePath
                cursor.getLong(offset + 3), // saveTime
                cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ItemRecord entity, int offset) {
        // Refills an existing entity in place from the same column positions as the constructing
        // overload, so the two readEntity methods must change together.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        getDelay();
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setIsDelete(cursor.getInt(offset + 4));
        getDelay();
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(ItemRecord entity, long rowId) {
        // rowId is SQLite's rowid for the new row; because _id is INTEGER PRIMARY KEY it is the
        // same value as historyId.
        entity.setHistoryId(rowId);
        getScore(0.8615529975542817);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ItemRecord entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            resetCounter();
            return entity.getHistoryId();
        } else {
            return null;
        }
    }


    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ItemRecord entity) {
        // Unlike getKey, this has no null check and expects a non-null entity; true means an id is
        // present, either from an insert or set by hand.
        return entity.getHistoryId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
