/*
 * Robolectric tests that build MainActivity from a tab list set on BottomNavManager and follow two
 * flows through it: a signed-in tap on the home tab's check-in icon, and the delayed add-widget
 * tip on the identify tab. openMain turns tab names into the navigation JSON and returns the
 * bottom tab pager, and shown finds a dialog among a manager's fragments. The tests seed singleton
 * state (ad config, login result, navigation) by reflection or notify calls, so clearState resets
 * each of these afterwards. The tip's delay is passed by advancing the main looper's clock rather
 * than by waiting.
 */
package com.dorvitra.identify.ui.identify.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;
import app.base.common.core.AccountManager;
import app.device.main.ui.MainActivity;
import app.pub.identify.feature.identify.dialog.AddWidgetTipDialog;
import app.tabs.BottomNavManager;
import com.app.pub.feature.pub.checkin.ui.CheckInDialogFragment;
import com.dorvitra.identify.R;
import com.dorvitra.identify.ui.identify.fragment.IdentifyHistoryFragment;
import com.dorvitra.identify.ui.identify.fragment.IndexFragment;
import ref7.ybqsu1.rvvaostcwg5.tab.BottomTabPager;

/** Sign-in entry with the check-in dialog, and the add-widget tip, from the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class SignInAndWidgetTipTest {

    @After
    public void clearState() {
        // configModel, loginResult and navConfig are private singleton fields, so reflection sets
        // them back to null; otherwise the next test would start with this test's config or
        // sign-in.
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", null);
        ReflectionHelpers.setField(AccountManager.getInstance(), "loginResult", null);
        ReflectionHelpers.setField(BottomNavManager.getInstance(), "navConfig", null);
        BottomNavManager.getInstance().setNavigationList(null);
    }

    private static BottomTabPager openMain(String... names) {
        StringBuilder list = new StringBuilder();
        // Emits one JSON object per name, with a comma before all but the first; ("A","B") gives
        // {"name":"A","title":"tab"},{"name":"B","title":"tab"}.
        for (String name : names) list.append(list.length() == 0 ? "" : ",").append("{\"name\":\"").append(name).append("\",\"title\":\"tab\"}");
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"defaultIndex\":0,\"list\":[" + list + "]}", AdConfig2.BottomNavigationList.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The pager id comes from a different package's R class than the test's own R.
        return main.findViewById(com.newscan.speeddevice.R.id.bottom_tab_pager);
    }

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of the given type among those the manager holds now, or null;
        // a DialogFragment shown with a manager is added to that manager.
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void signedInHomeOpensCheckInWhoseListStaysEmptyWithoutTheServer() {
        BottomTabPager pager = openMain("QFQ_SETTING", "QFQ_INDEX");
        // the test's own sign-in result (the sign-in stand-in answers not signed in), then the home tab
        AccountManager.getInstance().notifyLoginResult(true, "");
        ShadowLooper.idleMainLooper();
        // Clicking a tab's content view switches the bottom bar's page; idling lets the switch and
        // the fragment's creation run before the fragment is read.
        pager.getBottomTabView().getChildAt(1).findViewById(com.newscan.speeddevice.R.id.content).performClick();
        ShadowLooper.idleMainLooper();
        Fragment home = pager.getModuleAt(1).getFragment();
        assertTrue(home instanceof IndexFragment);
        home.getView().findViewById(R.id.iv_check_in).performClick();
        // DialogFragment transactions commit asynchronously, so the looper is idled before the
        // fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        CheckInDialogFragment checkIn = shown(home.getChildFragmentManager(), CheckInDialogFragment.class);
        assertNotNull(checkIn);

        // the check-in list comes from the app server (hidden address): the request is dropped, the
        // list stays empty, and the button takes its "already signed in" branch (no ad, no loading)
        RecyclerView days = checkIn.getView().findViewById(R.id.rv_check_in);
        assertEquals(0, days.getAdapter().getItemCount());
        checkIn.getView().findViewById(R.id.tv_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is still added after the click, so this branch neither dismisses it nor
        // leaves the screen.
        assertTrue(checkIn.isAdded());
    }

    @Test
    public void identifyTabShowsTheWidgetTipWhoseButtonAsksToPinTheWidget() {
        // the answer the (hidden) config address would give, with the features switched on (off = 1)
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        model.setOff(1);
        // Writes the model into AdManager2's private field before MainActivity is built, so the
        // identify tab reads it when it starts.
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", model);
        Fragment identify = openMain("QFQ_IDENTIFY").getModuleAt(0).getFragment();
        assertTrue(identify instanceof IdentifyHistoryFragment);
        // Right after start no tip is shown; it only appears once the looper clock has moved on.
        assertNull(shown(identify.getChildFragmentManager(), AddWidgetTipDialog.class));

        // idleFor advances the looper clock three seconds and runs every delayed post that falls
        // due, which is where the tip is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AddWidgetTipDialog tip = shown(identify.getChildFragmentManager(), AddWidgetTipDialog.class);
        assertNotNull(tip);
        tip.getView().findViewById(R.id.tv_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button dismisses the tip, so after idling it is gone from the child manager.
        assertNull(shown(identify.getChildFragmentManager(), AddWidgetTipDialog.class));
        assertEquals(1, ShadowToast.shownToastCount()); // no pinning launcher here: the "add it by hand" toast
    }

    @Test
    public void widgetTipWaitsWhileTheScreenIsLeftAndShowsOnReturn() {
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        model.setOff(1);
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", model);
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"defaultIndex\":0,\"list\":[{\"name\":\"QFQ_IDENTIFY\",\"title\":\"tab\"}]}", AdConfig2.BottomNavigationList.class));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Fragment identify = ((BottomTabPager) main.get().findViewById(com.newscan.speeddevice.R.id.bottom_tab_pager)).getModuleAt(0).getFragment();
        // the app goes to the background within the three seconds: no tip while it is away
        main.pause().stop();
        // Three seconds pass while the activity is stopped, as long as the tip needs on a running
        // screen, yet none is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shown(identify.getChildFragmentManager(), AddWidgetTipDialog.class));

        main.start().resume();
        // Back in the foreground another three seconds bring the tip, so the pending show was held
        // over rather than dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(shown(identify.getChildFragmentManager(), AddWidgetTipDialog.class));
    }
}
