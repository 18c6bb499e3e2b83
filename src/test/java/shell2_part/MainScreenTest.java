/*
 * Opens MainActivity through an ActivityController on the services the test Application sets up,
 * with and without a bottom-navigation list. Tests that want tabs hand the list to the singleton
 * BottomNavManager before open() and read the built modules afterwards. The @After step destroys
 * the screen and clears that list so the next test starts with none. Between them the tests cover
 * a start with no config, a delivered sign-in, tabs chosen by name and by typeId, wallet updates
 * reaching money observers, and the home tab's camera-permission path.
 */
package shell2_part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;

import com.google.gson.Gson;
import com.newscan.speeddevice.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ad.config.model.AdConfig2;
import app.base.common.core.AccountManager;
import app.base.common.model.UserInfo;
import app.device.main.ui.MainActivity;
import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.share.api.ServiceManager;
import app.share.api.UserService;
import app.tabs.BottomNavManager;
import app.toolbox.identify.ui.tool.fragment.CompassFragment;
import app.toolbox.identify.ui.tool.fragment.DecibelMeterFragment;
import app.url.WalletViewModel;
import com.landerex.main.ui.setting.UserSettingFragmentV2;
import login.LoginCallback;
import ref7.ybqsu1.rvvaostcwg5.tab.BottomTabPager;
import vch.qqf.common.module.IQfqModule;

/** The main screen on the services the Application registers, with no server config (as the app starts here). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<MainActivity> controller;

    private MainActivity open() {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // get() returns it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @After
    public void closeMainScreen() {
        // Destroying moves the activity through pause, stop and destroy before the next test
        // builds a new one.
        controller.destroy();
        // Without this, a list set by one test would still shape the next test's tabs through the
        // singleton.
        BottomNavManager.getInstance().setNavigationList(null);
    }

    @Test
    public void opensWithoutServerConfig() {
        MainActivity activity = open();
        // Lets posted work, including the start's sign-in attempt, run before the state is read.
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        assertTrue(activity.isReady);
        BottomTabPager pager = activity.findViewById(R.id.bottom_tab_pager);
        assertNotNull(pager);
        assertTrue(BottomNavManager.getInstance().getModules().isEmpty());   // no tabs without a config
        // not signed in, and the features behind the server's master switch stay off
        assertFalse(ServiceManager.getAppService().isLoggedIn());
        assertFalse(ServiceManager.getAppService().isAdEnabled());
        // A URL whose scheme the screen does not handle gives false.
        assertFalse(activity.handleUrlScheme("qfqscheme://nothing/here"));
    }

    @Test
    public void opensForSignedInUser() {
        ShadowLooper.idleMainLooper();   // the start's own sign-in is refused first
        // Order matters: the idle above delivers the refusal first, so this success is the last
        // login result before the screen opens.
        AccountManager.getInstance().notifyLoginResult(true, null);   // what a successful sign-in delivers

        MainActivity activity = open();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        assertTrue(activity.isReady);
    }

    @Test
    public void settingsTabFromNavigationList() {
        // The name field picks the kind of tab; QFQ_SETTING gives the UserSettingFragmentV2
        // asserted below.
        AdConfig2.BottomNavigationList nav = new Gson().fromJson(
                "{\"defaultIndex\":0,\"list\":[{\"name\":\"QFQ_SETTING\",\"title\":\"我的\"}]}",
                AdConfig2.BottomNavigationList.class);
        BottomNavManager.getInstance().setNavigationList(nav);

        MainActivity activity = open();
        ShadowLooper.idleMainLooper();

        List<IQfqModule> modules = BottomNavManager.getInstance().getModules();
        assertEquals(1, modules.size());
        Fragment fragment = modules.get(0).getFragment();
        assertTrue(fragment instanceof UserSettingFragmentV2);
        // isAdded shows that the pager attached the fragment, not only that the module created it.
        assertTrue(fragment.isAdded());
        // the balance row is for signed-in users only
        assertEquals(View.GONE, activity.findViewById(R.id.ll_money).getVisibility());
    }

    @Test
    public void walletUpdateReachesMoneyObservers() {
        // No idle follows open() here: updateExt reaches the observer at once, as the size check
        // right after it shows.
        MainActivity activity = open();
        UserService users = ServiceManager.getUserService();
        List<LoginCallback> got = new ArrayList<>();
        // got::add records each LoginCallback sent out; the activity is the owner later passed to
        // removeListener.
        users.observeMoney(activity, got::add);

        UserInfo ext = new UserInfo();
        ext.setCoin(1500);
        ext.setCash(0.15);
        ext.setUid("42");
        ext.setToken("tok");
        WalletViewModel.getInstance().updateExt(ext);

        // One update gives exactly one callback, carrying coin 1500 and cash 0.15 from the
        // UserInfo.
        assertEquals(1, got.size());
        LoginCallback money = got.get(0);
        assertEquals(1500, money.coin);
        assertEquals(0.15, money.cash, 1e-9);
        // assertSame shows that getLoginState returns the very object sent to observers.
        assertSame(money, users.getLoginState());
        // The uid string "42" comes back as the long 42.
        assertEquals(42L, users.getUserId());
        assertEquals(1500, users.getCoins());

        users.removeListener(activity);
        WalletViewModel.getInstance().updateExt(ext);
        // After removeListener the same update no longer reaches the list, so the size stays 1.
        assertEquals(1, got.size());
    }

    @Test
    public void toolItemTabsOpenTheirTools() {
        // typeId 5 is the noise meter, 3 the location tool (the compass page shows the location)
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"list\":[{\"name\":\"QFQ_MEASURE_TOOL_ITEM\",\"title\":\"分贝\",\"ext\":{\"typeId\":5}},"
                        + "{\"name\":\"QFQ_MEASURE_TOOL_ITEM\",\"title\":\"定位\",\"ext\":{\"typeId\":3}}]}",
                AdConfig2.BottomNavigationList.class));

        // No idle follows: the modules are read straight after setup().
        open();

        List<IQfqModule> modules = BottomNavManager.getInstance().getModules();
        assertEquals(2, modules.size());
        // Modules follow the list order, the typeId 5 entry first and the typeId 3 entry second.
        assertTrue(modules.get(0).getFragment() instanceof DecibelMeterFragment);
        assertTrue(modules.get(1).getFragment() instanceof CompassFragment);
    }

    @Test
    public void homeEntryAsksForTheCameraThenOpensItsTool() {
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"list\":[{\"name\":\"QFQ_INDEX\",\"title\":\"首页\"}]}", AdConfig2.BottomNavigationList.class));
        MainActivity activity = open();
        ShadowLooper.idleMainLooper();
        // The top list must be measured and laid out before its children exist; child 1 is its
        // second item.
        RecyclerView top = BottomNavManager.getInstance().getModules().get(0).getFragment().getView().findViewById(R.id.rv_top);
        top.measure(0, 0);
        top.layout(0, 0, 1080, 1000);

        // "word identify" without the camera permission: the tip dialog, whose button asks through utilcode's screen
        top.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // tv_operation is the tip dialog's button; clicking it starts utilcode's permission screen
        // instead of asking from MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_operation).performClick();
        ShadowLooper.idleMainLooper();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // resolveActivity gives non-null only when the intent names an activity declared in the
        // manifest.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(ask, 0));
        // Robolectric only records starts, so the permission screen is built by hand from the
        // captured intent.
        Activity asking = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is set on the application first so checks made after the callback see CAMERA
        // as granted; the callback passes back the request code the screen used.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(asking.isFinishing());
        // The permission screen closes itself once answered, and the tool's start is recorded on
        // MainActivity, not on that screen.
        assertEquals(OcrTakePicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
