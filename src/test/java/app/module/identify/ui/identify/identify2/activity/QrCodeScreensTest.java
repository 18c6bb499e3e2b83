/*
 * Drives the QR screens under Robolectric with native graphics, so bitmaps are really drawn and
 * can be decoded. The first test walks generate, create and preview in turn, and builds each
 * screen from the intent the one before it started, through next, which also checks the target
 * class. The preview's save writes into a byte stream registered on the album's image uris, and
 * the test decodes those bytes. The second test builds the scan-result screen straight from an
 * intent extra and checks the text it shows and the text it copies.
 */
package app.module.identify.ui.identify.identify2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import app.toolbox.identify.ui.identify.page.thermal.ThermalImageActivityTest.Album;

import app.module.identify.R;
import app.module.identify.ui.identify.identify2.activity.GenerateQrCodeActivity;
import app.module.identify.ui.identify.identify2.activity.QrCodeActivity;
import app.module.identify.ui.identify.identify2.activity.QrCodePreviewActivity;
import app.module.identify.ui.identify.identify2.activity.ScanQrCodeResultActivity;

/** QR codes: text typed on the generate screen becomes a code that the preview saves to the album; a scan result is shown and copied. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScreensTest {

    /**
     * Takes the intent that from started most recently and fails unless it targets type. It then
     * creates and resumes that screen with the same intent, so the extras reach it. If from
     * started nothing, the intent is null and the check fails at getComponent.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void typedTextBecomesACodeThatThePreviewSaves() {
        GenerateQrCodeActivity generate = Robolectric.buildActivity(GenerateQrCodeActivity.class).setup().get();
        // Drains the tasks that setup queued on the main looper before the test types into the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) generate.findViewById(R.id.et_content)).setText("hello qr");
        // This click has to start QrCodeActivity, and next checks that it did.
        generate.findViewById(R.id.tv_create_qr_code).performClick();

        QrCodeActivity create = next(generate, QrCodeActivity.class);
        // The cast throws unless the code view holds a BitmapDrawable, so this checks that a
        // bitmap was rendered, not just that some drawable is set.
        assertNotNull(((BitmapDrawable) ((ImageView) create.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());
        // the logo picker shows first; the text radio swaps it for the text editor
        androidx.fragment.app.Fragment logo = create.getSupportFragmentManager().getFragments().get(0), text = create.getSupportFragmentManager().getFragments().get(1);
        // The lookups above depend on the order in the fragment manager: index 0 is the logo
        // picker and index 1 the text editor. A change in the order the fragments are added breaks
        // them.
        assertTrue(!logo.isHidden() && text.isHidden());
        create.findViewById(R.id.rb_text).performClick();
        assertTrue(logo.isHidden() && !text.isHidden());
        // Complete has to start the preview screen.
        create.findViewById(R.id.tv_complete).performClick();

        QrCodePreviewActivity preview = next(create, QrCodePreviewActivity.class);
        assertNotNull(((ImageView) preview.findViewById(R.id.iv_qr_code)).getDrawable());
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Registers the Album provider under the MediaStore authority, so the save's resolver
        // calls reach it instead of failing.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        for (Uri images : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI}) {
            // Opening an output stream on item 5 of either image table, external or internal,
            // writes into album. The bytes are captured whichever table the saved uri points at.
            shadowOf(preview.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(images, 5), album);
        }
        preview.findViewById(R.id.tv_save).performClick();
        // Runs whatever the save posted to the main looper, so the bytes are in album before they
        // are decoded.
        shadowOf(Looper.getMainLooper()).idle();
        // the saved picture is the code with its text under it
        android.graphics.Bitmap saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        // Compares heights, not pixels, against the height the screen laid out for the code view.
        assertTrue(saved.getHeight() > preview.findViewById(R.id.iv_qr_code).getHeight());
    }

    @Test
    public void scanResultIsShownAndCopied() {
        // The extra key has to match the one the result screen reads, or the content view stays
        // empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQrCodeResultActivity.class)
                .putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "https://example.org/x");
        ScanQrCodeResultActivity result = Robolectric.buildActivity(ScanQrCodeResultActivity.class, intent).setup().get();
        assertEquals("https://example.org/x", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        // Copy puts the shown text on the system clipboard, which is read back through
        // ClipboardManager.
        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/x", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
