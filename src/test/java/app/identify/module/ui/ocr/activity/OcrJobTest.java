/*
 * Runs the OCR screens under Robolectric. The first test feeds a generated 40 by 20 photo back as
 * the album result, opens the edit screen and rotates the picture. It then starts recognition,
 * which must show LoadingDialogFragment and open no result screen. The second test seeds the
 * recognition result in CacheManager and opens the result screen directly. It checks the shown
 * text, the clipboard copy, the original-picture toggle and the history row written on save.
 * waitFor pumps the main looper between polls, and started scans recorded intents for one screen.
 */
package app.identify.module.ui.ocr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import ads.item.HistoryRecord;
import app.common.model.PathBean;
import app.fruit.result.GeneralResult;
import app.history.HistoryDbManager;
import app.identify.module.R;
import app.identify.module.ui.ocr.activity.OcrIdentifyActivity;
import app.identify.module.ui.ocr.activity.OcrResultActivity;
import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.identify.module.ui.ocr.activity.SelectAlbumActivity;
import cache.CacheManager;
import cache.OcrDataCache;
import com.google.gson.Gson;
import com.landerex.identify.feature.identify.ui.dialog.LoadingDialogFragment;

/** OCR: a picked photo is edited and sent for recognition; the result screen copies and saves the text. */
@RunWith(RobolectricTestRunner.class)
public class OcrJobTest {

    /**
     * Up to 200 rounds of a 20 ms real sleep plus a main-looper idle, about 4 s in all; fails if
     * the condition is still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The started intent for the given screen, or null; earlier intents are passed over. */
    private static Intent started(android.app.Activity from, Class<?> screen) {
        // Each call consumes intents up to and including the match, so a later call resumes after
        // it.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void pickedPhotoIsRotatedAndRecognitionStopsAtTheHiddenTokenServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "page.jpg");
        ImageUtils.save(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.JPEG);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        OcrTakePicActivity take = Robolectric.buildActivity(OcrTakePicActivity.class).setup().get();
        take.findViewById(R.id.iv_album).performClick();
        // The album screen is started for a result, so its intent comes from the for-result
        // record.
        Intent album = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(SelectAlbumActivity.class.getName(), album.getComponent().getClassName());
        // Result code 9001 and a one-item PathBean list under selectAlbumData are handed back as
        // the album screen's answer.
        shadowOf(take).receiveResult(album, 9001, new Intent().putExtra("selectAlbumData",
                new ArrayList<>(Arrays.asList(new PathBean(photo.getAbsolutePath())))));
        TextView complete = take.findViewById(R.id.tv_complete);
        // The picture is loaded off the main thread, so the button only becomes visible after
        // polling.
        waitFor(() -> complete.getVisibility() == View.VISIBLE);
        assertEquals("complete (1)", complete.getText().toString()); // the button counts the pictures taken
        complete.performClick();

        Intent next = started(take, OcrIdentifyActivity.class);
        assertEquals(OcrIdentifyActivity.class.getName(), next.getComponent().getClassName());
        OcrIdentifyActivity edit = Robolectric.buildActivity(OcrIdentifyActivity.class, next).setup().get();
        RecyclerView tools = edit.findViewById(R.id.rv_tool);
        // Laying out the tool list by hand attaches its rows, so getChildAt returns them.
        tools.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 3000, 300);
        tools.getChildAt(2).performClick(); // rotate
        // Rotating a quarter turn swaps the sides, so the 40 by 20 picture becomes 20 wide.
        assertEquals(20, OcrDataCache.getInstance().getPicList().get(0).getBitmap().getWidth());

        // No token is stored: the token request goes to the app server, whose address is hidden;
        // recognition stops there under the loading dialog and no result screen opens.
        edit.findViewById(R.id.tv_operation).performClick();
        waitFor(() -> edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoadingDialogFragment));
        // The extra half second and idle let any pending result screen start before the check that
        // none did.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started(edit, OcrResultActivity.class));
    }

    @Test
    public void resultTextIsCopiedAndSavedToHistory() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "page.jpg");
        ImageUtils.save(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.JPEG);
        // The result screen reads its text from this cache entry, here two recognized lines.
        CacheManager.getInstance().put("IDENTIFY_WORD_DATA", new Gson().fromJson(
                "{\"words_result_num\":2,\"words_result\":[{\"words\":\"line one\"},{\"words\":\"line two\"}]}", GeneralResult.class));
        Intent intent = new Intent(app, OcrResultActivity.class).putExtra("picFilePath", photo.getAbsolutePath());
        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, intent).setup().get();
        // Every line, including the last, is followed by a newline.
        assertEquals("line one\nline two\n", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());

        RecyclerView tools = result.findViewById(R.id.rv_content);
        tools.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 3000, 300);
        // Child 1 is copy; child 2 toggles the original picture.
        tools.getChildAt(1).performClick(); // copy
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("line one\nline two\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // proofreading shows the original picture beside the text; a second tap hides it
        assertEquals(View.GONE, result.findViewById(R.id.iv_original).getVisibility());
        tools.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_original).getVisibility());

        result.findViewById(R.id.tv_save).performClick();
        // Saving finishes asynchronously, so the test waits for exactly one history row.
        waitFor(() -> HistoryDbManager.getInstance().getHistoryDao().loadAll().size() == 1);
        HistoryRecord saved = HistoryDbManager.getInstance().getHistoryDao().loadAll().get(0);
        // An OCR record is saved with type 2, the text in label and an image path in note that
        // points at an existing file.
        assertEquals(2, (int) saved.getType());
        assertEquals("line one\nline two\n", saved.getLabel());
        assertTrue(new File(saved.getNote()).isFile());
    }
}
