/*
 * Entity for the history table that can delete, update and refresh itself and load its child
 * BaikeItem list lazily. attachSession must run first: it stores the session and takes the
 * HistoryDao from it, and each of those operations throws DaoException while the reference is
 * null. getChildren queries LogDao by this record's id once and keeps the list until resetChildren
 * clears it. The tagString calls return a constant and change no state.
 */
package ads.item;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.dao.HistoryDao;
import app.dao.LogDao;

public class HistoryRecord {
    private Long id;
    private String name;
    private Integer type;
    private String note;
    private int count;
    private String label;
    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient HistoryDao daoRef;

    /**
     * Null means not loaded yet, so the next getChildren call runs a query.
     */
    private List<BaikeItem> children;

    public void delete() {
        // Copied to a local so the null check and the delete use the same reference.
        AbstractDao daoRef = this.daoRef;
        if (daoRef != null) {
            daoRef.delete(this);
        } else {
            tagString();
            throw new DaoException("Entity is detached from DAO context");
        }
    }
    public Integer getType() {
        return type;
    }

    public void update() {
        if (daoRef == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        tagString();
        daoRef.update(this);
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetChildren() {
        // Synchronized so clearing cannot interleave with the guarded assignment in getChildren.
        children = null;
        tagString();
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public Long getId() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
        tagString();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Passing null detaches the record, after which delete, update, refresh and getChildren all
     * throw DaoException.
     */
    public void attachSession(DaoSession session) {
        daoSession = session;
        tagString();
        daoRef = (session != null) ? session.getHistoryDao() : null;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<BaikeItem> getChildren() {
        if (children == null) {
            tagString();
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            tagString();
            LogDao targetDao = daoSession.getLogDao();
            // The query runs outside the lock, so two threads may both query on first access.
            List<BaikeItem> childrenNew = targetDao.findByResultId(id);
            synchronized (this) {
                // The second check keeps whichever list was stored first, so all callers end up
                // sharing one list instance.
                if (children == null) {
                    tagString();
                    children = childrenNew;
                }
            }
        }
        tagString();
        return children;
    }

    public void setId(Long id) {
        this.id = id;
        tagString();
    }

    public void refresh() {
        if (daoRef == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        tagString();
        daoRef.refresh(this);
    }

    public void setType(Integer type) {
        this.type = type;
        tagString();
    }

    public String getNote() {
        return note;
    }

    /**
     * Sets fields only; no session is attached, so attachSession must be called before active
     * operations or getChildren.
     */
    public HistoryRecord(Long id, String name, Integer type, String note,
            int count, String label) {
        tagString();
        this.id = id;
        this.name = name;
        this.type = type;
        this.note = note;
        tagString();
        this.count = count;
        this.label = label;
    }

    public HistoryRecord() {
        tagString();
    }

    public static String tagString() {
        return "qrrutrryqt";
    }
}
