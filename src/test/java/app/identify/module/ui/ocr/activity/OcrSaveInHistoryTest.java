/*
 * Follows one saved OCR text through the app. The test resets HistoryDbManager's session,
 * configures a single AI tab in BottomNavManager, starts MainActivity and saves a one-line result
 * from OcrResultActivity. The tab's recent list must then hold one row. The tab's record button
 * opens HistoryListActivity with one group under today's date, and tapping that group's first row
 * opens HistoryDetailActivity showing the text. Both singletons' setup is undone at the end.
 */
package app.identify.module.ui.ocr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.function.BooleanSupplier;

import ad.config.model.AdConfig2;
import app.device.main.ui.MainActivity;
import app.fruit.result.GeneralResult;
import app.tabs.BottomNavManager;
import app.history.HistoryDbManager;
import app.identify.module.ui.ocr.activity.OcrResultActivity;
import app.toolbox.feature.R;
import cache.CacheManager;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryDetailActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryListActivity;

/** A text saved on the OCR result screen shows in the AI tab's recent records and in the history list under today, and opens as a text page. */
@RunWith(RobolectricTestRunner.class)
public class OcrSaveInHistoryTest {

    /**
     * Polls up to 200 times with 20 ms sleeps and main-looper idles in between; it returns quietly
     * on timeout, so each caller asserts the condition itself.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Laying the list out at 1080 by 1920 attaches its rows; a position outside that area still
     * yields null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void savedTextShowsInTheAiTabAndTheHistoryList() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        HistoryDbManager db = HistoryDbManager.getInstance();
        // Dropping the current session before initDatabase makes the manager open its session
        // again from this context.
        db.setDaoSession(null);
        db.initDatabase(ctx);
        // A one-entry navigation list makes module 0 the AI tab used below.
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"list\":[{\"name\":\"QFQ_AI\",\"title\":\"AI\"}]}", AdConfig2.BottomNavigationList.class));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        View tab = BottomNavManager.getInstance().getModules().get(0).getFragment().getView();
        RecyclerView recent = tab.findViewById(com.dorvitra.identify.R.id.rv_history);
        // The recent list starts empty, so the later count of one comes from this save.
        assertEquals(0, recent.getAdapter().getItemCount());

        File photo = new File(ctx.getCacheDir(), "page.jpg");
        ImageUtils.save(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.JPEG);
        CacheManager.getInstance().put("IDENTIFY_WORD_DATA", new Gson().fromJson(
                "{\"words_result_num\":1,\"words_result\":[{\"words\":\"saved line\"}]}", GeneralResult.class));
        OcrResultActivity ocr = Robolectric.buildActivity(OcrResultActivity.class,
                new Intent(ctx, OcrResultActivity.class).putExtra("picFilePath", photo.getAbsolutePath())).setup().get();
        // The save button's id comes from the identify module's R class, while the tab's ids come
        // from the app's.
        ocr.findViewById(app.identify.module.R.id.tv_save).performClick();
        // The save's refresh event reloads the tab's recent records.
        idleUntil(() -> recent.getAdapter().getItemCount() == 1);
        assertEquals(1, recent.getAdapter().getItemCount());

        tab.findViewById(com.dorvitra.identify.R.id.ll_record).performClick();
        Intent more = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HistoryListActivity.class.getName(), more.getComponent().getClassName());
        HistoryListActivity list = Robolectric.buildActivity(HistoryListActivity.class, more).setup().get();
        RecyclerView groups = list.findViewById(R.id.rv_content);
        idleUntil(() -> groups.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder today = row(groups, 0);
        // The group is named by today's date in yyyy-MM-dd form, since the record was saved just
        // now.
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"),
                ((TextView) today.itemView.findViewById(R.id.tv_date)).getText().toString());
        // Each group row holds a nested list of its records; the first nested row is the saved
        // text.
        row(today.itemView.findViewById(R.id.rv_item), 0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), detail.getComponent().getClassName());

        HistoryDetailActivity page = Robolectric.buildActivity(HistoryDetailActivity.class, detail).setup().get();
        // The detail page creates its text view only after loading, so the test polls until it
        // exists.
        idleUntil(() -> page.findViewById(com.dorvitra.identify.R.id.tv_content) != null);
        TextView text = page.findViewById(com.dorvitra.identify.R.id.tv_content);
        assertEquals("saved line\n", text.getText().toString());
        // Destroying the activity and clearing the navigation list keep this tab setup from
        // reaching later tests through the singleton.
        main.destroy();
        BottomNavManager.getInstance().setNavigationList(null);
    }
}
