/*
 * Walks the body-scan flow over four screens, building each started intent into its activity in
 * turn, since Robolectric starts no activity by itself. MMKV flags are written and the camera
 * permission granted before the first screen is built. The scan screen's tips and loading dialogs
 * are found by tag in its fragment manager. The main looper is idled after each click so posted
 * fragment transactions commit, and idled for three seconds so the delayed start of the result
 * screen fires.
 */
package app.tools.identify.ui.identify.identify2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.tools.identify.R;
import app.tools.identify.ui.identify.identify2.activity.ScanBodyActivity;
import app.tools.identify.ui.identify.identify2.activity.ScanResultActivity;
import app.tools.identify.ui.identify.identify2.activity.SelectBodyPartActivity;
import com.dorvitra.identify.ui.identify.fragment.IdentifyFunctionFragment;

/** Body scan: grid tile 8 → pick the left hand → first-visit tips → 3 s scan → the left-hand result picture. */
@RunWith(RobolectricTestRunner.class)
public class BodyScanTest {

    @Test
    public void leftHandScanEndsOnItsResultPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MMKV.defaultMMKV().encode("isFirstShow", true);
        MMKV.defaultMMKV().encode("LEFT_HAND", true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IdentifyFunctionFragment grid = IdentifyFunctionFragment.newInstance(2, "8", false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        // Idling lets the grid bind and lay out its rows, so getChildAt(0) finds the first tile.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = grid.getView().findViewById(com.dorvitra.identify.R.id.rv_content);
        tiles.getChildAt(0).performClick();
        Intent select = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectBodyPartActivity.class.getName(), select.getComponent().getClassName());

        SelectBodyPartActivity parts = Robolectric.buildActivity(SelectBodyPartActivity.class, select).setup().get();
        parts.findViewById(R.id.tv_left_hand).performClick();
        Intent scanIntent = shadowOf(parts).getNextStartedActivity();
        // The picked part travels as the string extra "bodyPart".
        assertEquals("LEFT_HAND", scanIntent.getStringExtra("bodyPart"));

        ScanBodyActivity scan = Robolectric.buildActivity(ScanBodyActivity.class, scanIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Ads are off (no feature switch from the server): the "watch an ad" line is hidden.
        assertEquals(View.GONE, scan.findViewById(R.id.tv_watch_ad_tip).getVisibility());
        androidx.fragment.app.FragmentManager fm = scan.getSupportFragmentManager();
        ((ui.dialog.BaseDialogFragment) fm.findFragmentByTag("xRayTip")).rootView
                .findViewById(com.app.identify.R.id.tv_know).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("xRayTip"));
        assertNotNull(fm.findFragmentByTag("xRayHandHelpTip"));

        // Starting the scan shows the loading dialog but starts no screen yet.
        scan.findViewById(R.id.tv_start_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fm.findFragmentByTag("scanBodyLoading"));
        assertNull(shadowOf(scan).getNextStartedActivity());
        // After the three-second wait the result screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent resultIntent = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), resultIntent.getComponent().getClassName());

        ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, resultIntent).setup().get();
        ImageView picture = result.findViewById(R.id.iv_result);
        // The result picture is checked by the drawable resource it was created from.
        assertEquals(R.drawable.pub_identify_4_left_hand_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
