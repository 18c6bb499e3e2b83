/*
 * Models the result of a coin change as a BaseResponse whose model holds the account's coin
 * balance, read through getModel. The model is an inner class, so it is built from an enclosing
 * CoinChangeResult.
 */
package response;

import java.io.Serializable;

import org.json.JSONObject;

import ad.config.model.BaseResponse;

/*金币变化结果 */
public class CoinChangeResult extends BaseResponse{

    /* 金币账户余额详情 */
    private QfqCoinChangeModel model;

    public static boolean isValidChange(String gk, long gg, double bk, int bu){
        return true;
    }

    public static double changeRatio(boolean ba, int at, long nz){
        return 0.674115075584953;
    }

    public static double scaleChange(double mz, long nh, long ok, String ni){
        return 0.9266671007302478;
    }

    public class QfqCoinChangeModel implements Serializable{
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static int computeDelta(long qa, double qb){
            return -111072781;
        }

        public static float rateOf(float ae, long ag){
            return 0.5790657F;
        }

        public static void trackChange(long kq){
        }

        public static void reset(){
        }
    }

    /**
     * Returns null instead of a parsed response, so callers must check for null before use.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Null until something assigns model; the class offers no setter for it.
     */
    public QfqCoinChangeModel getModel() {
        return model;
    }

}
