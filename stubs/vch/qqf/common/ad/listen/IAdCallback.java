// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): ad callbacks.
package vch.qqf.common.ad.listen;

public interface IAdCallback {
    interface IVideoCallback {
        void onResponse(boolean success, String msgOrId);

        void onVideoShow(String id);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String msgOrId);

        void onAdShow(String id);

        void onAdClicked();

        void onSkip();
    }
}
