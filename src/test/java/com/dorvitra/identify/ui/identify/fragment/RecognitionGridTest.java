/*
 * Robolectric tests that give the bottom navigation a tab config through BottomNavManager, build
 * MainActivity or a plain host, and inspect the identify grid that results. The tab's ext style
 * and typeIds decide which fragment the tab gets and which tiles its RecyclerView holds. The tests
 * lay the list out at a fixed size to read tile positions, texts and drawables, and click tiles to
 * see which activity starts. BottomNavManager is a singleton shared across tests, so its
 * navigation list is reset after each one.
 */
package com.dorvitra.identify.ui.identify.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.config.model.AdConfig2;
import app.device.main.ui.MainActivity;
import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.module.identify.feature.transform.result.TransformCameraActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureMeasureActivity;
import app.tabs.BottomNavManager;
import com.dorvitra.identify.R;
import com.dorvitra.identify.ui.identify.fragment.CarouselFragment;
import com.dorvitra.identify.ui.identify.fragment.IdentifyFunctionFragment;

/** Recognition grid: the identify tab's type list and style build the grid; each tile shows its title and icon and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionGridTest {

    @After
    public void clearNavigation() {
        // Null clears the list so the next test's MainActivity does not build its tabs from this
        // test's config.
        BottomNavManager.getInstance().setNavigationList(null);
    }

    @Test
    public void tilesFromTheTypeListOpenTheirScreens() {
        // Seeds the default MMKV instance with the same token JSON under all three keys before any
        // screen is built.
        for (String key : new String[]{"OCR_TOKEN_KEY", "IMG_TOKEN_KEY", "COUNT_OBJECT_TOKEN_KEY"}) {
            MMKV.defaultMMKV().encode(key, "{\"access_token\":\"token\"}");
        }
        // Granted on the shadow application before the activity starts, so permission checks made
        // on a tile tap already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Style 5 with four type ids yields the four tiles counted below.
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"list\":[{\"name\":\"QFQ_AI\",\"title\":\"AI\",\"ext\":{\"style\":\"5\",\"typeIds\":\"2,11,9,7\"}}]}",
                AdConfig2.BottomNavigationList.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        IdentifyFunctionFragment grid = null;
        // The grid is a child of the first tab's fragment, so the loop searches that fragment's
        // child manager; if none matches, grid stays null and the next line throws.
        for (Fragment f : BottomNavManager.getInstance().getModules().get(0).getFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof IdentifyFunctionFragment) grid = (IdentifyFunctionFragment) f;
        }
        RecyclerView list = grid.getView().findViewById(R.id.rv_content);
        // A RecyclerView only creates its child views during layout, so this measure and layout at
        // 1080x1920 is what makes getChildAt return tiles.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        // no recognition yet: the record row and its list are hidden with their group
        assertEquals(View.GONE, main.findViewById(R.id.ll_record).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_history).getVisibility());

        String[] titles = {"Word identify", "Temperature measurement", "face age change"};
        Class<?>[] opened = {OcrTakePicActivity.class, TemperatureMeasureActivity.class, TransformCameraActivity.class};
        // Only the first three tiles are clicked, and each click's intent is popped at once so the
        // next round reads its own.
        for (int i = 0; i < opened.length; i++) {
            View tile = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) tile.findViewById(R.id.tv_title)).getText().toString());
            assertNotNull(((ImageView) tile.findViewById(R.id.iv_icon)).getDrawable());
            tile.performClick();
            assertEquals(opened[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // word and temperature set no span: they take one column each and share the first row
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertEquals(list.getChildAt(0).getWidth(), list.getChildAt(1).getWidth());
        // The third tile is wider than the first, so it spans more than one column.
        assertTrue(list.getChildAt(0).getWidth() > 0 && list.getChildAt(2).getWidth() > list.getChildAt(0).getWidth());
        // temperature carries its description and the new label; measuring shows its picture title over its picture background
        assertEquals("temperature measure desc", ((TextView) list.getChildAt(1).findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_new_label).getVisibility());
        assertNotNull(((ImageView) list.getChildAt(3).findViewById(R.id.iv_title)).getDrawable());
        assertNotNull(((ImageView) list.getChildAt(3).findViewById(R.id.iv_bg)).getDrawable());
    }

    @Test
    public void nonNumericStyleFallsBackToTheDefaultStyle() {
        // "a" is not a number, so the tab falls back to the default style, which is the carousel
        // fragment asserted below.
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"list\":[{\"name\":\"QFQ_AI\",\"title\":\"AI\",\"ext\":{\"style\":\"a\",\"typeIds\":\"2,11,9,7\"}}]}",
                AdConfig2.BottomNavigationList.class));
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(BottomNavManager.getInstance().getModules().get(0).getFragment() instanceof CarouselFragment);
    }

    @Test
    public void styleFiveGridIsBuiltAgainWhenItsViewIsRecreated() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        // Same style and type ids as the first test, added to a bare AppCompatActivity with no
        // navigation involved.
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(5, "2,11,9,7", true);
        fm.beginTransaction().add(android.R.id.content, grid).commitNow();
        // back from the back stack: the view is destroyed and created again on the same fragment
        fm.beginTransaction().detach(grid).commitNow();
        fm.beginTransaction().attach(grid).commitNow();
        // Four items after reattach show that the grid is built into the new view as well, not
        // only on the first creation.
        assertEquals(4, ((RecyclerView) grid.getView().findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }
}
