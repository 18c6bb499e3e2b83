/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): the base of its ad requests. */
package adbase;

import android.content.Context;
import adslot.AdParams;

public abstract class BaseAd {
    protected final Context context;
    protected final AdParams params;
    protected String posId;
    protected long timeout;
    protected Object mediaListener;

    public BaseAd(Context context, AdParams params) { this.context = context; this.params = params; }

    public abstract String getAdType();
    public void setTimeout(long timeout) { this.timeout = timeout; }
    public void setPosId(String posId) { this.posId = posId; }
    public void setListener(Object listener) { mediaListener = listener; }
}
