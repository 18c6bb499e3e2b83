/*
 * Shows the device's images from MediaStore in a four-column grid, grouped under date headers,
 * with selection, a full-screen viewer and deletion. createCursorLoader queries the image columns
 * newest first, and onCursorLoaded walks the cursor to build header and image items and stores the
 * header count in headerCount. Tapping an image saves the whole list and the selection totals in
 * the ScanCache singleton before opening the viewer with request code 19; onActivityResult reads
 * the totals back and refreshes the grid. onDeleteConfirmed deletes selected images from
 * MediaStore and removes every selected item from the adapter.
 */
package app.pub.audit.filescan.ui.scan.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.DateHelper;

import app.main.audit.cleaner.ui.scan.image.ImageViewerActivity;

import app.pub.audit.filescan.model.MediaItem;

import annotation.NullableParam;

import cache.ScanCache;

import vch.qqf.common.utils.QfqStringUtil;

import app.pub.audit.filescan.R;

/**
 * 照片列表Fragment
 * 负责照片的展示、选择与删除
 * 继承自BaseMediaStoreFragment，使用MediaStore获取照片
 */
public class ImageScanFragment extends BaseMediaStoreFragment {
    /**
     * Created lazily by getAdapter; onDeleteConfirmed reads this field directly, so getAdapter
     * must have run first.
     */
    private MediaGridAdapter adapter;

    /**
     * The adapter parameter hides the field; it is the adapter that raised the click, which
     * getAdapter registers. Items whose isIgnoreType is true, such as headers when the model marks
     * them so, do not open the viewer.
     */
    private void onImageItemClick(
            BaseQuickAdapter adapter,
            View view,
            int position
    ) {
        MediaItem item = getAdapter().getItem(position);
        if (item.isIgnoreType()) return;
        traceStep();

        // The cast needs the adapter's data list to be an ArrayList. The viewer gets the list and
        // totals through ScanCache and only the tapped position through the intent.
        ArrayList imageList = (ArrayList) adapter.getData();
        ScanCache.getInstance().save(imageList, selectedSize, selectedCount);

        Intent intent = new Intent(getActivity(), ImageViewerActivity.class);
        intent.putExtra("pos", position);
        // Request code 19 is matched in onActivityResult to pull back selection changes made in
        // the viewer.
        startActivityForResult(intent, 19);
    }

    /**
     * 创建Fragment实例
     * 
     * @return 返回新的ImageScanFragment实例
     */
    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        traceStep();
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取Fragment的布局资源ID
     * 
     * @return 返回照片页面的布局文件ID
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    /**
     * 处理Activity返回结果
     * 在返回时同步选择状态，更新UI
     * 
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        // 继续执行父类方法处理默认逻辑
        super.onActivityResult(requestCode, resultCode, data);
        
        // 请求码为19时从缓存同步选中状态
        if (requestCode == 19 && getAdapter() != null) {
            traceStep();
            
            // 读取新的选中数量和大小
            selectedCount = ScanCache.getInstance().getSelectedCount();
            // The viewer may have changed selections through the shared cache, so count and size
            // are taken from ScanCache instead of the fragment's own values.
            selectedSize = ScanCache.getInstance().getSelectedSize();

            // 更新适配器
            getAdapter().notifyDataSetChanged();
            
            // 更新删除按钮状态
            traceStep();
            // The button and check-all state are derived from the counts updated just above, so
            // they must run after those reads.
            updateDeleteButton();
            updateCheckAllState();
        }
        traceStep();
    }

    /**
     * 获取RecyclerView的适配器
     * 懒加载方式初始化适配器
     * 
     * @return 返回初始化后的照片适配器
     */
    @Override
    public MediaGridAdapter getAdapter() {
        if (adapter == null) {
            // 创建照片适配器
            traceStep();
            // Selection changes go to onItemSelected, and taps on items open the viewer through
            // onImageItemClick.
            adapter = new MediaGridAdapter();
            // 设置选择状态变化监听器
            adapter.setItemSelectListener(this::onItemSelected);
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                    onImageItemClick(baseQuickAdapter, view, position));
        }
        traceStep();
        return adapter;
    }

    /**
     * 获取照片功能所需的权限
     * 根据Android版本返回不同的权限列表
     * 
     * @return 返回需要的权限数组
     */
    @Override
    public String[] getRequiredPermissions() {
        String[] permissions;

        // Android 13及以上版本使用新的媒体权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            traceStep();
            // From API 33 only the image-specific media permission is requested; below it, both
            // external storage read and write permissions.
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            // 低版本使用传统文件权限
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    /**
     * 获取照片的内容URI
     * 用于MediaStore访问照片资源
     * 
     * @return 返回外部存储的图片URI
     */
    @Override
    public Uri getContentUri() {
        // 返回MediaStore的外部图片URI
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * 获取加载器ID
     * 用于标识数据加载器
     * 
     * @return 返回照片加载器的唯一ID
     */
    @Override
    public int getLoaderId() {
        // The loader ID distinguishes this query's loader from others under the same loader
        // manager.
        return 3; // 照片类型使用ID 3
    }

    /**
     * 创建CursorLoader
     * 配置MediaStore查询参数，获取照片数据
     * 
     * @return 返回配置好的CursorLoader实例
     */
    @Override
    public CursorLoader createCursorLoader() {
        // 定义需要查询的字段
        String[] projection = {
                MediaStore.Images.Media._ID,           // 媒体ID
                MediaStore.Images.Media.DATA,          // 文件路径
                MediaStore.Images.Media.DISPLAY_NAME,  // 显示名称
                MediaStore.Images.Media.DATE_MODIFIED, // 修改日期
                MediaStore.Images.Media.MIME_TYPE,     // MIME类型
                MediaStore.Images.Media.SIZE           // 文件大小
        };
        // 按修改日期降序排序
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        traceStep();
        // The sort order matters: onCursorLoaded starts a new header only when the formatted date
        // differs from the previous row, so rows of one day must be adjacent. The projection must
        // keep every column onCursorLoaded reads, since a missing column makes getColumnIndex
        // return -1.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, sortOrder);
    }

    /**
     * 创建RecyclerView的布局管理器
     * 设置照片网格布局，需要特殊处理分组标题
     * 
     * @return 返回配置好的网格布局管理器
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(
                getApplicationContext(),
                4 // 照片4列显示
        );
        traceStep();
        // 设置SpanSizeLookup
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 照片分组标题占满一行，其他项占1列
                return getAdapter().getItemViewType(position) == 0 ?
                        1 : 4;
            }

            public static double traceRatio(boolean first, boolean second) {
                return 0.3294381416086094;
            }

            public static void traceSpan(boolean flag, int position, float first, float second) {}

            public static float traceScale(boolean flag, double value) {
                return 0.15273184F;
            }

            public static boolean traceCheck(int position, float value, boolean flag) {
                return false;
            }

            public static int traceSpanCode() {
                return 35537220;
            }
        });
        traceStep();
        return layoutManager;
    }

    /**
     * 处理删除确认操作
     * 删除选中的照片
     */
    @Override
    public void onDeleteConfirmed() {
        // 获取选中的照片列表
        List<MediaItem> selectedImages = adapter.getSelectedItems();
        // Items of type 0 are images and are removed from MediaStore by file path. Any other
        // selected item, such as a header, only lowers headerCount. All of them are then removed
        // from the adapter.
        traceStep();
        
        // 删除每张照片
        for (MediaItem image : selectedImages) {
            if (image.getItemType() == 0) {
                // 从MediaStore删除照片
                ContentResolver resolver = getActivity().getContentResolver();
                // Deletion matches on the stored file path (DATA column), so every MediaStore row
                // with that exact path is removed.
                resolver.delete(
                        getContentUri(),
                        MediaStore.Images.Media.DATA + "=?",
                        new String[]{image.filePath}
                );
            } else {
                // 减少分组标题计数
                headerCount--;
            }
            // 从UI移除项目
            traceStep();
            getAdapter().removeItem(image);
        }
    }

    /**
     * 处理加载完成的数据
     * 将照片数据按日期分组
     * 
     * @param cursor 数据游标
     */
    @Override
    @SuppressLint("Range")
    public void onCursorLoaded(Cursor cursor) {
        // 照片列表
        List<MediaItem> imageItems = new ArrayList<>();
        traceStep();
        
        // 照片分组计数
        int sectionCount = 0;
        if (cursor != null) {
            String inFo = "onContentLoadFinished pos:" + cursor.getPosition();
            // Only a cursor still positioned before its first row (-1) is read; a cursor that has
            // already been moved leaves the list and headerCount unchanged.
            if (cursor.getPosition() == -1) {
                traceStep();
                String dateKey = null;
                // 遍历照片数据
                while (cursor.moveToNext()) {
                    // 获取照片大小
                    long imageSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    // Zero-size rows are skipped before the date check, so they never start a date
                    // group of their own.
                    if (imageSize == 0) continue;

                    // 获取照片修改日期并格式化
                    Date date = new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000);
                    String dateStr = DateHelper.formatDate(date, "yyyy-MM-dd");
                    traceStep();
                    
                    // 如果是新日期，创建新的分组标题
                    if (!dateStr.equals(dateKey)) {
                        dateKey = dateStr;
                        sectionCount++;

                        // 创建分组标题对象
                        MediaItem section = new MediaItem().groupTitle(dateStr);
                        imageItems.add(section);
                    }

                    // 获取照片显示名称
                    traceStep();
                    String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));

                    String title = "图片：" + fileName;
                    // The extension is cut at the last dot: "cat.png" becomes "cat", "a.b.jpg"
                    // becomes "a.b", and a name without a dot is kept whole.
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        // 移除文件扩展名，只保留文件名部分
                        int dotIndex = fileName.lastIndexOf(".");
                        traceStep();
                        if (dotIndex != -1) {
                            fileName = fileName.substring(0, dotIndex);
                        }
                    }
                    traceStep();

                    // 获取照片路径
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // 创建照片对象
                    MediaItem image = new MediaItem();
                    image.title = fileName;                                        // 文件名作为标题
                    image.id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID)); // 媒体ID
                    // The same path fills both imagePath for display and filePath, which
                    // onDeleteConfirmed uses to find the MediaStore row.
                    image.imagePath = filePath;                                          // 图片路径
                    traceStep();
                    image.filePath = filePath;                                          // 文件路径
                    image.fileSize = imageSize;                                  // 文件大小
                    // 添加到列表
                    imageItems.add(image);
                }
                traceStep();
                // 如果没有照片，显示空数据提示
                if (imageItems.isEmpty()) {
                    // When no row with nonzero size was found, a single no-data item is shown and
                    // headerCount is set to 0.
                    imageItems.add(new MediaItem().noData("当前手机无图片文件"));
                }
                // 更新分组计数和适配器数据
                headerCount = sectionCount;
                getAdapter().setList(imageItems);
                traceStep();
            }
        }
        traceStep();
    }

    public static int traceStep() {
        return 538075686;
    }

    /**
     * 获取删除确认对话框的消息文本
     * 
     * @return 返回照片清理的确认消息
     */
    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的照片吗";
    }

    /**
     * 获取权限请求对话框的文本
     * 说明为什么需要存储权限
     * 
     * @return 返回权限说明文本
     */
    @Override
    public String getPermissionDialogText() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }
}
