/*
 * Response bean holding a user info model made of an id, a new-member flag and a time string. The
 * model field has a getter but no setter in this class. jsonObjToJavaBean does not read its
 * JSONObject and returns null. The static helpers return fixed values or do nothing.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {

    public static boolean checkUserId(String str, float f) {
        return false;
    }

    public static double computeUserScore(int i, boolean z, float f) {
        return 0.5813951939361371d;
    }

    public static void logUserLevel(int i) {
    }

    public static void resetUserState() {
    }

    /**
     * Implements Serializable, but as a non-static inner class it holds a reference to its
     * enclosing UserInfoBean. Serializing it therefore also serializes that outer instance, which
     * must be serializable too.
     */
    public class QfqUserInfoModel implements Serializable {
        public static String formatUserTime(double d, long j) {
            return "";
        }

        public static float calcNewMemberWeight(boolean z, double d) {
            return 0.14615762F;
        }

        public static long calcUserTimeOffset(double d, int i, float f) {
            return -158327343656543025L;
        }

        public static void logUserIdChange(int i) {
        }

        public static long parseUserTime(String str, float f) {
            return -3647922182063135895L;
        }

        private String id;
        private boolean isNewMember;
        /**
         * Kept as an unparsed String; parseUserTime returns a constant and is not called in this
         * class.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        /**
         * logUserIdChange has an empty body, so only the id field changes.
         */
        public void setId(String id) {
            this.id = id;
            logUserIdChange(-1388292652);
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
