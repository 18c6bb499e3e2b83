/*
 * Drives the tool-index tab through the shared ToolTabs helper, which opens the main screen with
 * that single tab; tiles are clicked and the intents they start are built into ToolDetailActivity
 * to check their pages. Robolectric's main looper is advanced by exact amounts so timer text can
 * be read at known points. The @After hook destroys the main activity and clears the navigation
 * list held by the BottomNavManager singleton.
 */
package app.toolbox.identify.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.toolbox.identify.R;
import app.toolbox.identify.ui.tool.fragment.FocusMomentFragment;
import app.toolbox.identify.ui.tool.fragment.ToolIndexFragment;
import app.tools.identify.ui.measure.activity.ToolDetailActivity;
import app.tools.identify.ui.measure.dialog.FocusSuccessDialog;

/** The tool-index tab, its knowledge pages and the focus timers. */
@RunWith(RobolectricTestRunner.class)
public class ToolIndexTabTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own helper and controller.
     */
    private final ToolTabs tabs = new ToolTabs();

    @After
    public void close() {
        tabs.close();
    }

    @Test
    public void tilesOpenKnowledgeAndFocusPagesAndTimersCountDown() {
        Fragment tab = tabs.open("QFQ_TOOL_INDEX");
        assertTrue(tab instanceof ToolIndexFragment);
        RecyclerView tiles = tab.getView().findViewById(R.id.rv_tool);

        // The spirit-level knowledge page lists the questions of its asset file.
        Intent level = tabs.clickTile(tiles, 0);
        // The knowledge page's kind travels in the "type" extra: 4 here, 12 for the focus page
        // below.
        assertEquals(4, level.getIntExtra("type", -1));
        ToolDetailActivity knowledge = Robolectric.buildActivity(ToolDetailActivity.class, level).setup().get();
        // Runs work posted during setup before the list is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((RecyclerView) knowledge.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        // A task card restarts its time (seconds) when tapped, and the shared timer counts it down.
        RecyclerView tasks = tab.getView().findViewById(R.id.rv_content);
        // A task card starts no screen, so the helper returns null.
        assertNull(tabs.clickTile(tasks, 2));
        TextView status = tabs.holder(tasks, 2).itemView.findViewById(R.id.tv_status);
        // 25 minutes is 1500 s; right after the tap the card shows 1499 s.
        assertEquals("24分钟59秒", status.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The row is fetched again after a fresh layout, so the text is read from the view now
        // bound at position 2.
        status = tabs.holder(tasks, 2).itemView.findViewById(R.id.tv_status);
        assertEquals("24分钟58秒", status.getText().toString());

        // Focus moment: 25:00, counts down after start, and at the end resets and shows the success dialog.
        Intent focus = tabs.clickTile(tiles, 2);
        assertEquals(12, focus.getIntExtra("type", -1));
        FragmentActivity page = Robolectric.buildActivity(ToolDetailActivity.class, focus).setup().get();
        ShadowLooper.idleMainLooper();
        TextView time = page.findViewById(R.id.tv_time);
        assertEquals("25:00", time.getText().toString());
        page.findViewById(R.id.tv_start).performClick();
        // 61 s after start: 1500 − 61 = 1439 s, shown as 23:59.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("23:59", time.getText().toString());
        // Another 25 minutes runs past the end, so the display returns to its starting value.
        ShadowLooper.idleMainLooper(25, TimeUnit.MINUTES);
        assertEquals("25:00", time.getText().toString());
        // The page's first fragment hosts the dialog in its child manager.
        FocusMomentFragment fragment = (FocusMomentFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.getChildFragmentManager().getFragments().get(0) instanceof FocusSuccessDialog);
    }
}
