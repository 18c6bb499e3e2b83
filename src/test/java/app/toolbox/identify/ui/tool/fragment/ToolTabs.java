package app.toolbox.identify.ui.tool.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ad.config.model.AdConfig2;
import app.device.main.ui.MainActivity;
import app.tabs.BottomNavManager;

/** Opens the main screen with one tab of the given module name, as the server's navigation list names it. */
final class ToolTabs {
    ActivityController<MainActivity> controller;

    Fragment open(String moduleName) {
        // With no ext, the literal null is spliced into the JSON, so the tab's ext parses as JSON
        // null.
        return open(moduleName, "null");
    }

    /** As above, with the tab's ext object (JSON), e.g. the typeId of a measure-tool item. */
    Fragment open(String moduleName, String ext) {
        // The list is set before MainActivity is built, which reads it during setup. It holds
        // exactly one tab, so get(0) below is that tab.
        BottomNavManager.getInstance().setNavigationList(new Gson().fromJson(
                "{\"list\":[{\"name\":\"" + moduleName + "\",\"title\":\"tool\",\"ext\":" + ext + "}]}", AdConfig2.BottomNavigationList.class));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return BottomNavManager.getInstance().getModules().get(0).getFragment();
    }

    /** Clicks the tile at the position in the tab's tool list; returns the screen that the click started. */
    Intent clickTile(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = holder(list, position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // a user taps no faster than the click throttle
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Null when the click started no activity.
        return next();
    }

    /** Lays the list out on a phone-sized area, scrolled to the position, and returns that row. */
    RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Scroll first, because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        list.scrollToPosition(position);
        // Views have no size until measured. An exact 1080×1920 area gives the list room to lay
        // out rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The message gives the item count, so a short list can be told apart from a row that was
        // not laid out.
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder;
    }

    Intent next() {
        // getNextStartedActivity consumes the intent, so each started screen is seen once.
        return Shadows.shadowOf(controller.get()).getNextStartedActivity();
    }

    void close() {
        controller.destroy();
        // The manager is a singleton, so the list would otherwise carry over into the next test.
        BottomNavManager.getInstance().setNavigationList(null);
    }
}
