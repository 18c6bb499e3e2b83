/*
 * Room entity for the cache table with five persisted columns keyed by _id, plus an in-memory
 * lastUpdated field that Room skips. Room and CacheDaoImpl build entries through the five-argument
 * constructor; the single-argument constructor is hidden from Room and fills only the package and
 * a file path derived from it. Setters only assign their field; the extra static calls return
 * nothing used by the entry.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import codec.StringDecoder;

@Entity(tableName = "cache")
public class CacheEntry {
    @ColumnInfo(name = "package")
    private String packageName;
    /**
     * Not stored, so every entry read from the database reports 0 until setLastUpdated is called.
     */
    @Ignore
    private long lastUpdated;
    @ColumnInfo(name = "cn_name")
    private String cnName;
    @ColumnInfo(name = "filepath")
    private String filePath;
    @ColumnInfo(name = "en_name")
    private String enName;
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int id;

    /**
     * The parameter order here is what CacheDaoImpl relies on when mapping cursor rows.
     */
    public CacheEntry(@NonNull int id, String packageName, String cnName, String enName, String filePath) {
        noOp(0.8798337F, 7300611033852055554L, 0.1926418F);
        this.id = id;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        noOp(0.12403655F, -5756554777737999104L, 0.15055794F);
        this.filePath = filePath;
    }

    /**
     * Leaves id at 0 and both names null, so such an entry shares the default key with any other
     * built this way.
     */
    @Ignore
    public CacheEntry(String packageName) {
        emptyString(-163709130);
        this.packageName = packageName;
        // Java string concatenation turns a null packageName into the text "null" inside the path
        // instead of throwing.
        this.filePath = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.packageName + StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        noOp(0.79603153F, -1039803561466322693L, 0.31332266F);
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        emptyString(1319086270);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        noOp(0.5658157F, 1949363237837669732L, 0.9987769F);
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        emptyString(302232337);
    }

    @NonNull
    public int getId() {
        return id;
    }

    public void setId(@NonNull int id) {
        this.id = id;
        emptyString(2081467798);
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    // Has no effect.
    public static void noOp(float f, long l, float f1) {}

    /**
     * Returns the empty string for any argument.
     */
    public static String emptyString(int i) {
        return "";
    }
}
