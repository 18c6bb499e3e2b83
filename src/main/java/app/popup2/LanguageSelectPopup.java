/*
 * Shows a focusable drop-down list of languages below an anchor view. Picking a row passes its
 * bean to the listener and then dismisses the window. Every dismissal, whether from a pick or an
 * outside touch, also calls the listener's dismiss. show replaces the adapter's items and sets the
 * width before each showing.
 */
package app.popup2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.feature.ui.identify.model.LanguageBean;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.LanguageAdapter;

/**
 * 文字识别的语言选择弹窗：在锚点下方列出语言，选中后关闭。
 */
public class LanguageSelectPopup {
    private final PopupWindow window;
    private final LanguageAdapter adapter;
    /**
     * This field is optional. It is read when each callback fires, so it may be set or changed
     * after construction.
     */
    private SelectionListener listener;

    public LanguageSelectPopup(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new LanguageAdapter(context);
        // onSelected runs before dismiss2, so the listener sees the choice ahead of its dismiss
        // callback, which fires from the window's dismiss listener.
        adapter.setOnLanguageSelectListener(bean -> {
            if (listener != null) {
                listener.onSelected(bean);
            }
            dismiss2();
        });
        list.setAdapter(adapter);
        // The final true makes the window focusable, so it receives key events such as back while
        // it is shown.
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // window close it.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            if (listener != null) {
                listener.dismiss();
            }
        });
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void show(View anchor, List<LanguageBean> items, int width) {
        adapter.setItems(items);
        // The width is in pixels, and the height stays wrap_content.
        window.setWidth(width);
        window.showAsDropDown(anchor);
    }

    public void dismiss2() {
        window.dismiss();
    }

    public interface SelectionListener {
        void onSelected(LanguageBean bean);

        void dismiss();
    }
}
