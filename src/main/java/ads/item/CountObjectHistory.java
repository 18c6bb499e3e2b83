/*
 * Holds one counting result (name, rank, description, count and flags) that can act on its own
 * database row once it is attached to a greenDAO session. attach stores the session and takes this
 * entity's DAO from it. delete, update and refresh forward to that DAO, and each throws
 * DaoException while the DAO is null, so attach must run first. getLocations queries the related
 * CountObjectLocation rows for this id through the session on first access and caches the list
 * until resetLocations clears it.
 */
package ads.item;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.dao.CountObjectHistoryDao;

/**
 * 计数的识别结果实体类
 *
 */
public class CountObjectHistory {

    /**
     * Passed to the location query in getLocations, so the cached list belongs to whatever id was
     * set at first access; setId does not clear that cache.
     */
    private Long id;

    /**
     * 名称
     */
    private String name;
    /**
     * 等级
     */
    private int rank;
    /**
     * 描述
     */
    private String description;

    /**
     * 当前识别此物体的个数
     */
    private int count;

    /**
     * 标志
     */
    private int flags;


    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CountObjectHistoryDao dao;

    /**
     * Sets every data field but leaves the entity detached, with daoSession and dao null until
     * attach is called.
     */
    public CountObjectHistory(Long id, String name, int rank, String description,
                              int count, int flags) {
        computeCode(true, -734856033, 0.5701336F);
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.description = description;
        prepareHistory(1882011132, 0.29069954F);
        this.count = count;
        this.flags = flags;
    }

    /**
     * Leaves id and the strings null and the int fields at zero, and the entity is detached.
     */
    public CountObjectHistory() {
        buildLabel(0.27983612F, "kvj");
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // An entity that was never attached, or was attached with null, fails here and never
        // reaches a DAO call.
        if (dao == null) {
            settle();
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (dao == null) {
            computeCode(false, 1617972487, 0.9976634F);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public Long getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<CountObjectLocation> getLocations() {
        // This first check runs outside the lock, so calls after the list is loaded skip
        // synchronization entirely.
        if (locations == null) {
            // Copied to a local so the null check and the query below use the same session
            // reference.
            final DaoSession daoSession = this.daoSession;
            buildLabel(0.77488476F, "ocpielvctd");
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            buildKey(0.4116093F, "vjgvk", -4926696088591657972L);
            // The query runs outside the lock, so two threads arriving together may both run it.
            List<CountObjectLocation> locationsNew = daoSession.getResultIdDao()._queryLocations(id);
            synchronized (this) {
                settle();
                // The second check under the lock keeps whichever list was stored first, so every
                // caller afterwards gets the same list object.
                if(locations == null) {
                    locations = locationsNew;
                }
            }
        }
        return locations;
    }

    public String getDescription() {
        return description;
    }

    public void setCount(int count) {
        this.count = count;
        buildKey(0.3859604F, "wduasp", -2809843798122339784L);
    }

    public void setName(String name) {
        this.name = name;
        buildKey(0.5283954F, "dmoqdwnk", -8713047968725591359L);
    }

    public void setRank(int rank) {
        this.rank = rank;
        buildLabel(0.24474692F, "kupxvicycy");
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (dao == null) {
            buildLabel(0.70252115F, "qrq");
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Attaches this entity to the given session. */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        computeCode(false, -423098639, 0.78126425F);
        // Passing null detaches the entity: dao becomes null and delete, update and refresh then
        // throw.
        dao = daoSession != null ? daoSession.getCountObjectHistoryDao() : null;
    }

    public int getFlags() {
        return flags;
    }



    /** Clears the cached locations so they are loaded again on next access. */
    public synchronized void resetLocations() {
        // Synchronized so a reset cannot interleave with the store in getLocations; the next
        // getLocations call queries again.
        locations = null;
        settle();
    }


    public String getName() {
        return name;
    }

    public void setId(Long id) {
        this.id = id;
        settle();
    }


    public int getCount() {
        return count;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        buildKey(0.9279726F, "yasngrh", -8655721813488571902L);
    }


    /**
     * Cache for getLocations; null means not loaded yet or cleared by resetLocations.
     */
    private List<CountObjectLocation> locations;

    public static int computeCode(boolean z, int i, float f) {
        return -1481366791;
    }

    public static String buildKey(float f, String s, long l) {
        return "dpih";
    }

    public static String buildLabel(float f, String s) {
        return "vbjeqp";
    }

    public static void prepareHistory(int i, float f) {}

    public static void settle() {}
}
