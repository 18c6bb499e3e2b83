/*
 * List adapter for installed apps. Each row shows the app's icon, name and formatted size. A tap
 * anywhere on the row flips the item's selected flag, redraws its check mark and reports the
 * change to the optional listener. getSelectedItems collects the flagged items in data order.
 */
package app.pub.audit.filescan.ui.scan.tab;

import android.text.format.Formatter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.pub.audit.filescan.R;
import app.pub.audit.filescan.model.AppItem;
import listener.ItemSelectListener;

/**
 * Installed apps of the software tab: icon, name, APK size and a check mark.
 */
public class SoftwareAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    private ItemSelectListener<AppItem> selectListener;

    public SoftwareAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_app_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppItem item) {
        holder.setImageDrawable(R.id.iv_image, item.icon);
        holder.setText(R.id.tv_title, item.title);
        // The byte count is shown in short, localized size units.
        holder.setText(R.id.tv_desc, Formatter.formatFileSize(getContext(), item.fileSize));
        setCheckIcon(holder, item);
        // The click listener is set again on every bind, so it always refers to the item currently
        // bound to this holder.
        holder.itemView.setOnClickListener(v -> {
            item.selected = !item.selected;
            setCheckIcon(holder, item);
            if (selectListener != null) {
                selectListener.onItemSelected(item, holder.getBindingAdapterPosition());
            }
        });
    }

    private void setCheckIcon(BaseViewHolder holder, AppItem item) {
        holder.setImageResource(R.id.iv_yes, item.selected
                ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setSelectListener(ItemSelectListener<AppItem> listener) {
        selectListener = listener;
    }

    /**
     * Each call returns a new list; later selection changes do not alter it, though the items
     * themselves are the adapter's own.
     */
    public List<AppItem> getSelectedItems() {
        List<AppItem> list = new ArrayList<>();
        for (AppItem item : getData()) {
            if (item.selected) {
                list.add(item);
            }
        }
        return list;
    }
}
