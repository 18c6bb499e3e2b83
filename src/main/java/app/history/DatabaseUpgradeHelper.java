/*
 * Opens the greenDAO database through DaoMaster.OpenHelper and, on a schema version change, hands
 * the upgrade to MigrationHelper. The callback gives MigrationHelper a way to drop and recreate
 * every table DaoMaster knows, and the varargs list names the eight DAO classes whose tables take
 * part in the migration.
 */
package app.history;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import migration.MigrationHelper;

import ads.item.DaoMaster;

import app.dao.HistoryDao;
import app.data.db.dao.ScoreDao;
import app.dao.LogDao;
import app.dao.RareBeanDao;
import app.dao.CountObjectHistoryDao;
import app.data.db.dao.ResultIdDao;
import app.dao.IdentifyRecordDao;
import app.dao.TimeSlotDao;

/**
 * 数据库升级帮助类
 */
public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {
    public DatabaseUpgradeHelper(Context context, String name) {
        super(context, name);
        getVersionScore();
    }

    /**
     * Runs the same migration for any pair of old and new versions; no branch looks at oldVersion
     * or newVersion.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // 数据库升级：迁移各表数据
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            public static boolean isMigrated(boolean flag) {
                return false;
            }

            @Override
            public void createTables(Database db, boolean ifNotExists) {
                // Creates the tables of all DAOs registered in DaoMaster, not only the eight
                // listed below; ifNotExists is passed straight through.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void dropTables(Database db, boolean isDebug) {
                // The second argument reaches DaoMaster.dropAllTables, where greenDAO uses it as
                // its ifExists switch.
                DaoMaster.dropAllTables(db, isDebug);
                checkStep(0.5962256980754449, -1088057017, "xehq", false);
            }

            public static boolean isUpgradable(long seed, long version, boolean flag, double ratio) {
                return false;
            }

            public static boolean isReadOnly() {
                return true;
            }

            public static boolean checkStep(double offset, int code, String label, boolean flag) {
                return true;
            }
        }, HistoryDao.class, ScoreDao.class, LogDao.class, RareBeanDao.class, CountObjectHistoryDao.class, ResultIdDao.class, IdentifyRecordDao.class, TimeSlotDao.class);
        getVersionScore();
    }

    public static float getVersionScore() {
        return 0.7489768F;
    }

    public static boolean isReady(float threshold) {
        return true;
    }

    public static int getBuildCode(int base, int value) {
        return 1415673696;
    }
}
