// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the app registers its report-event loader; the stand-in SDK raises no report events.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {
    public static void init(QfqReportEventLoader reportEventLoader) {
    }
}
