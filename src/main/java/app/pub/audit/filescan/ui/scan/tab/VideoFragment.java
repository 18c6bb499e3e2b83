/*
 * Fragment that lists the device's videos from MediaStore in a four-column grid, newest first,
 * loaded through a cursor loader. Zero-size entries are skipped, and an empty result shows a
 * single notice row. Tapping a file row saves the list and the selection totals to a shared cache
 * and opens the preview for a result. When the preview returns, the totals are read back from the
 * cache and the grid and buttons are refreshed. Deleting removes each selected video's MediaStore
 * row by file path and drops it from the list.
 */
package app.pub.audit.filescan.ui.scan.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.main.audit.cleaner.ui.scan.image.VideoPreviewActivity;
import app.pub.audit.filescan.R;
import app.pub.audit.filescan.model.MediaItem;
import cache.ScanCache;

/**
 * Video tab of the file manager: the videos of MediaStore in a grid, newest first; a tap opens the
 * preview, where videos can be played, marked and deleted.
 */
public class VideoFragment extends BaseMediaStoreFragment {

    /**
     * Created lazily in getAdapter. onDeleteConfirmed reads this field directly, so getAdapter
     * must have run first.
     */
    private MediaGridAdapter adapter;

    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public MediaGridAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MediaGridAdapter();
            adapter.setItemSelectListener(this::onItemSelected);
            adapter.setOnItemClickListener((a, view, position) -> {
                // Notice rows do not open the preview.
                if (adapter.getItem(position).isIgnoreType()) return;
                // The preview works from the cached list and totals; only the tapped position
                // travels in the intent.
                ScanCache.getInstance().save((ArrayList<MediaItem>) adapter.getData(), selectedSize, selectedCount);
                Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
                intent.putExtra("pos", position);
                // Request code 19 is matched again in onActivityResult.
                startActivityForResult(intent, 19);
            });
        }
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: the totals are re-read from the cache whenever the
        // preview returns, since selections may have changed there.
        if (requestCode == 19 && adapter != null) {
            selectedCount = ScanCache.getInstance().getSelectedCount();
            selectedSize = ScanCache.getInstance().getSelectedSize();
            // The whole grid is refreshed because the cached items' selected flags may have
            // changed in any row.
            adapter.notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllState();
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        // From Android 13 (API 33) video access uses the granular READ_MEDIA_VIDEO permission;
        // earlier versions use the storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getLoaderId() {
        // This loader id must differ from any other loader in the same loader manager.
        return 4;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE};
        // There is no selection filter; sorting by DATE_MODIFIED in descending order puts the
        // newest videos first.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        // Only a cursor still before its first row is read, so a cursor that was already walked is
        // not turned into duplicate rows.
        if (cursor == null || cursor.getPosition() != -1) return;
        List<MediaItem> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            // Zero-byte entries are left out of the grid and out of the selection totals.
            if (size == 0) continue;
            MediaItem item = new MediaItem();
            item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            item.title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
            item.filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            // Each thumbnail is loaded from the video path itself.
            item.imagePath = item.filePath;
            item.fileSize = size;
            items.add(item);
        }
        if (items.isEmpty()) {
            // The single notice row says the phone has no video files. Because it is an
            // ignore-type row, it cannot be selected or previewed.
            items.add(new MediaItem().noData("当前手机无视频文件"));
        }
        // No heading rows are added in this tab, so headerCount is reset to 0 before the new list
        // is set.
        headerCount = 0;
        getAdapter().setList(items);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // File rows (view type 0) take one of the four columns; notice rows span the full
                // width.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return layoutManager;
    }

    @Override
    public void onDeleteConfirmed() {
        // The selected list is built once before the loop, so removing items inside the loop does
        // not disturb the iteration. With no heading rows here, the list holds only selected
        // videos.
        for (MediaItem item : adapter.getSelectedItems()) {
            // Deletes the MediaStore row whose file path matches the item's path; the resolver
            // call runs on the calling thread.
            getActivity().getContentResolver().delete(getContentUri(),
                    MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
            removeItem(item);
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }
}
