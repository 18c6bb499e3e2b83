/*
 * Holds a serializable response for a conversion job. It has a numeric code, a message, a token
 * and a nested ConvertProgressBean with status, progress, output links, a count and a reason. The
 * outer object refers to the nested bean only through its result field, so getResult returns null
 * until setResult is called. Several setters also call static helpers that return fixed values and
 * change no field. The stored state therefore depends only on what the setters receive.
 */
package app.common.model;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {

    /**
     * The result code defaults to 0 until set, and this class gives no meaning to any particular
     * value.
     */
    private int code;
    private String msg;
    private String token;
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
        // lookupId returns a constant and writes no field, so this call leaves the object exactly
        // as the assignment above set it.
        ConvertProgressResult.lookupId(false, 1390435257);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        ConvertProgressResult.checkStatus("ikkmb", false, -1874820875);
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
        ConvertProgressResult.defaultLabel();
    }

    @Override
    public String toString() {
        // The nested bean is printed through its own toString, and any field that has not been set
        // prints as null.
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * This method returns the same constant whatever userId, isMember or isOpenWatermark are.
     */
    public static int checkStatus(String userId, boolean isMember, int isOpenWatermark) {
        return -439840959;
    }

    public static String defaultLabel() {
        String userName = "yyove";
        return userName;
    }

    public static long lookupId(boolean isMember, int isOpenWatermark) {
        long userId = -7322670284145550970L;
        return userId;
    }

    public static long fetchVersion() {
        long version = -6279404039701026559L;
        return version;
    }

    /**
     * ConvertProgressBean is a non-static inner class, so each instance belongs to an enclosing
     * ConvertProgressResult and must be created through one, as in outer.new
     * ConvertProgressBean().
     */
    public class ConvertProgressBean implements Serializable {

        private String status;
        /**
         * Nothing here checks the range of progress, so any float a caller passes, negative or
         * above 1 or 100, is stored as given.
         */
        private float progress;
        private String pdfurl;
        private int count;
        private String reason;
        private String fileurl;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            ConvertProgressResult.ConvertProgressBean.recordCount(5631423638078444592L, -689894652);
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
            ConvertProgressResult.ConvertProgressBean.recordCount(-7858396167909275834L, 1220405792);
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            ConvertProgressResult.ConvertProgressBean.scaleRatio(0.30052494221730575, "fovql");
        }

        public void setProgress(float progress) {
            this.progress = progress;
            ConvertProgressResult.ConvertProgressBean.hasPending();
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        public static void resetState() {
        }

        public static void applyFlag(double configId, boolean ok) {
        }

        /**
         * recordCount ignores weight and loginType and always returns the same number, so setCount
         * and setFileUrl gain nothing from calling it.
         */
        public static int recordCount(long weight, int loginType) {
            return -513154745;
        }

        public static boolean hasPending() {
            return false;
        }

        /**
         * scaleRatio returns a fixed float whatever its arguments, so its use in setPdfurl leaves
         * the stored values unaffected.
         */
        public static float scaleRatio(double weightVal, String name) {
            return 0.278893f;
        }
    }
}
