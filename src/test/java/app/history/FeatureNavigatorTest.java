/*
 * Tests FeatureNavigator's routing from a bare AppCompatActivity. With the camera granted, feature
 * ids 1, 2 and 13 start the QR, OCR and red-packet scan screens, and a title string starts the pay
 * screen. Without the permission, a tip fragment appears and nothing is started. filterBanners
 * removes the member-center entry from a list in place and keeps the other entry.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.client.module.ui.module.activity.vip.PayActivity;
import app.history.FeatureNavigator;
import app.onboarding.model.BannerBean;
import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import com.dorvitra.identify.ui.identify.activity.qrcode.QrScanActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan.RedPacketScanActivity;

/** Home tiles and banners: FeatureNavigator opens each feature, asking for the camera first. */
@RunWith(RobolectricTestRunner.class)
public class FeatureNavigatorTest {
    /**
     * A fresh host for each test, built through the full lifecycle so it can start activities and
     * show fragments.
     */
    private AppCompatActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The shadow records activities the host starts; each getNextStartedActivity call removes
        // the intent it returns.
        shadow = shadowOf(activity);
    }

    @Test
    public void tilesAndBannersOpenTheirScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FeatureNavigator navigator = FeatureNavigator.getInstance();
        navigator.openFeature(activity, 1);
        assertEquals(QrScanActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        navigator.openFeature(activity, 2);
        assertEquals(OcrTakePicActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        navigator.openFeature(activity, 13);
        assertEquals(RedPacketScanActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // handleItemClick routes by the item's title string rather than by a numeric id.
        navigator.handleItemClick(activity, "会员中心");
        assertEquals(PayActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutCameraPermissionTheTipShowsInstead() {
        FeatureNavigator.getInstance().openFeature(activity, 2);
        // Idling lets the fragment transaction commit before the fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("cameraPermissionTip"));
    }

    @Test
    public void onlyTheMemberCenterBannerIsFilteredOut() {
        // no server config: the app service is unavailable and the member button is off
        List<BannerBean.BannerItemData> banners = new ArrayList<>();
        for (String url : new String[]{"Member center", "https://example.com/news"}) {
            // BannerItemData is an inner class, so each instance needs an enclosing BannerBean.
            BannerBean.BannerItemData banner = new BannerBean().new BannerItemData();
            banner.setUrl(url);
            banners.add(banner);
        }
        // filterBanners changes the list it is given; the assertions read that same list
        // afterwards.
        FeatureNavigator.getInstance().filterBanners(activity, banners);
        assertEquals(1, banners.size());
        assertEquals("https://example.com/news", banners.get(0).getUrl());
    }
}
