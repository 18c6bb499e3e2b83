/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): the base of its ad requests. */
package adbase;

import android.content.Context;
import adslot.AdParams;

public abstract class BaseAd {
    public BaseAd(Context context, AdParams params) { }

    public abstract String getAdType();
    public void setTimeout(long timeout) { }
    public void setPosId(String posId) { }
    public void setListener(Object listener) { }
}
