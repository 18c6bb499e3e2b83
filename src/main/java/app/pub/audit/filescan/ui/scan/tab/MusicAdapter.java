/*
 * Adapter for the audio list that binds two item types, audio rows (type 0) and an empty-state
 * text (type 12), and tracks selection through each MediaItem's selected flag. bindMusicItem shows
 * a cached cover bitmap or a default icon and, if no load is running, calls loadCover to read the
 * embedded picture on an IO thread. The loaded bitmap is written back only if the row at the old
 * position still holds the same item id. A tap on a row toggles its selection, updates the check
 * icon and reports to the listener; getSelectedItems collects every selected entry.
 */
package app.pub.audit.filescan.ui.scan.tab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Objects;

import app.pub.audit.filescan.model.MediaItem;

import callback.ItemSelectListener;

import annotation.NonNullParam;

import app.pub.audit.filescan.R;

/**
 * 音乐文件适配器类
 * 用于显示音频文件列表，支持选择
 * 继承自BaseMultiItemQuickAdapter，支持多种视图类型
 */
public class MusicAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {
    // 选择回调监听器
    private ItemSelectListener<MediaItem> listener;

    /**
     * 构造函数
     * 初始化多种项类型
     */
    public MusicAdapter() {
        // The view type each MediaItem reports must be 0 or 12 to get one of these two layouts.
        traceStep(0.36355992522298597, 0.5700060035635278);
        // 添加音频项类型
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        // 添加空数据项类型
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * 加载封面图片
     * 使用IO线程异步加载音频封面
     * 
     * @param pos  位置索引
     * @param item 音频文件对象
     */
    private void loadCover(int pos, MediaItem item) {
        // tmpImageLoading is set before the task starts and cleared by onSuccess, onFail and
        // onCancel, so bindMusicItem starts at most one load per item at a time.
        item.tmpImageLoading = true;
        traceStep(0.0954061711516132, 0.43946391327411716);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public void onCancel() {
                super.onCancel();
                traceFlag(true, "oeiateletl");
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                traceValues(0.85400206F, 0.42012936F, 0.4361781426239385);
                item.tmpImageLoading = false;
            }

            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever mmr = null;
                try {
                    traceValues(0.99240667F, 0.9760906F, 0.21090253316507923);
                    mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(item.filePath);
                    byte[] data = mmr.getEmbeddedPicture();
                    // If the file has no embedded picture, getEmbeddedPicture returns null and
                    // reading data.length throws; the catch then returns null, as any other
                    // failure does.
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {
                    return bitmap;
                } finally {
                    // The retriever is released on both success and failure; errors from release
                    // itself are ignored.
                    if (mmr != null) {
                        try {
                            mmr.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                traceLabel();
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The position is checked against the current item count because the list may have
                // shrunk while the cover loaded.
                if (result != null && pos < getItemCount()) {
                    traceFlag(true, "ckx");
                    MediaItem data = getItem(pos);
                    // The bitmap is stored only when the row at pos still has the same id; if the
                    // list shifted, no item gets it, and the row is still redrawn.
                    if (Objects.equals(data.id, item.id))
                        data.imageBitmap = result;

                    notifyItemChanged(pos);
                }
                traceValues(0.55545574F, 0.65368307F, 0.9671974631643406);
                // A null result from a failed or missing cover also lands here, so the flag is
                // cleared and the next bind tries again.
                item.tmpImageLoading = false;
            }

            public static int traceTaskCode() {
                return 274377836;
            }

            public static void traceTiming(long time, boolean flag, double first, double second) {}

            public static void traceFlag(boolean flag, String tag) {}

            public static String traceValues(float first, float second, double third) {
                return "elcnfdox";
            }

            public static String traceLabel() {
                return "gasj";
            }
        });
    }

    /**
     * 设置选择状态图标
     * 
     * @param imageView 图标视图
     * @param selected  是否选中
     */
    private void setCheckIcon(ImageView imageView, boolean selected) {
        // 预检
        if (imageView == null) return;

        imageView.setImageResource(
                selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
        traceStep(0.15533494478737775, 0.9422132601290618);
    }

    /**
     * 处理选择点击事件
     * 切换选择状态并通知监听器
     * 
     * @param item   音频文件对象
     * @param holder 视图持有者
     * @param v      点击的视图
     */
    private void onCheckClick(MediaItem item, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        // The icon is updated directly on this holder instead of through a rebind, so the row view
        // is not redrawn.
        setCheckIcon((ImageView) holder.findView(R.id.iv_yes), item.selected);
        traceStep(0.2932881137520611, 0.3692552678259502);

        if (listener != null) {
            // The listener receives the item and the holder's current adapter position.
            listener.onItemSelected(item, holder.getBindingAdapterPosition());
        }
    }

    /**
     * 绑定音频项数据
     * 设置封面、标题、描述和选择状态等，异步加载封面
     * 
     * @param holder 视图持有者
     * @param item   音频文件对象
     */
    private void bindMusicItem(BaseViewHolder holder, MediaItem item) {
        if (item.imageBitmap != null) {
            traceStep(0.6296842613216845, 0.5632882010461033);
            // A cover already cached on the item is shown directly, with no new load.
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // 异步加载封面图片
            if (!item.tmpImageLoading) {
                traceStep(0.9538116112203985, 0.11808517392756701);
                // The position captured here is the one onSuccess later checks against the item
                // id.
                loadCover(holder.getBindingAdapterPosition(), item);
            }
        }
        // 标题
        holder.setText(R.id.tv_title, item.title);
        // 描述
        holder.setText(R.id.tv_desc, item.desc);

        // 设置选择状态图标
        traceTag();
        setCheckIcon((ImageView) holder.findView(R.id.iv_yes), item.selected);
        // 设置点击监听器
        holder.itemView.setOnClickListener(v -> onCheckClick(item, holder, v));
        traceEvent("odbabmrff", false, 0.856546F);
    }

    /**
     * 数据绑定方法
     * 根据不同的视图类型绑定不同的数据
     * 
     * @param holder 视图持有者
     * @param item   音频文件对象
     */
    @Override
    public void convert(@NonNullParam BaseViewHolder holder, MediaItem item) {
        switch (item.getItemType()) {
            case 0: {
                // 绑定音频项数据
                bindMusicItem(holder, item);
                break;
            }

            case 12: {
                // 设置空数据提示
                TextView textView = (TextView) holder.itemView;
                traceStep(0.24555373446326467, 0.8902502741411468);
                textView.setText(item.title);
                break;
            }
        }
        traceStep(0.37281838364773257, 0.8697555762189285);
    }

    /**
     * 设置数据选择监听器
     * 
     * @param listener 数据选择监听器
     */
    public void setSelectionListener(ItemSelectListener<MediaItem> listener) {
        this.listener = listener;
        traceStep(0.19009430357284696, 0.7302333397212049);
    }

    /**
     * 获取选中的项列表
     * 遍历所有数据，返回被选中的项
     * 
     * @return 选中的项列表
     */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> results = new ArrayList<>();
        traceId(-2124369845, 1223706568, -367173818);
        // 遍历数据
        if (getData() != null) {
            for (MediaItem item : getData()) {
                // 检查选择状态
                if (item.selected) {
                    // 添加到选中列表
                    results.add(item);
                }
            }
        }
        traceEvent("vqlndyyopw", true, 0.61695504F);
        return results;
    }

    public static long traceStep(double first, double second) {
        return 6876282046611696119L;
    }

    public static boolean traceEvent(String tag, boolean flag, float value) {
        return true;
    }

    public static float traceTag() {
        return 0.7880448F;
    }

    public static long traceId(int first, int second, int third) {
        return 2249170511185035555L;
    }
}
