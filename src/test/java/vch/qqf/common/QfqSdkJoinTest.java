package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.ViewHelper;
import app.fragment.FragmentModule;
import app.phone.optimize.PhoneOptimizeInitializer;
import app.util.StatisticsReporter;
import com.dorvitra.modules.audit.ui.scan.ScanManagerFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/** The app's own helpers on top of the vch.qqf.common stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QfqSdkJoinTest {

    @After
    public void tearDown() {
        QfqStatistics.init(null);
    }

    @Test
    public void throttledClickRunsOncePer800ms() {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        ViewHelper.setClickThrottled(view, () -> runs[0]++);
        view.performClick();
        view.performClick();
        assertEquals(1, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        view.performClick();
        assertEquals(1, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        view.performClick();
        assertEquals(2, runs[0]);
    }

    @Test
    public void reportedEventsReachTheRegisteredLoaderAndEmptyOnesDoNot() {
        List<String> sent = new ArrayList<>();
        QfqStatistics.init((event, params) -> sent.add(event + params));
        StatisticsReporter.reportEvent("");
        StatisticsReporter.reportConditionalEvent(null, true);
        assertEquals(0, sent.size());
        StatisticsReporter.reportEvent("scan");
        StatisticsReporter.reportConditionalEvent("scan", false);
        assertEquals(2, sent.size());
    }

    @Test
    public void phoneOptimizeModuleIsRegisteredAndShowsItsFragmentOnlyWhileSelected() throws Exception {
        new PhoneOptimizeInitializer().create(RuntimeEnvironment.getApplication());
        Class<?> cls = IQfqModule.moduleMap.get("audit_4_phone_optimize");
        assertEquals(FragmentModule.class, cls);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(app.core.ui.R.id.fragment_container);
        activity.setContentView(container);
        IQfqModule module = (IQfqModule) cls.newInstance();
        module.init(activity, QfqStringUtil.fromJson("{\"name\":\"audit_4_phone_optimize\"}", QfqModuleConfig.class));
        module.onModuleSelected(activity, true, false);
        Fragment fragment = module.getFragment();
        assertTrue(fragment instanceof ScanManagerFragment);
        assertTrue(fragment.isAdded() && !fragment.isHidden());
        assertEquals(container, fragment.getView().getParent());
        module.onModuleSelected(activity, false, false);
        assertTrue(fragment.isHidden());
    }
}
