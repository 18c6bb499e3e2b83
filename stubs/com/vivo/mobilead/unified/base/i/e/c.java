/* Stand-in for the vivo ad SDK (not served by any registry): its video player view; called members only, plays nothing. */
package com.vivo.mobilead.unified.base.i.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.video.VideoPlayerListener;

/** A placeholder marked "Ad" that keeps the player's position; it plays nothing, so it reports no playback events. */
public class c extends FrameLayout {
    private long position;

    public c(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPreviewImage(Bitmap bitmap) { setBackground(new BitmapDrawable(getResources(), bitmap)); }
    public void setBitmapSrc(Bitmap bitmap) { setPreviewImage(bitmap); }
    public void setBorderTopLeftRadius(int r) { }
    public void setBorderTopRightRadius(int r) { }
    public void setBorderBottomLeftRadius(int r) { }
    public void setBorderBottomRightRadius(int r) { }
    public void setMediaType(int type) { }
    public void setPreImageScaleType(int type) { }
    public void setScaleType(int type) { }
    public void setPlayUrl(String url) { }
    public void setPuuid(String puuid) { }
    public void setReqId(String reqId) { }
    public void setMute(boolean mute) { }
    public void setOnTouchListenerIntercept(boolean intercept) { }
    public void setEnableStuckSwitch(boolean enable) { }
    public void setVideoWidth(int width) { }
    public void setVideoHeight(int height) { }
    public void setMediaCallback(VideoPlayerListener listener) { }
    public void setNeedLooper(boolean looper) { }
    public int getDuration() { return 0; }
    public int getCurrentPosition() { return (int) position; }
    public long getLastCurrentPosition() { return position; }
    public long getStartPlayDuration() { return 0; }

    /** start */
    public void 㭐() { }
    /** prepare */
    public void ۆ() { }
    /** pause */
    public void Ӛ() { }
    /** release */
    public void ᣛ() { }
    /** stop */
    public void ᢈ() { position = 0; }
    /** reset */
    public void ᖞ() { position = 0; }
    /** seek */
    public void ࡂ(long ms) { position = ms; }
    /** drop the player (it is made again on the next load) */
    public void ɿ() { }
    /** load the player */
    public void 㦽() { }
}
