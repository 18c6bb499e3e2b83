/*
 * Shows a back-camera preview through the legacy android.hardware.Camera API and turns sampled
 * preview frames into JPEG bytes for a FrameCallback, all behind the ConfigManager interface.
 * Control starts when the TextureView's surface becomes available: the listener stores the
 * SurfaceTexture and calls openCamera. openCamera chooses a preview size, binds the texture,
 * registers the preview callback and starts preview with auto-focus. Every fifth full-sized NV21
 * frame is compressed on TimerHelper's worker and passed on with jpegRotation. setFrameCallback
 * must run before frames flow, because callbackReady gates registration. The shared paused flag,
 * handed out by getRunningFlag, lets the owner drop frames.
 */
package app.feature.common.ui.identify.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.core.ConfigManager;
import app.core.ConfigSource;
import app.core.TimerHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the Camera instance, its cached Parameters and the PreviewView; most methods assume
 * openCamera has already succeeded.
 */
@Deprecated
public class CameraPreview implements ConfigManager {

    private PreviewView previewView;
    private Context context;
    private Camera camera;
    /**
     * Fetched once in openCamera and then changed and pushed by the preview-size, flash and
     * picture paths; while it is null, applyFlashMode and setPreviewCallback dereference it
     * directly.
     */
    private Camera.Parameters parameters;
    private Camera.Size previewSize;
    private SurfaceTexture surfaceTexture;
    /**
     * Set only by setMeteringMode; the values 0, 90 and 270 map to a display orientation and a
     * JPEG rotation of 90, 0 and 180.
     */
    private
    @CameraView.RotationValue
    int displayRotation = 0;
    private
    @FlashModeDef
    int flashMode;
    private int cameraId = 0;
    private ConfigSource configSource;
    /**
     * True from the moment a still capture is requested until its picture callback runs; it blocks
     * a second capture and makes the auto-focus task skip.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * When true, preview frames are dropped on arrival; the same object is returned by
     * getRunningFlag, so the owner flips it.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);

    private FrameCallback frameCallback;

    /**
     * The centred child rectangle computed by layoutPreview; onLayout places the TextureView in
     * it, and getFocusRect returns this same instance.
     */
    private Rect previewRect = new Rect();

    private View displayView;
    private int jpegRotation = 0;

    /**
     * Drives one-in-five sampling: counts 0 and 5 are processed and 1 to 4 are skipped.
     */
    private int frameCount = 0;

    private final int modeIdle = 0;
    private final int modeActive = 1;

    /**
     * Stays modeIdle until setFrameCallback; attachPreviewCallback and clearPreviewCallback act
     * only in modeActive.
     */
    private int callbackReady = modeIdle;





    /**
     * Builds the view tree at once, but the camera opens only after the TextureView reports its
     * surface.
     */
    public CameraPreview(Context context) {
        this.context = context;
        previewView = new PreviewView(context);
        initView();
    }

    /**
     * A single buffer, allocated on the first attach and set back to null by stop so the next
     * attach sizes it from the current view.
     */
    private byte[] previewBuffer = null;

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, final Camera camera) {
            if (paused.get()) {
                return;
            }




            // Only every fifth frame is processed.
            if (frameCount++ % 5 != 0) {
                return;
            }


            // NV21 uses 12 bits per pixel, so a full 640x480 frame is 640*480*1.5 = 460800 bytes;
            // a frame of any other length is dropped before encoding.
            if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
                return;
            }

            // Move on with frame.



            // Return buffer to callback.
            camera.addCallbackBuffer(previewBuffer);

            // JPEG encoding runs on TimerHelper's executor, off the camera callback thread; the
            // runnable keeps the frame array it was given.
            TimerHelper.submit(new Runnable() {
                @Override
                public void run() {
                    saveFrame(data);
                }
            });
        }
    };

    /**
     * Buffer size is view width times height times 12 / 8; for example, 1080x1440 gives 2332800
     * bytes, and a view not yet laid out gives 0. The method runs on every surface update, so the
     * callback is registered again each time.
     */
    private void attachPreviewCallback() {
        if (previewBuffer == null) {
            previewBuffer = new byte[displayView.getWidth() * displayView.getHeight() * (ImageFormat.getBitsPerPixel(ImageFormat.NV21)) / 8];
        }
        if (camera != null && callbackReady == modeActive) {
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Runs when frameCallback returns 0; it unregisters the callback and also stops preview.
     */
    private void clearPreviewCallback() {
        if (camera != null && callbackReady == modeActive) {
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    /**
     * Replaces any earlier TextureView in previewView; the listener's availability event is what
     * opens the camera.
     */
    private void createTextureView() {
        TextureView textureView = new TextureView(context);

        previewView.attachTextureView(textureView);
        displayView = previewView;
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    /**
     * Maps displayRotation to setDisplayOrientation degrees: 0 gives 90, 90 gives 0, 270 gives
     * 180, and any other value, 180 included, keeps 90.
     */
    private int computeDisplayRotation() {
        int result = 90;
        switch (displayRotation) {
            case 0:
                result = 90;
                break;
            case 90:
                result = 0;
                break;
            case 270:
                result = 180;
                break;
        }

        return result;
    }

    @Override
    public void open() {
        startCamera(true);
    }

    /**
     * @param ignoreTrigger true to notify the config source when the camera permission is missing.
     */
    private void startCamera(boolean ignoreTrigger) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ignoreTrigger && configSource != null) {
                configSource.isEnabled();
            }
            return;
        }
        if (camera == null) {
            openCamera();
        } else {
            camera.startPreview();
            startAutoFocus();
        }
    }

    /**
     * Matches against the TextureView's current size. The cross-multiplication test keeps exact
     * aspect-ratio matches in either orientation. For a 1080x1440 view, a 1440x1080 size passes
     * the second test because 1440*1080 == 1080*1440. An empty list throws on get(0).
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> choices) {
        // Collect the supported resolutions that are at least as big as the preview Surface
        int width = previewView.textureView.getWidth();
        int height = previewView.textureView.getHeight();
        Camera.Size bestSize = choices.get(0);
        List<Camera.Size> bigEnough = new ArrayList<>();

        for (Camera.Size option : choices) {
            if (option.width >= width && option.height >= height &&
                    option.width * height == option.height * width) {
                bigEnough.add(option);
            } else if (option.height >= width && option.width >= height &&
                    option.width * width == option.height * height) {
                bigEnough.add(option);
            }
        }

        // Pick the smallest of those, assuming we found any
        if (bigEnough.size() > 0) {
            bestSize = Collections.min(bigEnough, sizeComparator);
        } else {
            // No aspect match: takes the first size in list order that is strictly larger in both
            // dimensions, or else keeps the first size in the list.
            for (Camera.Size option : choices) {
                if (option.width > width && option.height > height) {
                    bestSize = option;
                    break;
                }
            }
        }

        return bestSize;
    }

    /**
     * Orders sizes by pixel area, so Collections.min picks the smallest acceptable size.
     */
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.width * lhs.height -
                    (long) rhs.width * rhs.height);
        }
    };

    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Must be stored before openCamera, which binds it with setPreviewTexture.
            surfaceTexture = surface;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // updatePreviewSize stops preview, so startCamera has to follow to restart it.
            updatePreviewSize(previewView.getWidth(), previewView.getHeight());
            startCamera(false);
            attachPreviewCallback();

            logSize(-123889466);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells the TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            attachPreviewCallback();
            logTexture(4690339271296650443L, 8090488657767481068L);
        }
    };

    /**
     * The width and height arguments only feed the guard; chooseOptimalSize measures the
     * TextureView directly. A preview size can't change while preview is running, so preview is
     * stopped and the caller must restart it. A rejected setParameters is printed and the earlier
     * size stays in force.
     */
    private void updatePreviewSize(int width, int height) {
        // Choose the preview size.
        if (parameters == null || camera == null || width <= 0) {
            return;
        }
        previewSize = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // The ratio is width over height; 1440x1080 gives about 1.333, which layoutPreview
        // multiplies by.
        previewView.setAspectRatio(1f * previewSize.width / previewSize.height);

        camera.setDisplayOrientation(computeDisplayRotation());
        stopPreview();
        try {

            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the whole frame at JPEG quality 80 using the preview size chosen last. An
     * OutOfMemoryError drops just this frame.
     */
    private void saveFrame(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }
        YuvImage image = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream outputstream = null;
        try {
            outputstream = new ByteArrayOutputStream(
                    data.length);
            image.compressToJpeg(new Rect(0, 0, previewSize.width,
                    previewSize.height), 80, outputstream);
            data = outputstream.toByteArray();

            if (frameCallback.onFrame(data, getJpegRotation(), false) == 0) {
                // Stop frame delivery when the callback returns 0.
                clearPreviewCallback();
            }
        } catch (OutOfMemoryError error) {
            // Skip this frame.
        } finally {
            try {
                outputstream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks a back-facing camera, opens it and, if the open fails with no permission, reports to
     * configSource. It then configures the camera, binds the surface and starts preview. Only the
     * IOException from setPreviewTexture is caught at this level.
     */
    private void openCamera() {
        try {
            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // There is no break, so the last back-facing index wins; with none, cameraId keeps
                // its earlier value, 0 at first.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }
                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            && configSource != null) {
                        configSource.isEnabled();
                    }
                    return;
                }
            }

            // Fetched only while null, so parameters from the first open are reused after stop and
            // a later reopen.
            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            updatePreviewSize(previewView.getWidth(), previewView.getHeight());


            camera.setPreviewTexture(surfaceTexture);
            attachPreviewCallback();
            // The camera is set by now, so this starts preview and schedules auto-focus.
            startCamera(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFlashMode(@FlashModeDef int flash) {
        if (flashMode == flash) {
            return;
        }

        flashMode = flash;
        applyFlashMode(flash);
    }

    /**
     * 1 selects torch, 0 turns flash off, and 2 or any other value selects auto; the camera must
     * already be open.
     */
    private void applyFlashMode(int flash) {
        switch (flash) {
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            default:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        camera.setParameters(parameters);
    }

    @Override
    public
    @FlashModeDef
    int getFlashMode() {
        return flashMode;
    }

    /**
     * Centres the TextureView inside previewRect instead of stretching it to fill the frame.
     */
    public class PreviewView extends FrameLayout {
        TextureView textureView;
        private float aspectRatio = 0.75f;

        public PreviewView(Context context) {
            super(context);
            logLayout(true, 0.22362399f);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            // Runs the default layout first, then moves the texture child onto the computed
            // rectangle.
            super.onLayout(changed, left, top, right, bottom);
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);

            logMeasure(0.2997526f, 5299068969268849787L, -88852847, -345542903);
        }

        /**
         * Portrait keeps full width with height = width * ratio; for 1080x1920 at ratio 1.333, the
         * child is 1080x1440 and t = (1920 - 1440) / 2 = 240. Landscape keeps full height. A child
         * larger than the parent gets negative offsets.
         */
        private void layoutPreview(int width, int height) {
            int childWidth;
            int childHeight;
            logMeasure(0.33975762f, 1249602281286087787L, 127670764, 1692797234);
            if (width < height) {
                childWidth = width;
                childHeight = (int) (width * aspectRatio);
            } else {
                logLayout(true, 0.41422182f);
                childHeight = height;
                childWidth = (int) (height * aspectRatio);
            }
            int l = (getWidth() - childWidth) / 2;
            logLayout(false, 0.43478608f);
            int t = (getHeight() - childHeight) / 2;
            int r = l + childWidth;
            logLayout(true, 0.8208415f);
            int b = t + childHeight;

            previewRect.left = l;
            previewRect.top = t;
            previewRect.right = r;
            previewRect.bottom = b;
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutPreview(w, h);
            logMeasure(0.7430401f, -5707618494090089002L, -2094237845, 2006609209);
        }

        /**
         * Recomputes the rectangle at once, and requestLayout makes onLayout apply it.
         */
        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            logLayout(true, 0.6115274f);
            requestLayout();
            layoutPreview(getWidth(), getHeight());
        }

        /**
         * Removes earlier children so only one TextureView is ever hosted.
         */
        public void attachTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(textureView);
        }
    }

    public static boolean logEvent(int a1, int a2, float a3, int a4) {
        return false;
    }

    public static double logLayout(boolean a1, float a2) {
        return 0.6764670021369344;
    }

    public static void logSize(int a1) {
    }

    public static long logMeasure(float a1, long a2, int a3, int a4) {
        return 4437642886730881921L;
    }

    public static void noop() {
    }

    public static boolean baseIsFlag(int a1) {
        return true;
    }

    public static float logDebug(String a1, String a2, String a3) {
        return 0.19107962F;
    }

    public static void logTexture(long a1, long a2) {
    }

    /**
     * Hands a focus task to TimerHelper.startTimer, and cancelAutoFocus stops it with stopTimer.
     * The task locks on this object, does nothing while capturing, and swallows focus errors.
     */
    private void startAutoFocus() {
        TimerHelper.startTimer(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraPreview.this) {
                    try {
                        if (camera != null && !capturing.get()) {
                            try {
                                camera.autoFocus(new Camera.AutoFocusCallback() {
                                    @Override
                                    public void onAutoFocus(boolean success, Camera camera) {
                                    }
                                });
                            } catch (Throwable e) {
                                logFocus("gvsk");
                            }
                        }
                    } finally {
                        logFocus("njwipctpd");
                    }
                }
            }
        });
    }

    public static void logFocus(String a1) {
    }

    public static long focusDelay(float a1) {
        return -7848690683230069146L;
    }

    public static void logAutoFocus(long a1, double a2, long a3, long a4) {
    }

    public static String focusTag(long a1, String a2, boolean a3) {
        return "bhflbwar";
    }

    public static int focusCode() {
        return 857578738;
    }

    public static double focusScale() {
        return 0.22501511969202348;
    }

    public static long focusSeed(float a1) {
        return 4321789948474837072L;
    }

    public static double scaleFactor() {
        return 0.5762753533059447;
    }

    public static boolean isFrameSkipped() {
        return false;
    }

    public static boolean logState(boolean a1, String a2, long a3) {
        return false;
    }

    public static void logFrame(double a1, String a2) {
    }

    /**
     * Needs a non-null camera; it runs before takePicture so focus doesn't compete with the
     * capture.
     */
    private void cancelAutoFocus() {
        camera.cancelAutoFocus();
        logEvent(1074952603, -6120768, 0.5152883f, 1705567724);
        TimerHelper.stopTimer();
    }

    private void stopPreview() {
        if (camera != null) {
            logDebug("yfqhm", "vev", "mvnsqwetj");
            camera.stopPreview();
        }
    }

    /**
     * Pause preview.
     */
    @Override
    public void pause() {
        // Stops preview but keeps the camera, then turns flash off; setFlashMode is skipped when
        // flash is already 0.
        if (camera != null) {
            stopPreview();
        }
        setFlashMode(0);
    }

    /**
     * Resume preview. Will not actually show the preview if surface is not ready.
     */
    @Override
    public void resume() {
        // Clears a stale capture flag. With no camera, for example after stop, it builds a new
        // TextureView whose listener reopens the camera. Otherwise it reconnects the listener and
        // restarts only if the surface already exists.
        capturing.set(false);
        logEvent(1957887248, 1114119604, 0.7511682f, -1080084893);
        if (camera == null) {
            initView();
        } else {
            previewView.textureView.setSurfaceTextureListener(surfaceListener);
            logDebug("fqrygm", "gelro", "obux");
            if (previewView.textureView.isAvailable()) {
                startCamera(false);
            }
        }
        logDebug("dycm", "tuoydeyxph", "cakde");
    }

    private void initView() {
        createTextureView();
        logDebug("hfowinfgvb", "hups", "rxjy");
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }

    /**
     * Start preview.
     */
    @Override
    public void start() {
        startCamera(false);
        logDebug("vwrjb", "stp", "gaaaqqr");
    }

    /**
     * Stop preview.
     */
    @Override
    public void stop() {
        // Unregisters the callback before release so no frame arrives on a released camera;
        // clearing previewBuffer makes the next attach resize it.
        if (camera != null) {
            logEvent(244200341, -1236156604, 0.40676486f, -128849060);
            camera.setPreviewCallback(null);
            stopPreview();
            Camera temp = camera;
            logDebug("rhy", "jwna", "abdtwfqoa");
            camera = null;
            temp.release();
            camera = null;
            previewBuffer = null;
        }
    }

    /**
     * Takes a picture and delivers the JPEG data to the callback.
     *
     * @param callback receives the picture data
     */
    @Override
    public void setPreviewCallback(final PreviewCallback callback) {
        // A still capture is ignored while another is pending. Rotation follows displayRotation (0
        // gives 90, 90 gives 0, 270 gives 180); other values keep the earlier rotation. The
        // picture size is chosen like the preview size.
        if (capturing.get()) {
            return;
        }

        switch (displayRotation) {
            case 0:
                parameters.setRotation(90);
                logDebug("mjcuiwiv", "aqttrn", "avedcgbsr");
                break;
            case 90:
                parameters.setRotation(0);
                break;
            case 270:
                parameters.setRotation(180);
                logDebug("yaua", "ldwddemhq", "rpytwcbmcr");
                break;
        }
        try {
            Camera.Size choose = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(choose.width, choose.height);
            logDebug("bglmjoxbv", "maxeitao", "xgmlf");
            camera.setParameters(parameters);
            // Set before cancelAutoFocus, so a focus task that is still queued sees it and skips.
            capturing.set(true);
            cancelAutoFocus();
            TimerHelper.submit(new Runnable() {
                @Override
                public void run() {
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            // takePicture stops preview, so preview is restarted before the flag
                            // clears and the JPEG is delivered with jpegRotation.
                            startCamera(false);
                            capturing.set(false);
                            if (callback != null) {
                                callback.onPreviewFrame(data, jpegRotation, false);
                            }
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            // Any failure in configuring the capture restarts preview and clears the flag, so the
            // next request can run.
            e.printStackTrace();
            startCamera(false);
            capturing.set(false);
            return;
        }

        logEvent(-608185120, 1411133485, 0.28341812f, 294611511);
    }

    public int getJpegRotation() {
        return jpegRotation;
    }

    @Override
    public Rect getFocusRect() {
        // The same Rect instance that later layouts change, so callers see later updates.
        return previewRect;
    }

    @Override
    public void setFrameCallback(FrameCallback frameCallback) {
        // The mode switch is what attachPreviewCallback checks, so frames flow once the next
        // surface update registers the callback.
        callbackReady = modeActive;
        this.frameCallback = frameCallback;
        noop();
    }

    @Override
    public View getPreviewView() {
        return displayView;
    }

    @Override
    public AtomicBoolean getRunningFlag() {
        // Setting the returned flag to true makes onPreviewFrame drop frames until it is reset.
        return paused;
    }

    @Override
    public void setConfigSource(ConfigSource source) {
        this.configSource = source;
        logDebug("pcia", "cwydohtrq", "girsip");
    }

    @Override
    public void setMeteringMode(@CameraView.RotationValue int mode) {
        // Stores the rotation used for display orientation and capture. The preview orientation
        // changes only on the next updatePreviewSize, while jpegRotation changes at once.
        displayRotation = mode;

        switch (displayRotation) {
            case 0:
                jpegRotation = 90;
                logDebug("axemrsgsa", "negrmqure", "prjrget");
                break;
            case 90:
                jpegRotation = 0;
                logEvent(-23215175, 2054651039, 0.1049667f, -553875454);
                break;
            case 270:
                jpegRotation = 180;
                break;
            // Unknown values give a JPEG rotation of 0, whereas computeDisplayRotation falls back
            // to 90.
            default:
                logDebug("gveqhii", "ovjtk", "mxunx");
                jpegRotation = 0;
                break;
        }
        previewView.requestLayout();
    }
}
