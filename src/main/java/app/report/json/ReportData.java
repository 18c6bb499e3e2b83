/*
 * Holds the values of one reported event, set through plain setters, and turns them into fields of
 * the inherited jsObj in toJsonObj. Blank string values are sent as "" so their keys are always
 * present. ecpm, requestId and loadSecond are added only under conditions. A flag kept in MMKV is
 * read and then cleared, which changes what later reports for the same className send. Entries
 * from collectInfo are copied in afterwards, and the serialized properties object used by the
 * other requests is added last.
 */
package app.report.json;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import static strings.StringDecoder.decodeToString;

import app.device.JsonUtils;

import analytics.ConfigManager;

import ads.sdk.AdManager2;

public class ReportData extends JsonRequest {
    private String extValue;
    private String source;
    private boolean playAgain;
    private Map<String, Object> collectInfo;
    private String requestId;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * 类名
     */
    private String className;
    /**
     * 方法名
     */
    private String methodName;
    /**
     * 参数描述
     */
    private String paramValue;
    /**
     * 返回结果描述
     */
    private String returnValue;
    /**
     * 结果代码
     */
    private String code;
    private String codeId;
    private String platform;
    /**
     * 触发行为ID
     */
    private String actionId;
    /**
     * 任务ID
     */
    private String taskId;

    private String ecpm;

    /**
     * Defaults to 0, so a report whose load time was never set sends 0.
     */
    private int loadSecond;

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }


    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setLoadSecond(int second) {
        this.loadSecond = second;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Blank or null values become "", so the receiver always gets each of these keys.
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);

            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            // paramValue is URL-encoded with a decoded charset name; if that charset is
            // unsupported, the exception is caught below and no later field is written.
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, decodeToString(new byte[]{}, new byte[]{})));
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            // playAgain is always sent, false when never set.
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), playAgain);
            // The ecpm field and the one-time flag below are added only when ecpm is non-empty.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(decodeToString(new byte[]{}, new byte[]{}), ecpm);
                // For the matching methodName, a flag stored in MMKV under a key ending in
                // className is read with default true and then set to false. The first such report
                // for a class therefore sends true, and later ones send false until the stored
                // value changes again.
                if (decodeToString(new byte[]{}, new byte[]{}).equals(methodName)) {
                    jsObj.put(decodeToString(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(decodeToString(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(decodeToString(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            // requestId is left out instead of being sent as "".
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(decodeToString(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), Build.MODEL);
            // Only values from 0 to 999 are sent: 0 and 999 are included, while -1 or 1000 omit
            // the field.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(decodeToString(new byte[]{}, new byte[]{}), loadSecond);
            }

            // Unlike ext in DeviceInfoRequest, these entries overwrite any field with the same key
            // already written above.
            if (collectInfo != null) {
                for (Map.Entry<String, Object> map : collectInfo.entrySet()) {
                    jsObj.put(map.getKey(), map.getValue());
                }
            }
            String channel2 = "";
            // The properties object carries the platform tag, version code and session key (or ""
            // when blank), and it is stored in jsObj as a JSON string.
            JSONObject jsonObject = ConfigManager.getPresetOrDeviceProperties();
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), AdManager2.getInstance().getPlatformTag());
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), AdManager2.getInstance().getVersionCode());
            String channel = AdManager2.getInstance().sdkConfig.getSessionKey();
            jsonObject.put(decodeToString(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channel) ? channel2 : channel);
            jsObj.put(decodeToString(new byte[]{}, new byte[]{}), jsonObject.toString());

        } catch (Throwable e) {
            // Any failure stops filling, and the object is returned with the fields written so
            // far.
            e.printStackTrace();
        }

        // Repeated calls reuse and overwrite the same jsObj.
        return jsObj;
    }
}
