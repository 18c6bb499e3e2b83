package tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropImageView;

/** The count crop screen's image view: the frame in view pixels cuts the matching part of the photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageViewTest {

    /**
     * The view is laid out at exactly 100x100, so the fit scale (0.5 for a 200-wide photo) and the
     * offset are fixed.
     */
    private static CropImageView layout(Bitmap bitmap) {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setBitmap(bitmap);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        return view;
    }

    @Test
    public void frameCutsTheFittedPartOfThePhoto() {
        // 200x100 photo in a 100x100 view: scaled by 0.5 and centred, so it fills rows 25..75.
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        photo.setPixel(150, 50, Color.RED);
        CropImageView view = layout(photo);

        // View x 50..100 maps to photo x 100..200. View y 25..75, less the 25 offset and divided
        // by 0.5, maps to photo y 0..100. So the cut is 100x100, and photo pixel (150,50) lands at
        // (50,50).
        Bitmap cut = view.cropBitmap(new Rect(50, 25, 100, 75));
        assertEquals(100, cut.getWidth());
        assertEquals(100, cut.getHeight());
        assertEquals(Color.RED, cut.getPixel(50, 50));

        // A frame reaching past the photo is clipped to it; one entirely outside cuts nothing.
        assertEquals(50, view.crop(new Rect(0, 0, 100, 50)).getHeight());
        // Rows 0..50 keep view rows 25..50, which is 50 photo rows. Rows 0..20 end above the
        // photo's top at row 25, so nothing is cut.
        assertNull(view.crop(new Rect(0, 0, 100, 20)));
    }

    @Test
    public void rotateTurnsThePhotoAndRefits() {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        CropImageView view = layout(photo);
        // Turned 90°, the photo is 100x200 and refits at 0.5 to 50x100. The full frame then cuts
        // the whole photo at 100x200.
        view.rotate(90);
        Bitmap cut = view.crop(new Rect(0, 0, 100, 100));
        assertEquals(100, cut.getWidth());
        assertEquals(200, cut.getHeight());
    }
}
