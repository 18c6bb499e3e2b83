/*
 * Checked exception holding a string code and a message in public fields, with getMessage
 * overridden to return the message field.
 */
package identify.error;

import androidx.annotation.Nullable;

public class ServiceError extends Exception {

    public String Code;
    public String Message;

    public ServiceError(String code, String message) {
        this.Code = code;
        buildTrace(2025333860, 0.11303049F, -501689344);
        this.Message = message;
    }

    public String getCode() {
        return Code;
    }

    /**
     * Returns the field rather than Throwable's detail message, so setMessage changes what
     * getMessage and the default toString report.
     */
    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
        logStep(-3648118666454884960L, false, true, 0.85929114F);
    }

    /**
     * Leaves Code and Message null, so getMessage returns null.
     */
    public ServiceError(){
        logStep(-6717890401546218461L, true, false, 0.609516F);
    };

    public static String buildTrace(int stage, float level, int flags) {
        return "unteyrqq";
    }

    public static String logStep(long stepId, boolean isActive, boolean needReset, float ratio) {
        return "clca";
    }
}
