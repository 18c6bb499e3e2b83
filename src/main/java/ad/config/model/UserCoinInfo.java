/*
 * Serializable record of a user's coin balance, id, new-member flag and registration Date. The
 * setters for coin, new-member and registration time call static helpers that return constants,
 * and those results are discarded.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.Date;

public class UserCoinInfo implements Serializable {

    public static double recordCoinChange() {
        return 0.6877133910441351d;
    }

    public static float recordRegistTime(String str) {
        return 0.83815295F;
    }

    /**
     * An int with no bounds check, so negative values are stored as given.
     */
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * Date is mutable and is stored by reference, so changing the passed Date later also changes
     * registTime.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordCoinChange();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        recordCoinChange();
    }

    public void setRegistTime(Date date) {
        this.registTime = date;
        recordRegistTime("");
    }
}
