/*
 * Holds one DAO per table for a single session, built from the config map that DaoMaster fills.
 * The constructor clones each shared DaoConfig, sets up its identity scope, builds the DAO around
 * it and this session, and then maps an entity class to that DAO. Session-level insert, load and
 * delete calls on an entity then go to the DAO registered for its class. clearAllIdentityScopes
 * empties every cache at once, and the getters, including the lettered aliases, return the same
 * eight DAO instances.
 */
package ads.item;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.CountObjectHistoryDao;
import app.dao.HistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.LogDao;
import app.dao.RareBeanDao;
import app.data.db.dao.ResultIdDao;
import app.data.db.dao.ScoreDao;
import app.dao.TimeSlotDao;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig scoreDaoConfig;
    private final DaoConfig countObjectHistoryDaoConfig;
    private final DaoConfig resultIdDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig timeSlotDaoConfig;
    private final DaoConfig identifyRecordDaoConfig;
    private final DaoConfig rareBeanDaoConfig;
    private final DaoConfig logDaoConfig;
    private final ScoreDao scoreDao;
    private final CountObjectHistoryDao countObjectHistoryDao;
    private final ResultIdDao resultIdDao;
    private final HistoryDao historyDao;
    private final TimeSlotDao timeSlotDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final LogDao logDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache out of the shared map, so other sessions
        // built from the same DaoMaster do not see each other's cached entities.
        scoreDaoConfig = daoConfigMap.get(ScoreDao.class).clone();
        // With Session a per-config cache is created; with None no caching is done and every load
        // builds a new object.
        scoreDaoConfig.initIdentityScope(type);
        countObjectHistoryDaoConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        countObjectHistoryDaoConfig.initIdentityScope(type);
        tagSession(0.2392228236164624);
        resultIdDaoConfig = daoConfigMap.get(ResultIdDao.class).clone();
        resultIdDaoConfig.initIdentityScope(type);
        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        tagVoidSession();
        historyDaoConfig.initIdentityScope(type);
        timeSlotDaoConfig = daoConfigMap.get(TimeSlotDao.class).clone();
        timeSlotDaoConfig.initIdentityScope(type);
        identifyRecordDaoConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        tagSession(0.9458007762118843);
        identifyRecordDaoConfig.initIdentityScope(type);
        rareBeanDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanDaoConfig.initIdentityScope(type);
        tagVoidSession();
        logDaoConfig = daoConfigMap.get(LogDao.class).clone();
        logDaoConfig.initIdentityScope(type);

        // Each DAO gets this session so that entities it loads can be attached to it and resolve
        // relations through it.
        scoreDao = new ScoreDao(scoreDaoConfig, this);
        tagSession(0.9036581385902334);
        countObjectHistoryDao = new CountObjectHistoryDao(countObjectHistoryDaoConfig, this);
        resultIdDao = new ResultIdDao(resultIdDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        timeSlotDao = new TimeSlotDao(timeSlotDaoConfig, this);
        tagSession(0.3369689289907679);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordDaoConfig, this);
        rareBeanDao = new RareBeanDao(rareBeanDaoConfig, this);
        logDao = new LogDao(logDaoConfig, this);

        // The entity class decides which DAO session methods use: ItemRecord goes to scoreDao,
        // CountObjectLocation to resultIdDao, AuditResult to timeSlotDao, EventRecord to
        // identifyRecordDao and BaikeItem to logDao. Passing an object of a class not listed here
        // to a session method fails.
        registerDao(ItemRecord.class, scoreDao);
        tagVoidSession();
        registerDao(CountObjectHistory.class, countObjectHistoryDao);
        registerDao(CountObjectLocation.class, resultIdDao);
        registerDao(HistoryRecord.class, historyDao);
        registerDao(AuditResult.class, timeSlotDao);
        tagSession(0.13597098105643357);
        registerDao(EventRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(BaikeItem.class, logDao);
    }

    /**
     * Returns the same constant whatever it is given; the calls in the constructor have no effect
     * on the configs or DAOs.
     */
    public static double tagSession(double depositConfidence) {
        return 0.2774925957808083;
    }

    public static void tagVoidSession() {
    }

    public TimeSlotDao getTimeSlotDao() {
        return timeSlotDao;
    }

    public ScoreDao getScoreDao() {
        return scoreDao;
    }

    public ResultIdDao getResultIdDao() {
        return resultIdDao;
    }

    public CountObjectHistoryDao getCountObjectHistoryDao() {
        return countObjectHistoryDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    /**
     * Only the caches are emptied; entity objects callers already hold stay as they are, and the
     * next load of the same key reads from the database again.
     */
    public void clearAllIdentityScopes() {
        scoreDaoConfig.clearIdentityScope();
        tagVoidSession();
        countObjectHistoryDaoConfig.clearIdentityScope();
        resultIdDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        timeSlotDaoConfig.clearIdentityScope();
        identifyRecordDaoConfig.clearIdentityScope();
        tagVoidSession();
        rareBeanDaoConfig.clearIdentityScope();
        logDaoConfig.clearIdentityScope();
    }

    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    public LogDao getLogDao() {
        return logDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    // Tables A to H as HistoryDbManager names them.
    public TimeSlotDao getDaoA() { return timeSlotDao; }
    /**
     * Each lettered alias returns the same instance as the matching named getter, so both kinds of
     * call share one identity cache.
     */
    public ScoreDao getDaoB() { return scoreDao; }
    public ResultIdDao getDaoC() { return resultIdDao; }
    public CountObjectHistoryDao getDaoD() { return countObjectHistoryDao; }
    public HistoryDao getDaoE() { return historyDao; }
    public RareBeanDao getDaoF() { return rareBeanDao; }
    public LogDao getDaoG() { return logDao; }
    public IdentifyRecordDao getDaoH() { return identifyRecordDao; }
}
