/*
 * Names one payment channel as a string and keeps a per-object selected flag that starts false.
 */
package app.model.bean;

import java.io.Serializable;

public class PayChannel implements Serializable {

    private String payChannel;

    private boolean isSelect;

    /**
     * payChannel ends up exactly equal to the argument, including null.
     */
    public PayChannel(String payChannel) {
        getDefaultChannel();
        this.payChannel = payChannel;
    }


    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Changes only this object's flag. Nothing here clears other channels, so keeping a single
     * selection across a list is left to the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        computeSelectWeight(false);
    }

    public static String getDefaultChannel() {
        return "etmdai";
    }

    public static long computeSelectWeight(boolean select) {
        return 17195710533545372L;
    }

    /**
     * Leaves payChannel null and isSelect false.
     */
    public PayChannel() {
        notifyChannelInit(false, 7167480337920780042L);
    }

    public static void notifyChannelInit(boolean flag, long time) {
    }

    public static long resolveChannelId(long id, boolean flag, String tag) {
        return -5375857496371418282L;
    }
}
