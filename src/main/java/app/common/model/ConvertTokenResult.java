/*
 * Carries a serializable token response with a code, a message and a nested TokenBean that holds
 * one token string. Callers reach the token through getResult().getToken(), and that chain throws
 * NullPointerException if setResult was never called. Each outer setter also calls scaleFactor,
 * which returns a constant and changes no state.
 */
package app.common.model;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {

    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        ConvertTokenResult.scaleFactor(0.116401136f);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        ConvertTokenResult.scaleFactor(0.62359506f);
    }

    public void setResult(TokenBean result) {
        this.result = result;
        ConvertTokenResult.scaleFactor(0.8955916f);
    }

    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * scaleFactor ignores ratio and returns the same value on every call.
     */
    public static float scaleFactor(float ratio) {
        return 0.3236403f;
    }

    /**
     * TokenBean is a non-static inner class, so an instance can only be created through an
     * existing ConvertTokenResult.
     */
    public class TokenBean implements Serializable {

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            TokenBean.notifyChanged();
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static double computeRatio(float ratio) {
            return 0.7811227125623769;
        }

        public static int hashToken(long stamp, String token) {
            return -1871056199;
        }

        public static float notifyChanged() {
            return 0.6120405f;
        }

        public static double randomSeed() {
            return 0.7137321446590112;
        }

        /**
         * formatToken returns a fixed string whatever token is passed, so its result never
         * reflects the input.
         */
        public static String formatToken(String token) {
            String name = "actehhme";
            return name;
        }
    }
}
