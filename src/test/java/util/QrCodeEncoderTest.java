/*
 * Encodes text with SettingsReader's QR helpers and decodes the bitmap with ZXing, so a test
 * passes only if the drawn code is readable, not merely present.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import util.SettingsReader;

/** QrCodeActivity's encoder: the codes it draws read back as the text, with or without a logo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeEncoderTest {

    /**
     * Copies the ARGB pixels into a luminance source, binarises them and decodes; QRCodeReader
     * throws when it finds no code, which fails the test.
     */
    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void codesReadBackWithAndWithoutLogo() throws Exception {
        // Non-ASCII characters and URL punctuation check that the text survives encoding
        // unchanged.
        String text = "二维码 https://example.com/q?a=1";
        assertEquals(text, read(SettingsReader.createQrCode(text)));

        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        // With the logo added, the code must still decode to the same text.
        assertEquals(text, read(SettingsReader.createQrCodeWithLogo(text, logo)));
    }

    @Test
    public void emptyContentGivesNoCode() {
        // Empty text, and null text with a null logo, give null instead of a bitmap.
        assertNull(SettingsReader.createQrCode(""));
        assertNull(SettingsReader.createQrCodeWithLogo(null, null));
    }
}
