package app.phone.optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.fragment.FragmentModule;
import app.pub.audit.filescan.R;
import com.dorvitra.modules.audit.ui.scan.ScanManagerFragment;
import vch.qqf.common.module.IQfqModule;

@RunWith(RobolectricTestRunner.class)
public class FileManagerTabTest {

    @Test
    public void startupRegistersTheFileManagerModuleWhoseFragmentShowsFourTabs() throws Exception {
        // The androidx.startup provider of the manifest runs the initializers named in its meta-data.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.newscan.speeddevice.androidx-startup");
        assertEquals(FragmentModule.class, IQfqModule.moduleMap.get("audit_4_phone_optimize"));

        Fragment fragment = new FragmentModule().createFragment();
        assertTrue(fragment instanceof ScanManagerFragment);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        TabLayout tabs = fragment.getView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("图片", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("音乐", ((TextView) tabs.getTabAt(3).getCustomView()).getText().toString());
    }
}
