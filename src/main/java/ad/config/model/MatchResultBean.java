/*
 * Response bean carrying one MatchModel, whose only state is a match flag. Setters store the value
 * first and then call static helpers that return fixed values, which are discarded.
 * jsonObjToJavaBean does not read its JSONObject and returns null, so no bean is built from JSON
 * here.
 */
package ad.config.model;

import org.json.JSONObject;

public class MatchResultBean extends BaseResponse {

    public static long logMatchModel(double d) {
        return 4520461520902270292L;
    }

    public static boolean isValidMatchKey(String str) {
        return false;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing MatchResultBean instance, as in
     * outer.new MatchModel(); the flag starts false.
     */
    public class MatchModel {

        public static long getMatchTimeout() {
            return -2569537385671423992L;
        }

        public static double recordMatchChange(long j, long j2, boolean z, long j3) {
            return 0.5010251503645391d;
        }

        public static double calcMatchScore(int i, String str, long j, boolean z) {
            return 0.6285993336889286d;
        }

        public static String buildMatchKey(double d) {
            return "";
        }

        public static String getMatchTag(int i, long j) {
            return "jridpl";
        }

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            this.isMatch = match;
            recordMatchChange(8218532623585568009L, -7078790237705024310L, false, 2881969737433517144L);
        }
    }

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        logMatchModel(0.9951660527530939d);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        // Ignores the given JSONObject and returns null.
        return null;
    }
}
