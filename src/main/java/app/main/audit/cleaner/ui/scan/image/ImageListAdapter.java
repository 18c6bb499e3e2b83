/*
 * Shows media items as a thumbnail list in which at most one row, the one at selectedPosition,
 * shows the iv_cover overlay. Clicks, addAndSelect and scrollToItem first hide the overlay at the
 * old selectedPosition through hideCover. They then move selectedPosition and show the overlay on
 * the new row, either directly on its view or through a rebind that convert resolves. setList and
 * resetAndRemove clear the selection, so shifting indices cannot leave the overlay on the wrong
 * row.
 */
package app.main.audit.cleaner.ui.scan.image;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import listener.ItemSelectListener;

import annotation.NonNullMark;
import annotation.NullableMark;

import vch.qqf.common.utils.QfqImageUtil;

import app.main.audit.cleaner.R;
import app.pub.audit.filescan.model.MediaItem;

public class ImageListAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {
    //封面位置
    private int coverPosition = RecyclerView.NO_POSITION;
    //选中位置
    private int selectedPosition = RecyclerView.NO_POSITION;
    private ItemSelectListener<MediaItem> selectListener;

    public ImageListAdapter(ArrayList<MediaItem> list) {
        super(list);
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    /**
     * The position is read from the holder when the click happens, not when the row was bound, so
     * a row that moved since binding still reports its current index.
     */
    private void onItemClick(BaseViewHolder holder, MediaItem item, View v) {
        //不用处理已经是封面的条目
        if (selectedPosition == holder.getBindingAdapterPosition()) return;
        hideCover(selectedPosition);
        //重新设置封面
        selectedPosition = holder.getBindingAdapterPosition();
        holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (selectListener != null)
            selectListener.onItemSelected(item, holder.getBindingAdapterPosition());
    }

    /**
     * When the row's view is not available, notifyItemChanged makes convert rebind it. Every
     * caller changes selectedPosition before that rebind runs, so convert then hides the overlay.
     * Negative positions such as NO_POSITION are ignored.
     */
    private void hideCover(int position) {
        if (position >= 0) {
            View cover = getViewByPosition(position,
                    R.id.iv_cover);
            if (cover == null) {
                notifyItemChanged(position);
            } else {
                if (cover.getVisibility() == View.VISIBLE)
                    cover.setVisibility(View.GONE);
            }
            coverPosition = position;
        }
    }

    @Override
    public void setList(@NullableMark Collection<? extends MediaItem> data) {
        // Both positions are cleared before the new data is bound; otherwise convert would show
        // the overlay on whichever new row has the old index.
        coverPosition = RecyclerView.NO_POSITION;
        selectedPosition = RecyclerView.NO_POSITION;
        super.setList(data);
    }

    public void addAndSelect(MediaItem item) {
        hideCover(selectedPosition);
        // This is read before addData, so it is the index the appended row receives, and convert
        // shows that row's overlay when it is first bound.
        selectedPosition = getItemCount();
        addData(item);
    }

    public void resetAndRemove(MediaItem item) {
        // Removing a row shifts later rows up one index, so the selection is cleared instead of
        // being left on a different item.
        coverPosition = RecyclerView.NO_POSITION;
        selectedPosition = RecyclerView.NO_POSITION;
        remove(item);
    }

    @Override
    public void convert(@NonNullMark BaseViewHolder helper, MediaItem item) {
        QfqImageUtil.load((((ImageView) helper.findView(R.id.iv_image))), item.imagePath);
        //选中位置处设置默认封面
        helper.findView(R.id.iv_cover).setVisibility(selectedPosition == helper.getBindingAdapterPosition() ?
                View.VISIBLE : View.GONE);
        // The listener is attached again on each bind, so it always captures the holder and item
        // of the current binding.
        helper.itemView.setOnClickListener(view -> onItemClick(helper, item, view));
    }

    public void scrollToItem(MediaItem item) {
        hideCover(selectedPosition);
        boolean isExist = false;
        // This is a linear search that compares ids with ==, and the first match wins. If the
        // matching row is not attached, notifyItemChanged lets convert show its overlay once it is
        // bound, since selectedPosition is already set by then.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id == item.id) {
                selectedPosition = i;
                isExist = true;
                View cover = getViewByPosition(i, R.id.iv_cover);
                if (cover == null) {
                    notifyItemChanged(i);
                } else {
                    if (cover.getVisibility() != View.VISIBLE)
                        cover.setVisibility(View.VISIBLE);
                }
                getRecyclerView().scrollToPosition(selectedPosition);
                break;
            }
        }
        // An item that is not in the list leaves no row selected, so no overlay shows anywhere.
        if (!isExist) {
            selectedPosition = RecyclerView.NO_POSITION;
            coverPosition = RecyclerView.NO_POSITION;
        }
    }

    public void setSelectListener(ItemSelectListener<MediaItem> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Collects the items whose selected flag is set, in list order, into a new list that is empty
     * when none are set.
     */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> list = new ArrayList<>();
        for (MediaItem item : getData()) {
            if (item.selected) {
                list.add(item);
            }
        }
        return list;
    }
}
