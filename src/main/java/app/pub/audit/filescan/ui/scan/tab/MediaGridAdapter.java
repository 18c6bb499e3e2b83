/*
 * Grid adapter for file-manager media with three row types. File rows load an image and carry a
 * check mark that flips the item's selected flag. Heading and notice rows only show their title.
 * Each selection change is reported through an optional listener. getSelectedItems walks the data
 * in order to collect items for deletion, and removeItem keeps the listener's totals in step when
 * a selected item is dropped.
 */
package app.pub.audit.filescan.ui.scan.tab;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import app.pub.audit.filescan.R;
import app.pub.audit.filescan.model.MediaItem;
import listener.ItemSelectListener;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Photo grid of the file manager: date headings, photos with a check mark, or the empty notice.
 */
public class MediaGridAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    private ItemSelectListener<MediaItem> itemSelectListener;

    public MediaGridAdapter() {
        addItemType(MediaItem.TYPE_FILE, R.layout.pub_audit_4_file_scan_manager_image_item);
        addItemType(MediaItem.TYPE_GROUP, R.layout.pub_audit_4_tab_indicator_view);
        addItemType(MediaItem.TYPE_NO_DATA, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaItem item) {
        if (item.getItemType() == MediaItem.TYPE_FILE) {
            QfqImageUtil.load((ImageView) holder.getView(R.id.iv_image), item.imagePath);
            setCheckIcon(holder, item);
            // Only the check icon toggles selection here; taps elsewhere on the row go to the
            // adapter's item click listener.
            holder.getView(R.id.iv_yes).setOnClickListener(v -> {
                item.selected = !item.selected;
                setCheckIcon(holder, item);
                if (itemSelectListener != null) {
                    // The position is read at click time, so it still holds after earlier rows
                    // were inserted or removed.
                    itemSelectListener.onItemSelected(item, holder.getBindingAdapterPosition());
                }
            });
        } else {
            ((TextView) holder.itemView).setText(item.title);
        }
    }

    private void setCheckIcon(BaseViewHolder holder, MediaItem item) {
        holder.setImageResource(R.id.iv_yes, item.selected
                ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setItemSelectListener(ItemSelectListener<MediaItem> listener) {
        itemSelectListener = listener;
    }

    /** The selected photos, with the date heading of each group whose photos are all selected: it goes with them. */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> list = new ArrayList<>();
        // Each heading is added right away and removed by any unselected item after it. So [H, a
        // selected, b] gives [a], and [H, a selected] gives [H, a]. Removing null before the first
        // heading does nothing.
        MediaItem heading = null;
        for (MediaItem item : getData()) {
            if (item.getItemType() == MediaItem.TYPE_GROUP) {
                heading = item;
                list.add(item);
            } else if (item.selected) {
                list.add(item);
            } else {
                list.remove(heading);
            }
        }
        return list;
    }

    /** Removes a deleted item; a selected one is unselected first, so the page's selection totals drop with it. */
    public void removeItem(MediaItem item) {
        if (item.selected && itemSelectListener != null) {
            item.selected = false;
            // This is reported before remove, while getItemPosition can still find the item.
            itemSelectListener.onItemSelected(item, getItemPosition(item));
        }
        remove(item);
    }
}
