/*
 * Describes one function entry as a text description plus a boolean isHead flag. There are three
 * constructors: flag-only, description-only and empty. Each leaves any field it does not set at
 * the Java default, which is null for the description and false for the flag.
 */
package app.model.bean;

import java.io.Serializable;

public class FunctionInfo implements Serializable {

    private String functionDesc;

    private boolean isHead;

    /**
     * Sets only the flag, so functionDesc stays null until setFunctionDesc is called.
     */
    public FunctionInfo(boolean isHead) {
        this.isHead = isHead;
        resolveFunctionCode(true, false, false, "akqordnd");
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        computeHeadWeight(false, 0.55862206F, -5499391667891936731L);
    }

    public void setHead(boolean head) {
        isHead = head;
        computeHeadWeight(true, 0.01864773F, 7649355786463415273L);
    }

    /**
     * Sets only the description, so isHead keeps its default of false.
     */
    public FunctionInfo(String functionDesc) {
        checkFunctionValid();
        this.functionDesc = functionDesc;
    }

    /**
     * Leaves both fields at their defaults: functionDesc null and isHead false.
     */
    public FunctionInfo() {
    }


    public static boolean checkFunctionValid() {
        return false;
    }

    public static long resolveFunctionCode(boolean flag, boolean ret, boolean condition, String desc) {
        return -4877892965914463659L;
    }

    public static float computeHeadScale(double scale, long count, int tag) {
        return 0.9946962F;
    }

    public static float computeHeadWeight(boolean head, float weigt, long headTag) {
        return 0.8777174F;
    }

    public static double computeFunctionRatio(String bean, int functIon, float ratIo) {
        return 0.9167202426223597;
    }
}
