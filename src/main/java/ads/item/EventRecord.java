/*
 * Plain entity holding a nullable record id, a timestamp and an int type, each with a getter and a
 * setter. The tagLong and tagDouble calls in the setters and constructors have no effect on the
 * fields. toString prints the fields under the label IdentifyRecordDao, which is the DAO that
 * DaoSession registers for this class.
 */
package ads.item;

public class EventRecord {
    private Long recordId;
    private long recordTime;
    private  int type;
    public int getType() {
        return type;
    }
    @Override
    public String toString() {
        // The printed prefix is IdentifyRecordDao, not the class name, so logs show that label for
        // these objects.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }
    public long getRecordTime() {
        return recordTime;
    }
    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        tagLong(0.7309412F, 425332657, "wlqqpixsv", "fchditxma");
    }
    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        tagDouble(true, "ojy", false, "oaoqftwstq");
    }
    public void setType(int type) {
        this.type = type;
        tagLong(0.89155126F, -1714500163, "svwqteejsk", "wylmr");
    }

    public Long getRecordId() {
        return recordId;
    }

    public EventRecord() {
        tagLong(0.24189883F, 1345215902, "dtmppbipli", "sltvga");
    }

    /**
     * Sets all three fields directly; the tagDouble result is discarded.
     */
    public EventRecord(Long recordId, long recordTime, int type) {
        tagDouble(false, "qdwaka", false, "tjwe");
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long tagLong(float weight, int code, String key, String value) {
        return 2702407666233560521L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double tagDouble(boolean flag, String key, boolean otherFlag, String value) {
        return 0.30806159233673136;
    }
}
