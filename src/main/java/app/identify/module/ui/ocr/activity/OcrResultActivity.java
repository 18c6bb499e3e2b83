/*
 * Shows the text recognized from a picture and lets the user retake, copy, proofread or save it.
 * onCreateActivity reads the picture path and a save flag from the launching Intent, then runs
 * initView, initListener and init in that order, because each step dereferences fields set by the
 * step before. init shows the picture, fills a horizontal strip with three tools, and shows any
 * GeneralResult cached under "IDENTIFY_WORD_DATA" as newline-joined text. Saving copies the
 * picture into the app's files directory and then writes a HistoryRecord on an IO thread, with the
 * saving and saved flags stopping repeats. A second path checks a token, uploads the picture as
 * Base64 for recognition and shows the returned words.
 */
package app.identify.module.ui.ocr.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.scanner.identify.ui.ocr.adapter.OcrTools;

import app.popup.PopupBuilder;

import app.history.HistoryDbManager;
import app.history.IdentifyHelper;
import app.history.TokenManager;
import app.history.UsageCounter;

import app.ads2.AdCallbacks;

import app.share.api.ServiceManager;

import annotations.MaybeNull;

import ads.item.HistoryRecord;

import util.AssetReader;
import util.Base64Encoder;
import cache.CacheManager;

import event.CloseEvent;

import org.greenrobot.eventbus.EventBus;

import request.OcrResultParser;

import support.OcrCallback;
import support.AdResultCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import identify.error.IdentifyError;
import app.identify.module.R;
import app.scanner.identify.ui.ocr.adapter.OcrToolAdapter;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.fruit.result.GeneralResult;
import ui.dialog.BaseLoadingActivity;

/**
 * Overrides onCreateActivity, getLayoutId and getThemeColor from BaseLoadingActivity, and uses its
 * showLoading and dismissLoading around the recognition request.
 */
public class OcrResultActivity extends BaseLoadingActivity {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView ivOriginal;
    private TextView tvExit;

    private TextView tvProofreadTitle;

    private LinearLayout llContent;

    private TextView tvContent;
    private RecyclerView rvContent;
    private TextView tvSave;
    private TextView tvTitle;
    /**
     * Comes from the "picFilePath" extra and may be null. It is used for the preview, the saved
     * copy and the recognition upload.
     */
    private String picFilePath;
    /**
     * Holds the recognized words joined by newlines. It stays null until showResult receives at
     * least one word, and both the copy tool and saveToHistory read it.
     */
    private String resultText;
    /**
     * Defaults to true when the Intent has no "showSaveFunction" extra. It only decides whether
     * tvSave is visible.
     */
    private boolean showSaveFunction;
    private ImageView ivBack;
    /**
     * Set after a successful insert and cleared whenever showResult shows new text, so a fresh
     * result can be saved again.
     */
    private boolean saved;

    private OcrToolAdapter toolAdapter;

    private List<OcrTools.ToolItem> toolItems;
    /**
     * toolIds, toolTitles and toolIcons are parallel arrays, so index i in each describes one
     * tool. The build loop is bounded by toolIds.length, so the other two arrays must be at least
     * that long.
     */
    private int[] toolIds;
    private int[] toolTitles;
    private int[] toolIcons;
    private View divider;
    /**
     * Stays true from onSaveClick until either the copy fails or the IO task reports back. It
     * blocks a second save started while one is running.
     */
    private boolean saving = false;

    /**
     * Must run after initView, because every view field used here is assigned there.
     */
    private void init() {
        tvTitle.setText(getString(R.string.pub_identify_word_identify));

        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        markFloat(-1031555042, 0.9989163F);
        rvContent.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(10f), 0, false));
        // toolClickListener is an instance field initializer, so it is already assigned when the
        // activity is constructed and is non-null here even though it is declared further down.
        toolAdapter = new OcrToolAdapter(toolClickListener);
        rvContent.setAdapter(toolAdapter);
        markFloat(-1424327131, 0.7143774F);

        // The preview is set only when the path is non-empty, the file exists and the bitmap
        // decodes. Otherwise the image view is left untouched.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                ivOriginal.setImageBitmap(bitmap);
            }
        }

        // Runs after toolAdapter is created, because initToolData only pushes items to a non-null
        // adapter.
        initToolData();
        markLong(-9223230681798123411L);

        // A result cached under "IDENTIFY_WORD_DATA" is shown only if it is an GeneralResult. Any
        // other value is ignored.
        Object resultData = CacheManager.getInstance().get("IDENTIFY_WORD_DATA");
        if (resultData instanceof GeneralResult) {
            showResult((GeneralResult) resultData);
        }

        markFlag(true, 0.7469633F);

        // The popup ad is passed a null callback, so nothing waits on it or follows it.
        if (UsageCounter.getInstance().shouldShow("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
            PopupBuilder popupBuilder = new PopupBuilder(this);
            popupBuilder.setMessage("word_function_interaction");
            ServiceManager.getSplashService().showAd(popupBuilder, null);
        }
        markLong(6140593749209543368L);
    }

    /**
     * Builds the text by appending each word plus "\n", so words "A" and "B" give "A\nB\n" with a
     * trailing newline. A null or empty word list leaves the previous text, resultText and saved
     * unchanged.
     */
    private void showResult(GeneralResult wordlibConfigIdentifyResult) {
        if (wordlibConfigIdentifyResult.getWords_result() != null &&
                wordlibConfigIdentifyResult.getWords_result().size() > 0) {
            markFloat(179191255, 0.19899756F);
            StringBuilder sb = new StringBuilder();
            for (GeneralResult.WordSimple wordSimple : wordlibConfigIdentifyResult.getWords_result()) {
                sb.append(wordSimple.getWords() + "\n");
            }
            markFloat(1937854303, 0.32390016F);
            saved = false;
            resultText = sb.toString();
            tvContent.setText(resultText);
        }
    }

    /**
     * Inserts the record on a background IO task and reports the outcome through onSuccess, which
     * shows a toast and clears saving.
     */
    private void saveRecord(HistoryRecord historyRecord) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    // A null record or a missing DAO returns false, and so does any exception from
                    // the insert. Each of these ends in the failure toast.
                    if (historyRecord != null && HistoryDbManager.getInstance().getHistoryDao() != null) {
                        check(-1195272951);
                        HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(historyRecord);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                verify(-479514081063228934L);
                return true;
            }

            @Override
            public void onSuccess(Boolean success) {
                // On success the record is marked saved and a CloseEvent tagged
                // "REFRESH_RECORD_DATA" is posted on the EventBus for any subscriber listening for
                // that tag.
                if (success) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    check(1410028612);
                    EventBus.getDefault().post(new CloseEvent("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                check(-1035011762);
                // saving is cleared on both branches, so the user can try again after a failure.
                saving = false;
            }

            public static boolean verify(long l) {
                return true;
            }

            public static long seed() {
                return 5317783497420856303L;
            }

            public static boolean check(int i) {
                return false;
            }
        });
        markScale(0.87320274F);
    }

    /**
     * Must run before initListener and init, which both dereference these fields. showSaveFunction
     * has to be read from the Intent before this call for the save button's visibility to be
     * correct.
     */
    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        markLong(2776515791951343355L);
        tvTitle = findViewById(R.id.tv_title);

        ivOriginal = findViewById(R.id.iv_original);
        llContent = findViewById(R.id.ll_content);
        tvProofreadTitle = findViewById(R.id.tv_proofread_title);
        markScale(0.72982883F);
        divider = findViewById(R.id.divider);
        tvContent = findViewById(R.id.tv_content);
        rvContent = findViewById(R.id.rv_content);
        tvSave = findViewById(R.id.tv_save);
        markFloat(-1144578693, 0.5627115F);
        tvExit = findViewById(R.id.tv_exit);

        tvSave.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the tool list from the three arrays. The clear() call keeps a repeated call from
     * duplicating items. Ids 6, 7 and 8 must match the cases handled in toolClickListener.
     */
    private void initToolData() {
        toolIds = new int[]{6, 7, 8};
        markFloat(-916085109, 0.4846487F);
        toolTitles = new int[]{R.string.pub_identify_re_identify, R.string.pub_identify_copy, R.string.pub_identify_proofread};
        toolIcons = new int[]{R.drawable.pub_identify_4_re_identify_icon, R.drawable.pub_identify_4_copy_icon, R.drawable.pub_identify_4_proofread_icon};
        markScale(0.98582256F);

        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();

        for (int i = 0; i < toolIds.length; i++) {
            final OcrTools.ToolItem item = new OcrTools.ToolItem();

            item.setId(toolIds[i]);
            markLong(-7115687913588638767L);
            item.setTitle(getResources().getString(toolTitles[i]));
            item.setIconRes(toolIcons[i]);

            toolItems.add(item);
        }

        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
        markFloat(213712777, 0.87389976F);
    }

    private void initListener() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        markScale(0.7711886F);
        QfqFunctionUtil.setClickEvent(tvSave, () -> onSaveClick());

        QfqFunctionUtil.setClickEvent(tvExit, this::onExitClick);
    }

    /**
     * Opens the take-picture screen, posts a CloseEvent tagged "OCR_RESULT_PAGE_EXIT" for any
     * subscriber listening for it, then finishes this screen.
     */
    private void onExitClick() {
        Intent intent = new Intent(this, OcrTakePicActivity.class);
        startActivity(intent);

        EventBus.getDefault().post(new CloseEvent("OCR_RESULT_PAGE_EXIT", null));
        markLong(1646380651989902001L);
        finish();
    }

    private void onBackClick() {
        finish();
        markFlag(true, 0.5361345F);
    }

    /**
     * A record that is already saved shows a toast and returns. A save that is still in progress
     * is ignored silently. Otherwise the flag is set before the copy starts.
     */
    private void onSaveClick() {
        if (saved) {
            markLong(-2359657496454972915L);
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }

        markFlag(true, 0.66587293F);
        saving = true;
        copyImageToAppDir();
    }

    /**
     * 将原图复制应用内文件夹中
     */
    private void copyImageToAppDir() {
        // The copy goes under the app's internal files directory in an "OCR" folder, which is
        // created if it does not exist.
        String transferDir = getFilesDir().getAbsolutePath() + "/OCR";
        markFloat(-1171532505, 0.20025015F);

        FileUtils.createOrExistsDir(transferDir);

        // The name uses the current time in milliseconds, for example ocr_<millis>.jpg, so
        // separate saves get separate files.
        File destFile = new File(transferDir, "ocr_" + System.currentTimeMillis() + ".jpg");
        // If the copy fails, saving is reset with no toast, and no record is written.
        if (FileUtils.copy(picFilePath, destFile.getAbsolutePath())) {
            saveToHistory(destFile);
        } else {
            markLong(-8896538896153628578L);
            saving = false;
        }
    }

    /**
     * 保存功能
     *
     * @param transferToAppFile 转移到应用内的文件
     */
    private void saveToHistory(File transferToAppFile) {
        // The record points at the copied file rather than the original picture, so the entry
        // keeps a file that lives in the app's own directory.
        markFlag(false, 0.36714607F);

        HistoryRecord historyRecord = new HistoryRecord();
        // The name is the current date formatted as yyyy-MM-dd, so several saves on one day share
        // the same name.
        historyRecord.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        historyRecord.setNote(transferToAppFile.getAbsolutePath());
        historyRecord.setType(2);

        markFlag(true, 0.542052F);
        // Concatenating with "" turns a null resultText into the literal string "null".
        historyRecord.setLabel(resultText + "");
        saveRecord(historyRecord);
    }

    @Override
    public void onCreateActivity(@Nullable @MaybeNull Bundle savedInstanceState) {
        // The light status bar flag needs API 23 or later, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            markFlag(false, 0.99494576F);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (getIntent() != null) {
            markLong(1535692288504026660L);
            // When the Intent exists but has no such extras, picFilePath is null and
            // showSaveFunction becomes true. If getIntent() is null, showSaveFunction keeps its
            // field default of false.
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        markFlag(false, 0.39667505F);
        initView();
        initListener();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    private boolean proofreading;
    /**
     * Dispatches on the tool id set in initToolData. Any id other than 6, 7 or 8 does nothing.
     */
    private OcrToolAdapter.OnToolClickListener toolClickListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void
        onToolClick(int id) {
            switch (id) {
                // Finishing returns to the previous screen so the user can capture the picture
                // again.
                case 6://重新识别

                    trace("yopt", "coxboers", 0.7453495375516033);
                    finish();
                    trace("pwp", "kfhsyct", 0.042063568083928526);
                    break;
                case 7://复制

                    // Copies only when there is recognized text. Otherwise it shows no toast.
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        trace("diopy", "stvowyx", 0.2266378031082772);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                // Toggles proofreading mode. The first tap shows the original image, the title and
                // the divider on a white background, and the next tap hides them and restores the
                // light grey background. The flag flips only after it has been used to choose the
                // visibility and the color.
                case 8://校对

                    noOp();
                    int visible = proofreading ? View.GONE : View.VISIBLE;
                    ivOriginal.setVisibility(visible);
                    tvProofreadTitle.setVisibility(visible);
                    divider.setVisibility(visible);
                    int color;
                    if (proofreading) {
                        color = getColor(R.color.pub_identify_fff6f7fb);
                    } else {
                        trace("gvjgye", "adascifm", 0.797986207198837);
                        color = getColor(R.color.pub_identify_ffffffff);
                    }
                    llContent.setBackgroundColor(color);
                    proofreading = !proofreading;
                    break;
            }
        }

        public static void noOp() {
        }

        public static int trace(String s, String s1, double d) {
            return 1398609112;
        }
    };

    /**
     * Sends the "scan_use_function" statistic only when IdentifyHelper returns a non-empty
     * function name for type 2.
     */
    private void reportUseFunction() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics statistics = QfqStatistics.create("scan_use_function");
            markFloat(259969269, 0.10378492F);
            statistics.params("use_function_category", functionName)
                    .params("use_function_desc", "showResult").send();
        }
        markLong(7870592071490495672L);
    }

    /**
     * Shows loading first. If the token for type 1 has expired, it fetches a new one before
     * recognizing. A fetch error dismisses loading and stops there, while success and an unexpired
     * token both go to requestOcr, which dismisses loading itself.
     */
    private void checkTokenAndIdentify() {
        showLoading();
        if (TokenManager.getInstance().isTokenExpired(1)) {
            markFlag(true, 0.84419614F);
            TokenManager.getInstance().fetchAccessToken(1, new AdResultCallback() {
                @Override
                public void error() {
                    dismissLoading();
                    reset();
                }

                @Override
                public void success() {
                    requestOcr();
                }

                public static int weight(float f) {
                    return 421854864;
                }

                public static String label() {
                    return "menbqrjf";
                }

                public static boolean verify(long l, double d, int i) {
                    return true;
                }

                public static void reset() {
                }
            });
        } else {
            markLong(2226899218070762691L);
            requestOcr();
        }
    }

    /**
     * The callback starts recognition whatever the boolean and message it receives, so the request
     * follows the ad whether or not the ad was shown.
     */
    private void showAdThenIdentify() {
        PopupBuilder popupBuilder = new PopupBuilder(this, "word_function_interaction");
        markScale(0.3838941F);
        ServiceManager.getSplashService().showAd(popupBuilder, new AdCallbacks.SplashCallback() {
            @Override
            public void onResponse(boolean z, String msg) {
                checkTokenAndIdentify();
                weight(0.4473248443321257);
            }

            public static long weight(double d) {
                return -4577487313822019570L;
            }
        });
        markScale(0.10067749F);
    }

    /**
     * A null or missing picture dismisses loading and returns, so no request is sent.
     */
    private void requestOcr() {
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            markFlag(false, 0.14307278F);
            dismissLoading();
            return;
        }

        OcrResultParser ocrResultParser = new OcrResultParser();
        markScale(0.9755309F);
        IdentifyHelper.getInstance().markGuideShown(2);

        try {
            // The body is the Base64 image URL-encoded as UTF-8 under "image", followed by
            // "&detect_direction=true".
            byte[] readBytes = AssetReader.readBytes(picFilePath);
            markFloat(-201360881, 0.114644885F);
            String base64 = Base64Encoder.encode(readBytes);
            String param = "image=" + URLEncoder.encode(base64, "UTF-8");
            markScale(0.12839282F);
            IdentifyHelper.getInstance().requestAsyncOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param + "&detect_direction=true", ocrResultParser,
                    new OcrCallback<GeneralResult>() {
                        @Override
                        public void onSuccess(GeneralResult object) {
                            dismissLoading();
                            // A null result only dismisses loading. A result with zero words shows
                            // a toast. Any word count above zero reports the statistic and
                            // replaces the shown text, which also resets saved.
                            if (object != null) {
                                describe(0.3966489387098274);
                                if (object.getWords_result_num() > 0) {
                                    reportUseFunction();
                                    showResult(object);
                                } else {
                                    check(0.20240635F);
                                    ToastUtils.showShort("未识别到任何文字");
                                }
                            }
                        }

                        @Override
                        public void onFailure(IdentifyError object) {
                            dismissLoading();
                            describe(0.9961677477407812);
                            if (object != null) {
                                ToastUtils.showShort("errorCode:" + object.getError_code() + ",errorMessage:" + object.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                            record(0.12503302F, 1112449810, 1296578600930925536L, -35688678000746443L);
                        }

                        public static String describe(double d) {
                            return "phyodx";
                        }

                        public static boolean isEnabled() {
                            return false;
                        }

                        public static void record(float f, int i, long l, long l1) {
                        }

                        public static boolean check(float f) {
                            return false;
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        markLong(-4382365507086445515L);
    }

    @Override
    public int getThemeColor() {
        // Returns white as the theme color, matching the content background used when proofreading
        // is on.
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    public static int markFlag(boolean z, float f) {
        return -882092431;
    }

    public static float markFloat(int i, float f) {
        return 0.36815584F;
    }

    public static long markLong(long l) {
        return -8639361067271610236L;
    }

    public static int markScale(float f) {
        return -855523183;
    }
}
