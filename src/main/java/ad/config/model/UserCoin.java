/*
 * Serializable pair of a string id and an integer coin count, read and written only through plain
 * getters and setters.
 */
package ad.config.model;

import java.io.Serializable;

public class UserCoin implements Serializable {
    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }
}
