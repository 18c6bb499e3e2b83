/*
 * Gets the device OAID, caching it in a field and in MMKV under a decoded key. requestOaid answers
 * from the cache when it can. Otherwise it asks OaidSdk and starts a 2-second main-thread timer,
 * and whichever finishes first calls the callback once, on the main thread. A non-empty SDK result
 * is saved to MMKV but does not update the field.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import codec.StringDecoder;
import oaid.OaidListener;
import oaid.OaidSdk;

// OAID 工具类
public class OaidHelper  {
    /**
     * Timers and result posts all go through this main-looper handler, so callbacks on the SDK
     * path run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String oaid;

    // 获取缓存的OAID
    public String fetchOaid() {
        if (TextUtils.isEmpty(oaid)) {
            // MMKV is read only while the field is empty, so a null result is retried on each
            // call.
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    // 请求OAID的回调接口
    public interface OaidCallback {
        void onResult(String oaid);
    }

    // 请求OAID（包含超时处理）
    public void requestOaid(Context context, OaidCallback callback) {
        // 检查缓存
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        // Falls through to an immediate callback when the context is null, a cached value exists
        // or the SDK reports no support; that callback runs on the calling thread.
        if (context != null && TextUtils.isEmpty(oaid) && OaidSdk.isSupported(context)) {
            // 超时与SDK回复只回调先到的一个
            final AtomicBoolean answered = new AtomicBoolean();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && answered.compareAndSet(false, true)) {
                        // On timeout the callback gets the cached field value, which is empty on
                        // this path.
                        callback.onResult(oaid);
                    }
                }
            }, 2000);
            OaidSdk.request(context, new OaidListener() {
                @Override
                public void onOAIDGetComplete(String info) {
                    // Clears every pending message on this handler, including timers of other
                    // requests made on the same instance.
                    mainHandler.removeCallbacksAndMessages(null);
                    if (!TextUtils.isEmpty(info)) {
                        MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && answered.compareAndSet(false, true)) {
                                callback.onResult(info);
                            }
                        }
                    });
                }
                @Override
                public void onOAIDGetError(Exception error) {
                    mainHandler.removeCallbacksAndMessages(null);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && answered.compareAndSet(false, true)) {
                                // An error reports the cached field value, as on timeout.
                                callback.onResult(oaid);
                            }
                        }
                    });
                }
            });
        } else if (callback != null) {
            callback.onResult(oaid);
        }
    }
}
