/*
 * Plays a full-screen preview of the video list cached in ScanCache, paging through it with a
 * ListPlayerView while the base scan activity owns items, position and deletion. onCreate2 loads
 * items and runs the base setup. It then gives the player an adapter that draws each page's
 * background from items, plus a listener that keeps playback paused while the screen is in the
 * background. Page swipes update position through onPageChanged, and clicks, deletions and
 * removals push position or indexes back into the player so its pages stay in step with items.
 */
package app.main.audit.cleaner.ui.scan.image;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import annotation.NonNullMark;
import annotation.NullableMark;

import cache.ScanCache;

import vch.qqf.common.utils.QfqImageUtil;

import app.main.audit.cleaner.R;
import app.pub.audit.filescan.model.MediaItem;

public class VideoPreviewActivity extends ImageScanBaseActivity {
    private ListPlayerView playerView;
    // Set while the screen is in the background, so a video that starts then is paused.
    private boolean shouldPause;

    private void onPageChanged(RecyclerView.ViewHolder focusedViewHolder, int focusedPosition, int lastFocusedPosition) {
        // Page changes are ignored while there is no media, so position keeps its value.
        if (items != null && !items.isEmpty()) {
            //记录位置
            position = focusedPosition;
            onItemFocused(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // playerView is assigned only in onCreate2, so this check covers a screen torn down before
        // that assignment ran.
        if (playerView != null)
            playerView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set as well as pausing now, so a video that starts later while the screen is
        // hidden is also paused by the player listener.
        shouldPause = true;
        if (playerView != null)
            playerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shouldPause = false;
        if (playerView != null)
            playerView.resume();
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void syncSelection(MediaItem item) {
        ScanCache.getInstance().select(item);
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        super.onItemClick(item, position);
        // This runs after the base handling so the player moves to whatever position that
        // handling leaves.
        playerView.setCurrent(this.position);
    }

    @Override
    public void onCreate2(@Nullable @NullableMark Bundle savedInstanceState) {
        // items is assigned before super.onCreate2, so the list is already set while the base
        // setup runs.
        items = ScanCache.getInstance().getMediaList();
        super.onCreate2(savedInstanceState);
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        playerView.init(new RecyclerView.Adapter() {
            private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int resId) {
                return holder.itemView.findViewById(resId);
            }

            @Override
            public int getItemCount() {
                // The list is read on every call, so removals from items show up in the count.
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullMark RecyclerView.ViewHolder holder, int position) {
                // Each page's background is taken from items at the same index as the player page,
                // so page N always shows item N's image.
                QfqImageUtil.load(findView(holder, R.id.iv_bg), items.get(position).imagePath);
            }

            @NonNull
            @NonNullMark
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullMark ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item
                        , parent, false));
            }
        }, new IVodPlayerListener() {

            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int code, Bundle param) {
                switch (code) {
                    case 2004:
                        // When event 2004 arrives while shouldPause is set, playback is paused at
                        // once, so the resume call in onResume is what restarts it.
                        if (shouldPause) {
                            playerView.pause();
                        }
                        break;
                }
            }

            @Override
            public void onPlayerInfo(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle param) {

            }
        });
        playerView.setPagerListener(this::onPageChanged);
        // Player pages come from filePaths while their backgrounds come from items, so both lists
        // have to keep the same order and length.
        playerView.addData(filePaths);
        // The player opens on whatever position the base setup left, so the preview starts on the
        // item that position points to.
        playerView.setCurrent(position);
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // After the base deletion, an empty list or a negative position leaves nothing to show, so
        // the player is cleared. Otherwise it jumps to the position the base handling left.
        if (items.size() == 0 || position < 0) {
            playerView.clear();
        } else {
            playerView.setCurrent(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void onItemDeleted(int position, MediaItem item) {
        // Removes the same index from the player so its pages stay aligned with items.
        playerView.remove(position);
    }

    @Override
    public String getConfirmMessage() {
        // The text shown when asking the user to confirm clearing the selected videos.
        return "确定清除选中的视频吗";
    }
}
