/*
 * Shows the pictures from OcrDataCache in a swipeable pager, with tools to replace, crop, rotate
 * and delete pages, in one of two modes set by the "isCrop" extra. In crop mode, the confirm
 * button maps each page's frame rectangle onto its bitmap on an IO thread. It then sets result
 * 9021 with the current position for the instance that opened it with request 9020; that instance
 * refreshes its pager in onActivityResult. In recognition mode, confirming may first show an ad
 * tip dialog, then startOcr saves the current page as JPEG and compresses it. ocrWithAd refreshes
 * the access token if needed, and ocrRequest posts the image as URL-encoded Base64, opening
 * OcrResultActivity when words are found. currentPosition is kept in step with the pager and picks
 * the page that the tools, OCR and returned result act on.
 */
package app.identify.module.ui.ocr.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;
import app.share.api.ServiceManager;
import app.identify.module.R;
import ui.dialog.BaseLoadingActivity;
import app.common.model.PicBean;
import app.fruit.result.GeneralResult;
import identify.error.IdentifyError;
import app.pub.identify.feature.identify.dialog.AdTipDialog;
import app.scanner.identify.ui.ocr.adapter.OcrPicAdapter;
import app.scanner.identify.ui.ocr.adapter.OcrToolAdapter;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import cache.OcrDataCache;
import app.scanner.identify.ui.ocr.adapter.OcrTools;
import event.CloseEvent;
import app.util.helpers.StatusHelper;
import app.history.IdentifyHelper;
import app.history.TokenManager;
import app.history.VipManager;
import request.OcrResultParser;
import support.AdResultCallback;
import support.OcrCallback;
import util.AssetReader;
import util.Base64Encoder;
import cache.CacheManager;
import util.ConfigManager;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * One activity class serves both modes; the two start overloads build the intent extras that
 * onCreate2 reads.
 */
public class OcrIdentifyActivity extends BaseLoadingActivity {

    private static final String TAG = OcrIdentifyActivity.class.getSimpleName();

    private ImageView backButton;
    /**
     * 当前标题
     */
    private TextView titleText;
    /**
     * 页码控件
     */
    private ImageView lastButton;
    private ImageView nextButton;
    private TextView countText;
    /**
     * 主内容
     */
    private ViewPager2 viewPager;
    /**
     * 工具
     */
    private RecyclerView toolRecycler;

    /**
     * 完成
     */
    private TextView operationText;

    /**
     * 切图
     */
    private boolean isCrop = false;
    /**
     * 图片列表
     */
    private List<PicBean> picItems;
    /**
     * 当前索引
     */
    private int currentPosition;
    /**
     * 工具条目
     */
    private OcrToolAdapter toolAdapter;
    /**
     * 工具条目
     */
    private List<OcrTools.ToolItem> toolItems;
    /**
     * 工具id数组
     */
    private int[] toolIds;
    /**
     * 工具标题id数组
     */
    private int[] toolTitleIds;
    /**
     * 工具标题图标数组
     */
    private int[] toolIconIds;

    private OcrPicAdapter picAdapter;

    private AdTipDialog tipDialog;


    /**
     * 工具点击监听器
     */
    private OcrToolAdapter.OnToolClickListener toolClickListener = toolId -> {
        // Tool ids come from initTools: 1 replace, 2 crop, 3 rotate, 4 delete. Crop mode offers
        // only 1, 3 and 4, so case 2 never opens crop mode from inside crop mode.
        switch (toolId) {
            case 1:
                // 替换当前图片
                OcrTakePicActivity.startForReplace(this, currentPosition);
                break;
            case 2:
                // 切图：以切图模式打开本页
                start(this, true, currentPosition, false);
                break;
            case 3:
                // Rotate and delete index picItems by currentPosition, so they do nothing on an
                // empty list or a stale index.
                if (!isPositionValid()) {
                    break;
                }

                PicBean item = picItems.get(currentPosition);
                // 获取源Bitmap
                Bitmap bitmap = item.getBitmap();
                if (bitmap == null) {
                    return;
                }
                // 以中心旋转90度
                Bitmap rotatedBitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);

                // Rotating by 90 degrees swaps width and height (1000x600 becomes 600x1000), so
                // the old crop frame no longer fits the image and is reset on the next line.
                item.setBitmap(rotatedBitmap);
                item.resetRectF();
                // 更新UI
                viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");

                break;
            case 4:
                if (!isPositionValid()) {
                    break;
                }

                // Removes the page from the shared list itself; the pager is told of the removal
                // at that index, not rebuilt.
                picItems.remove(currentPosition);
                viewPager.getAdapter().notifyItemRemoved(currentPosition);

                // The pager's own current item after the removal decides the new label. With 3
                // pages, if getCurrentItem returns 1 after a delete, the label reads "2/2". When
                // it equals the new size, the label is not updated here.
                int tempPosition = viewPager.getCurrentItem();
                viewPager.setCurrentItem(tempPosition, true);
                if (tempPosition != picItems.size()) {
                    countText.setText(tempPosition + 1 + "/" + picItems.size());
                }

                // Deleting the last page closes the screen. In crop mode it first sets result
                // 9021, and the caller's onActivityResult finishes too when it finds the list
                // empty.
                if (picItems.size() == 0) {
                    if (isCrop) {
                        returnResult();
                    }
                    finish();
                }
                break;
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    /**
     * findViews must run before initListeners and init, because both use the view fields it fills.
     */
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep the
        // default status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 深色字体
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // EventBus throws if the same subscriber registers twice, hence the check before
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            // All three extras default to recognition mode at page 0, not from the daily tool,
            // when missing.
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            // 获取启动时的位置参数
            currentPosition = getIntent().getIntExtra("position", 0);

            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);


        }
        findViews();
        initListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9010 with result 9011 marks a replaced picture; only the current page is redrawn
        // because only it changed.
        if (requestCode == 9010 && resultCode == 9011) {
            // 替换图片后刷新页面以加载新图
            if (viewPager != null && viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if (requestCode == 9020
                && resultCode == 9021 && picItems != null) {
            // An empty list means every page was deleted in the crop screen, so this screen closes
            // as well.
            if (picItems.size() == 0) {
                finish();
                return;
            }
            // 切图结果页返回后，重新加载切好的列表并跳到新的位置
            if (viewPager != null && viewPager.getAdapter() != null) {
                // Cropping can change every page, so the whole adapter is refreshed rather than
                // one item.
                viewPager.getAdapter().notifyDataSetChanged();
                if (data != null) {
                    // The position comes from returnResult in the crop instance, so the user lands
                    // on the page they were last editing.
                    currentPosition = data.getIntExtra("currentPosition", 0);
                }
                viewPager.setCurrentItem(currentPosition, false);
                countText.setText(currentPosition + 1 + "/" + picItems.size());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate2 so no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(CloseEvent event) {
        // Only a CloseEvent with type "OCR_RESULT_PAGE_EXIT" closes this screen; other or empty
        // types are ignored.
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }


    /**
     * 初始化
     */
    private void init() {
        // The list comes from OcrDataCache and may be null, which the null checks below and in the
        // listeners allow for.
        picItems = OcrDataCache.getInstance().getPicList();
        // 如果是切图界面，重置边框
        if (isCrop && picItems != null) {
            // In crop mode each page's frame is reset before display, so editing starts from a
            // fresh frame.
            for (PicBean item : picItems) {
                item.resetRectF();
            }
        }

        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));

        // 初始化工具RecyclerView
        toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds 10dp of edge spacing to the horizontal tool row.
        toolRecycler.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // The adapter gets the click listener before initTools hands it items, and initTools
        // checks toolAdapter for null for that reason.
        toolAdapter = new OcrToolAdapter(toolClickListener);
        toolRecycler.setAdapter(toolAdapter);

        // 初始化工具数据
        initTools();

        // 初始化ViewPager2
        picAdapter = new OcrPicAdapter(isCrop);

        viewPager.setAdapter(picAdapter);
        // Items are set after the adapter is attached, so the pager shows the cached list once it
        // lays out.
        picAdapter.setItems(picItems);
        if (picItems != null) {
            countText.setText("1/" + picItems.size());
        }


        // The confirm button reads "sure" in crop mode and "identify word" in recognition mode;
        // onCompleteClick branches on the same flag.
        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));


        // Only crop mode jumps to the passed page without animation. Recognition mode stays on
        // page 0, matching the "1/n" label set above.
        if (isCrop) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }

    /**
     * 返回结果
     */
    private void returnResult() {
        // Sets the result without finishing; each caller calls finish itself right after.
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }

    /**
     * 初始化工具
     */
    private void initTools() {
        // 加载工具列表
        if (isCrop) {

            // The three arrays are parallel and must stay the same length and order, since the
            // loop below reads each index from all three.
            toolIds = new int[]{1, 3, 4};
            toolTitleIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIconIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            toolIds = new int[]{1, 2, 3, 4};
            toolTitleIds = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIconIds = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        }

        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }

        // Clearing lets initTools run again without adding the tools twice.
        toolItems.clear();

        for (int i = 0; i < toolIds.length; i++) {
            OcrTools.ToolItem item = new OcrTools.ToolItem();
            item.setId(toolIds[i]);
            item.setTitle(getString(toolTitleIds[i]));
            item.setIcon(toolIconIds[i]);
            toolItems.add(item);
        }

        // 通知适配器数据已更改
        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
    }

    /**
     * 批量裁剪所有图片并返回结果
     */
    private void cropAllPics() {
        // Bitmap cropping runs on an IO thread; the result and finish happen only in onSuccess,
        // after every page is processed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {

                // 处理图片切割
                if (picItems != null && picItems.size() > 0) {
                    for (PicBean item : picItems) {
                        // Pages without both rectangles, or without a bitmap, are left uncropped.
                        if (item.getOriginalRectF() != null && item.getFrameRectF() != null) {
                            if (item.getBitmap() == null) {
                                continue;
                            }
                            // The frame is in view coordinates and originalRectF is where the
                            // bitmap sits on screen, so offsets are scaled to bitmap pixels.
                            // Example: width 2000, original left 100 and width 800, frame left 300
                            // and right 700 give left 2000*200/800 = 500 and right 1500.
                            float left = item.getBitmap().getWidth() * (item.getFrameRectF().left - item.getOriginalRectF().left) / item.getOriginalRectF().width();
                            float top = item.getBitmap().getHeight() * (item.getFrameRectF().top - item.getOriginalRectF().top) / item.getOriginalRectF().height();
                            float right = item.getBitmap().getWidth() * (item.getFrameRectF().right - item.getOriginalRectF().left) / item.getOriginalRectF().width();
                            float bottom = item.getBitmap().getHeight() * (item.getFrameRectF().bottom - item.getOriginalRectF().top) / item.getOriginalRectF().height();

                            // 创建新的RectF用于裁剪
                            RectF cropRect = new RectF(left, top, right, bottom);

                            // Casting to int drops the fractions; the bitmap is replaced in place,
                            // so the caller sees the cropped image on return.
                            Bitmap cropBitmap = Bitmap.createBitmap(item.getBitmap(), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());

                            if (cropBitmap != null) {
                                item.setBitmap(cropBitmap);
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                String message = "ThrowMessage--->" + throwable.getMessage();
            }

            // Only success sets the result and closes the screen.
            @Override
            public void onSuccess(Object result) {
                returnResult();
                finish();
            }
        });
    }


    /**
     * 注册事件
     */
    private void initListeners() {
        // Click handlers are set through QfqFunctionUtil.setClickEvent rather than directly on the
        // views.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(lastButton, this::showPrevious);
        QfqFunctionUtil.setClickEvent(nextButton, this::showNext);
        QfqFunctionUtil.setClickEvent(operationText, this::onCompleteClick);

        // onPageSelected keeps currentPosition and the "n/total" label in step with swipes and
        // programmatic page changes, which every tool and the OCR step rely on.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                if (picItems != null) {
                    countText.setText((position + 1) + "/" + picItems.size());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 显示上一张
     */
    private void showPrevious() {
        // 向左切换，降低索引（仅当 currentPosition > 0）
        if (currentPosition > 0) {
            // The animated page change fires onPageSelected, which updates currentPosition and the
            // label.
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    /**
     * 显示下一张
     */
    private void showNext() {
        // 逻辑：向右切换，提高页码（仅当 currentPosition < items.size()-1）
        if (picItems != null && currentPosition < picItems.size() - 1) {
            // Stops at the last index, size - 1; with a null list nothing happens.
            viewPager.setCurrentItem(currentPosition + 1, true);
        }
    }

    /**
     * 加载视图
     */
    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_content);
        lastButton = findViewById(R.id.iv_last);
        countText = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolRecycler = findViewById(R.id.rv_tool);
        operationText = findViewById(R.id.tv_operation);
    }

    /**
     * 返回
     */
    private void onBackClick() {
        // In crop mode, leaving by back still reports 9021 and the position, so the caller
        // refreshes its pager.
        if (isCrop) {
            returnResult();
        }
        finish();
    }

    /**
     * 开始启动
     */
    public static void start(Activity activity, boolean isCrop, int position, boolean isFromDailyTool) {
        // Crop mode starts for result with request 9020, which is what onActivityResult matches.
        // Recognition mode starts plainly.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDailyTool);

        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * 以识别模式启动，从第一张开始
     */
    public static void start(Activity activity, boolean isFromDailyTool) {
        // Recognition mode always begins at page 0.
        start(activity, false, 0, isFromDailyTool);
    }

    /**
     * Passed on to the result screen as the negation of "showSaveFunction".
     */
    private boolean isFromDailyTool = false;

    /**
     * 点击完成
     */
    private void onCompleteClick() {
        // In crop mode the button only applies the crops; no recognition or ad step runs.
        if (isCrop) {
            cropAllPics();
            return;
        }


        // With no ad required, or a valid VIP, recognition starts at once.
        if (!ServiceManager.getAppService().needAd() || VipManager.getInstance().isVipValid()) {
            startOcr();
            return;
        }

        // The stored "ocr_number_of_use" value, default 0, picks the path. A multiple of 3 (0, 3,
        // 6) is reset to 0 and shows the tip dialog; any other value, such as 4, recognises
        // directly.
        if (MMKV.defaultMMKV().decodeInt("ocr_number_of_use", 0) % 3 == 0) {
            MMKV.defaultMMKV().encode("ocr_number_of_use", 0);
        } else {
            startOcr();
            return;
        }
        showTipDialog();
    }

    private void showTipDialog() {
        // The dialog is created once and reused, but its callback is set again on each show.
        if (tipDialog == null) {
            tipDialog = new AdTipDialog();
        }
        tipDialog.setCallback(new AdTipDialog.AdTipCallback() {
            @Override
            public void onReward(int type) {
                startOcr();
            }

            @Override
            public void onThinkAgain(int type) {
                // Inside the anonymous callback, this is the AdTipCallback, not the activity.
                StatusHelper.registerCallback(this, type);
            }
        });
        // Showing a fragment after the manager is destroyed, or adding it twice, would throw, so
        // either case skips the show.
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {
            return;
        }
        tipDialog.showForType(getSupportFragmentManager(), 2);
    }

    /**
     * 启动OCR
     */
    private void startOcr() {
        // The loading view stays up until a success, failure or compression-error path calls
        // dismissLoading.
        showLoading(getResources().getString(R.string.pub_identify_processing));
        compressAndOcr();
    }


    /**
     * 请求激励视频后识别
     */
    private void requestRewardedAd() {
        // Type 2 is the same feature id used by markGuideShown and getFunctionName below.
        // Recognition runs in onResponse whatever isOk reports.
        IdentifyHelper.getInstance().startRewardedIdentify(2, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isOk, String errorMsg) {
                showLoading(getResources().getString(R.string.pub_identify_processing));
                compressAndOcr();
            }

            @Override
            public void onVideoShow(String s) {
                ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2)));
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.notifyVideoBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.notifyVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.notifyRewardVerify(this);
            }
        });
    }


    /**
     * 压缩当前图片并识别
     */
    private void compressAndOcr() {
        // With no valid page, only the loading view is dismissed.
        if (isPositionValid()) {

            PicBean item = picItems.get(currentPosition);
            if (item == null || item.getBitmap() == null) {
                return;
            }

            Bitmap bitmap = item.getBitmap();
            // The same cache file name is reused, so each run overwrites the last temporary JPEG.
            File tempFile = new File(getCacheDir(), "pic.jpg");
            ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.JPEG);

            // 准备 Luban 输出目录
            String cacheDirPath = getCacheDir().getAbsolutePath() + "/luban_cache";
            // The compressor's output directory is created first if absent.
            FileUtils.createOrExistsDir(cacheDirPath);

            ConfigManager.compress(this, tempFile, cacheDirPath, new ConfigManager.PictureListener() {
                @Override
                public void onSuccess(File compressedFile) {
                    // Compression runs asynchronously; the OCR step goes ahead only when a file
                    // comes back.
                    if (compressedFile != null) {
                        ocrWithAd(compressedFile);
                    }
                }

                @Override
                public void error(Throwable e) {
                    dismissLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                }
            }, null);
        } else {
            dismissLoading();
        }
    }

    /**
     * 执行ocr
     *
     * @param compressedFile 压缩文件
     */
    private void ocrWithAd(File compressedFile) {
        // Token type 1 is checked before each request; an expired token is fetched first, and a
        // failed fetch just hides the loading view.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, new AdResultCallback() {
                @Override
                public void success() {
                    ocrRequest(compressedFile);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            ocrRequest(compressedFile);
        }
    }


    /**
     * OCR文本识别请求
     *
     * @param compressedFile 压缩文件
     */
    private void ocrRequest(File compressedFile) {
        OcrResultParser parser = new OcrResultParser();
        // Marks guide type 2 as shown before the request is sent.
        IdentifyHelper.getInstance().markGuideShown(2);

        try {
            byte[] bytes = AssetReader.readBytes(compressedFile.getAbsolutePath());
            String picStr = Base64Encoder.encode(bytes);
            // The body is form-encoded, and Base64 output can contain '+', '/' and '=', which must
            // be percent-encoded to pass through intact.
            String params = "image=" + URLEncoder.encode(picStr, "UTF-8");
            params += "&detect_direction=true";
            IdentifyHelper.getInstance().requestAsyncOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", params, parser, new OcrCallback<GeneralResult>() {
                @Override
                public void onSuccess(GeneralResult result) {
                    dismissLoading();
                    if (result != null) {
                        // A reply with zero words shows a toast instead of opening the result
                        // screen.
                        if (result.getWords_result_num() > 0) {
                            reportFunctionUsage();
                            // The result is handed to the next screen through CacheManager under
                            // "IDENTIFY_WORD_DATA", not through the intent; only the file path
                            // travels as an extra.
                            CacheManager.getInstance().put("IDENTIFY_WORD_DATA", result);
                            Intent intent = new Intent(OcrIdentifyActivity.this, OcrResultActivity.class);
                            intent.putExtra("showSaveFunction", !isFromDailyTool);
                            intent.putExtra("picFilePath", compressedFile.getAbsolutePath());
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                        }
                    }
                }

                @Override
                public void onFailure(IdentifyError error) {
                    dismissLoading();
                    if (error != null) {
                        // Shows the service's own error code and message when an error object is
                        // given, otherwise a generic failure text.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            // An exception while reading or encoding the file is printed, and the loading view is
            // not dismissed on this path.
            e.printStackTrace();
        }
    }

    /**
     * 上报
     */
    private void reportFunctionUsage() {
        // 上报
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 2);
        // The usage event is sent only when a function name exists for type 2.
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * 检查当前位置是否有效
     */
    private boolean isPositionValid() {
        // True only for a non-null, non-empty list and an index from 0 to size - 1.
        return picItems != null && picItems.size() > 0
            && currentPosition >= 0 && currentPosition < picItems.size();
    }


}
