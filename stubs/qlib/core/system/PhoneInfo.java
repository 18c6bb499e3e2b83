/* Stand-in for the junk-clean library qlib.core.system (not served by any registry): the phone facts holder. */
package qlib.core.system;

import android.content.Context;

public class PhoneInfo {
    public PhoneInfo(Context context) { }
}
