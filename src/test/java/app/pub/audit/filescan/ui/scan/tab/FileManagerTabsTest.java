/*
 * Runs the file tab of the main screen against an in-memory MediaStore provider, with media
 * permissions granted and an external dir added before each test. Each test inserts rows through
 * the content resolver, then opens MainActivity with a one-entry nav list, so the file manager
 * fragment is module 0. It then selects a tab and polls until that tab's background loader fills
 * its adapter. Selection goes through tick and deletion through deleteSelected, and the tests
 * check the adapter together with the provider's rows, or the uninstall intents for apps. After
 * each test, close destroys the activity and clears the nav list and the static tables, because
 * both outlive a test.
 */
package app.pub.audit.filescan.ui.scan.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.config.model.AdConfig2;
import app.device.main.ui.MainActivity;
import app.main.audit.cleaner.ui.scan.image.ImageViewerActivity;
import app.pub.audit.filescan.R;
import app.pub.audit.filescan.model.MediaItem;
import app.pub.audit.filescan.model.SelectableItem;
import app.pub.audit.filescan.ui.scan.tab.AppListFragment;
import app.pub.audit.filescan.ui.scan.tab.BaseFilePermissionFragment;
import app.pub.audit.filescan.ui.scan.tab.ImageScanFragment;
import app.pub.audit.filescan.ui.scan.tab.VideoFragment;
import app.tabs.BottomNavManager;
import app.ui.widget.CheckAllView;
import com.dorvitra.modules.audit.ui.scan.ScanManagerFragment;
import com.dorvitra.modules.audit.ui.scan.tab.MusicFragment;

/** The file manager tab of the main screen ("audit_4_phone_optimize" in the nav list) and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTabsTest {

    /** The device's MediaStore: rows kept in memory per content uri. */
    public static class Media extends ContentProvider {
        /**
         * Tables are keyed by the uri's string form, so each content uri has its own table. The
         * map is static, so every provider instance shares it and it has to be cleared after each
         * test.
         */
        static final Map<String, List<ContentValues>> tables = new HashMap<>();
        /**
         * Creates an empty table on first use, so a query on a uri with no inserts returns an
         * empty cursor.
         */
        static List<ContentValues> rows(Uri uri) { return tables.computeIfAbsent(uri.toString(), k -> new ArrayList<>()); }
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores selection, arguments and sort order. Every row of the uri comes back in insert
         * order, with columns in projection order, and a column the row lacks comes back as null.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows(uri)) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
        /**
         * Returns the table uri itself, not a uri with a new row id appended.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { rows(uri).add(values); return uri; }
        @Override public int delete(Uri uri, String selection, String[] args) {
            int before = rows(uri).size();
            // Only a selection of exactly "_data=?" removes anything, and any other selection
            // reports 0. For example, two rows with the same path are both removed and 2 is
            // returned.
            rows(uri).removeIf(row -> "_data=?".equals(selection) && args[0].equals(row.getAsString("_data")));
            return before - rows(uri).size();
        }
        /**
         * Updates change nothing and report that no rows matched.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    /**
     * Set by openFileManager. It stays null in a test that never opened the screen, which close
     * checks for.
     */
    private ActivityController<MainActivity> controller;
    private Fragment manager;

    @After
    public void close() {
        // Destroys the main screen first, before the nav list and the tables it reads from are
        // cleared.
        if (controller != null) controller.destroy();
        BottomNavManager.getInstance().setNavigationList(null);
        Media.tables.clear();
        controller = null;
    }

    private static void insert(Uri uri, String name, long seconds, long size) {
        ContentValues values = new ContentValues();
        // _id is the table's row count plus one, so ids run 1, 2, 3 in insert order for each uri,
        // stored as text.
        values.put("_id", String.valueOf(Media.rows(uri).size() + 1));
        // Every path sits under /sdcard/DCIM and ends with the name, and this path is what
        // Media.delete matches on.
        values.put("_data", "/sdcard/DCIM/" + name);
        values.put("_display_name", name);
        values.put("title", name);
        // date_modified is in seconds, which is why the tests multiply it by 1000 to build a Date.
        values.put("date_modified", seconds);
        values.put("_size", size);
        // Goes through the resolver, so the row reaches Media by the authority registered in
        // device.
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    /** The device's MediaStore is there; the user has granted media access and "all files access". */
    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        // the system starts the manifest's androidx.startup provider with the process
        Robolectric.setupContentProvider(InitializationProvider.class, "com.newscan.speeddevice.androidx-startup");
        // From here on, resolver calls to any MediaStore uri reach Media.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Grants image, video and audio access plus all-files access, so each tab's permission
        // checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Adds an external storage dir named sdcard for code that reads external storage paths.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** The main screen opens on the file tab. */
    private void openFileManager() {
        // Parses a nav list with a single entry, so the file tab is the only module and sits at
        // index 0.
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"list\":[{\"name\":\"audit_4_phone_optimize\",\"title\":\"文件\"}]}", AdConfig2.BottomNavigationList.class));
        // setup runs create, start and resume, and makes the screen visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        manager = BottomNavManager.getInstance().getModules().get(0).getFragment();
        // Fails early if the nav name did not produce the file manager fragment.
        assertTrue(manager instanceof ScanManagerFragment);
    }

    /** Selects tab {@code index} and waits until its list is loaded (the loaders run on a background thread). */
    private <T extends BaseFilePermissionFragment<?>> T tab(int index, Class<T> type) throws Exception {
        ((TabLayout) manager.getView().findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Runs up to 300 rounds. Each round advances the looper by 50 ms and sleeps 10 ms of real
        // time, so the loaders on another thread get about 3 s of wall time and 15 s of looper
        // time before the error.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));   // the tab's task queue runs 300 ms after it shows
            for (Fragment f : manager.getChildFragmentManager().getFragments()) {
                // A tab counts as loaded only once its adapter has data, so a tab that loads
                // nothing ends in the AssertionError. The first fragment of the right type that
                // has data is returned.
                if (type.isInstance(f) && !((T) f).getAdapter().getData().isEmpty()) return type.cast(f);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("tab " + index + " shows nothing");
    }

    /** The photo grid's check mark; an app row is selected by tapping the row. */
    private static void tick(BaseFilePermissionFragment<?> tab, int position, boolean row) {
        RecyclerView grid = tab.getView().findViewById(R.id.recyclerView);
        // Raw numbers used as measure specs carry mode UNSPECIFIED. Laying out by hand makes the
        // grid create view holders, since nothing else lays it out in a test.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would fail here.
        android.view.View item = grid.findViewHolderForAdapterPosition(position).itemView;
        (row ? item : item.findViewById(R.id.iv_yes)).performClick();
    }

    /** Delete button, then the confirm dialog's positive button. */
    private static void deleteSelected(BaseFilePermissionFragment<?> tab) {
        tab.getView().findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // Runs the work the confirm click posted, so the deletion has taken effect before the
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void photosGroupedByDateCanBeSelectedAndDeleted() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // day1 is exactly one day earlier in epoch seconds. b.b and c fall on day2 (c is 60 s
        // earlier), and a falls on day1.
        long day2 = 1_750_000_000L, day1 = day2 - 86_400L;   // newest first, as the loader sorts
        insert(images, "b.b.jpg", day2, 2000);
        insert(images, "empty.jpg", day2, 0);                // zero size: left out
        insert(images, "c.jpg", day2 - 60, 3000);
        insert(images, "a.png", day1, 1000);
        openFileManager();

        ImageScanFragment photos = tab(0, ImageScanFragment.class);
        List<MediaItem> list = photos.getAdapter().getData();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // empty.jpg is dropped for its zero size, which leaves three photos. Adding two date
        // headings gives 5 entries: the day2 heading, b.b, c, the day1 heading and a.
        assertEquals(5, list.size());
        assertEquals(format.format(new Date(day2 * 1000)), list.get(0).title);
        // Only the last extension is stripped: b.b.jpg becomes b.b.
        assertEquals("b.b", list.get(1).title);
        assertEquals("c", list.get(2).title);
        assertEquals(format.format(new Date(day1 * 1000)), list.get(3).title);
        assertEquals(2, photos.headerCount);
        CheckAllView checkAll = photos.getView().findViewById(R.id.tab_check_all);
        // The check-all control has to show its label text and an icon.
        assertEquals("全选", ((TextView) checkAll.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((ImageView) checkAll.findViewById(R.id.iv_all)).getDrawable());

        // a photo opened in the viewer and closed again leaves the grid's date headings in place
        tick(photos, 1, true);
        // Opening a row by tapping it starts the viewer for a result. The same intent builds the
        // viewer below and carries the result back.
        Intent view = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        ActivityController<ImageViewerActivity> viewer = Robolectric.buildActivity(ImageViewerActivity.class, view).setup();
        assertNull(viewer.get().getSupportActionBar());   // no window bar covers the viewer's own back / 选择 bar
        viewer.get().onBackPressed();
        // The viewer built here is not wired to the main screen, so the canceled result is handed
        // back by hand.
        shadowOf(controller.get()).receiveResult(view, Activity.RESULT_CANCELED, null);
        viewer.destroy();
        assertEquals(5, photos.getAdapter().getData().size());
        // list is the data reference read before the viewer opened, so this checks that its
        // heading entry was left unchanged.
        assertEquals(format.format(new Date(day2 * 1000)), list.get(0).title);
        assertEquals(2, photos.headerCount);

        // Ticks c's check mark, which gives 1 selected item of 3000 bytes.
        tick(photos, 2, false);
        assertEquals(1, photos.selectedCount);
        assertEquals(3000, photos.selectedSize);
        deleteSelected(photos);

        // Four rows minus c leaves 3 in the provider. empty.jpg is still there, because it was
        // only left out of the grid.
        assertEquals(3, Media.rows(images).size());
        for (ContentValues row : Media.rows(images)) assertFalse("c.jpg".equals(row.getAsString("_display_name")));
        // Five entries minus c leaves four: the day2 heading, b.b, the day1 heading and a.
        assertEquals(4, photos.getAdapter().getData().size());
        assertEquals(0, photos.selectedCount);

        // the only photo of its day: its date heading goes with it, the other group stays as it was
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the delete button's click throttle
        // After c is removed, position 3 is a, the only photo of day1.
        tick(photos, 3, false);
        deleteSelected(photos);
        // The provider now holds only b.b and empty.jpg.
        assertEquals(2, Media.rows(images).size());
        assertEquals(List.of(format.format(new Date(day2 * 1000)), "b.b"), titles(photos.getAdapter().getData()));
        assertEquals(1, photos.headerCount);
        RecyclerView grid = photos.getView().findViewById(R.id.recyclerView);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // Two children remain: the day2 heading and b.b.
        assertEquals(2, grid.getChildCount());
        // The heading item is a TextView itself, and the cast fails otherwise.
        assertEquals(format.format(new Date(day2 * 1000)), ((TextView) grid.getChildAt(0)).getText().toString());
    }

    @Test
    public void photoInTheViewerStaysInViewWhenAnEarlierOneIsDeleted() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // All four photos fall on one day, newest first, so the positions are the heading at 0,
        // then a, b, c and d at 1 to 4.
        long day = 1_750_000_000L;
        insert(images, "a.jpg", day, 1000);
        insert(images, "b.jpg", day - 60, 1000);
        insert(images, "c.jpg", day - 120, 1000);
        insert(images, "d.jpg", day - 180, 1000);
        openFileManager();

        ImageScanFragment photos = tab(0, ImageScanFragment.class);
        // Ticks a, then opens c in the viewer with a row tap.
        tick(photos, 1, false);
        tick(photos, 3, true);
        Intent view = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        ActivityController<ImageViewerActivity> viewer = Robolectric.buildActivity(ImageViewerActivity.class, view).setup();
        // photo a goes while c is in view; 选择 then picks c, not the photo after it
        viewer.get().findViewById(app.client.modules.files.R.id.btn_optimize).performClick();
        // Confirms the deletion of a in the dialog the viewer opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        viewer.get().findViewById(app.client.modules.files.R.id.tv_choose).performClick();
        List<String> selected = new ArrayList<>();
        // Collects the titles of the viewer's items that are marked selected.
        for (MediaItem item : viewer.get().items) if (item.selected) selected.add(item.title);
        assertEquals(List.of("c"), selected);
        viewer.destroy();
    }

    private static List<String> titles(List<MediaItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaItem item : items) titles.add(item.title);
        return titles;
    }

    @Test
    public void videoAndMusicTabsListTheirMediaStoreRows() throws Exception {
        // Inserts one video row and two audio rows, all with the same date.
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", 1_750_000_000L, 5000);
        insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", 1_750_000_000L, 4000);
        insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "tune.mp3", 1_750_000_000L, 3000);
        openFileManager();

        VideoFragment videos = tab(1, VideoFragment.class);
        assertEquals(1, videos.getAdapter().getData().size());
        // In this tab the title keeps its extension, unlike in the photo grid.
        assertEquals("clip.mp4", videos.getAdapter().getData().get(0).title);
        // Tab 3 is music, and tab 2 is the app list used below.
        MusicFragment music = tab(3, MusicFragment.class);
        assertEquals(2, music.getAdapter().getData().size());
        assertEquals("song.mp3", music.getAdapter().getData().get(0).title);
    }

    @Test
    public void appsTabListsUserAppsAndUninstallsTheSelectedOne() throws Exception {
        // The user app has no flags. The system app below is marked only by FLAG_SYSTEM, which
        // keeps it out of the list.
        PackageInfo user = new PackageInfo();
        user.packageName = "org.example.notes";
        user.applicationInfo = new ApplicationInfo();
        user.applicationInfo.packageName = user.packageName;
        // nonLocalizedLabel gives the label "Notes" without any resources.
        user.applicationInfo.nonLocalizedLabel = "Notes";
        PackageInfo system = new PackageInfo();
        system.packageName = "org.example.system";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = system.packageName;
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(user);
        shadowOf(app.getPackageManager()).installPackage(system);
        openFileManager();

        AppListFragment apps = tab(2, AppListFragment.class);
        List<? extends SelectableItem> list = apps.getAdapter().getData();
        assertEquals(1, list.size());                         // not the app itself, not system apps
        assertEquals("Notes", apps.getAdapter().getData().get(0).title);

        // App rows are selected by tapping the row, and deleting them starts the uninstall
        // screens.
        tick(apps, 0, true);
        deleteSelected(apps);
        // Uninstall goes through ACTION_DELETE with a package: uri for the selected app.
        Intent uninstall = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:org.example.notes", uninstall.getDataString());
    }

    @Test
    public void appsUninstalledTogetherAreMatchedToTheirResults() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Adds two user apps, each with an activity carrying a MAIN and LAUNCHER filter, so a
        // launcher query finds both.
        for (String name : new String[]{"notes", "maps"}) {
            PackageInfo user = new PackageInfo();
            user.packageName = "org.example." + name;
            user.applicationInfo = new ApplicationInfo();
            user.applicationInfo.packageName = user.packageName;
            user.applicationInfo.nonLocalizedLabel = name;
            shadowOf(app.getPackageManager()).installPackage(user);
            ComponentName launcher = new ComponentName(user.packageName, user.packageName + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        }
        openFileManager();

        AppListFragment apps = tab(2, AppListFragment.class);
        assertEquals(2, apps.getAdapter().getData().size());
        // The test does not assume an order: it reads the packages at positions 0 and 1 as the
        // list shows them.
        String kept = apps.getAdapter().getData().get(0).packageName;
        String removed = apps.getAdapter().getData().get(1).packageName;
        tick(apps, 0, true);
        tick(apps, 1, true);
        deleteSelected(apps);
        // the uninstall screen opened last is on top: its app goes and its result comes back first
        Intent uninstall = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("package:" + removed, uninstall.getDataString());
        // Removes the activity and the package before the result arrives, as a finished uninstall
        // would.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(removed, removed + ".Main"));
        shadowOf(app.getPackageManager()).removePackage(removed);
        // A result comes back for the top screen only, so the tab has to drop just the app whose
        // package is gone and keep the other.
        shadowOf(controller.get()).receiveResult(uninstall, Activity.RESULT_OK, null);
        assertEquals(1, apps.getAdapter().getData().size());
        assertEquals(kept, apps.getAdapter().getData().get(0).packageName);
    }
}
