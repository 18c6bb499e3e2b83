package app.video;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

/**
 * 视频画面展示提供者回调接口
 */
public interface VideoSurfaceListener {
    /** TextureView 画面就绪回调 */
    void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);
    /** TextureView 画面销毁回调 */
    void onSurfaceTextureDestroyed(SurfaceTexture surface);
    /** SurfaceView 画面创建回调 */
    void surfaceCreated(SurfaceHolder holder);
    /** SurfaceView 画面销毁回调 */
    void surfaceDestroyed(SurfaceHolder holder);
}
