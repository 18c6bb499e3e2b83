/*
 * Robolectric tests that walk the identify screens: the audit tabs built from a navigation list on
 * MainActivity, result screens opened on answers placed in CacheManager under the keys those
 * screens read, and the transform camera with its style tiles, album pick and loading dialogs.
 * Helpers switch tabs, find fragments by type, lay views out at fixed sizes so RecyclerView and
 * ViewPager2 create children, pop started intents until one for a given screen appears, and poll a
 * condition while idling the main looper. BottomNavManager's list is cleared after each test.
 */
package com.dorvitra.identify.ui.identify.fragment.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import ad.config.model.AdConfig2;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.core.feature.ui.feature.identify2.view.AuditIdentifyActivity;
import app.core.feature.ui.feature.identify2.view.AuditResultActivity;
import app.core.feature.ui.feature.identify2.view.IdentifyCameraActivity;
import app.device.main.ui.MainActivity;
import app.fruit.result.PlantAndFruitResult;
import app.history.HistoryDbManager;
import app.identify.pub.feature.transform.dialog.TransformLoadingDialog;
import app.module.identify.feature.transform.result.TransformCameraActivity;
import app.pub.identify.feature.identify.dialog.ImgDescDialog;
import app.pub.identify.feature.identify.dialog.ImgResultDialog;
import app.tabs.BottomNavManager;
import cache.CacheManager;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;
import com.blankj.utilcode.util.ImageUtils;
import com.dorvitra.identify.R;
import com.dorvitra.identify.ui.identify.fragment.IdentifyCategoryFragment;
import com.dorvitra.identify.ui.identify.fragment.audit.AiAuditFragment;
import com.dorvitra.identify.ui.identify.fragment.audit.AuditFragment;
import com.google.gson.Gson;
import com.landerex.identify.feature.identify.ui.dialog.LoadingDialogFragment;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import parser.ImgResultParser;
import ref7.ybqsu1.rvvaostcwg5.tab.BottomTabPager;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.HistoryListActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.IdentifyResultActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.IdentifyResultActivity2;

/**
 * The three audit tabs of the main screen (the audit result kept in its tab's history) and the recognition result screen's picture
 * and description dialogs; cartoon and age change, as the grid and the AI audit tab open it:
 * a style tile opens its sample on the result screen; a picked photo is compressed and sent to the
 * signing server, whose address is hidden, so it stops under the loading.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyScreensTest {

    @After
    public void clearNavigation() {
        BottomNavManager.getInstance().setNavigationList(null);
    }

    private static Fragment page(BottomTabPager pager, int i) {
        // A click on a tab's content view selects page i; idling lets the switch run before the
        // module's fragment is returned.
        pager.getBottomTabView().getChildAt(i).findViewById(com.newscan.speeddevice.R.id.content).performClick();
        ShadowLooper.idleMainLooper();
        return pager.getModuleAt(i).getFragment();
    }

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of the given type among those the manager holds now, or null.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static void layout(View v) {
        // Measuring 1080 by 3000 with EXACTLY specs and then laying out makes a RecyclerView or
        // ViewPager2 create the child views that getChildAt and findViewById read below.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 3000);
    }

    @Test
    public void auditTabsOpenTheirRecognitionScreens() throws Exception {
        // Granted before MainActivity starts, so camera permission checks in the three tabs' flows
        // already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"defaultIndex\":0,\"list\":[{\"name\":\"QFQ_IDENTIFY_AUDIT\",\"title\":\"识别\"},"
                        + "{\"name\":\"QFQ_AI_AUDIT\",\"title\":\"AI\"},{\"name\":\"QFQ_SCAN_AUDIT\",\"title\":\"鉴别\"}]}",
                AdConfig2.BottomNavigationList.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        BottomTabPager pager = main.findViewById(com.newscan.speeddevice.R.id.bottom_tab_pager);

        // 识别-审核: switch the sample to plants, then identify
        Fragment audit = page(pager, 0);
        assertTrue(audit instanceof AuditFragment);
        audit.getView().findViewById(R.id.tv_current_type_name).performClick();
        audit.getView().findViewById(R.id.tv_identify).performClick();
        Intent identify = shadowOf(main).getNextStartedActivity();
        assertEquals(AuditIdentifyActivity.class.getName(), identify.getComponent().getClassName());
        // 4 is the type after the tap on the type name; -1 as the default makes a missing extra
        // fail the check.
        assertEquals(4, identify.getIntExtra("IDENTIFY_TYPE", -1));
        // Its answer opens the result, which goes into this tab's history: the photo as picture, the answer as name.
        File leaf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.jpg");
        // A 30x40 JPEG in the cache dir serves as the photo; its 30 px width is what the history
        // row's bitmap is checked against below.
        ImageUtils.save(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), leaf, Bitmap.CompressFormat.JPEG);
        // The parsed answer goes under the key the audit result screen reads; its single entry's
        // name is the one expected in the history row.
        CacheManager.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", new ImgResultParser().parse("{\"result\":[{\"score\":0.9,\"name\":\"月季\"}]}"));
        AuditResultActivity.start(main, leaf.getAbsolutePath(), 4);
        // The intent AuditResultActivity.start recorded on main is popped and used to build that
        // screen, which is what writes the history row.
        Robolectric.buildActivity(AuditResultActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        HistoryDbManager.getInstance().getDaoSession().clearAllIdentityScopes(); // the next start of the app reads the rows back from the database
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView history = page(again.findViewById(com.newscan.speeddevice.R.id.bottom_tab_pager), 0).getView().findViewById(R.id.rv_history);
        // The rows arrive after the tab is shown rather than at once, so the adapter count is
        // polled instead of read a single time.
        waitFor(() -> history.getAdapter().getItemCount() == 1);
        layout(history);
        assertEquals("月季", ((TextView) history.getChildAt(0).findViewById(R.id.tv_name_value)).getText().toString());
        // A width of 30 means the row's picture is the saved photo itself at its own size.
        assertEquals(30, ((BitmapDrawable) ((ImageView) history.getChildAt(0).findViewById(R.id.iv_img)).getDrawable()).getBitmap().getWidth());

        // AI: the age tile opens the transform camera for age change
        Fragment ai = page(pager, 1);
        assertTrue(ai instanceof AiAuditFragment);
        ai.getView().findViewById(R.id.iv_change_age).performClick();
        Intent transform = shadowOf(main).getNextStartedActivity();
        assertEquals(TransformCameraActivity.class.getName(), transform.getComponent().getClassName());
        // The age tile starts the transform camera with type 9; the camera tests below open the
        // same screen with type 10.
        assertEquals(9, transform.getIntExtra("IDENTIFY_TYPE", -1));
        RecyclerView ages = Robolectric.buildActivity(TransformCameraActivity.class, transform).setup().get().findViewById(R.id.rv_content);
        layout(ages);
        assertEquals("10 years old", ((TextView) ages.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString()); // each age tile names its age

        // scan upload: five categories; a tap asks through the camera tip, whose button opens the camera
        Fragment scan = page(pager, 2);
        assertTrue(scan instanceof IdentifyCategoryFragment);
        RecyclerView categories = scan.getView().findViewById(R.id.rv_content);
        layout(categories);
        // Five categories are laid out; getChildAt(0) below is the first of them.
        assertEquals(5, categories.getAdapter().getItemCount());
        // The tap shows CameraTipDialog in the scan fragment's child manager even with camera
        // permission granted; only its button starts IdentifyCameraActivity.
        categories.getChildAt(0).performClick();
        CameraTipDialog tip = shown(scan.getChildFragmentManager(), CameraTipDialog.class);
        assertNotNull(tip);
        tip.getView().findViewById(R.id.tv_operation).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(IdentifyCameraActivity.class.getName(), camera.getComponent().getClassName());
    }

    @Test
    public void resultScreenShowsPictureAndDescriptionDialogs() {
        // the answer PicIdentifyActivity caches for a plant before it opens the result screen
        CacheManager.getInstance().put("IDENTIFY_IMG_DATA", new Gson().fromJson("{\"result\":["
                + "{\"name\":\"rose\",\"score\":0.9,\"baike_info\":{\"image_url\":\"https://img.example/rose.jpg\",\"description\":\"a flower\"}},"
                + "{\"name\":\"tulip\",\"score\":0.1,\"baike_info\":{\"image_url\":\"https://img.example/tulip.jpg\",\"description\":\"another flower\"}}]}",
                PlantAndFruitResult.class));
        // Two results are cached, and the similar list below counts one item, so the top result is
        // not repeated there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity.class).putExtra("IDENTIFY_TYPE", 4);
        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        result.findViewById(R.id.iv_result).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImgResultDialog picture = shown(result.getSupportFragmentManager(), ImgResultDialog.class);
        assertNotNull(picture);
        // Dismissing and idling takes the picture dialog out of the manager before the next tap.
        picture.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView similar = result.findViewById(R.id.rv_similar);
        layout(similar);
        assertEquals(1, similar.getAdapter().getItemCount());
        similar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImgDescDialog desc = shown(result.getSupportFragmentManager(), ImgDescDialog.class);
        assertNotNull(desc);
    }


    /** The fruit/plant/animal/car result screen opens on the answer the identify camera caches, and its save keeps it in the history. */
    @Test
    public void plantResultOpensAndIsSavedToHistory() throws Exception {
        // Two results cached under IDENTIFY_PLANT_DATA become the two pages of the ViewPager2
        // counted below.
        CacheManager.getInstance().put("IDENTIFY_PLANT_DATA", new Gson().fromJson("{\"result\":["
                + "{\"name\":\"rose\",\"score\":0.9},{\"name\":\"tulip\",\"score\":0.1}]}", PlantAndFruitResult.class));
        // Granted before the activity is built, so permission checks made on save already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity2.class).putExtra("IDENTIFY_TYPE", 4);
        IdentifyResultActivity2 result = Robolectric.buildActivity(IdentifyResultActivity2.class, intent).setup().get();
        // The activity is still running after setup, so it accepted the cached answer rather than
        // closing itself.
        assertFalse(result.isFinishing());
        assertEquals(2, ((ViewPager2) result.findViewById(R.id.vp2)).getAdapter().getItemCount());
        // a plant's page shows no car year or colour
        layout(result.findViewById(R.id.vp2));
        assertEquals(View.GONE, result.findViewById(R.id.tv_year_value).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.tv_color_value).getVisibility());

        result.findViewById(R.id.tv_copy_save).performClick();
        Intent[] history = new Intent[1];
        // history[0] keeps the intent once found, since started pops intents and a second call
        // would no longer see it; polling ends when the save has led to HistoryListActivity.
        waitFor(() -> history[0] != null || (history[0] = started(result, HistoryListActivity.class)) != null);
        // Two log rows, one per cached result.
        assertEquals(2, HistoryDbManager.getInstance().getLogDao().loadAll().size());
    }

    private static <T extends Fragment> T shownIn(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Pops intents one at a time and returns the first one started for the given screen;
        // intents for other screens are consumed and lost, and null means the queue ran out
        // without a match.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    private static TransformCameraActivity openCamera() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Opens the transform camera with IDENTIFY_TYPE 10 and media read permission already
        // granted, then returns it resumed.
        Intent start = new Intent(app, TransformCameraActivity.class).putExtra("IDENTIFY_TYPE", 10);
        return Robolectric.buildActivity(TransformCameraActivity.class, start).setup().get();
    }

    /** Picks a photo through the album button, as the user does. */
    private static void pickPhoto(TransformCameraActivity camera) {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        ImageUtils.save(Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.JPEG);
        camera.findViewById(R.id.iv_album).performClick();
        // The album click starts an activity for result; its recorded intent is answered with
        // RESULT_OK and the photo's file URI, as a picker would return it.
        Intent album = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 20 ms, about four seconds: sleeping lets other threads progress and
        // idling runs what they post to the main thread; the final assertTrue fails the test if
        // the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView laidOutStyles(TransformCameraActivity camera) {
        RecyclerView styles = camera.findViewById(R.id.rv_content);
        // A 3000 by 300 layout gives the style list room to create its tiles, so getChildAt(1)
        // below returns one.
        styles.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        styles.layout(0, 0, 3000, 300);
        return styles;
    }

    @Test
    public void styleTileOpensItsSampleAndAPhotoStopsAtTheHiddenSigner() throws Exception {
        TransformCameraActivity camera = openCamera();
        RecyclerView styles = laidOutStyles(camera);
        assertEquals(5, styles.getAdapter().getItemCount());

        styles.getChildAt(1).performClick(); // the second cartoon style (id 4)
        assertNotNull(shownIn(camera, TransformLoadingDialog.class));
        // The loading dialog is up first; moving the clock 1100 ms lets the delayed start of the
        // sample screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent sample = started(camera, app.module.identify.feature.transform.result.IdentifyResultActivity.class);
        // -1 as the default makes a missing cartoonSampleId fail the check.
        assertEquals(4, sample.getIntExtra("cartoonSampleId", -1));
        app.module.identify.feature.transform.result.IdentifyResultActivity result = Robolectric.buildActivity(app.module.identify.feature.transform.result.IdentifyResultActivity.class, sample).setup().get();
        assertFalse(result.isFinishing());
        assertNotNull(((ImageView) result.findViewById(R.id.iv_result)).getDrawable());

        // ads off (no config from the server): the photo goes straight to compressing and signing
        pickPhoto(camera);
        waitFor(() -> shownIn(camera, TransformLoadingDialog.class) != null);
        // Half a second more, then an idle: the loading is still shown and no result screen has
        // started, so the flow is still waiting on the signing request.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shownIn(camera, TransformLoadingDialog.class));
        assertNull(started(camera, app.module.identify.feature.transform.result.IdentifyResultActivity.class));

        // the age radio swaps the cartoon styles for the six ages
        camera.findViewById(R.id.rb_age).performClick();
        // The same adapter now reports six items, so the radio swaps the list's data in place
        // rather than building a new list.
        assertEquals(6, styles.getAdapter().getItemCount());
    }

    @Test
    public void closingTheStyleLoadingEarlyOpensNoSample() throws Exception {
        TransformCameraActivity camera = openCamera();
        RecyclerView styles = laidOutStyles(camera);
        styles.getChildAt(1).performClick();
        shownIn(camera, TransformLoadingDialog.class).getDialog().cancel(); // the back key
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // With the loading cancelled first, the delayed start due within those 1100 ms opens no
        // sample screen.
        assertNull(started(camera, app.module.identify.feature.transform.result.IdentifyResultActivity.class));
    }

    @Test
    public void savingAResultWithoutPictureEndsTheLoading() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Here the type travels as typeId, not IDENTIFY_TYPE, and no picture is passed in, so the
        // save has nothing to write.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), app.module.identify.feature.transform.result.IdentifyResultActivity.class).putExtra("typeId", 10);
        app.module.identify.feature.transform.result.IdentifyResultActivity result = Robolectric.buildActivity(app.module.identify.feature.transform.result.IdentifyResultActivity.class, intent).setup().get();
        result.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets any posted dismiss run, so the check sees whether the loading stayed
        // up after a save with nothing to store.
        assertNull(shownIn(result, LoadingDialogFragment.class));
    }
}
