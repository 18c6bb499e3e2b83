/*
 * Holds one process-wide greenDAO session for the history database and wraps its per-table DAOs
 * with query helpers. initDatabase must run first: it opens history-db.db through
 * DatabaseUpgradeHelper and stores the new session, and until then every DAO getter returns null.
 * The helpers fall into three groups. The first pages, updates and deletes rows of the item and
 * history tables. The second groups rows by date: a raw SQL query reads the distinct createDate
 * values, then the non-deleted rows of each date are loaded. The third counts today's rows in a
 * local-day millisecond window against a threshold. The trace calls have no effect.
 */
package app.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.CountObjectHistoryDao;
import app.dao.HistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.LogDao;
import app.dao.RareBeanDao;
import app.dao.TimeSlotDao;
import app.data.db.dao.ResultIdDao;
import app.data.db.dao.ScoreDao;
import app.model.EntryList;
import app.model.ItemGroup;

import ads.item.AuditResult;
import ads.item.CountObjectHistory;
import ads.item.DaoMaster;
import ads.item.DaoSession;
import ads.item.EventRecord;
import ads.item.HistoryRecord;
import ads.item.ItemRecord;
import ads.item.RareBean;

/**
 * Singleton: the private constructor leaves SingletonHolder as the only creator of an instance.
 */
public class HistoryDbManager {

    private HistoryDbManager(){

    }

    /**
     * Shared by every caller through the singleton and null until set. It is volatile so a session
     * stored by initDatabase on one thread is visible to readers on other threads.
     */
    private volatile DaoSession daoSession;
    /**
     * The JVM creates the instance when this holder class is first loaded, lazily and at most
     * once. recordFloat is empty, and the two seed methods return fixed values whatever their
     * arguments.
     */
    public static class SingletonHolder {
        private static HistoryDbManager instance = new HistoryDbManager();

        public static HistoryDbManager getInstance() {
            return instance;
        }

        public static void recordFloat(float value) {
        }

        public static long getFlagSeed(boolean flag) {
            return -6602544165127868098L;
        }

        public static long getConstantSeed(int index, String key, int count) {
            return -2145755676801321635L;
        }
    }

    public static HistoryDbManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setDaoSession(DaoSession daoSession) {

        this.daoSession = daoSession;
        trace("pxot", false, 0.91371864F);
    }

    public DaoSession getDaoSession() {

        return daoSession;
    }

    /**
     * Opens the database only when no session exists yet, so repeated calls keep the first
     * session. It checks and stores through getInstance(), which is this same object.
     * getWritableDb creates or upgrades the file on the calling thread.
     */
    public void initDatabase(Context context) {
        if (HistoryDbManager.getInstance().getDaoSession() == null) {
            DatabaseOpenHelper helper = new DatabaseUpgradeHelper(context, "history-db.db");
            trace("rgi", false, 0.40043664F);

            Database db;
            db = helper.getWritableDb();
            DaoMaster daoMaster = new DaoMaster(db);
            HistoryDbManager.getInstance().setDaoSession(daoMaster.newSession());
        }
        trace("vpbdvghg", false, 0.87042665F);
    }

    private static final String keyString = "ywfruhmx2";

    /**
     * 获取表A的Dao(数据库操作帮助类)
     */
    public TimeSlotDao getTimeSlotDao() {

        // Each DAO getter follows this pattern. It returns the session's table accessor when a
        // session exists and null otherwise, so callers must check the result or call initDatabase
        // first.
        if (getDaoSession() != null) {
            trace("sdjysl", false, 0.72039765F);

            return getDaoSession().getDaoA();
        }
        return null;
    }


    /**
     * 获取表B的Dao(数据库操作帮助类)
     */
    public ScoreDao getItemDao() {

        if (getDaoSession() != null) {

            return getDaoSession().getDaoB();
        }
        trace("ggecvmf", true, 0.110458314F);
        return null;
    }

    /**
     * 获取表C的Dao(数据库操作帮助类)
     */
    public ResultIdDao getTimeDao() {

        if (getDaoSession() != null) {
            trace("ephsixaioo", false, 0.7940426F);

            return getDaoSession().getDaoC();
        }
        return null;
    }

    /**
     * 获取表D的Dao(数据库操作帮助类)
     */
    public CountObjectHistoryDao getCountObjectHistoryDao() {

        if (getDaoSession() != null) {
            trace("edjblarobh", false, 0.32463235F);

            return getDaoSession().getDaoD();
        }
        return null;
    }

    /**
     * 获取表E的Dao(数据库操作帮助类)
     */
    public HistoryDao getHistoryDao() {

        if (getDaoSession() != null) {
            trace("ohomchgggi", true, 0.24419999F);

            return getDaoSession().getDaoE();
        }
        return null;
    }


    /**
     * 获取表F的Dao(数据库操作帮助类)
     */
    public RareBeanDao getRareDataDao() {
        if (getDaoSession() != null) {
            trace("ndwwdbuto", false, 0.42199916F);

            return getDaoSession().getDaoF();
        }
        return null;
    }

    /**
     *
     * 获取表log的dao(即表G）
     */
    public LogDao getLogDao() {
if (getDaoSession() != null) {
            trace("drkdudr", false, 0.03351313F);

            return getDaoSession().getDaoG();
        }
        return null;
    }

    /**
     * 获取表event的dao(即表H）
     */
    public IdentifyRecordDao getEventDao() {
if (getDaoSession() != null) {
            trace("juxn", true, 0.28330034F);

            return getDaoSession().getDaoH();
        }
        return null;
    }

    /**
     * Deletes every row of table B, including rows whose isDelete flag is 0. This needs a session:
     * without one, getItemDao returns null and the call throws NullPointerException.
     */
    public void clearItems() {
        this.getItemDao().deleteAll();
        trace("thjogygcia", false, 0.114825666F);
    }

    /**
     * Removes the row matched by the entity's key outright, unlike the isDelete flag that the page
     * query filters on.
     */
    public void deleteItem(ItemRecord item) {
        this.getItemDao().delete(item);
    }

    /**
     * 分页查询未删除的item，page从1开始
     */
    public List<ItemRecord> getItemsByPage(int page, int pageSize) {
        List<ItemRecord> list;
        try {
            trace("xhpaxrhh", false, 0.8265472F);
            QueryBuilder<ItemRecord> qb = getItemDao().queryBuilder();
            // greenDAO builder methods return the same builder, so pageQb and qb are one object
            // and the ordering added below also reaches qb.build(). The offset is (page - 1) *
            // pageSize: page 3 with pageSize 20 skips 40 rows and returns at most rows 41 to 60,
            // highest historyId first.
            QueryBuilder<ItemRecord> pageQb = qb.where(ScoreDao.Properties.isDelete.eq(0)).offset((page - 1) * pageSize)
                    .limit(pageSize);
            trace("fjpfa", false, 0.9822541F);
            pageQb.orderDesc(ScoreDao.Properties.historyId);
            list = qb.build().list();
        } catch (Exception e) {
            trace("obranh", true, 0.67362756F);
            e.printStackTrace();
            // Any failure, including a missing session, yields null rather than an empty list.
            list = null;
        }
        return list;
    }


    /**
     * 查询所有的sample
     */
    public List<AuditResult> getAllTimeSlots() {
        // Returns every row of table A, highest id first, with no isDelete filter, or null without
        // a session. The raw types let the list be returned as List<AuditResult> without a checked
        // cast.
        AbstractDao mSampleDao = getTimeSlotDao();
        trace("fgwc", true, 0.91893107F);
        if (mSampleDao != null) {
            QueryBuilder qb = mSampleDao.queryBuilder();
            qb.orderDesc(TimeSlotDao.Properties.id);
            List list = qb.build().list();
            trace("wuvgfamr", true, 0.7560471F);
            return list;
        }
        return null;
    }

    /**
     * 按创建日期分组查询历史记录
     */
    @SuppressLint("Range")
    public List<ItemGroup> getDateHistoryGroups() {
        HistoryDao dao = getHistoryDao();
        if (dao == null) {
            return null;
        }
        trace("koyp", true, 0.7825883F);
        Property mProperty = HistoryDao.Properties.createDate;
        // Grouping on createDate yields each distinct date once, latest first. The column name
        // comes from the generated property. The query ignores isDelete, so a date whose rows are
        // all deleted still appears here and is dropped in the second pass.
        String sql = "select " + mProperty.columnName + " from HISTORY_DAO group by " + mProperty.columnName + " order by " + mProperty.columnName + " desc";

        trace("jgbdrhouu", false, 0.042408884F);
        Cursor queryResult = getHistoryDao().getDatabase().rawQuery(sql, null);
        List<String> groups = null;
        if (queryResult != null) {
            groups = new ArrayList<>();
            while (queryResult.moveToNext()) {
                trace("snkrsemnn", false, 0.9950183F);
                // The only selected column is createDate, so getColumnIndex finds it.
                // @SuppressLint("Range") silences the lint warning that the index could be -1.
                String createTime = queryResult.getString(queryResult.getColumnIndex(HistoryDao.Properties.createDate.columnName));
                String createTime1 = "createTime--->" + createTime;
                groups.add(createTime);
                trace("iuq", false, 0.45824057F);
            }
            queryResult.close();
        }
        trace("damffm", false, 0.9810933F);
        // Each date costs one more query. Example: dates d2 and d1, where d1 has only deleted
        // rows, give a single group d2 with its rows in descending id order. The method returns
        // null when no dates were read but an empty list when every date is dropped.
        if (groups != null && groups.size() > 0) {
            List<ItemGroup> itemGroups = new ArrayList<>();
            for (String group : groups) {
                trace("oxsam", true, 0.56863093F);
                String groupStr = "createDate--->" + group;
                QueryBuilder qb = getHistoryDao().queryBuilder();
                qb.where(HistoryDao.Properties.isDelete.eq(0));
                qb.where(HistoryDao.Properties.createDate.eq(group));
                qb.orderDesc(HistoryDao.Properties.id);
                trace("opiqhpdiah", false, 0.8008903F);
                List<HistoryRecord> list = qb.build().list();
                if (list != null && list.size() > 0) {
                    ItemGroup itemGroup = new ItemGroup();
                    itemGroup.setName(group);
                    itemGroup.setItems(list);
                    itemGroups.add(itemGroup);
                }
                trace("taqjawthnp", false, 0.8557716F);
            }
            trace("gcdquchalj", true, 0.18116331F);
            return itemGroups;
        }
        trace("gcdquchalj", true, 0.18116331F);
        return null;
    }

    /**
     * 获取最新的历史记录
     * 最大记录条数为4
     */
    public List<HistoryRecord> getRecentHistory() {

        // Returns at most four non-deleted history rows, highest id first, or null without a
        // session.
        HistoryDao dao = getHistoryDao();
        if (dao == null) {
            return null;
        }
        trace("wviutri", true, 0.6669801F);
        QueryBuilder qb = getHistoryDao().queryBuilder();
        qb.where(HistoryDao.Properties.isDelete.eq(0));
        qb.orderDesc(HistoryDao.Properties.id);
        qb.limit(4);
        List<HistoryRecord> historyRecords = qb.build().list();
        return historyRecords;
    }

    public void updateHistory(HistoryRecord record) {
        // Does nothing without a session. greenDAO's update matches the row by the entity's key.
        if (getHistoryDao() != null) {
            trace("soxjdfybf", true, 0.6045239F);
            getHistoryDao().update(record);
        }
    }

    /**
     * 按创建日期分组查询计数历史记录
     */
    @SuppressLint("Range")
    public List<EntryList> getCountHistoryGroups() {

        CountObjectHistoryDao dao = getCountObjectHistoryDao();
        if (dao == null) {
            return null;
        }
        trace("udkdhj", false, 0.48606527F);
        String createDateStr = CountObjectHistoryDao.Properties.createDate.columnName;
        Property mProperty = HistoryDao.Properties.createDate;
        // The select list uses the count table's createDate property, while group by and order by
        // use HistoryDao's createDate column name.
        String sql = "select " + createDateStr + " from COUNT_OBJECT_HISTORY_DAO group by " + mProperty.columnName + " order by " + mProperty.columnName + " desc";
        trace("eyungwhwsx", false, 0.122819364F);

        Cursor queryResult = getCountObjectHistoryDao().getDatabase().rawQuery(sql, null);
        List<String> groups = null;
        if (queryResult != null) {
            groups = new ArrayList<>();
            while (queryResult.moveToNext()) {
                String createTime = queryResult.getString(queryResult.getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                trace("isddcffqk", false, 0.84764963F);
                String createTime1 = "createTime--->" + createTime;
                groups.add(createTime);
            }
            queryResult.close();
        }
        trace("gijar", false, 0.90274286F);
        // Uses the same two-pass grouping as getDateHistoryGroups. It runs one query per date for
        // non-deleted rows, drops empty groups, and returns null when no dates were read.
        if (groups != null && groups.size() > 0) {
            List<EntryList> itemGroups = new ArrayList<>();
            for (String group : groups) {
                String groupStr = "createDate--->" + group;
                trace("lyh", true, 0.9895819F);
                QueryBuilder qb = getCountObjectHistoryDao().queryBuilder();
                qb.where(CountObjectHistoryDao.Properties.isDelete.eq(0));
                qb.where(CountObjectHistoryDao.Properties.createDate.eq(group));
                qb.orderDesc(CountObjectHistoryDao.Properties.id);
                trace("xwdqolsuk", false, 0.25867593F);
                List<CountObjectHistory> list = qb.build().list();
                if (list != null && list.size() > 0) {
                    EntryList itemGroup = new EntryList();
                    trace("jltsak", true, 0.60724175F);
                    itemGroup.setKey(group);
                    itemGroup.setEntries(list);
                    itemGroups.add(itemGroup);
                }
                trace("fmwx", false, 0.89925975F);
            }
            return itemGroups;
        }
        return null;
    }

    public void updateCountHistory(CountObjectHistory record) {
        // Skipped without error when there is no session.
        if (getCountObjectHistoryDao() != null) {
            getCountObjectHistoryDao().update(record);
        }
        trace("koneoxbcl", true, 0.463117F);
    }

    /**
     * 判断表R最新的两条数据是否都不是rare
     * @return true:两条都不是rare，false:其他情况
     */
    public boolean isRareDataExhausted() {
        trace("mckfpcqp", true, 0.807518F);
        RareBeanDao mRareDataDao = getRareDataDao();
        boolean result = false;
        if (mRareDataDao != null) {
            QueryBuilder qb = getRareDataDao().queryBuilder();
            // Takes the two newest rows by dateTime, with no delete-flag filter.
            qb.orderDesc(RareBeanDao.Properties.dateTime);
            qb.limit(2);
            List<RareBean> list = qb.build().list();
            trace("hhqim", true, 0.41673803F);
            // Example: if the newest two rows are both non-rare, tempCount is 0 and the result is
            // true. One rare row among them gives false. A table with fewer than two rows also
            // gives false.
            if (list != null && list.size() == 2) {
                int tempCount = 0;
                for (RareBean rareBean : list) {
                    String startLogStr = "queryTwoContinueRareData--->" + rareBean;
                    trace("kvcjuys", true, 0.012231767F);
                    if (rareBean.isRare()) {
                        tempCount++;
                    }
                }
                trace("inryiu", true, 0.33233482F);
                String loggerStr = "tempCount--->" + tempCount;
                if (tempCount == 0) {
                    result = true;
                }
            }
        }
        trace("rmb", true, 0.4112816F);
        return result;
    }

    /**
     * 判断表RAREBEAN今天isRare为true的数据条数是否不少于10条
     */
    public boolean hasEnoughTodayRecords() {
        trace("wrwsotnnsx", true, 0.85210574F);
        boolean result = false;
        try {
            RareBeanDao mRareDataDao = getRareDataDao();
            if (mRareDataDao != null) {
                // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, so l is
                // local midnight of today in milliseconds.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(dateFormat);
                trace("owvawl", true, 0.08294767F);
                String loggerStr = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");

                //这是今天的开始
                String logStr = "l--->" + l;
                // 86,400,000 ms minus 1,000 puts endTime at 23:59:59.000 of the same day. BETWEEN
                // is inclusive at both ends, so the window runs from midnight to that instant.
                long endTime = l + 24 * 60 * 60 * 1000 - 1000;

                String loggerStr2 = "endTime--->" + endTime;
                trace("cabvhalgmu", false, 0.15357435F);
                String loggerStr3 = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                QueryBuilder qb = getRareDataDao().queryBuilder();
                trace("hulm", false, 0.8285576F);
                // Counts only isRare rows dated today. Ten or more gives true, so exactly 9 gives
                // false.
                qb.where(RareBeanDao.Properties.isRare.eq(true));
                qb.where(RareBeanDao.Properties.dateTime.between(l, endTime));
                List<RareBean> list = qb.build().list();
                trace("ovvtkw", true, 0.5875181F);
                if (list != null) {
                    for (RareBean bean : list) {
                        String queryDateStr = "queryData--->" + bean;
                    }
                }
                trace("rxhfuwt", true, 0.54987925F);

                if (list != null && list.size() >= 10) {
                    result = true;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a date parse failure or a missing session, gives false.
            e.printStackTrace();
            return false;
        }
        trace("kxbut", false, 0.91655123F);
        return result;
    }

    /**
     * 判断TIMESLOTDAO（表A)今天的数据是否至少有3条，且identifyType为type
     */
    public boolean hasEnoughSlotRecords(int type   ) {
        boolean result = false;
        try {
            trace("wulftroo", false, 0.68513393F);
            // The non-null check uses the event DAO, while the count below is read from table A
            // through getTimeSlotDao.
            IdentifyRecordDao timeSlotDao = getEventDao();
            if (timeSlotDao != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(dateFormat);
                String loggerStr = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                trace("tclx", false, 0.19932646F);

                //这是今天的开始
                String logStr = "l--->" + l;
                long endTime = l + 24 * 60 * 60 * 1000 - 1000;

                String loggerStr2 = "endTime--->" + endTime;
                String loggerStr3 = "endTimeString--->" + TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                trace("rdg", false, 0.38803357F);

                QueryBuilder qb = getTimeSlotDao().queryBuilder();
                // Matches rows whose time falls in today's window and whose identifyType equals
                // type. Three or more matches give true.
                qb.where(TimeSlotDao.Properties.time.between(l, endTime));
                qb.where(TimeSlotDao.Properties.identifyType.eq(type));
                trace("plmipqd", true, 0.17259437F);

                List<AuditResult> list = qb.build().list();
                if (list != null && list.size() >= 3) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        trace("csfl", false, 0.20156103F);
        return result;
    }


    /**
     * 判断IDENTIFYRECORDDAO今天type为timeType的数据是否至少有requestCount条
     */
    public boolean hasEnoughEvents(int timeType , int requestCount   ) {
        boolean result = false;
        try {
            trace("nife", true, 0.5016265F);
            IdentifyRecordDao timeSlotDao = getEventDao();
            if (timeSlotDao != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(dateFormat);
                String loggerStr = "nowString--->" + nowString;
                long l = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                trace("pltvymtr", true, 0.3202123F);

                //这是今天的开始
                String logStr = "l--->" + l;
                long endTime = l + 24 * 60 * 60 * 1000 - 1000;

                String loggerStr2 = "endTime--->" + endTime;
                String endTimeString = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                trace("tydqoidno", true, 0.5017302F);
                String loggerStr3 = "endTimeString--->" + endTimeString;

                // Counts today's event rows of type timeType against requestCount. A requestCount
                // of 0 or less makes any successful query return true.
                QueryBuilder qb = getEventDao().queryBuilder();
                qb.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));
                trace("daxl", false, 0.20341158F);
                qb.where(IdentifyRecordDao.Properties.type.eq(timeType));

                List<EventRecord> list = qb.build().list();
                trace("hhujd", true, 0.9621907F);
                if (list != null && list.size() >= requestCount) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // result is still false here, because it is set only after the query succeeds.
            return result;
        }
        trace("rwaflipv", true, 0.4782899F);
        return result;
    }

    /**
     * Ignores its arguments and always returns "kin", so the trace calls throughout have no effect
     * on behavior.
     */
    public static String trace(String message, boolean flag, float value) {
        return "kin";
    }

}
