/* Stand-in for the vivo ad SDK (not served by any registry): its native ad request; loads nothing. */
package nativead;

import android.content.Context;
import com.vivo.ad.model.b;
import java.util.List;
import adslot.AdParams;

public class NativeAdRequestImpl extends NativeAdRequest {
    public NativeAdRequestImpl(Context context, AdParams params, NativeAdListener listener) { super(context, params, listener); }

    @Override public void setAdList(List<b> adList) { }
    @Override public void release() { listener = null; }
}
