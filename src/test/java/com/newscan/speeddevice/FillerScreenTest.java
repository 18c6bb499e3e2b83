/*
 * Checks that Oryavh4Activity is declared in the manifest and that, once created, it puts exactly
 * one view under the window's content frame.
 */
package com.newscan.speeddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import junk0.hd9.gnqmxkdr82.Oryavh4Activity;

@RunWith(RobolectricTestRunner.class)
public class FillerScreenTest {

    @Test
    public void fillerScreenIsDeclaredAndShowsItsLayout() throws Exception {
        // getActivityInfo throws NameNotFoundException for an undeclared component, which fails
        // the test through the throws clause before the null check is reached.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(),
                        Oryavh4Activity.class), 0);
        assertNotNull(info);
        Oryavh4Activity activity = Robolectric.buildActivity(Oryavh4Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A count of 1 means one content view was set; none would give 0.
        assertEquals(1, content.getChildCount());
    }
}
