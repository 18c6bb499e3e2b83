package app.toolbox.identify.ui.identify.page.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import app.imagefilter.ColormapFilter;
import app.toolbox.identify.R;
import app.toolbox.identify.ui.identify.page.thermal.ThermalImageActivity;

/** Thermal camera: a taken frame is turned into the heat colours and saved to the album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThermalImageActivityTest {

    @Test
    public void takenFrameIsSavedToAlbumInHeatColours() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Bitmap grey = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(128, 128, 128));
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // Quality 100 keeps the decoded grey close to 128. JPEG may still shift it slightly, which
        // the loose colour bounds at the end allow for.
        grey.compress(Bitmap.CompressFormat.JPEG, 100, frame);

        ThermalImageActivity activity = Robolectric.buildActivity(ThermalImageActivity.class).setup().get();
        activity.processThermalFrame(frame.toByteArray(), 90);
        Fragment dialog = null;
        // Processing finishes asynchronously, so the test sleeps in real time and drains the main
        // looper until the dialog tag appears. It gives up after 200 tries, about 2 s.
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = activity.getSupportFragmentManager().findFragmentByTag("savePicTips");
        }
        assertNotNull(dialog);

        ByteArrayOutputStream album = new ByteArrayOutputStream();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        // Both image collections are bound to row 5, the id Album.insert returns, so the write
        // lands in the same buffer whichever volume the save uses.
        for (Uri images : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI}) {
            shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(images, 5), album);
        }
        dialog.getView().findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        assertNotNull(saved);
        // turned upright by the camera's 90 degrees
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
        // mid grey lies at the start of the yellow-to-orange band
        int pixel = saved.getPixel(10, 20);
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) > 225 && Color.blue(pixel) < 30);
    }

    @Test
    public void greysBetweenTwoHeatColoursBlendThem() {
        // A 2 × 1 bitmap: a dark grey pixel and a light grey pixel, each checked against its own
        // band of the map.
        Bitmap grey = Bitmap.createBitmap(new int[]{Color.rgb(80, 80, 80), Color.rgb(175, 175, 175)}, 2, 1, Bitmap.Config.ARGB_8888);
        Bitmap heat = ColormapFilter.applyFilter(grey);
        // 80 lies about halfway from blue-green to green, 175 about halfway from orange to red
        assertEquals(65, Color.red(heat.getPixel(0, 0)));
        assertEquals(190, Color.blue(heat.getPixel(0, 0)));
        assertEquals(65, Color.green(heat.getPixel(1, 0)));
    }

    /** The album: each picture goes in as row 5. */
    public static class Album extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every insert answers row 5 of the given table, the id the test bound its streams to.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 5); }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
    }
}
