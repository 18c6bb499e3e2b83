/* Stand-in for the junk-clean library qlib.core.system (not served by any registry): the battery broadcast receiver; hands each broadcast to SystemCleaner.handleIntent, the library's entry. */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        app.clean.manager.SystemCleaner.getInstance().handleIntent(intent);
    }
}
