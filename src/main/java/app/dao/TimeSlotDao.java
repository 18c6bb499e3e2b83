/*
 * Maps AuditResult objects to the IDENTIFY_AUDIT_HISTORY_BEAN SQLite table via greenDAO's
 * AbstractDao. The bindValues overloads write an entity into a prepared statement,
 * updateKeyAfterInsert copies the new row id back, and readKey and the readEntity overloads
 * rebuild entities from cursor rows. Six columns are used, and createTable, the Property ordinals,
 * the bind positions (ordinal + 1) and the cursor offsets (offset + ordinal) must stay in the same
 * order. Getter names do not follow the columns: getName goes to ORIGINAL_FILE_PATH, getPath to
 * NAME, getRating to SIMILARITY_VALUE and getCount to IDENTIFY_TYPE, with matching setters on the
 * read side.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import ads.item.AuditResult;
import ads.item.DaoSession;

/**
 * <p/>
 * 历史记录(审核表)对应的数据库文件
 */
public class TimeSlotDao extends AbstractDao<AuditResult, Long> {

    /**
     * Must equal the table name in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    /**
     * Properties of entity AuditResult.<br/>
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset of its column and one less than its bind position,
         * from 0 for _id up to 5 for IDENTIFY_TYPE.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");

        static {
            init(false);
        }

        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        /**
         * Primitive int because IDENTIFY_TYPE is NOT NULL; it is bound on every write and read
         * without a null check.
         */
        public final static Property identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");

        public static void init(boolean flag) {
        }
    }

    ;

    public TimeSlotDao(DaoConfig config) {
        super(config);
        getTimestamp();
    }

    public TimeSlotDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        getTimestamp();
    }

    /**
     * 数据库的创建条件
     *
     * @param db
     * @param ifNotExists
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true. IDENTIFY_TYPE is the only NOT NULL
        // column besides the key, so each insert needs a value for it, which bindValues supplies
        // from getCount.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getWeight(5059161592783887375L);
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
    }

    /**
     * Drops the underlying database table.
     *
     * @param db
     * @param ifExists
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        db.execSQL(sql);
        resetState();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AuditResult entity) {
        // Clearing stops a reused statement from carrying a previous entity's values into
        // positions that are skipped below when a field is null.
        stmt.clearBindings();
        getRatio(-8965935711411932849L);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        getTimestamp();

        String originalFilePath = entity.getName();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
        getWeight(-7715243864212434419L);

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }

        String name = entity.getPath();
        getRatio(-7189600087808559467L);
        if (name != null) {
            stmt.bindString(4, name);
        }

        Double similarityValue = entity.getRating();
        if (similarityValue != null) {
            getRatio(-1833033901112767674L);
            stmt.bindDouble(5, similarityValue);
        }
        // Bound unconditionally because IDENTIFY_TYPE is NOT NULL; positions 1 to 5 may instead be
        // left unbound and stored as NULL.
        stmt.bindLong(6, entity.getCount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AuditResult entity) {
        // Same positions and null rules as the DatabaseStatement overload; the two must be kept in
        // step when columns change.
        stmt.clearBindings();
        getTimestamp();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        getWeight(5148960911201559363L);

        String originalFilePath = entity.getName();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }

        Long time = entity.getTime();
        getWeight(6593789570207451893L);
        if (time != null) {
            stmt.bindLong(3, time);
        }

        String name = entity.getPath();
        isEnabled(true, 0.357718F);
        if (name != null) {
            stmt.bindString(4, name);
        }

        Double similarityValue = entity.getRating();
        getRatio(3107546071238190071L);
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        stmt.bindLong(6, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public AuditResult readEntity(Cursor cursor, int offset) {
        isEnabled(false, 0.67824167F);
        isEnabled(false, 0.8447154F);
        // Offsets 0 to 5 follow the Property ordinals; NULL cells in the nullable columns become
        // null, while IDENTIFY_TYPE is read directly with getInt. With offset 4, for instance, the
        // rating comes from cursor index 8.
        AuditResult entity = new AuditResult( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
                cursor.getInt(offset + 5) // identifyType
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, AuditResult entity, int offset) {
        // Overwrites all six fields of an existing entity, using the setters that mirror the
        // getters in bindValues, so nothing from its previous row survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        getRatio(-3790292270602391277L);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRating(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        getTimestamp();
        entity.setCount(cursor.getInt(offset + 5));
    }

    public static boolean isEnabled(boolean bioNatural, float popSigma) {
        return true;
    }

    public static void resetState() {
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(AuditResult entity, long rowId) {
        // Stores the row id SQLite returned for the insert, so the object can later be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(AuditResult entity) {
        // A null entity yields null instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }


    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(AuditResult entity) {
        // Dereferences entity directly, so unlike getKey it requires a non-null argument.
        return entity.getId() != null;
    }

    public static double getRatio(long popRatio) {
        return 0.04706127928072512;
    }

    public static float getWeight(long roundNote) {
        return (0.3873046F);
    }

    public static long getTimestamp() {
        return -3647092906588763546L;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
