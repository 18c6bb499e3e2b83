/*
 * Shows a camera preview through OpenGL ES 2. When the surface is created, it makes an external
 * OES texture, wraps it in a SurfaceTexture and starts the ConfigManager preview into it on the UI
 * thread. Each new camera frame calls requestRender, and onDrawFrame then latches that frame into
 * the texture and has FilterRenderer draw it. Rendering happens only on request, so camera frames
 * drive every redraw.
 */
package app.feature.identify.camera.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.imagefilter.FilterRenderer;
import imagefilter.ConfigManager;

/**
 * 热成像预览：摄像头画面经 OES 纹理用色带着色器绘制
 */
public class CameraGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    private final ConfigManager cameraProxy = new ConfigManager();
    private SurfaceTexture surfaceTexture;
    private FilterRenderer filterRenderer;
    private int textureId;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        // GLSurfaceView needs the client version set before setRenderer and the render mode set
        // only after it.
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public ConfigManager getCameraProxy() {
        return cameraProxy;
    }

    /**
     * 切换前后摄像头后重新预览
     */
    public void restartCamera() {
        cameraProxy.switchFacing();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        filterRenderer = new FilterRenderer(true);
        final SurfaceTexture texture = surfaceTexture;
        // post starts the preview on the UI thread rather than the GL thread; the local copy keeps
        // this texture even if a later surface creation replaces surfaceTexture.
        post(() -> cameraProxy.startPreview(texture));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // updateTexImage must run on the GL thread that owns the texture, as it does here; it
        // latches the newest camera frame into textureId.
        surfaceTexture.updateTexImage();
        filterRenderer.draw(textureId, cameraProxy.isReady());
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        requestRender();
    }
}
