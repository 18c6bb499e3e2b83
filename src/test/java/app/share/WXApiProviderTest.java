package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** WeChat login and share through the real WeChat SDK on a device without WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WXApiProviderTest {

    @Test
    public void loginWithoutWeChatInstalledOnlyTellsTheUser() {
        Context context = RuntimeEnvironment.getApplication();
        WXApiProvider.login(context, "wx0000000000000000");
        // the not-installed path: a toast, and no api is kept for later requests
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(WXApiProvider.getApi(context, "wx0000000000000000"));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void shareInPreviewSdkModeOnlyCopiesTheText() {
        Context app = RuntimeEnvironment.getApplication();
        // the clipboard's service name is hidden (""), so this context answers it with the clipboard
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? app.getSystemService(Context.CLIPBOARD_SERVICE) : super.getSystemService(name);
            }
        };
        ReflectionHelpers.setStaticField(Build.VERSION.class, "PREVIEW_SDK_INT", 1);
        new WeChatShareBase() { }.share(context, "wx0000000000000000", WeChatShareBase.SCENE_SESSION, null, "text", null, null);
        assertEquals("text", ((ClipboardManager) context.getSystemService("")).getPrimaryClip().getItemAt(0).getText());
        // the copy's toast only: no WeChat message is built and sent (it would toast that WeChat is missing)
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void shareWithAThumbUrlTellsTheUserOnTheMainThread() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // the thumb is fetched on a worker thread (an address that fails: the default thumb), then sent
        new WeChatShareBase() { }.share(context, "wx0000000000000000", WeChatShareBase.SCENE_SESSION, "title", "text", null, "no address");
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the not-installed toast, which a worker thread cannot show
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
