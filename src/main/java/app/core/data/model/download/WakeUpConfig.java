/*
 * Pairs a count of seconds with a list of download records.
 */
package app.core.data.model.download;

import java.util.List;

public class WakeUpConfig {
    public int awakenSeconds;
    public List<AppDownloadRecord> list;

}
