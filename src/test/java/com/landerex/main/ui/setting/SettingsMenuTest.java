/*
 * Runs the settings screen under Robolectric, each test building its own activity from an explicit
 * intent. The first test lays out the menu list and taps its first row seven times, expecting a
 * queued start of CommonWebActivity. It then taps the logo seven times for a showing alert dialog,
 * dismisses it, and clicks the toolbar's navigation button, expecting the page to finish. The
 * second test only reads the orientation the page requested during setup.
 */
package com.landerex.main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.speeddevice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.client.main.web.CommonWebActivity;
import com.landerex.main.ui.setting.UserSettingActivityV1;

/** The settings page (UserSettingActivityV1 as the tools / user centre open it): its menu and logo taps, and its back arrow. */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

    @Test
    public void menuRowsAndSevenTapEntries() {
        UserSettingActivityV1 activity = Robolectric.buildActivity(UserSettingActivityV1.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingActivityV1.class)).setup().get();
        // Runs work posted to the main looper so the adapter data is in place before views are
        // queried.
        ShadowLooper.idleMainLooper();
        RecyclerView menu = activity.findViewById(R.id.recyclerView);
        // A RecyclerView binds no child views until it is measured and laid out; the tall
        // 4000-pixel area lets the first rows bind, so getChildAt(0) below is not null.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 4000);
        assertEquals(7, menu.getAdapter().getItemCount());

        // the menu keys are hidden strings (all ""), so every row is the key of the 7-tap debug-info row
        for (int i = 0; i < 7; i++) {
            // The same first row is clicked each time, so the taps add up on one row.
            menu.getChildAt(0).performClick();
        }
        // getNextStartedActivity removes and returns the earliest recorded start, or null when
        // none was recorded, which the next assertion rejects.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());

        // seven taps on the logo: the version dialog
        for (int i = 0; i < 7; i++) {
            activity.findViewById(R.id.iv_logo).performClick();
        }
        // Both the AppCompat and the framework AlertDialog pass, so the check does not depend on
        // which builder the logo handler uses.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog
                || ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the title bar's back arrow (setupBackButton) closes the page
        ShadowDialog.getLatestDialog().dismiss();
        Toolbar bar = activity.findViewById(R.id.view_toolbar);
        // A Toolbar with a navigation icon holds it in an ImageButton child, which the loop below
        // finds by type because the button has no id to look up.
        assertNotNull(bar.getNavigationIcon());
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageOpenedInPortraitIsLockedToPortrait() {
        UserSettingActivityV1 activity = Robolectric.buildActivity(UserSettingActivityV1.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingActivityV1.class)).setup().get();
        // setup() runs through resume, so an orientation requested in onCreate is already reported
        // here.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
