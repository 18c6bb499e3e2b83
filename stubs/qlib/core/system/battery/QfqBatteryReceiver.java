/* Stand-in for the junk-clean library qlib.core.system (not served by any registry): the battery broadcast receiver; the app reads the sticky intent itself. */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { }
}
