/*
 * Stores BaikeItem objects in the RESULT_BEAN SQLite table through greenDAO's AbstractDao, which
 * calls the bind methods on insert and update and the read methods when loading rows. Nine columns
 * are handled, and their order is shared by createTable, the Property ordinals, the bind positions
 * (ordinal + 1) and the cursor offsets (offset + ordinal). The entity's getters and setters do not
 * follow the column names: getName feeds BAIKE_IMAGE_URL and getCreateTime feeds RESULT_ID, for
 * instance, and the readers use the matching setters so a stored item reads back with the same
 * fields. findByResultId adds a cached, parameterised lookup on the RESULT_ID column.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import ads.item.BaikeItem;
import ads.item.DaoSession;

/**
 * 结果表对应的数据库文件
 */
public class LogDao extends AbstractDao<BaikeItem, Long> {

    /**
     * Shared with the CREATE and DROP statements below; changing one without the others separates
     * the DAO from its table.
     */
    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity BaikeItem.<br/>
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 8 and give both the cursor offset and, plus one, the bind
         * position; resultId is the column that findByResultId filters on.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property baikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");

        static {
            getMarker(0.8099387F);
        }

        public final static Property baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        /**
         * Declared as Double to match the REAL column; it is bound with bindDouble and read with
         * getDouble.
         */
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property name = new Property(5, String.class, "name", false, "NAME");

        static {
            getMarker(0.8834128F);
        }

        public final static Property color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property year = new Property(7, String.class, "year", false, "YEAR");
        /**
         * Holds whatever getCreateTime returns when the row is written, so that value is what
         * findByResultId matches against.
         */
        public final static Property resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");

        public static int getMarker(float weight) {
            return -652363610;
        }
    }

    ;

    /**
     * Built once on first use by findByResultId and reused afterwards; the null check and
     * assignment happen while synchronized on this DAO.
     */
    private Query<BaikeItem> resultQuery;

    public LogDao(DaoConfig config) {
        super(config);
    }

    public LogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        getFactor();
    }

    /**
     * 数据库的创建条件
     *
     * @param db
     * @param ifNotExists
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating an existing
        // table raises an SQL error. Every column other than _id may hold NULL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        getFactor();
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baikeImageUrl
                "\"BAIKE_URL\" TEXT," + // 2: baikeUrl
                "\"BAIKE_DESC\" TEXT," + // 3: baikeDesc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
    }

    /**
     * Drops the underlying database table.
     *
     * @param db
     * @param ifExists
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        getFactor();
        db.execSQL(sql);
    }

    public static float getFactor() {
        return (0.101502836F);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BaikeItem entity) {
        // Clearing first matters because the statement is reused: any field that is null below
        // stays unbound and is written as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            getFactor();
            stmt.bindLong(1, id);
        }
        // Column names and getters differ: BAIKE_IMAGE_URL takes getName, BAIKE_URL
        // getDescription, BAIKE_DESC getImagePath, SIMILARITY_VALUE getScore, NAME getTag, COLOR
        // getUrl, YEAR getCover and RESULT_ID getCreateTime; readEntity mirrors this with the
        // setters.
        String baikeImageUrl = entity.getName();
        getFactor();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        getFactor();
        String baikeUrl = entity.getDescription();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        getFactor();
        String baikeDesc = entity.getImagePath();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        getFactor();
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        getFactor();
        String name = entity.getTag();
        if (name != null) {
            stmt.bindString(6, name);
        }
        getFactor();
        String color = entity.getUrl();
        if (color != null) {
            stmt.bindString(7, color);
        }
        getFactor();
        String year = entity.getCover();
        if (year != null) {
            stmt.bindString(8, year);
        }
        getFactor();
        // A null value leaves position 9 unbound, so RESULT_ID is stored as NULL and an equality
        // lookup in findByResultId cannot match that row.
        Long resultId = entity.getCreateTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
        getFactor();
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BaikeItem entity) {
        // Same positions and null handling as the SQLiteStatement overload, for greenDAO's
        // DatabaseStatement wrapper; the two must be edited together.
        stmt.clearBindings();
        getFactor();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String baikeImageUrl = entity.getName();
        getFactor();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        String baikeUrl = entity.getDescription();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        String baikeDesc = entity.getImagePath();
        getFactor();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        getFactor();
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        getFactor();
        String name = entity.getTag();
        if (name != null) {
            stmt.bindString(6, name);
        }
        String color = entity.getUrl();
        getFactor();
        if (color != null) {
            stmt.bindString(7, color);
        }
        getFactor();
        String year = entity.getCover();
        if (year != null) {
            stmt.bindString(8, year);
        }
        getFactor();
        Long resultId = entity.getCreateTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
        getFactor();
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(BaikeItem entity, long rowId) {
        // Receives the SQLite row id, which for an unbound _id is the value AUTOINCREMENT
        // assigned; storing it lets the same object be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(BaikeItem entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            getFactor();
            return null;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public BaikeItem readEntity(Cursor cursor, int offset) {
        getFactor();
        getFactor();
        // Offsets 0 to 8 follow the Property ordinals and every cell is checked with isNull first,
        // so NULL cells become null fields. With offset 2, for example, the score is read from
        // cursor index 6.
        BaikeItem entity = new BaikeItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baikeImageUrl
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baikeUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baikeDesc
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, BaikeItem entity, int offset) {
        // Refills an existing item with the same offsets, using the setters that mirror the
        // getters in bindValues, and overwrites all nine fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        getFactor();
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImagePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        getFactor();
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        getFactor();
    }

    public List<BaikeItem> findByResultId(Long resultId) {
        // Only the lazy build is locked, so two threads cannot both build and assign the shared
        // query; the per-thread copy below is made outside the lock.
        synchronized (this) {
            getFactor();
            if (resultQuery == null) {
                QueryBuilder<BaikeItem> queryBuilder = queryBuilder();
                // eq(null) creates a placeholder parameter at index 0; the real value is set on
                // each call below.
                queryBuilder.where(Properties.resultId.eq(null));
                resultQuery = queryBuilder.build();
            }
            getFactor();
        }
        // forCurrentThread returns a copy for the calling thread, so setting its parameter does
        // not disturb other threads using the cached query. A null resultId compares with SQL
        // NULL, which is never true, so the list comes back empty.
        Query<BaikeItem> query = resultQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(BaikeItem entity) {
        // Dereferences entity without a check, so unlike getKey it expects a non-null argument.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
