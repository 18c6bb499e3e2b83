/*
 * Shows a scrolling list of permission entries, each a title line followed by its description.
 * Entries come from a static list, which setItems must fill before the activity is created.
 */
package app.base.common.permission;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.common.model.TextContent;

/**
 * 权限说明页：列出主页面设置的各项权限及用途
 */
public class PermissionActivity extends AppCompatActivity {

	/**
	 * Static, so the entries outlive any single activity and are shared by every instance.
	 */
	private static final List<TextContent> items = new ArrayList<>();

	public static void setItems(List<TextContent> list) {
		// Each call replaces the whole list; null leaves it empty, and the activity then shows a
		// blank page.
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 16 dp turned into pixels for this display, used for the outer padding and the gap after
		// each entry.
		int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		list.setPadding(pad, pad, pad, pad);
		for (TextContent item : items) {
			TextView title = new TextView(this);
			title.setText(item.getTitle());
			title.setTextSize(16);
			TextView desc = new TextView(this);
			desc.setText(item.getDesc());
			// The bottom padding on each description separates one entry from the next.
			desc.setPadding(0, 0, 0, pad);
			list.addView(title);
			list.addView(desc);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
	}
}
