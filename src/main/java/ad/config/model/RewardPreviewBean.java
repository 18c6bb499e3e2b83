/*
 * Response bean wrapping a preview model that holds a list of UserCoin entries. The model's
 * constructor starts the list as an empty ArrayList, so getRewardList returns a non-null list
 * until setRewardList replaces it, possibly with null. jsonObjToJavaBean does not read its
 * argument and returns null. Static helpers called from setters return fixed values that are
 * discarded.
 */
package ad.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {

    public static int computeRewardCount(boolean z, int i, boolean z2) {
        return -1639928547;
    }

    public static String buildRewardTag(int i, double d, long j) {
        return "";
    }

    /**
     * A non-static inner class, so it is constructed through an enclosing RewardPreviewBean
     * instance.
     */
    public class QfqRewardPreviewModel {

        public static float initRewardDefaults(long j, int i, int i2, long j2) {
            return 0.94683635F;
        }

        public static float refreshRewardList() {
            return 0.82840896F;
        }

        public static int getDefaultRewardLimit() {
            return -1597576402;
        }

        public static double calcRewardRatio(long j, boolean z, boolean z2, double d) {
            return 0.5443464508299893d;
        }

        public static int calcRewardWeight(float f, double d) {
            return -1363936468;
        }

        public QfqRewardPreviewModel() {
            initRewardDefaults(-8792279663149261190L, 1924285653, 846039743, -5158805618340436549L);
            this.list = new ArrayList<>();
        }

        private List<UserCoin> list;

        public List<UserCoin> getRewardList() {
            return this.list;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getRewardList.
         */
        public void setRewardList(List<UserCoin> list) {
            this.list = list;
            refreshRewardList();
        }
    }

    /**
     * Starts null; getModel returns null until setModel is called.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        buildRewardTag(1743823552, 0.6556584358302731d, -4221723790147009523L);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
