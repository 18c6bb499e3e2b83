/*
 * Robolectric tests for the identify flow. homeWithCamera grants the camera permission, registers
 * a back-facing camera, empties the stored token and builds a bare host activity. The tests open
 * feature 4 through the navigator and build each next screen from the intent it started, since
 * Robolectric records started intents rather than launching them. The tests then check the layout
 * of the camera screen, the capture and crop steps, the loading state and the result page. Two
 * singletons are shared by every test: the default MMKV store and CacheManager.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landerex.identify.feature.identify.ui.dialog.LoadingDialogFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.history.FeatureNavigator;
import cache.CacheManager;
import parser.ImgResultParser;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.IdentifyResultActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.PicIdentifyActivity;

/** Photo identify: the capture stops at the token the hidden app server hands out; a parsed answer fills the result screen. */
@RunWith(RobolectricTestRunner.class)
public class PhotoIdentifyTest {

    /**
     * Polls up to 200 times with 20 ms sleeps, about four seconds in all. Each round runs the
     * tasks posted to the main looper, so background work that posts back can finish. The last
     * assert fails the test if the condition never became true.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Loading is judged by whether a LoadingDialogFragment is attached to the support fragment
     * manager, not by whether it is visible.
     */
    public static boolean loading(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoadingDialogFragment);
    }

    /** The home screen of a phone with a back camera, the camera allowed and no recognition token yet. */
    public static AppCompatActivity homeWithCamera() {
        // The permission is granted on the shadow application before any activity is built, so
        // screens built afterwards find it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as back-facing so that camera lookups under Robolectric find a
        // back lens.
        ShadowCamera.addCameraInfo(0, back);
        // Writes an empty value under IMG_TOKEN_KEY, so no token is left over from an earlier
        // test.
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", "");
        // The plain AppCompatActivity only serves as the context that the navigator starts
        // activities from.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void takenPhotoStopsAtTheHiddenTokenServer() throws Exception {
        AppCompatActivity home = homeWithCamera();
        FeatureNavigator.getInstance().openFeature(home, 4);
        // The shadow hands back the intent the navigator started, and the test builds the next
        // screen from it.
        Intent plant = shadowOf(home).getNextStartedActivity();
        assertEquals(4, plant.getIntExtra("IDENTIFY_TYPE", -1));

        PicIdentifyActivity camera = Robolectric.buildActivity(PicIdentifyActivity.class, plant).setup().get();
        // the type strip is a short row above the buttons: every type shows, framed with its icon and name
        ShadowLooper.idleMainLooper();
        RecyclerView strip = camera.findViewById(com.app.identify.R.id.rv_identify_type);
        // The strip must be less than a quarter of the camera view's height: a 1000 px view allows
        // a strip of at most 249 px.
        assertTrue(strip.getHeight() < camera.findViewById(com.app.identify.R.id.camera_view).getHeight() / 4);
        // Equal child and item counts mean that every type has a bound view at once, with none
        // left off-screen by recycling.
        assertEquals(strip.getAdapter().getItemCount(), strip.getChildCount());
        View name = strip.getChildAt(0).findViewById(com.app.identify.R.id.tv_type_name);
        assertTrue(name.getHeight() > 0);
        // The type name's direct parent must be the cl_item frame of the first row.
        assertEquals(strip.getChildAt(0).findViewById(com.app.identify.R.id.cl_item), name.getParent());
        camera.findViewById(com.app.identify.R.id.iv_take_pic).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.findViewById(com.app.identify.R.id.crop_container).getVisibility());
        camera.findViewById(com.app.identify.R.id.tv_confirm).performClick();
        // Confirm shows the loading dialog at once, before any background work runs.
        assertTrue(loading(camera));
        // Saved and compressed to pic.jpg; then the token request is dropped (the app server's
        // address is hidden, so its URL is not valid): the loading stays and no result screen opens.
        File compressed = new File(camera.getFilesDir(), "pic.jpg");
        // pic.jpg appearing in the files directory marks the end of the save and compress step.
        idleUntil(compressed::isFile);
        // The pause gives a late response time to post back before the checks run. A result screen
        // started in that window would show up as the next started activity.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(loading(camera));
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    @Test
    public void cameraScreenTakesThePhotoToTheCropScreen() {
        homeWithCamera();
        // Starts the camera activity directly with type 4, without going through the navigator.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 4);
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, intent).setup().get();
        camera.findViewById(app.scan.feature.R.id.take_photo_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, camera.findViewById(app.scan.feature.R.id.crop_container).getVisibility());
    }

    @Test
    public void cropScreenReleasesTheCameraUntilCancel() {
        AppCompatActivity home = homeWithCamera();
        FeatureNavigator.getInstance().openFeature(home, 4);
        PicIdentifyActivity camera = Robolectric.buildActivity(PicIdentifyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Reflection reads the private cameraController of the camera view and then its camera
        // field, so the test can check the same Camera object across the clicks.
        Object preview = ReflectionHelpers.getField(camera.findViewById(com.app.identify.R.id.camera_view), "cameraController");
        Camera lens = ReflectionHelpers.getField(preview, "camera");
        camera.findViewById(com.app.identify.R.id.iv_take_pic).performClick();
        // The lens is already released right after the click, with no looper idling in between.
        assertTrue(shadowOf(lens).isReleased());
        camera.findViewById(com.app.identify.R.id.ll_cancel).performClick();
        // Only checks that the camera field is set again after cancel, not that it holds a new or
        // open camera.
        assertNotNull(ReflectionHelpers.getField(preview, "camera"));
    }

    @Test
    public void parsedAnswerFillsTheResultScreen() throws Exception {
        // The cache is filled before the activity is built because the result screen reads
        // IDENTIFY_IMG_DATA during setup. With scores 0.91, 0.05 and 0.01, 月季 is the top answer
        // and its baike description fills the description text.
        CacheManager.getInstance().put("IDENTIFY_IMG_DATA", new ImgResultParser().parse("{\"log_id\":7,\"result\":["
                + "{\"score\":0.91,\"name\":\"月季\",\"baike_info\":{\"description\":\"蔷薇科灌木\"}},"
                + "{\"score\":0.05,\"name\":\"玫瑰\"},{\"score\":0.01,\"name\":\"木香\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity.class).putExtra("IDENTIFY_TYPE", 4);
        IdentifyResultActivity page = Robolectric.buildActivity(IdentifyResultActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("月季", ((TextView) page.findViewById(app.pub.identify.R.id.tv_result_name)).getText().toString());
        assertTrue(((TextView) page.findViewById(app.pub.identify.R.id.tv_result_desc)).getText().toString().startsWith("蔷薇科灌木"));
        // Three results leave two similar items: the first becomes the main answer and the other
        // two fill rv_similar.
        assertEquals(2, ((RecyclerView) page.findViewById(app.pub.identify.R.id.rv_similar)).getAdapter().getItemCount());
        page.findViewById(app.pub.identify.R.id.tv_re_identify).performClick();
        assertTrue(page.isFinishing());

        // A single answer leaves no similar pictures: their heading is hidden.
        CacheManager.getInstance().put("IDENTIFY_IMG_DATA", new ImgResultParser().parse("{\"result\":[{\"score\":0.9,\"name\":\"木香\"}]}"));
        // Reuses the same intent, so the new page reads the one-result answer now held in the
        // cache.
        page = Robolectric.buildActivity(IdentifyResultActivity.class, intent).setup().get();
        // INVISIBLE rather than GONE: the heading is hidden but keeps its space in the layout.
        assertEquals(View.INVISIBLE, page.findViewById(app.pub.identify.R.id.tv_similarity_pic).getVisibility());
    }
}
