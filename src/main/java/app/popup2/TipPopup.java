/*
 * Shows a fixed tip text in a dark box with padding just below an anchor view. The window is
 * focusable and closes on outside touches.
 */
package app.popup2;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.newscan.speeddevice.R;

/**
 * 计数结果页的提示气泡：点在提示图标上时在其下方弹出，点外部关闭。
 */
public class TipPopup {
    private final PopupWindow window;

    public TipPopup(Context context) {
        TextView text = new TextView(context);
        text.setText(R.string.pub_identify_count_error_tip);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xCC000000);
        // 8dp of padding is converted to pixels with the screen density; at density 3 this gives
        // 24 px.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
    }

    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }
}
