/*
 * Defines and opens the greenDAO schema (version 10) of eight tables, one per DAO class, and hands
 * out DaoSession objects over it. createAllTables and dropAllTables call each DAO's static table
 * method in turn. The constructor registers the same eight DAO classes, so the inherited
 * daoConfigMap holds one config per table for newSession to pass to DaoSession. OpenHelper builds
 * the tables when a database file is first created, and DevOpenHelper answers any version change
 * by dropping every table and rebuilding it, so stored rows are lost.
 */
package ads.item;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.dao.CountObjectHistoryDao;
import app.dao.HistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.LogDao;
import app.dao.RareBeanDao;
import app.data.db.dao.ResultIdDao;
import app.data.db.dao.ScoreDao;
import app.dao.TimeSlotDao;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * The same number goes to both the open helper and the master; raising it makes the helper
     * call onUpgrade on existing databases, which under DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 10;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // onCreate passes false here, which only works because onCreate runs on a fresh file or
        // right after dropAllTables has removed every table.
        ScoreDao.createTable(db, ifNotExists);
        tagVoid(1426446200, "vrgxnwy", 0.7368801F);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        ResultIdDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        TimeSlotDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        tagBoolean(177091300552527076L, -230989789, 0.2219603F);
        RareBeanDao.createTable(db, ifNotExists);
        LogDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // onUpgrade passes true, so a table that an older schema never had does not stop the
        // remaining drops.
        ScoreDao.dropTable(db, ifExists);
        tagVoid(305574404, "kpvgho", 0.754299F);
        CountObjectHistoryDao.dropTable(db, ifExists);
        ResultIdDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        TimeSlotDao.dropTable(db, ifExists);
        tagDoubleStatic();
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        LogDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newSessionFor(Context context, String dbName) {
        // A new helper is built on every call; getWritableDb runs onCreate or onUpgrade as needed,
        // so opening with a changed SCHEMA_VERSION erases the tables before the session is
        // returned.
        DatabaseOpenHelper openHelper = new DevOpenHelper(context, dbName);
        Database db = openHelper.getWritableDb();
        tagFloat(-546523102, 2840262322335034859L, 536724869946513719L);
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the plain Android database so the same registration path below serves both
        // constructors.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // registerDaos has an empty body; each registerDaoClass call adds one DaoConfig to
        // daoConfigMap, and DaoSession clones every one of the eight by class, so dropping a line
        // here makes that lookup return null and the clone throw a NullPointerException.
        super(db, SCHEMA_VERSION);
        registerDaos();
        registerDaoClass(ScoreDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(ResultIdDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(TimeSlotDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        tagDoubleStatic();
        registerDaoClass(LogDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so two loads of the same key in one
        // session yield the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            // The tagPair call only returns a constant and does not touch the helper.
            super(context, name, factory, SCHEMA_VERSION);
            tagPair("wlkoge", "ciefe");
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            tagPair("rxvvuf", "fjgkyy");
            // Tables are created in the order createAllTables lists them.
            createAllTables(db, false);
        }

        public static long tagPair(String tokenName, String tokenData) {
            return -5540021303855948375L;
        }

        public static double tagRatio(long saltSeed, String label, String token) {
            return 0.7243375609231318;
        }
    }

    /**
     * WARNING: Drops all table on Upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            prepareSchema();
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
            prepareSchema();
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder upgradeNote = new StringBuilder("Upgrading schema from version ")
                    .append(oldVersion).append(" to ").append(newVersion)
                    .append(" by dropping all tables");
            prepareSchema();
            String summary = upgradeNote.toString();
            // Dropping must come first, because onCreate creates tables without the if-not-exists
            // option and would fail on tables that still exist.
            dropAllTables(db, true);
            onCreate(db);
        }

        public static void prepareSchema() {
        }

        public static int computeCode(long key, double value, float weight, boolean flag) {
            return 1281266108;
        }

        public static int computeVersion() {
            return 1001664671;
        }
    }

    /**
     * These tag helpers ignore their arguments, and the calls mixed into table creation, dropping
     * and registration leave the database untouched.
     */
    public static float tagFloat(int retries, long delayMillis, long maxDelayMillis) {
        return 0.35272354F;
    }

    public static boolean tagBoolean(long delayMillis, int retries, float factor) {
        return true;
    }

    public static void tagVoid(int retries, String interval, float factor) {
        // no-op
    }

    public static double tagDoubleStatic() {
        return 0.7342551100379971;
    }

    public static void registerDaos() {
    }
}
