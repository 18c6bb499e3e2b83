/*
 * Abstract base for parsed HTTP JSON replies: commonJsonObjToJavaBean fills the shared status,
 * message and optional ext block, and each subclass supplies jsonObjToJavaBean for its own
 * payload. Every JSON key is produced by StringDecoder.decode at the point of use. ResExt holds
 * the fields of the ext block.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * http接口返回参数对应对象
 */
public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;

    /**
     * Uses the org.json opt getters, so a missing status reads as 0 and a missing msg as an empty
     * string rather than throwing.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ResExt resExt = new ResExt();
        JSONObject extjsonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without an ext object the method returns before assigning, so ext keeps its previous
        // value (null on a fresh instance) and the ResExt built above is discarded.
        if (extjsonObject == null) {
            return;
        }
        resExt.systime = extjsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ts = extjsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = extjsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ltype = extjsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.coin = extjsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optDouble yields NaN when the key is absent, unlike the int fields, which fall back to
        // 0.
        resExt.bonusCash = extjsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ext = resExt;
    }


    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);


    public ResExt getExt() {
        return ext;
    }


    public String getMsg() {
        return msg;
    }


    public int getStatus() {
        return status;
    }


    public void setExt(ResExt ext) {
        this.ext = ext;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Inner, not static, so each instance is tied to an enclosing BaseResponse;
     * commonJsonObjToJavaBean creates it that way, and other code needs an outer instance to
     * construct one.
     */
    public class ResExt implements Serializable {
        private String systime;//系统时间
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
