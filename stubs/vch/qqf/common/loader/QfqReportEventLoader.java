// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the report-event sink the app registers.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String eventType, String category, String action, String label);

    void reportEvent(String area, String category, String label, String id, String extra);

    void reportEvent(String eventType, String level, String source, String type, String keyword, String duration);
}
