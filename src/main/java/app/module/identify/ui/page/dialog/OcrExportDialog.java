/*
 * Shows a bottom-sheet dialog where the user picks PDF, Word or text as the export format for an
 * OCR image, then converts and downloads it. An export tap logs a statistics event and then gates
 * the work. A logged-in user is checked for VIP, and a non-VIP user must pass a reward-ad dialog
 * first. A user who is not logged in goes straight to checkAndSave. From there the source is
 * uploaded (a bitmap is first saved and compressed), the upload is signed, a token is polled for
 * progress, and the result URL is downloaded and shown in a success dialog. selectedIndex,
 * formatList, isLocalFile and filePath are shared by all these asynchronous callbacks.
 */
package app.module.identify.ui.page.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads2.AdCallbacks;
import annotations.NonNullParam;
import annotations.NullableParam;
import app.share.api.HttpService;
import app.share.api.ServiceManager;
import app.module.identify.R;
import ui.dialog.BaseDialogFragment;
import app.common.model.ConvertProgressResult;
import app.common.model.ConvertTokenResult;
import app.common.model.FormatBean;
import app.common.model.SignResult;
import app.pub.identify.feature.identify.dialog.AdVipDialog;
import app.scanner.identify.ui.ocr.adapter.OcrExportFormatAdapter;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import util.ConfigManager;
import app.download.AsyncLoader;
import app.download.HttpClient;
import app.download.HttpClient2;
import app.history.DocumentConverter;
import app.history.IdentifyHelper;
import app.history.PermissionSettings;
import app.history.VipManager;
import app.popup.PopupBuilder;
import support.ResultListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportDialog extends BaseDialogFragment {
    private static final String TAG = OcrExportDialog.class.getSimpleName();
    private TextView tvTime;
    private RecyclerView recyclerView;
    private TextView tvExport;
    private ImageView ivClose;

    private OcrExportFormatAdapter formatAdapter;
    private List<FormatBean> formatList;
    /**
     * Position in formatList, not a format id. It starts at 0, which matches id 1 being the only
     * entry pre-marked as selected in loadFormats.
     */
    private int selectedIndex = 0;
    private Bitmap bitmap;
    private OcrExportSuccessDialog exportSuccessDialog;
    // 是否本地文件
    private boolean isLocalFile;
    private String filePath;


    // 格式ID
    private int[] formatIds = {1, 2, 3};

    // 格式名称资源ID
    private int[] formatNameIds = {
            R.string.pub_identify_pdf_format,
            R.string.pub_identify_doc_format,
            R.string.pub_identify_txt_format
    };

    // 格式图标资源ID
    private int[] formatIconIds = {
            R.drawable.pub_identify_4_pdf_icon,
            R.drawable.pub_identify_4_docx_icon,
            R.drawable.pub_identify_4_txt_icon
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    /**
     * Entry point that must be used instead of plain show, so the source is in place before
     * initView runs. The bitmap is read only when isLocalFile is false, and filePath only when it
     * is true. The selection is reset to the first format.
     */
    public void showWithBitmap(FragmentManager fm, String tag, Bitmap bitmap, boolean isLocalFile, String filePath) {
        this.bitmap = bitmap;
        this.isLocalFile = isLocalFile;
        this.filePath = filePath;
        selectedIndex = 0;
        super.show(fm, tag);
    }

    @Override
    public void initView() {
        initViews();
        bindClickListeners();
        loadFormats();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog window exists. It turns the dialog into a
        // full-width sheet pinned to the bottom, and the transparent background lets the layout's
        // own background shape show.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置底部显示
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // 高度自适应内容
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // 让Window透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    private void initViews() {
        tvTime = rootView.findViewById(R.id.tv_time);
        recyclerView = rootView.findViewById(R.id.rv_content);
        tvExport = rootView.findViewById(R.id.tv_export);
        ivClose = rootView.findViewById(R.id.iv_close);
    }

    /**
     * Builds one FormatBean per index of the three parallel id, name and icon arrays, so the
     * arrays must stay the same length and order. The title gets today's date in yyyy-MM-dd form
     * appended to a string resource.
     */
    private void loadFormats() {
        String dateTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        tvTime.setText(getResources().getString(R.string.pub_identify_word_identify) + dateTime);
        if (null == formatList) {
            formatList = new ArrayList<>();
        }
        // Clearing the reused list keeps a repeated call from doubling the three entries.
        formatList.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatBean format = new FormatBean();
            format.setId(formatIds[i]);
            if (formatIds[i] == 1) {
                format.setSelect(true);
            }
            format.setFormatName(getString(formatNameIds[i]));
            format.setIconResId(formatIconIds[i]);
            formatList.add(format);
        }

        // 设置RecyclerView水平滚动，支持左右拖拽
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 40dp of spacing at the list edges of the horizontal row.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        formatAdapter = new OcrExportFormatAdapter(itemListener);
        recyclerView.setAdapter(formatAdapter);
        formatAdapter.setItems(formatList);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(tvExport, () -> {
            onExportClick();
        });
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The statistics event is sent only for a valid selection with a non-empty name; the export
     * itself continues either way.
     */
    private void onExportClick() {
        // 判断格式集合是否为空和索引是否合法
        if (formatList != null && selectedIndex >= 0 && selectedIndex < formatList.size()) {
            FormatBean f = formatList.get(selectedIndex);
            // 判断格式实体是否为空和内容是否合法
            if (null != f && !StringUtils.isEmpty(f.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", f.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }

        // The VIP check answers asynchronously, and its boolean is routed through
        // handleStorageResult.
        if (ServiceManager.getAppService().isLogin()) {
            VipManager.getInstance().checkVip(vip -> {
                handleStorageResult(vip);
            });
        } else {
            checkAndSave();
        }
    }

    /**
     * From Android Q onward the file is saved without WRITE_EXTERNAL_STORAGE, because downloadFile
     * then passes no directory. Below Q the download targets the public Downloads folder, so the
     * permission is required first.
     */
    private void checkAndSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFile();
        } else {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveFile();
            } else {
                requestStoragePermission();
            }
        }
    }

    /**
     * The loading indicator shown here is dismissed only by the step that ends the chain: an early
     * return, a failure toast or the download result.
     */
    private void saveFile() {
        showDefaultLoading();
        if (isLocalFile) {
            uploadFile(FileUtils.getFileByPath(filePath));
        } else {
            saveBitmap(bitmap);
        }
    }

    private AdVipDialog rewardDialog2;

    /**
     * The listener is reset on every call so the reused dialog reports to this fragment. A true
     * result from onResult resumes at checkAndSave. close only shows an interstitial ad and does
     * not export.
     */
    private void showRewardDialog() {
        if (null == rewardDialog2) {
            rewardDialog2 = new AdVipDialog();
        }
        rewardDialog2.setListener(new AdVipDialog.AdVipListener() {
            @Override
            public void onSuccess() {
                showRewardVideo();
            }

            @Override
            public void onResult(boolean result) {
                if (result) {
                    checkAndSave();
                }
            }

            @Override
            public void close() {
                showCancelAd();
            }
        });

        // Skips showing while this fragment is detached, while its child manager is destroyed, or
        // while the dialog is already added, so the dialog is never added twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !rewardDialog2.isAdded()) {
            rewardDialog2.showForType(getChildFragmentManager(), 2);
        }
    }

    private void handleStorageResult(boolean isVip) {
        if (isVip) {
            checkAndSave();
        } else {
            showRewardDialog();
        }
    }

    /**
     * A single success dialog is reused, and it is shown only if it is not already added.
     */
    private void showExportSuccess(String path) {
        if (exportSuccessDialog == null) {
            exportSuccessDialog = new OcrExportSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !exportSuccessDialog.isAdded()) {
            exportSuccessDialog.showWithPath(getChildFragmentManager(), "exportSuccess", path);
        }

    }

    /**
     * show广告
     */
    private void showCancelAd() {
        // Shows an ad through the splash service only if that service exists; the callback ignores
        // the outcome, so nothing here waits on it.
        if (ServiceManager.getSplashService() != null) {
            PopupBuilder popupBuilder = new PopupBuilder(getActivity(), "wordcancel_interaction");
            ServiceManager.getSplashService().showAd(popupBuilder, new AdCallbacks.SplashCallback() {
                @Override
                public void onResponse(boolean isAd, String msg) {

                }
            });
        }
    }


    /**
     * Shows loading while the rewarded flow starts. onVideoShow only dismisses it and shows a
     * decoded toast, while onResponse continues to checkAndSave without reading the result flag.
     */
    private void showRewardVideo() {
        showDefaultLoading();
        IdentifyHelper.getInstance().startRewardedIdentify(99, getActivity(), new AdCallbacks.VideoCallback() {
            @Override
            public void onVideoShow(String errMsg) {
                dismissLoading();
                ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2)));
            }

            @Override
            public void onResponse(boolean result, String errMsg) {
                dismissLoading();
                checkAndSave();
            }
        });
    }

    /**
     * The rationale flag is read before the request. Together with a non-empty permanently-denied
     * list, it means the system dialog will not appear again, so the app settings page is opened
     * with request code 3000, which onActivityResult handles. An ordinary denial does nothing.
     */
    private void requestStoragePermission() {
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullParam List<String> permissionsGranted) {
                saveFile();
            }

            @Override
            public void onDenied(@NonNull @NonNullParam List<String> permissionsDeniedForever,
                                 @NonNull @NonNullParam List<String> permissionsDenied) {
                // 当权限被永久拒绝时
                if (!shouldShowRequestPermissionRationale && permissionsDeniedForever.size() > 0) {
                    PermissionSettings.getInstance().requestSettings(OcrExportDialog.this, 3000);
                }
            }
        }).request();
    }

    /**
     * Maps the selected format id to upload parameters, a signing path and a target URL, then asks
     * DocumentConverter for a signature. For example, picking the second card gives selectedIndex
     * 1, so formatId 2 and type docx go to the document endpoint. Id 1 instead sends type img with
     * imageocr set to a different endpoint.
     */
    private void uploadFile(File file) {
        if (!FileUtils.isFileExists(file)) {
            dismissLoading();
            return;
        }

        // Read here and passed along, so later changes to selectedIndex during the async chain do
        // not alter this export's format.
        int formatId = formatList.get(selectedIndex).getId();
        String uploadUrl = null;
        String path = null;
        HashMap<String, String> params = new HashMap<>();
        if (formatId == 1) {
            params.put("type", "img");
            params.put("imageocr", "1");
            path = "/v1/convert_post";
            uploadUrl = "https://api.convert.example/v1/convert_post";
        }

        if (formatId == 2 || formatId == 3) {
            if (formatId == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
            path = "/v1/convert_post";
            uploadUrl = "https://img2doc.convert.example/v1/convert_post";
        }

        // A final copy is needed so the anonymous callback below can capture it.
        final String finalUploadUrl = uploadUrl;
        if (StringUtils.isEmpty(finalUploadUrl)) {
            return;
        }

        // The boundary comes from HttpClient2.getBoundary. This content type is passed to
        // signedPost together with the path and method.
        String contentType = "multipart/form-data; BOUNDARY=" + HttpClient2.getBoundary();
        DocumentConverter.getInstance().signedPost(contentType, "YOUR_APP_ID", path,
                "POST", new HttpService.HttpCallback<SignResult>() {
                    @Override
                    public void onSuccess(SignResult data) {
                        // The upload starts only with a non-empty signature.
                        if (data != null && !StringUtils.isEmpty(data.getSign())) {
                            uploadAndGetToken(formatId, finalUploadUrl, file, params, data.getSign());
                        }
                    }

                    @Override
                    public Class<SignResult> getClazz() {
                        return SignResult.class;
                    }
                });
    }

    /**
     * Uploads the file with the signature and receives a token bean. An empty token stops the
     * chain here, and an error shows the code in a toast.
     */
    private void uploadAndGetToken(int formatId, String url, File file, HashMap<String, String> params, String sign) {
        DocumentConverter.getInstance().uploadFile(url,
                file,
                params,
                sign,
                new ResultListener<ConvertTokenResult.TokenBean>() {
                    @Override
                    public void onSuccess(ConvertTokenResult.TokenBean result) {
                        if (null == result || StringUtils.isEmpty(result.getToken())) {
                            return;
                        }
                        queryConvertProgress(result.getToken(), formatId);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoading();
                        ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                    }
                }
        );
    }

    /**
     * Polls conversion progress for the token through DocumentConverter.query, passing 1000L.
     * Error code -2 shows the server message only when there is one; any other code shows a
     * generic retry toast.
     */
    private void queryConvertProgress(String token, int formatId) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        DocumentConverter.getInstance().query(token, 1000L, new ResultListener<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                if (code == -2) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort("转换失败:" + msg);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }

            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean result) {
                // Continues only while the fragment is still attached, since getResources and the
                // later dialogs need it. The PDF format (id 1) reads pdfurl, and the others read
                // fileUrl.
                if (result != null && isAdded()) {
                    String progressInfo = "data--->" + result.toString();
                    showLoading(getResources().getString(R.string.pub_identify_saving_file));
                    String fileUrl = formatId == 1 ? result.getPdfurl() : result.getFileUrl();
                    downloadFile(fileUrl, formatId);
                }
            }
        });
    }

    /**
     * Writes the bitmap to a fixed pic.jpg in the cache directory, overwriting any earlier one,
     * then compresses it into a luban_cache subdirectory. On success it switches to local-file
     * mode and uploads the compressed file.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            dismissLoading();
            return;
        }
        File sourceFile = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, sourceFile, Bitmap.CompressFormat.JPEG);
        String resultFileName = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(resultFileName);
        ConfigManager.compress(getContext(), sourceFile, resultFileName, new ConfigManager.PictureListener() {
            @Override
            public void onSuccess(File compressedFile) {
                if (null != compressedFile) {
                    isLocalFile = true;
                    filePath = compressedFile.getAbsolutePath();
                    uploadFile(compressedFile);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * Picks the save directory and the suffix from the format id: 1 gives .pdf, 2 gives .doc and 3
     * gives .txt. Any other id stops with a toast. The file name is the current time formatted as
     * yyyy_MM_dd_HH_mm_ss plus the suffix, so exports made in different seconds do not collide.
     */
    private void downloadFile(String url, int formatId) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }
        final String saveDirPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q onward a null directory is handed to FileDownloader, which decides
            // where the file goes.
            saveDirPath = null;
        } else {
            // Below Q the file goes into a package-named folder inside public Downloads, which is
            // created if missing.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(path)) {
                FileUtils.createOrExistsDir(path);
            }
            saveDirPath = path;
        }
        String suffix = null;
        switch (formatId) {
            case 1:
                suffix = ".pdf";
                break;
            case 2:
                suffix = ".doc";
                break;
            case 3:
                suffix = ".txt";
                break;
        }

        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }

        String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + suffix;
        HttpClient.getUrlWithCallback(url, new AsyncLoader.FileDownloader(getContext(), saveDirPath, fileName) {
            @Override
            public void onProgress(float progress, long speed) {
                // Only delegates to FileDownloader's own progress handling.
                super.onProgress(progress, speed);
            }

            @Override
            public void onSuccess(String savePath) {
                dismissLoading();
                // An empty save path counts as a failed download even though onSuccess was called.
                if (StringUtils.isEmpty(savePath)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(savePath);
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + statusCode + ",errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Returns the text after the last slash. For example, a/b/c.pdf gives c.pdf. It returns null
     * for an empty string or when there is no slash.
     */
    private String getFileName(String url) {
        if (!StringUtils.isEmpty(url)) {
            int start = url.lastIndexOf("/");
            if (start != -1) {
                return url.substring(start + 1, url.length());
            }
        }
        return null;
    }

    /**
     * Moves the selection mark: it clears the old item, stores the new position and marks it,
     * notifying each item with a payload so the adapter can rebind only the changed parts. Tapping
     * the current item clears and then sets the same entry. Any exception, such as an out-of-range
     * index, is caught and printed.
     */
    private OcrExportFormatAdapter.OnItemClickListener itemListener = new OcrExportFormatAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(FormatBean format, int position) {
            try {
                formatList.get(selectedIndex).setSelect(false);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                formatList.get(selectedIndex).setSelect(true);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 comes back from the settings page opened in requestStoragePermission.
        // Because that page returns no answer, the grant is checked again before saving.
        if (requestCode == 3000) {
            // 检查权限是否已授予
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveFile();
            }
        }
    }
}
