/*
 * Wraps a c instance as the widget's content view, collects its settings through the property
 * setters and pushes them into it. Int and float keys set the scale types, the preview ratio and
 * the preview width. String keys either hand URL strings to the dispatcher or keep other strings
 * as the play URL or the pre-image URL. On the first onLayoutLoaded it loads one preview bitmap:
 * from the pre-image URL when mediaType is 1, otherwise from the play URL through
 * PageManager.loadPreview, and it may reprocess that bitmap with the ratio and width.
 * applyCornerRadius pushes radii and settings into player, and the remaining public methods
 * forward to it.
 */
package ad.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.i.e.c;

import app.ads.context.PageContext;
import app.video.VideoPlayerListener;
import callback.AdConfigProvider;
import widget.AdData;
import widget.AdRequest;
import widget.BaseWidget;
import state.AdStateHolder;
import error.LoadError;
import page.PageManager;
import image.ImageCallback;
import text.StringUtils2;
import text.UrlChecker;
import theme.ThemeUtils;
import cache.ImageCache;
import bitmap.BitmapCallback;

/**
 * 视频预览控件。
 */
public class VideoPreviewView extends BaseWidget {
    /**
     * Created in the constructor and never reassigned; it is also the contentView, so the base
     * widget lays out this same object.
     */
    private c player;
    /**
     * Default 1 until int key -1877911644 arrives in setIntProperty; only applyCornerRadius reads
     * it.
     */
    private int scaleType = 1;
    private String playUrl;
    /**
     * Not a fixed key: it is read per instance from the global state under "preImage", and
     * setStringProperty compares incoming keys against it.
     */
    private int preImageKey;
    private String preImageUrl;
    /**
     * Read the same way under "preImageScaleType"; setIntProperty checks it last, so if it equals
     * one of the two literal keys there, that earlier branch wins instead.
     */
    private int preImageScaleKey;
    private int preImageScaleType = 1;
    /**
     * Set through float key 1603022419; together with previewWidth it gates the second processing
     * pass, which runs only when both are above 0.
     */
    private float previewRatio = 1.0f;
    /**
     * Stays 0 unless int key -71928322 sets it, and 0 skips processing, so only the unprocessed
     * bitmap reaches player.
     */
    private int previewWidth;

    /**
     * Makes the preview load run once per instance even if onLayoutLoaded is called again.
     */
    private boolean layoutDone = false;

    public VideoPreviewView(PageContext context, AdData adData) {
        super(context, adData);
        player = new c(context.getBaseContext());
        contentView = player;
        AdStateHolder state = context.getGlobalState();
        preImageKey = state.getInt("preImage", false);
        preImageScaleKey = state.getInt("preImageScaleType", false);
    }

    @Override
    public void onLayoutLoaded(boolean changed, int l, int t, int r, int b) {
        super.onLayoutLoaded(changed, l, t, r, b);
        // Because of this early return, a play URL or pre-image URL set after the first layout is
        // never loaded as a preview; those properties must arrive before it.
        if (layoutDone) {
            return;
        }
        layoutDone = true;
        // mediaType comes from BaseWidget; 1 takes the pre-image path, and every other value,
        // including 0, takes the play-URL path below.
        if (mediaType == 1) {
            final String url = preImageUrl;
            if (!TextUtils.isEmpty(url)) {
                // The image is fetched only from onSuccess; onFailure is empty, so a failed call
                // leaves player with no preview, and nothing retries because layoutDone is already
                // true.
                ThemeUtils.loadWithTimeout(null, url, 1000L, new AdConfigProvider() {
                    @Override
                    public void onSuccess() {

                        // Measured width and height are read when onSuccess runs, not when layout
                        // started, and they go to calcSampleSize together with the URL.
                        int sample = ImageCache.getInstance().calcSampleSize(url, getComMeasuredWidth(), getComMeasuredHeight());
                        ImageCache.getInstance().loadImage(url, sample,
                                new ImageCallback() {
                                    @Override
                                    public void onImageLoaded(String url, final Bitmap bitmap) {
                                        if (bitmap != null) {
                                            // The raw bitmap goes to player at once; any processed
                                            // version from the pass below arrives later through
                                            // applyBitmap.
                                            getPlayer(VideoPreviewView.this).setPreviewImage(bitmap);
                                            // Both values must be positive: with the defaults,
                                            // previewWidth 0 and ratio 1.0, the pass is skipped.
                                            if (getPreviewWidth(VideoPreviewView.this) > 0 && getPreviewRatio(VideoPreviewView.this) > 0) {
                                                PageContext pageContext = getRootContext(VideoPreviewView.this);
                                                pageContext.getPageManager().processBitmap(bitmap, VideoPreviewView.this, getPreviewRatio(VideoPreviewView.this),
                                                        getPreviewWidth(VideoPreviewView.this), new BitmapCallback() {
                                                            @Override
                                                            public void onBitmap(Bitmap bitmap) {
                                                                super.onBitmap(bitmap);
                                                                // The callback can arrive while the page is closing,
                                                                // so the bitmap is dropped when the context is an
                                                                // Activity that is finishing; a non-Activity context
                                                                // always passes.
                                                                Context currentContext = getBindContext(VideoPreviewView.this).getBaseContext();
                                                                if (!isContextFinishing(VideoPreviewView.this, currentContext)) {
                                                                    // Null or recycled bitmaps are skipped because a
                                                                    // recycled Bitmap can no longer be drawn.
                                                                    if (bitmap != null && !bitmap.isRecycled()) {
                                                                        applyPreviewBitmap(VideoPreviewView.this, bitmap);
                                                                    }
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFailure(LoadError error) {

                    }
                });
            }
        } else {
            final String url = playUrl;
            // Uses the same key, 114148, that carries playUrl in setStringProperty; the flag is
            // passed to loadPreview along with the URL.
            final boolean isHdVideo = hasProperty(114148);
            if (!StringUtils2.isEmpty(url)) {
                final PageManager pageManager = pageContext.getPageManager();
                pageManager.loadPreview(isHdVideo, url, VideoPreviewView.this, imageWidth, imageHeight, new BitmapCallback() {
                    @Override
                    public void onBitmap(Bitmap bitmap) {
                        // mediaType is read again here, and only 0 sets the bitmap on player
                        // directly; mediaType 2, for example, gets no raw bitmap but can still
                        // receive the processed one below.
                        if (getMediaType(VideoPreviewView.this) == 0) {
                            getPlayer(VideoPreviewView.this).setBitmapSrc(bitmap);
                        }
                        if (getPreviewWidth(VideoPreviewView.this) > 0 && getPreviewRatio(VideoPreviewView.this) > 0) {
                            // Same gate as the pre-image path, both values positive;
                            // getOwnerContext returns the same pageContext as the other accessors.
                            getOwnerContext(VideoPreviewView.this).getPageManager().processBitmap(bitmap, VideoPreviewView.this, getPreviewRatio(VideoPreviewView.this),
                                    getPreviewWidth(VideoPreviewView.this), new BitmapCallback() {
                                        @Override
                                        public void onBitmap(Bitmap bitmap) {
                                            super.onBitmap(bitmap);
                                            Context currentContext = getParentContext(VideoPreviewView.this).getBaseContext();
                                            if (!isContextFinishing(VideoPreviewView.this, currentContext)) {
                                                if (bitmap != null && !bitmap.isRecycled()) {
                                                    setPreviewBitmap(VideoPreviewView.this, bitmap);
                                                }
                                            }
                                        }
                                    });
                        }
                    }

                    // A failure is ignored; since layoutDone is set, no further preview attempt is
                    // made.
                    @Override
                    public void onFailure() {

                    }
                });

            }

        }
    }

    /**
     * This and the other static accessors let the anonymous callbacks reach instance state;
     * setPreviewBitmap and applyPreviewBitmap both end in applyBitmap.
     */
    public static void setPreviewBitmap(VideoPreviewView videoPreviewView, Bitmap bitmap) {
        videoPreviewView.applyBitmap(bitmap);
    }

    public static boolean isContextFinishing(VideoPreviewView videoPreviewView, Context context) {
        return videoPreviewView.isActivityFinishing(context);
    }

    /**
     * Only an Activity can report finishing; for any other Context this returns false and the
     * bitmap is applied.
     */
    private boolean isActivityFinishing(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing();
        } else {
            return false;
        }
    }

    /**
     * getBindContext, getRootContext, getParentContext and getOwnerContext all return the same
     * pageContext field.
     */
    public static PageContext getBindContext(VideoPreviewView videoPreviewView) {
        return videoPreviewView.pageContext;
    }

    public static PageContext getRootContext(VideoPreviewView videoPreviewView) {
        return videoPreviewView.pageContext;
    }

    public static PageContext getParentContext(VideoPreviewView videoPreviewView) {
        return videoPreviewView.pageContext;
    }

    public static float getPreviewRatio(VideoPreviewView videoPreviewView) {
        return videoPreviewView.previewRatio;
    }

    public static int getPreviewWidth(VideoPreviewView videoPreviewView) {
        return videoPreviewView.previewWidth;
    }

    public static PageContext getOwnerContext(VideoPreviewView videoPreviewView) {
        return videoPreviewView.pageContext;
    }

    public static void applyPreviewBitmap(VideoPreviewView videoPreviewView, Bitmap bitmap) {
        videoPreviewView.applyBitmap(bitmap);
    }

    public static int getMediaType(VideoPreviewView videoPreviewView) {
        return videoPreviewView.mediaType;
    }

    public static c getPlayer(VideoPreviewView videoPreviewView) {
        return videoPreviewView.player;
    }

    @Override
    public boolean setFloatProperty(int key, float value) {
        // The base class gets the first chance at each key; only keys it rejects reach the switch,
        // and unknown keys return false.
        boolean handled = super.setFloatProperty(key, value);
        if (!handled) {
            switch (key) {
                case 1603022419:
                    previewRatio = value;
                    handled = true;
                    break;
            }
        }

        return handled;
    }

    @Override
    public boolean setIntProperty(int key, int value) {
        // After the base class declines, the checks run in order: -1877911644, then -71928322,
        // then the per-instance preImageScaleKey.
        boolean handled = super.setIntProperty(key, value);
        if (!handled) {
            if (key == -1877911644) {
                scaleType = value;
                handled = true;
            } else if (key == -71928322) {
                previewWidth = value;
                handled = true;
            } else if (key == preImageScaleKey) {
                preImageScaleType = value;
                handled = true;
            }
        }

        return handled;
    }

    @Override
    public boolean setStringProperty(int key, String value) {
        // Only key 114148 reports handled; the other branches may dispatch or store a value yet
        // still return false to the caller.
        boolean handle = super.setStringProperty(key, value);
        if (!handle) {
            // A string that passes isValidUrl goes to the dispatcher with 2 and leaves playUrl as
            // it was; any string it rejects is stored as playUrl.
            if (key == 114148) {
                if (UrlChecker.isValidUrl(value)) {
                    dispatcher.dispatch(this, 114148, value, 2);
                } else {
                    this.playUrl = value;
                }
                handle = true;
            } else if (key == -71928322) {
                if (UrlChecker.isValidUrl(value)) {
                    dispatcher.dispatch(this, -71928322, value, 0);
                }
            } else if (key == 1603022419) {
                if (UrlChecker.isValidUrl(value)) {
                    dispatcher.dispatch(this, 1603022419, value, 1);
                }
            } else if (key == preImageKey) {
                if (UrlChecker.isValidUrl(value)) {
                    dispatcher.dispatch(this, preImageKey, value, 2);
                } else {
                    preImageUrl = value;
                }
            }
        }

        return handle;
    }

    @Override
    public void applyCornerRadius(float corner) {
        super.applyCornerRadius(corner);
        player.setBorderTopLeftRadius((int) (radiusTopLeft * density));
        player.setBorderTopRightRadius((int) (radiusTopRight * density));
        player.setBorderBottomLeftRadius((int) (radiusBottomLeft * density));
        player.setBorderBottomRightRadius((int) (radiusBottomRight * density));

        // Besides radii, this pushes mediaType and both scale types and sets up the video source,
        // so those properties must be set before it runs.
        player.setMediaType(mediaType);
        player.setPreImageScaleType(preImageScaleType);
        player.setScaleType(scaleType);
        // With mediaType 1 the URL goes straight to player; otherwise PageManager.loadVideo is
        // used, and only when property 114148 is also present.
        if (mediaType == 1) {
            if (!StringUtils2.isEmpty(playUrl)) {
                player.setPlayUrl(playUrl);
            }
        } else {
            if (!StringUtils2.isEmpty(playUrl) && hasProperty(114148)) {
                pageContext.getPageManager().loadVideo(playUrl, this);
            }
        }
    }

    /**
     * The calls from here on forward to player one to one; this class keeps no playback state of
     * its own.
     */
    public void startPlayback() {
        player.㭐();
    }

    public void prepare() {
        player.ۆ();
    }

    public void setPuuid(String puuid) {
        player.setPuuid(puuid);
    }

    public void pause() {
        player.Ӛ();
    }

    public void release() {
        player.ᣛ();
    }

    public void stop() {
        player.ᢈ();
    }

    public void setMute(boolean isMute) {
        player.setMute(isMute);
    }

    public int getDuration() {
        return player.getDuration();
    }

    public void seekTo(long a) {
        player.ࡂ(a);
    }

    public long getLastPosition() {
        return player.getLastCurrentPosition();
    }

    /**
     * Builds a new VideoPreviewView for each createWidget call.
     */
    public static class Factory implements AdRequest.WidgetFactory {

        @Override
        public AdRequest createWidget(PageContext context, AdData adData) {
            return new VideoPreviewView(context, adData);
        }
    }

    public void setOnTouchListenerIntercept(boolean setIntercept) {
        if (player != null) player.setOnTouchListenerIntercept(setIntercept);
    }

    public void resetPlayer() {
        player.ᖞ();
    }

    public void setReqId(String reqId) {
        player.setReqId(reqId);
    }

    public long getStartPlayDuration() {
        return player.getStartPlayDuration();
    }

    public void setStuckSwitch(boolean enableStuckSwitch) {
        player.setEnableStuckSwitch(enableStuckSwitch);
    }

    public void setVideoWidth(int width) {
        player.setVideoWidth(width);
    }

    public void setVideoHeight(int height) {
        player.setVideoHeight(height);
    }

    public void setMediaCallback(VideoPlayerListener listener) {
        player.setMediaCallback(listener);
    }

    public void setNeedLooper(boolean b) {
        player.setNeedLooper(b);
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void removePlayerThenUseThread(){
        player.ɿ();
    }

    public void loadPlayer(){
        player.㦽();
    }
}
