/* Stand-in for the ad SDK's event report service (ServiceManager.getReportService; no SDK or
 * report server can be had): it takes the report and sends nothing. */
package standin;

import org.json.JSONObject;

import app.share.api.ReportService;

public final class ReportServiceStandIn implements ReportService {
    @Override
    public void report(String event, String error, JSONObject extra) {
    }
}
