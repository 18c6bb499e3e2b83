/*
 * Loads a file that does not exist into an ImageView. It checks that the placeholder colour shows
 * at once, and that the error colour replaces it after the asynchronous load fails.
 */
package app.base.common.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's image loader: the placeholder shows while loading, the error image when the load fails. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void aFailedLoadShowsTheErrorImage() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView image = new ImageView(activity);
        activity.setContentView(image);
        int errorColor = activity.getColor(android.R.color.holo_red_dark);
        String missing = new File(activity.getCacheDir(), "missing.png").getPath();

        // The two colour resource ids are the placeholder and the error image; both become
        // ColorDrawables.
        new ImageLoader().load(image, missing, 100, 100, 0, android.R.color.holo_blue_dark, android.R.color.holo_red_dark);
        // The placeholder is set before the load finishes, so it can be read at once.
        assertEquals(activity.getColor(android.R.color.holo_blue_dark), ((ColorDrawable) image.getDrawable()).getColor());
        // Waits up to 200 rounds of 20 ms (about 4 s), idling the main looper each round so a
        // posted result can land, and stops once the error colour shows.
        for (int i = 0; i < 200 && !(image.getDrawable() instanceof ColorDrawable && ((ColorDrawable) image.getDrawable()).getColor() == errorColor); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable() instanceof ColorDrawable);
        // The error colour must replace the placeholder, not just any ColorDrawable.
        assertEquals(errorColor, ((ColorDrawable) image.getDrawable()).getColor());
    }
}
