/*
 * A thin facade over NativeAdRequestImpl. The constructor creates the request, and each setter
 * forwards to it. destroy forwards to release. The loader holds no other state.
 */
package nativead;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.List;

import adslot.AdParams;

import config.ConfigManager;

public class NativeAdLoader {

    private NativeAdRequest request;

    public NativeAdLoader(Context context, AdParams staticInst, NativeAdListener listener) {

        request = new NativeAdRequestImpl(context, staticInst, listener);
    }

    public void setTimeout(long timeout) {
        request.setTimeout(timeout);
    }

    public void setPosId(String posId) {
        request.setPosId(posId);
    }

    /**
     * This listener is a ConfigManager, separate from the NativeAdListener given to the
     * constructor.
     */
    public void setListener(ConfigManager listener) {
        request.setListener(listener);
    }

    public void setAdList(List<b> adItems) {
       request.setAdList(adItems);
    }

    public void destroy(){
        request.release();
    }

}
