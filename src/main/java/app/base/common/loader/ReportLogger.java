/*
 * Forwards analytics events to AppBridge2.reportEvent, which takes six string values. The four-
 * and five-argument overloads fill the missing slots with null, and every call ends by invoking
 * flushTrackedEvents.
 */
package app.base.common.loader;

import analytics.AppBridge2;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 桥接类
 */
public class ReportLogger implements QfqReportEventLoader {
    /**
     * Chains to the five-argument form with null in front, so each argument shifts one slot right.
     * For example, ("a","b","c","d") reaches AppBridge2 as (null,"a","b","c","d",null).
     */
    @Override
    public void reportEvent(String eventType, String category, String action, String label) {
        reportEvent(null, eventType, category, action, label);
    }

    /**
     * The sixth AppBridge2 argument is always null here.
     */
    @Override
    public void reportEvent(String actionArea, String actionCategory, String actionLabel, String actionId, String actionExtra) {
        AppBridge2.reportEvent(actionArea, actionCategory, actionLabel, actionId, actionExtra, null);
        flushTrackedEvents();
    }

    @Override
    public void reportEvent(String eventType, String eventLevel, String source, String type, String keyword, String duration) {
        AppBridge2.reportEvent(eventType, eventLevel, source, type, keyword, duration);
        flushTrackedEvents();
    }

    public static String getTag(int sessionDurationSeconds) {
        return "";
    }

    public static void flushTrackedEvents() {
    }
}
