/*
 * Drives MainActivity's bottom tabs from navigation lists that are put straight into the
 * BottomNavManager singleton. The tests check that tapping a tab shows its fragment and hides the
 * others. They also check a recreated screen, hidden preloading of an earlier tab, the stats
 * listener count after recreation, and a tab whose ext holds an unexpected value. The singleton
 * outlives each test, so @After clears the list.
 */
package app.device.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.newscan.speeddevice.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;
import app.device.main.ui.MainActivity;
import app.tabs.BottomNavManager;
import ref7.ybqsu1.rvvaostcwg5.tab.BottomTabPager;
import stats.StatsCenter;

/** The README's navigation list: tapping each bottom tab of MainActivity shows that tab's page. */
@RunWith(RobolectricTestRunner.class)
public class TabSwitchTest {

    @After
    public void clearNavigation() {
        // Without this, the list set by one test would still be in the singleton for the next.
        BottomNavManager.getInstance().setNavigationList(null);
    }

    @Test
    public void tappingEachTabShowsItsPage() {
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"defaultIndex\":0,\"list\":[{\"name\":\"QFQ_INDEX\",\"title\":\"首页\"},"
                        + "{\"name\":\"QFQ_AI\",\"title\":\"识别\"},{\"name\":\"QFQ_TOOL_INDEX\",\"title\":\"工具\"},"
                        + "{\"name\":\"QFQ_SETTING\",\"title\":\"我的\"}]}",
                AdConfig2.BottomNavigationList.class));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs work the activity posted while setting up its tabs.
        ShadowLooper.idleMainLooper();
        BottomTabPager pager = activity.findViewById(R.id.bottom_tab_pager);
        assertEquals(4, pager.getPageSize());
        // Expected fragment class names by tab position, in the order of the list above.
        String[] pages = {"IndexFragment", "CarouselFragment", "ToolIndexFragment", "UserSettingFragmentV2"};

        // The order 1, 2, 3, 0 makes every tap switch away from the page shown, ending back on
        // home.
        for (int i : new int[]{1, 2, 3, 0}) {
            pager.getBottomTabView().getChildAt(i).findViewById(R.id.content).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurPageIndex());
            Fragment shown = pager.getModuleAt(i).getFragment();
            assertEquals(pages[i], shown.getClass().getSimpleName());
            assertTrue(shown.isAdded());
            assertFalse(shown.isHidden());
            // Only fragments already added are checked, since a tab not yet opened may have no
            // fragment.
            for (int j = 0; j < 4; j++) {
                Fragment other = pager.getModuleAt(j).getFragment();
                if (j != i && other != null && other.isAdded()) {
                    assertTrue(pages[j] + " hidden", other.isHidden());
                }
            }
        }

        // turning the phone on the Me tab recreates the screen: one page shows, not the restored Me page over the new home page
        pager.getBottomTabView().getChildAt(3).findViewById(R.id.content).performClick();
        // Recreation restores the old fragments from saved state; the count below fails if both
        // the restored Me page and a new home page are visible.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        int shown = 0;
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.fragment_container && !page.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void preloadedTabBeforeTheDefaultOneOpensHidden() {
        // Default index 2 with preloading on tab 0, so tab 0 is created before the shown tab.
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"defaultIndex\":2,\"list\":[{\"name\":\"QFQ_INDEX\",\"title\":\"首页\",\"supportPreloading\":1},"
                        + "{\"name\":\"QFQ_AI\",\"title\":\"识别\"},{\"name\":\"QFQ_TOOL_INDEX\",\"title\":\"工具\"}]}",
                AdConfig2.BottomNavigationList.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        BottomTabPager pager = activity.findViewById(R.id.bottom_tab_pager);
        assertEquals(2, pager.getCurPageIndex());
        assertTrue(pager.getModuleAt(0).getFragment().isAdded());
        // Tab 0 is added by preloading yet must stay hidden behind the default tab.
        assertTrue(pager.getModuleAt(0).getFragment().isHidden());
        assertFalse(pager.getModuleAt(2).getFragment().isHidden());
    }

    /** With welfare on, a main screen made again adds no second stats listener to the SDK's centre. */
    @Test
    public void screenMadeAgainLeavesOneStatsListener() {
        AdConfig2 template = new AdConfig2();
        template.setMg("1");
        // An inner class, so it is created through an AdConfigResponse instance.
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        model.setTemplate(template);
        // Puts the config into the AdManager2 singleton directly through a private field.
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", model);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Called on each activity instance, before and after recreation.
        controller.get().onInitListeners();
        controller.recreate();
        controller.get().onInitListeners();
        // Cleared before the assertion, so a failing assertion does not leave the config in the
        // singleton.
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", null);

        // Exactly one listener must remain after two screens have each initialised listeners.
        List<?> listeners = ReflectionHelpers.getField(StatsCenter.getInstance(), "listeners");
        assertEquals(1, listeners.size());
    }

    @Test
    public void tabsWhoseConfigTurnsClippingOffWithoutAColourOpen() {
        // the ext keys are hidden strings ("" here): the flag's false is read where the colour should be
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"defaultIndex\":0,\"list\":[{\"name\":\"QFQ_INDEX\",\"title\":\"首页\",\"ext\":{\"\":false}}]}",
                AdConfig2.BottomNavigationList.class));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One page means the tab was built although the value read for its colour is a boolean.
        assertEquals(1, ((BottomTabPager) activity.findViewById(R.id.bottom_tab_pager)).getPageSize());
    }
}
