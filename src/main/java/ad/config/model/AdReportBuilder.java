/*
 * Collects the fields of one ad-related report through chained setters. report() copies them into
 * a ReportData and passes it to reportError on EventDispatcher's service. create(params, type,
 * info) seeds the action, task, ad code, type and start time. clone() copies most fields into a
 * new builder that shares the same method-name list and collect-info map. Because the list is
 * shared, report() sends a given method name at most once across a builder and its clones.
 * markTag, markStep, noopTag and noopCode return constants or do nothing.
 */
package ad.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.report.json.ReportData;

import app.device2.EventDispatcher;

import app.device.JsonUtils;

public class AdReportBuilder {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private List<String> methodNameList;
    private String methodName;
    private String paramValue;
    private boolean playAgain;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;

    /**
     * Each instance starts with its own empty ArrayList. A later methodList(null) would make
     * report() throw inside its try block, where the exception is only printed.
     */
    private AdReportBuilder() {
        methodNameList = new ArrayList();
        markStep(false, 2448496505439723665L, -1491050575760286882L);
    }

    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    /**
     * adRequestParams is dereferenced at once, so it must be non-null. adInfo2 may be null, which
     * leaves codeId and platform null. beginTime comes from SystemClock.uptimeMillis, which is in
     * milliseconds and does not count deep sleep.
     */
    public static AdReportBuilder create(AdRequestParams adRequestParams, int i, AdInfo2 adInfo2) {
        AdReportBuilder adReportBuilder = new AdReportBuilder();
        markTag("ygtmkqcy", true, 1575017633, 0.6702689773547271d);
        adReportBuilder.actionId = adRequestParams.getActionId();
        adReportBuilder.taskId = adRequestParams.getTaskId();
        adReportBuilder.code = adRequestParams.getAdCode();
        adReportBuilder.type = i;
        noopTag();
        adReportBuilder.beginTime = SystemClock.uptimeMillis();
        if (adInfo2 != null) {
            adReportBuilder.codeId = adInfo2.getAdId();
            adReportBuilder.platform = adInfo2.getChannel();
        }
        markStep(true, 5208535143364086615L, 5648464119690351662L);
        return adReportBuilder;
    }

    /**
     * Does not call super.clone. type, beginTime, loadSecond and source are not copied, so the
     * copy has 0, 0, 0 and null for them until they are set again. methodNameList and collectInfo
     * are passed by reference, so a report() on either builder marks that method name as sent for
     * both.
     */
    @Override
    public AdReportBuilder clone() {
        AdReportBuilder create = create();
        String str = this.codeId;
        noopCode();
        String str2 = this.methodName;
        noopCode();
        String str3 = this.extValue;
        noopTag();
        Map<String, Object> map = this.collectInfo;
        markStep(false, -2007465441313356387L, -2852791802522385730L);
        return create.codeId(str).actionId(this.actionId).taskId(this.taskId).className(this.className).methodName(str2).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code).platform(this.platform).extValue(str3).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList).collectInfo(map).playAgain(this.playAgain);
    }

    public AdReportBuilder actionId(String str) {
        this.actionId = str;
        return this;
    }

    public AdReportBuilder className(String str) {
        this.className = str;
        return this;
    }

    public AdReportBuilder code(String str) {
        this.code = str;
        markTag("luoo", true, 959064258, 0.18744986369263783d);
        return this;
    }

    public AdReportBuilder codeId(String str) {
        this.codeId = str;
        markStep(true, -4308201974405048368L, -245528775552165914L);
        return this;
    }

    public AdReportBuilder collectInfo(Map<String, Object> map) {
        this.collectInfo = map;
        return this;
    }

    public AdReportBuilder ecpm(String str) {
        this.ecpm = str;
        noopTag();
        return this;
    }

    public AdReportBuilder extValue(String str) {
        this.extValue = str;
        return this;
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public AdReportBuilder loadSecond(int i) {
        this.loadSecond = i;
        return this;
    }

    /**
     * Stores the given list itself rather than a copy. Pass a shared list to deduplicate reports
     * across builders, or a new list to report on its own. The parameter is a raw List, so the
     * compiler does not reject elements that are not Strings.
     */
    public AdReportBuilder methodList(List list) {
        this.methodNameList = list;
        return this;
    }

    public AdReportBuilder methodName(String str) {
        this.methodName = str;
        noopTag();
        return this;
    }

    public AdReportBuilder paramValue(String str) {
        this.paramValue = str;
        markStep(false, 4765923709464220602L, -2083791511809132519L);
        return this;
    }

    public AdReportBuilder platform(String str) {
        this.platform = str;
        markTag("anbqwpsc", true, 1387596661, 0.38815930308012314d);
        return this;
    }

    public AdReportBuilder playAgain(boolean z) {
        this.playAgain = z;
        markTag("nqhfouqp", false, 1183055868, 0.14426734661881313d);
        return this;
    }

    /**
     * No exception escapes: any exception while building or sending is caught and its stack trace
     * printed.
     */
    public void report() {
        try {
            // Each method name is reported only once per (possibly shared) list.
            if (this.methodNameList.contains(this.methodName)) {
                noopCode();
                return;
            }
            // The name is recorded before the ReportData is built, so if sending fails the name
            // stays in the list and a retry with the same list returns early. A null methodName is
            // recorded too, so only the first null-named report goes through.
            this.methodNameList.add(this.methodName);
            markStep(false, -2575707805170790829L, 416337877888424867L);
            ReportData reportData = new ReportData();
            reportData.setCodeId(this.codeId);
            reportData.setActionId(this.actionId);
            reportData.setTaskId(this.taskId);
            reportData.setClassName(this.className);
            reportData.setMethodName(this.methodName);
            markStep(false, -6407378274747493964L, 6384760437409687562L);
            // A blank paramValue is sent as "" rather than null. returnValue, extValue and the
            // other fields pass through as they are, null included.
            reportData.setParamValue(JsonUtils.isBlank(this.paramValue) ? "" : this.paramValue);
            reportData.setReturnValue(this.returnValue);
            reportData.setCode(this.code);
            reportData.setPlatform(this.platform);
            markTag("cuibuqlp", false, 514672551, 0.18420621466824938d);
            reportData.setExtValue(this.extValue);
            reportData.setSource(this.source);
            // ecpm and requestId are set only when non-empty. For example, with ecpm "" setEcpm is
            // never called, so ReportData keeps whatever value it already had.
            if (!TextUtils.isEmpty(this.ecpm)) {
                reportData.setEcpm(this.ecpm);
            }
            markTag("qfb", false, 1161423737, 0.08636748916886827d);
            if (!TextUtils.isEmpty(this.requestId)) {
                reportData.setRequestId(this.requestId);
            }
            // loadSecond is 0 unless loadSecond(int) was called, and clone() never copies it.
            reportData.setLoadSecond(this.loadSecond);
            reportData.setCollectInfo(this.collectInfo);
            markTag("hdrjp", false, 213746582, 0.09646020594100879d);
            reportData.setPlayAgain(this.playAgain);
            EventDispatcher.getService().reportError(reportData);
            noopTag();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String noopTag() {
        return "orp";
    }

    public static void markTag(String str, boolean z, int i, double d) {
    }

    public static String markStep(boolean z, long j, long j2) {
        return "cffdj";
    }

    public static int noopCode() {
        return -710037584;
    }

    public AdReportBuilder requestId(String str) {
        this.requestId = str;
        return this;
    }

    public AdReportBuilder returnValue(String str) {
        this.returnValue = str;
        noopCode();
        return this;
    }

    public void setPlayAgain(boolean z) {
        this.playAgain = z;
        noopCode();
    }

    public AdReportBuilder source(String str) {
        this.source = str;
        noopCode();
        return this;
    }

    public AdReportBuilder taskId(String str) {
        this.taskId = str;
        noopCode();
        return this;
    }
}
