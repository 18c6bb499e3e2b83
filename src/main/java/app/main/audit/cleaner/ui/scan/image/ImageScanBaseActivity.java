/*
 * Lets a user step through scanned media, mark items for deletion and delete them from the
 * device's media store. A subclass must fill items before calling onCreate2. onCreate2 drops
 * ignored-type entries, fills the parallel filePaths list, stores each kept item's index in
 * tmpIndex and seeds a horizontal strip with already-selected items. The choose button toggles the
 * item at position and mirrors it into the strip. The delete button opens a confirmation dialog
 * whose positive action runs deleteSelected.
 */
package app.main.audit.cleaner.ui.scan.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import annotations.NonNull;

import dialog.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseActivity;
import app.client.modules.files.R;
import app.pub.audit.filescan.model.MediaItem;

public abstract class ImageScanBaseActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public TextView chooseView;

    @Override
    public int getThemeColor() {
        return 0;
    }

    private ImageListAdapter adapter;
    private TextView optimizeButton;
    private BaseDialog confirmDialog;

    private Drawable uncheckedIcon;
    private Drawable checkedIcon;
    /**
     * Parallel to items: entry i is the path of items.get(i), so every removal must hit both lists
     * at the same index.
     */
    public ArrayList<String> filePaths;
    public ArrayList<MediaItem> items;
    /**
     * Index into items of the focused item, the one the choose button toggles; starts from the
     * intent extra pos.
     */
    public int position = 0;

    public abstract Uri getContentUri();

    public abstract String getConfirmMessage();

    public abstract void syncSelection(MediaItem item);

    public abstract void onItemDeleted(int position, MediaItem item);

    /**
     * The strip lists only items queued for deletion and starts hidden when none are preselected.
     */
    private void setupRecyclerView(ArrayList<MediaItem> items) {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // 设置横向布局
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ImageListAdapter(items);
        adapter.setSelectListener((info, pos) -> {
            onItemClick(info, pos);
        });
        recyclerView.setAdapter(adapter);
        if (items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示删除的确认框
     */
    private void showConfirmDialog() {
        // With nothing queued there is nothing to confirm.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onViewReady() {
                    titleView.setText(getConfirmMessage());
                }

                @Override
                public void onPositiveAction() {
                    deleteSelected();
                }

                @Override
                public void onNegativeAction() {

                }
            };
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    private void onBackClick() {
        onBackPressed();
    }


    private void onChooseClick(View view) {
        // Acts only when position is a valid index into a non-empty list.
        if (items != null && items.size() > 0 && items.size() > position && position >= 0) {
            MediaItem fileInfo = items.get(position);
            //切换状态
            fileInfo.selected = !fileInfo.selected;
            if (fileInfo.selected) {
                // 添加到删除队列
                adapter.addAndSelect(fileInfo);
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            } else {
                adapter.resetAndRemove(fileInfo);
            }
            //更新列表图片删除状态
            if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            updateCheckState(fileInfo.selected);
            syncSelection(fileInfo);
        }
    }

    /**
     * Walks backwards so removing index i never shifts indices still to visit. count starts at the
     * queued total and drops per deletion, so for a kept item it counts the selected items before
     * it, which turns tmpIndex into the item's new index. Example: A(sel), B, C(sel), D gives
     * count 2; D goes from 3 to 1, C drops count to 1, then B goes from 1 to 0.
     */
    public void deleteSelected() {
        int count = adapter.getItemCount();
        // The queue is emptied first, so the strip hides and the label count reads zero
        // afterwards.
        adapter.setNewData(null);
        recyclerView.setVisibility(View.GONE);
        MediaItem info = null;
        List<Integer> indexs = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            info = items.get(i);
            if (info.selected) {
                info.selected = false;
                indexs.add(i);
                // If the focused item or one before it is deleted, focus moves back one slot. The
                // clamp after the loop brings it back into range.
                if(position >= i){
                    position --;
                }
                items.remove(info);
                filePaths.remove(i);
                // Removes the media-store row whose _data column equals the item's path, under the
                // subclass's content URI.
                getContentResolver().delete(getContentUri(), "_data=?", new String[]{info.filePath});
                count--;
                syncSelection(info);
                onItemDeleted(i, info);
            }else {
                info.tmpIndex = info.tmpIndex - count;
            }
        }
        // Example: deleting indices 0 and 1 with position 1 drives it to -1, which is reset to 0.
        if(position < 0){
            position = 0;
        }else if(position >= items.size()){
            position = items.size() - 1;
        }
        updateCheckState(false);
    }

    /**
     * 更新图片选中状态
     *
     * @param selected 是否选中
     */
    public void updateCheckState(boolean selected) {
        // Icons load once on first need. Bounds must be set because setCompoundDrawables draws
        // with the drawable's own bounds. The label shows queued count over total, for example
        // (2/10).
        if (selected && checkedIcon == null) {
            checkedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }
        if (!selected && uncheckedIcon == null) {
            uncheckedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }
        chooseView.setCompoundDrawables(selected ? checkedIcon : uncheckedIcon, null, null, null);
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), items.size()));
    }

    public void onItemFocused(int position) {
        MediaItem info = items.get(position);
        adapter.scrollToItem(info);
        updateCheckState(info.selected);
    }

    public void onItemClick(MediaItem info, int pos) {
        // tmpIndex maps a strip entry back to its index in items.
        position = info.tmpIndex;
        updateCheckState(info.selected);
    }

    @Override
    public void onCreate2(@Nullable @NonNull Bundle savedInstanceState) {
        // Depends on the subclass having filled items; an empty list closes the screen.
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        filePaths = new ArrayList<>();
        ArrayList<MediaItem> selectedList = new ArrayList<>();
        position = getIntent().getIntExtra("pos", 0);
        int tmpIndex = 0;
        int size = items.size();
        // The loop runs once per original entry but reads at tmpIndex, which advances only for
        // kept items, because each removal shifts the next entry into that same slot. Removing an
        // entry before position moves position down so it still points at the same item.
        for (int i = 0; i < size; i++) {
            String message = "i:" + i + " j:" + tmpIndex;
            MediaItem info = items.get(tmpIndex);
            if (info.isIgnoreType()) {//之前忽略的类型，过滤掉
                items.remove(tmpIndex);
                if (position > tmpIndex) {
                    position--;
                }
            } else {
                filePaths.add(info.filePath);
                info.tmpIndex = tmpIndex;
                tmpIndex++;
                if (info.selected) {//如果在扫描详情也有设置默认选中状态，直接加进去
                    selectedList.add(info);
                }

            }
        }
        setupRecyclerView(selectedList);

        chooseView = (TextView) findViewById(R.id.tv_choose);
        chooseView.setOnClickListener(this::onChooseClick);

        optimizeButton = (TextView) findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showConfirmDialog);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::onBackClick);
    }
}
