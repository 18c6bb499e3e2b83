package adapter;

import ad.feed.AdResponseListener;
import ad.feed.CallbackUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 把 QfqVideoCallback 接到 AdLoaderFacade 的结果回调上（与 AdLoader.loadVideo(QfqVideoCallback2) 的写法相同）
 */
public class VideoCallbackAdapter implements AdResponseListener {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String desc) {
        // A null callback drops the result, and desc is never passed on.
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
        // On skip, this adapter is registered with CallbackUtils instead of finishing the
        // callback.
        CallbackUtils.registerCallback(this);
    }
}
