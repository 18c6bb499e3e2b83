package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat login through the real WeChat SDK on a device without WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WXApiProviderTest {

    @Test
    public void loginWithoutWeChatInstalledOnlyTellsTheUser() {
        Context context = RuntimeEnvironment.getApplication();
        // No WeChat package is installed under Robolectric, so login goes down the not-installed
        // path.
        WXApiProvider.login(context, "wx0000000000000000");
        // the not-installed path: a toast, and no api is kept for later requests
        assertEquals(1, ShadowToast.shownToastCount());
        // getApi also finds WeChat missing and shows a toast of its own, which brings the count to
        // 2.
        assertNull(WXApiProvider.getApi(context, "wx0000000000000000"));
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
