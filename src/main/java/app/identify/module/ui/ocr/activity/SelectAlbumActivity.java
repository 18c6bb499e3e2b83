/*
 * Shows the device's images in a three-column grid, newest first, lets the user pick up to a
 * limit, and returns the picks to the caller. A caller launches it through start, which packs the
 * limit, a single-choice flag and any already chosen paths into the intent. initActivity reads
 * these, finds views, binds clicks and calls init, which starts the MediaStore query. When the
 * query finishes, each row becomes a PathBean, rows matching a passed path start checked, and the
 * list goes to the adapter. Taps toggle beans in selectedItems, which the counter and the
 * renumbering also read, and import sends that list back as the result.
 */
package app.identify.module.ui.ocr.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.ToastHelper;

import annotations.NotNull;
import annotations.NullAllowed;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.common.ui.base.BaseActivity;
import app.module.identify.R;
import app.scanner.identify.ui.ocr.adapter.AlbumAdapter;
import app.common.identify.ui.widget.decoration.GridSpacingDecoration;
import app.common.model.PathBean;

/**
 * 添加历史相册图片
 */
public class SelectAlbumActivity extends BaseActivity {
    private static final String tag = SelectAlbumActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView numberText;
    private TextView importButton;
    private RelativeLayout bottomLayout;
    private RecyclerView recyclerView;
    private AlbumAdapter adapter;
    private int maxSelectCount = 10; //最大的选择限制
    private boolean isSingle = true; //true表示，单选
    private List<String> initialPaths; //传递过来的图片路径
    /**
     * Holds the checked beans in pick order; they are the same objects as in albumItems, so a
     * bean's check flag and position are seen by both lists and by the adapter.
     */
    private List<PathBean> selectedItems = new ArrayList<>(); //已选择的图片
    private List<PathBean> albumItems; // 相册数据

    private LoaderManager loaderManager;
    /**
     * Id used both to create this loader and to destroy it once its cursor has been read;
     * onCreateLoader answers only this id.
     */
    private int loaderId = 12;

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(position -> toggleSelection(position));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5),
                gridLayoutManager.getSpanCount(), false));

        albumItems = new ArrayList<>();
        // The counter starts at the number of passed paths, not the number found in the album,
        // because the query has not finished yet; with 2 passed paths and a limit raised to 12 it
        // reads "2/12".
        if (initialPaths == null) {
            numberText.setText("0/" + maxSelectCount);
        } else {
            numberText.setText(initialPaths.size() + "/" + maxSelectCount);
        }
        loadAlbums();
    }

    /**
     * Starts the picker for result with request code 9000, and a null caller does nothing; the
     * list is cast to Serializable, so the caller must pass a serializable list such as ArrayList.
     */
    public static void start(Activity context, int maxSelectCount,
                             boolean isSelectSingle, List<String> filePaths) {
        if (context == null) return;
        Intent intent = new Intent(context, SelectAlbumActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSelectSingle);
        intent.putExtra("picPath", (Serializable) filePaths);
        context.startActivityForResult(intent, 9000);
    }

    private void exitPage() {
        finish();
    }

    /**
     * 按添加时间倒序加载相册图片
     */
    private void loadAlbums() {
        loaderManager = LoaderManager.getInstance(this);
        // initLoader runs the query off the main thread and hands the cursor to onLoadFinished on
        // the main thread.
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NotNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NullAllowed Bundle args) {
                if (id == loaderId) {
                    // Asks only for the file path, date added and display name of external images,
                    // sorted by date added with the newest first.
                    return new CursorLoader(SelectAlbumActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.DATE_ADDED,
                                    MediaStore.Images.Media.DISPLAY_NAME},
                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + " desc");
                }
                return null;
            }

            // The Range lint check is suppressed because getColumnIndex results are used without
            // checking them for -1.
            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String[] columns = cursor.getColumnNames();
                        for (String column : columns) {
                            int columnIndex = cursor.getColumnIndex(column);
                            String columnValue = cursor.getString(columnIndex);
                        }
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        PathBean pathBean = new PathBean(path);
                        // A path equal to the passed path at index i starts checked with position
                        // i + 1, so the first passed path is numbered 1 even if it appears later
                        // in date order; if the same path is passed twice, the bean is added to
                        // selectedItems twice and keeps the position of the last match.
                        if (initialPaths != null) {
                            for (int i = 0; i < initialPaths.size(); i++) {
                                String s = initialPaths.get(i);
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(s) && path.equals(s)) {
                                    pathBean.setCheck(true);
                                    pathBean.setPosition(i + 1);
                                    selectedItems.add(pathBean);
                                }
                            }
                        }
                        albumItems.add(pathBean);
                    }
                    // The full list goes to the adapter in one call after the loop, and only then
                    // is the cursor closed and the loader destroyed by its id.
                    adapter.setPhotos(albumItems);
                    cursor.close();
                    if (loaderManager != null) {
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {
            }
        });

    }

    // 切换选择状态的逻辑
    private void toggleSelection(int position) {
        // position comes from the adapter and indexes albumItems, the same list that was given to
        // setPhotos.
        PathBean item = albumItems.get(position);
        if (item.isCheck()) {
            item.setCheck(false);
            selectedItems.remove(item);
        } else {
            // Unchecking is always allowed, but checking is refused with a toast once
            // selectedItems holds maxSelectCount beans; at 12 of 12, a thirteenth tap only shows
            // the message.
            if (selectedItems.size() >= maxSelectCount) {
                ToastHelper.showToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            item.setCheck(true);
            selectedItems.add(item);
        }
        numberText.setText(selectedItems.size() + "/" + maxSelectCount);
        // After each change, positions are renumbered by list order, so removing the first of
        // three picks turns 2 and 3 into 1 and 2.
        refreshPositions();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exitPage()); //退出当前页面

        QfqFunctionUtil.setClickEvent(importButton, () -> submitSelection()); //点击导入按钮，返回已选择的图片
    }

    private void submitSelection() {
        if (adapter != null) {
            // 获取选中项
            Intent intent = new Intent();
            // The result carries the selected beans in pick order under "selectAlbumData" with
            // result code 9001, including any preselected beans that are still checked.
            intent.putExtra("selectAlbumData", (Serializable) selectedItems);
            setResult(9001, intent);
            finish();
        }
    }

    private void refreshPositions() {
        // Numbers start at 1 and follow selectedItems order; notifyDataSetChanged redraws every
        // cell, because the toggled cell and any renumbered cells all change.
        for (int i = 0; i < selectedItems.size(); i++) {
            PathBean imageBean = selectedItems.get(i);
            imageBean.setPosition(i + 1);
        }
        adapter.notifyDataSetChanged();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void initActivity(@Nullable @NullAllowed Bundle savedInstanceState) {
        if (getIntent() != null) {
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            // The flag falls back to false when the extra is missing, unlike the field's default
            // of true.
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            initialPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (initialPaths != null) {
                // The limit is raised by the count of passed paths, so a limit of 10 with 2 paths
                // allows 12 checked items in total, the 2 preselected ones included.
                maxSelectCount = maxSelectCount + initialPaths.size();
            }
        }

        // findViews must run first, because bindClickEvents and init both use the view fields.
        findViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }
}
