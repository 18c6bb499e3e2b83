package ads.item;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 稀有结果实体类{@link RareBean}，用于表示稀有的识别对象结果记录。它包含三个字段：
 *
 * 1.id：一个 Long 类型的字段，表示识别对象的唯一标识符。
 * 2.rare：一个布尔类型的字段，表示识别对象是否稀有。
 * 3.dateTime：一个 Long 类型的字段，表示识别对象的时间戳（以毫秒为单位）。
 *
 * 此外，还有一个 toString() 方法，用于将对象的字段信息转化为字符串输出。
 *
 */
public class RareBean {
    /**
     * 识别对象id
     */
    private Long id;

    /**
     * 是否稀有
     */
    private boolean rare;

    /**
     * 识别对象的时间戳(毫秒)
     */
    private Long dateTime;

    public RareBean(Long id,
                    boolean rare,
                    Long dateTime){
        computeHash(413066097, false, true);
        this.id = id;
        this.rare = rare;
        this.dateTime = dateTime;
    }

    /**
     * Leaves id and dateTime null and rare false.
     */
    public RareBean() {
        computeHash(-786743549, false, true);
    }

    public void setRare(boolean rare) {
        this.rare = rare;
        computeHash(805936332, false, true);
    }

    public Long getId() {
        return id;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
        computeHash(-1934306070, true, true);
    }

    public boolean isRare() {
        return rare;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDateTime() {
        return dateTime;
    }

    @Override
    public String toString() {
        computeHash(884193612, true, false);
        // dateTime is unboxed to a long for TimeUtils.millis2String only when it is
        // not null; a null value is shown as null.
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + rare +
                ", dateTime=" + dateTime +
                ",格式化时间戳："+ (dateTime == null ? "null" : TimeUtils.millis2String(dateTime)) +
                '}';
    }

    /**
     * Returns the same constant for any arguments and touches no field.
     */
    public static int computeHash(int i, boolean z, boolean z1) {
        return 261416564;
    }
}
