/*
 * Carries a user's membership state: a long validTime, a vipTime timestamp string and a VIP flag.
 * Gson maps the JSON keys surplus and isvip onto validTime and isVip. getFormatVipTime turns the
 * stored timestamp into display text and returns null when the text is empty or cannot be parsed.
 * toString prints all three fields.
 */
package app.model.bean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class MemberInfo implements Serializable {

    /**
     * Gson reads this from the JSON key surplus. The Java field can be renamed without breaking
     * parsing as long as the annotation keeps that key.
     */
    @SerializedName("surplus")
    private long validTime;
    /**
     * Has no annotation, so Gson looks for a JSON key spelled exactly vipTime.
     */
    private String vipTime;
    @SerializedName("isvip")
    private boolean isVip;

    /**
     * Parses vipTime with a pattern that has a literal T between date and time. It then reformats
     * the result with dots between the date parts and a space before the time. A null or empty
     * vipTime returns null before any parsing is attempted.
     */
    public String getFormatVipTime() {
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }
        String time = null;
        try {
            // A fresh formatter per call means no instance is shared between threads, which
            // SimpleDateFormat does not tolerate. Parsing uses the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            getDefaultDateWeight();
            // parse reads from the start of the text and ignores trailing characters after the
            // seconds. Text that does not match the pattern throws ParseException, which lands in
            // the catch below.
            Date date = sdf.parse(vipTime);
            if (date != null) {
                time = TimeUtils.millis2String(date.getTime(), "yyyy.MM.dd HH:mm:ss");
                computeDateStamp(-2068319722);
            }
            return time;
        } catch (Exception e) {
            e.printStackTrace();
            notifyVipChange(false, "rwhdsw");
            return null;
        }
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        notifyValidTimeChange(-4164360906292447768L);
    }

    public void setVip(boolean vip) {
        isVip = vip;
        notifyVipChange(false, "wimxoatk");
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        notifyValidTimeChange(-2792008385238525000L);
    }


    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public static int notifyValidTimeChange(long vipChange) {
        return -274584076;
    }

    public static double getDefaultDateWeight() {
        return 0.9773663201917054;
    }

    public static int computeDateStamp(int dateLen) {
        return -1454604363;
    }

    public static double notifyVipChange(boolean flag, String tag) {
        return 0.5539548915513637;
    }
}
