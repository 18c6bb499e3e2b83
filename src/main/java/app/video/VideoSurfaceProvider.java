/*
 * Creates either a TextureView or a SurfaceView for video output and forwards that view's surface
 * lifecycle to a single VideoSurfaceListener. The constructor picks the view type and registers
 * the matching internal callback, and getView returns whichever view was built. setListener can be
 * called at any time, because each callback reads the field when it fires. Size changes and frame
 * updates are not forwarded.
 */
package app.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

/**
 * 视频画面展示提供
 */

public class VideoSurfaceProvider {

    private TextureView textureView;
    private SurfaceView surfaceView;
    /**
     * Null until setListener is called; surface events that arrive before then are dropped.
     */
    private VideoSurfaceListener listener;

    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener(){

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if(listener!=null){
                listener.onSurfaceTextureAvailable(surface,width,height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if(listener!=null){
                listener.onSurfaceTextureDestroyed(surface);
            }
            // Returning false tells TextureView not to release the SurfaceTexture itself; whoever
            // holds the surface must call release on it.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback(){

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if(listener!=null){
                listener.surfaceCreated(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if(listener!=null){
                listener.surfaceDestroyed(holder);
            }
        }
    };

    /** type 为 1 时使用 TextureView，否则使用 SurfaceView */
    public VideoSurfaceProvider(Context context, int type){

        // Any type other than 1, including 0 or a negative value, yields a SurfaceView; exactly
        // one of the two view fields is ever non-null.
        if(type==1){
            textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(textureListener);
        } else {
            surfaceView = new SurfaceView(context);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(surfaceCallback);
        }

    }

    public View getView(){
        return textureView==null?surfaceView:textureView;
    }

    public void setListener(VideoSurfaceListener listener) {
        this.listener = listener;
    }
}
