/*
 * Supplies the audio parts that BaseMediaStoreFragment asks for: layout, permissions, the
 * MediaStore audio URI, a loader id, a cursor loader, and the mapping of cursor rows into
 * MediaItem rows for MusicAdapter. The loader sorts rows so the most recently modified file comes
 * first. When the user confirms a delete, each selected item is removed from MediaStore by its
 * file path and then from the shown list.
 */
package com.dorvitra.modules.audit.ui.scan.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.pub.audit.filescan.R;
import app.pub.audit.filescan.model.MediaItem;
import app.pub.audit.filescan.ui.scan.tab.BaseMediaStoreFragment;
import app.pub.audit.filescan.ui.scan.tab.MusicAdapter;

/**
 * Music tab of the file manager: the audio files of MediaStore with their cover art, to select
 * and delete.
 */
public class MusicFragment extends BaseMediaStoreFragment {

    /**
     * Built on the first getAdapter call, which also routes selection changes to onItemSelected;
     * onDeleteConfirmed reads this field directly rather than through getAdapter.
     */
    private MusicAdapter adapter;

    /**
     * Attaches an empty arguments bundle, so getArguments on this fragment is not null.
     */
    public static MusicFragment newInstance() {
        MusicFragment fragment = new MusicFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public MusicAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MusicAdapter();
            adapter.setSelectionListener(this::onItemSelected);
        }
        return adapter;
    }

    @Override
    public String[] getRequiredPermissions() {
        // From Android 13 (TIRAMISU) reading audio needs READ_MEDIA_AUDIO; older versions ask for
        // both external storage permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getLoaderId() {
        // The loader manager keys loaders by id, so this value must differ from any other loader
        // run in the same manager.
        return 5;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // Only id, path, title and size are read; DATE_MODIFIED is used just for ordering.
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.SIZE};
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null,
                MediaStore.Audio.Media.DATE_MODIFIED + " desc");
    }

    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        // A fresh cursor sits at position -1; one already moved has been read before and is
        // skipped, so the same cursor is not listed twice.
        if (cursor == null || cursor.getPosition() != -1) return;
        List<MediaItem> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            // Zero-byte entries are left out of the list.
            if (size == 0) continue;
            MediaItem item = new MediaItem();
            item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            item.title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
            item.filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            item.fileSize = size;
            // Human-readable size, shown as the row's description.
            item.desc = Formatter.formatFileSize(getApplicationContext(), size);
            items.add(item);
        }
        // With no usable audio, one placeholder row carrying the no-data message replaces the
        // empty list.
        if (items.isEmpty()) {
            items.add(new MediaItem().noData("当前手机无音乐文件"));
        }
        // This list has no header rows, so headerCount is reset to 0 before the list is replaced.
        headerCount = 0;
        getAdapter().setList(items);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public void onDeleteConfirmed() {
        for (MediaItem item : adapter.getSelectedItems()) {
            // Deletes the MediaStore row whose DATA path equals the item's path, then drops the
            // item from the shown list through removeItem; this repeats for each selected item.
            getActivity().getContentResolver().delete(getContentUri(),
                    MediaStore.Audio.Media.DATA + "=?", new String[]{item.filePath});
            removeItem(item);
        }
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的音乐吗";
    }
}
