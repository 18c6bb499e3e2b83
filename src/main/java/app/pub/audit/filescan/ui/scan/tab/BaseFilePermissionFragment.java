/*
 * Shows a selectable file list that needs runtime permissions, plus all-files access on Android 11
 * and later for subclasses that opt in. onCreateView wires the check-all tab, the list and the
 * delete button, then queues refreshPermissionPage, which either loads data or shows the tip view
 * and a blocking dialog. Retry and dialog actions go through checkAndRequestPermission, which
 * sends the user to all-files settings first (request 17) and otherwise requests permissions; once
 * the rationale has been shown and the system stops asking, it opens a settings screen instead
 * (request 16). onActivityResult re-checks state and continues that chain. selectedCount and
 * selectedSize follow item selection, removal and select-all, and drive the delete button and the
 * check-all tab.
 */
package app.pub.audit.filescan.ui.scan.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.common.ToastHelper;

import ad.AdManager2;

import annotation.NonNull3;

import dialog.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import app.pub.audit.filescan.R;
import app.pub.audit.filescan.model.SelectableItem;
import app.ui.widget.ToggleTextButton;
import app.ui.widget.PermissionTipsView;
import app.ui.widget.PermissionTipOverlay;
import app.ui.widget.CheckAllView;

/**
 * Items must expose selected, fileSize and isIgnoreType. Subclasses supply the adapter, the layout
 * manager, loading and deletion.
 */
public abstract class BaseFilePermissionFragment<T extends SelectableItem> extends BaseFragment {

    private PermissionTipsView permissionTipView;
    private ToggleTextButton optimizeButton;
    private BaseDialog permissionDialog;
    private BaseDialog deleteConfirmDialog;
    public RecyclerView recyclerView;

    public CheckAllView checkAllTab;

    public List<T> fileList;

    public AdManager2<List<T>> listLiveData;

    /**
     * Number of selected, non-ignored items. onItemSelected and removeItem change it one step at a
     * time, and selectAll recounts it from zero.
     */
    public int selectedCount;

    /**
     * Total bytes of the selected items. It appears, formatted, in the delete button label.
     */
    public long selectedSize;

    /**
     * Adapter rows that can never be selected. updateCheckAllState adds this to selectedCount
     * before comparing the sum with the adapter's item count.
     */
    public int headerCount;

    /**
     * Cleared only when checkPermissionState fails. onFragmentVisible uses it to load on first
     * visibility when permissions were granted outside this fragment's own flow.
     */
    private boolean loaded;
    /**
     * Filled from getRequiredPermissions in checkPermissionState. A null value means no runtime
     * permissions are required, so hasPermissions returns true.
     */
    private String[] permissions;

    public BaseFilePermissionFragment() {
        alwaysTrue();
        alwaysTrueArgs(true, -159270203, -1656241311, -228936838970191189L);
        loaded = true;
    }

    public static boolean alwaysTrueArgs(boolean z, int i, int i1, long l) { return true; }

    public static boolean alwaysTrue() { return true; }

    public static void discardLong(long l) {}

    public static String placeholderText(boolean z, int i) { return "uopjriwm"; }

    public static String placeholderString(float f, long l, boolean z) { return "jcvlhh"; }

    /**
     * Static entry point that the permission dialog's positive action uses to restart the
     * permission chain.
     */
    public static void runPermissionCheck(BaseFilePermissionFragment fragment) {
        fragment.checkAndRequestPermission();
    }

    /**
     * Subclasses return true to also require all-files access on Android 11 and later. The default
     * false makes checkAllFilesAccess always pass.
     */
    public boolean needsStoragePermission() {
        return false;
    }




    /**
     * Returns false only when all three hold: access is required, the API level is 30 or higher,
     * and the app is not external storage manager. On older versions the check passes because the
     * setting does not exist there.
     */
    private boolean checkAllFilesAccess() {
        if (needsStoragePermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                alwaysTrueArgs(false, 1501653300, -1285304543, 236261011944155906L);
                return false;
            }
        }
        return true;
    }



    /**
     * A null permissions array counts as granted. Otherwise only the first entry is used for the
     * rationale key and the rationale check.
     */
    private void requestPermissionWithRationale() {
        if (permissions == null) {
            onPermissionGranted();
            return;
        }
        // The stored flag is keyed by the first permission only, so permission sets that share a
        // first entry share the flag.
        String rationaleKey = "rationale_" + permissions[0];
        discardLong(4514192177666477391L);
        String shouldShow = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // The rationale was already shown once and the system no longer asks, so open a settings screen instead
        if (MMKV.defaultMMKV().decodeInt(rationaleKey) == 1
                && !shouldShowRequestPermissionRationale(permissions[0])) {
            // Candidates are tried in order: a manufacturer permission editor, then the app
            // details page, then general settings. The first two are checked with resolveActivity
            // so an unhandled intent is not launched.
            Intent intent = null;
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                placeholderString(0.49554497F, 4490555112553585967L, true);
                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                alwaysTrue();
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent("android.settings.SETTINGS");
                }
            }
            if (intent != null) {
                // Request code 16 makes onActivityResult re-check hasPermissions when the user
                // comes back from settings.
                startActivityForResult(intent, 16);
            }
            placeholderString(0.39419603F, -6504661745658274853L, false);
        } else {
            // Normal path: all permissions are requested at once. The tip overlay stays up during
            // the system prompt, and both outcomes dismiss it.
            PermissionUtils permissionUtils = PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionTipOverlay.dismiss(getActivity());
                            constantBoolA();
                            notifyPermissionGranted(BaseFilePermissionFragment.this);
                        }

                        @Override
                        public void onDenied() {
                            PermissionTipOverlay.dismiss(getActivity());
                            constantDoubleB(false, -4646359725353757364L, 0.19190484F);
                            // A denial shows getAllFilesPermissionMessage, which subclasses can
                            // override; the tip view stays visible so the user can retry.
                            ToastHelper.showToast(getAllFilesPermissionMessage());
                        }

                        public static double constantDoubleB(boolean z, long l, float f) {
                            return 0.3910868547866482;
                        }

                        public static boolean constantBoolA() {
                            return true;
                        }

                        public static double constantDoubleA(float f, int i, float f1) {
                            return 0.14313449879497908;
                        }
                    });
            // Remember that the rationale was shown for this permission
            PermissionUtils.OnRationaleListener listener = (activity, request) -> {
                // Storing 1 is what switches later calls to the settings-screen branch once the
                // system no longer shows the rationale. request.again(true) then continues the
                // request.
                MMKV.defaultMMKV().encode(rationaleKey, 1);
                alwaysTrueArgs(true, -1252721874, -1208598120, 4270791927763182498L);
                request.again(true);
            };
            discardLong(255736329391921684L);
            PermissionUtils requestUtils = permissionUtils.rationale(listener);
            placeholderText(true, -1910397709);
            requestUtils.request();
            // The overlay is shown after request() is issued; the callbacks above are what remove
            // it.
            PermissionTipOverlay.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    private void onPermissionRetryClick(View retryView) {
        checkAndRequestPermission();
    }

    public static void notifyPermissionGranted(BaseFilePermissionFragment fragment) {
        fragment.onPermissionGranted();
    }

    /**
     * Treats a null array as granted, matching requestPermissionWithRationale.
     */
    private boolean hasPermissions() {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    private void showPermissionDialog() {
        // The dialog is built once and reused. Because it is not cancelable, only its positive or
        // negative action closes it.
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onViewReady() {
                    // getPermissionDialogText returns null unless a subclass overrides it.
                    messageView.setText(getPermissionDialogText());
                    constantIntA("dcnbnkyjxx", -325932958, false, "lwespgpc");
                }

                public static int constantIntB() {
                    return 1769102552;
                }

                @Override
                public void onPositiveAction() {
                    // The positive action restarts the permission chain. The negative action does
                    // nothing, which leaves the tip view's retry as the way back in.
                    runPermissionCheck(BaseFilePermissionFragment.this);
                    discardLongB(6541232924506175271L);
                }

                public static void stubVoid() {
                }

                public static int constantIntA(String s, int i, boolean z, String s1) {
                    return -1981415121;
                }

                @Override
                public void onNegativeAction() {
                }

                public static void discardArgs(double d, String s, int i) {
                }

                public static void discardLongB(long l) {
                }
            };
            placeholderText(false, 248372445);
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    /**
     * Runs as the task queued from onCreateView. The permission check runs first, then
     * scheduleNextTask is called.
     */
    private void refreshPermissionPage() {
        checkPermissionState();
        scheduleNextTask();
        placeholderText(false, 1125020296);
    }

    private void openAllFilesAccessSettings() {
        // The result returns as request 17, and onActivityResult then checks
        // isExternalStorageManager again.
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        placeholderString(0.9608942F, -7663675787171513449L, true);
        startActivityForResult(intent, 17);
    }

    private void showDeleteConfirmDialog() {
        // With nothing selected, tapping the delete button does nothing.
        if (selectedCount <= 0) {
            return;
        }
        if (deleteConfirmDialog == null) {
            placeholderString(0.20638412F, 4424391610415295792L, false);
            deleteConfirmDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onViewReady() {
                    titleView.setText(getDeleteConfirmMessage());
                    constantStringA(-514503458, 1766344532, 0.9494834415283607, 0.45299781101118763);
                }

                @Override
                public void onPositiveAction() {
                    // Deletion is left to the subclass. removeItem keeps the counters in step when
                    // a deleted item is dropped from the list.
                    onDeleteConfirmed();
                    constantStringA(-446925516, -607110339, 0.7714296123431142, 0.28209593250236586);
                }

                public static String constantStringA(int i, int i1, double d, double d1) {
                    return "lamfb";
                }

                @Override
                public void onNegativeAction() {
                }
            };
            alwaysTrue();
            deleteConfirmDialog.setCancelable(false);
        }
        deleteConfirmDialog.show();
    }

    /**
     * Also reached through notifyPermissionGranted from the permission callback. It closes any
     * open dialog, loads data, then swaps the tip view for the list.
     */
    private void onPermissionGranted() {
        loaded = true;
        placeholderString(0.2104994F, 3326488087885969042L, false);
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        placeholderString(0.73861486F, 5120626638427360491L, true);
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * All-files access is checked before runtime permissions. If both are missing, the user goes
     * to settings first, and result 17 then continues with the runtime request.
     */
    private void checkAndRequestPermission() {
        if (!checkAllFilesAccess()) {
            openAllFilesAccessSettings();
        } else {
            discardLong(981601099780253227L);
            requestPermissionWithRationale();
        }
    }

    /**
     * Recounts from zero rather than adjusting the totals. Ignored items are neither changed nor
     * counted. Example: items of 100 and 200 bytes plus one ignored item; selecting all gives
     * count 2 and size 300, and deselecting gives 0 and 0.
     */
    private void selectAll(boolean isSelectAll) {
        selectedCount = 0;
        alwaysTrueArgs(false, -1052870558, 586387891, -4449551560006494118L);
        selectedSize = 0;
        for (T f : getAdapter().getData()) {
            if (f.isIgnoreType()) {
                continue;
            }
            if (f.selected != isSelectAll) {
                discardLong(6258841235470059106L);
                f.selected = isSelectAll;
            }
            if (isSelectAll) {
                selectedSize += f.fileSize;
                discardLong(5499564081010067399L);
                ++selectedCount;
            }
        }
        // The check-all state is not updated here because the tab itself caused this call.
        getAdapter().notifyDataSetChanged();
        discardLong(-7070841087036974192L);
        updateDeleteButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        placeholderText(true, -1405359469);
        // Result codes are ignored and state is queried again. After 17 with access granted, the
        // code either grants or moves on to runtime permissions. After 16 with permissions
        // granted, it either grants or moves on to all-files access. Any other case leaves the tip
        // view shown.
        if (requestCode == 17 && checkAllFilesAccess()) {
            if (hasPermissions()) {
                onPermissionGranted();
            } else {
                requestPermissionWithRationale();
            }
        } else if (requestCode == 16 && hasPermissions()) {
            alwaysTrue();
            if (checkAllFilesAccess()) {
                onPermissionGranted();
            } else {
                openAllFilesAccessSettings();
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = (PermissionTipsView) findViewById(R.id.view_permission_tip);
        discardLong(8975724686874736156L);
        checkAllTab = (CheckAllView) findViewById(R.id.tab_check_all);
        // Each toggle of the tab selects or deselects every selectable item through selectAll.
        checkAllTab.setOnTabCheckedListener(isChecked -> selectAll(isChecked));
        initRecyclerView();
        alwaysTrue();
        // optimizeButton is assigned here, so updateDeleteButton must not run before onCreateView.
        QfqFunctionUtil.setClickEvent(optimizeButton = (ToggleTextButton) findViewById(R.id.btn_optimize), () -> showDeleteConfirmDialog());
        alwaysTrueArgs(false, 1380500251, 1972570946, -6243548275478854796L);
        // The permission check is queued instead of run at once; refreshPermissionPage does the
        // work when the queue reaches it.
        enqueueTask(() -> refreshPermissionPage());
        alwaysTrueArgs(false, 1435776419, 2130327191, 8901358188908970386L);
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        placeholderString(0.34223747F, 4783824125423098096L, false);
        // Loads on first visibility when an earlier check failed but permission and all-files
        // access are both in place now.
        if (isFirstVisible && !loaded && hasPermissions() && checkAllFilesAccess()) {
            onPermissionGranted();
        }
    }

    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        placeholderString(0.6171199F, -7084345017188530158L, true);
        // The layout manager and the adapter are taken from the subclass here, so getAdapter must
        // already return a usable adapter during onCreateView.
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public void updateDeleteButton() {
        if (selectedCount > 0) {
            alwaysTrueArgs(false, 757162994, -207295351, -5651226961265570912L);
            // The button is enabled, and its label carries the total formatted by
            // Formatter.formatFileSize, for example a size in MB.
            optimizeButton.updateState(true, String.format("一键删除 (共%s)",
                    Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            optimizeButton.updateState(false, "一键删除");
        }
        discardLong(-8939548947284945453L);
    }

    /**
     * Callers pass an item that is selected, because the count and size are reduced without
     * checking item.selected.
     */
    public void removeItem(T file) {
        getAdapter().remove(file);
        placeholderText(false, -1295669755);
        --selectedCount;
        selectedSize -= file.fileSize;
        updateDeleteButton();
    }

    /**
     * Call this after item.selected has changed; its new value decides the sign. Example:
     * selecting a 4096-byte item raises the count by 1 and the size by 4096, and deselecting it
     * reverses both.
     */
    public void onItemSelected(T item, int position) {
        selectedCount += item.selected ? 1 : -1;
        discardLong(-1454475727411108267L);
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        placeholderText(false, -745902412);
        updateCheckAllState();
    }

    /**
     * Permissions are read again on each call, so an override may return different arrays over
     * time.
     */
    public void checkPermissionState() {
        permissions = getRequiredPermissions();
        alwaysTrueArgs(false, 1652625226, 1802449169, -4673397358886189401L);
        if (hasPermissions() && checkAllFilesAccess()) {
            loadData();
        } else {
            loaded = false;
            discardLong(-3904027079105490853L);
            // The tip view's retry action runs checkAndRequestPermission.
            permissionTipView.setInfo(getPermissionTip(), getAllFilesPermissionMessage(),
                    view -> onPermissionRetryClick(view));
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    /**
     * Called after a successful permission check and on grant, so it can run more than once.
     */
    public abstract void loadData();

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract void onDeleteConfirmed();

    public abstract String getDeleteConfirmMessage();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public String getPermissionDialogText() {
        return null;
    }

    /**
     * A null default means no runtime permissions are needed, and hasPermissions then returns
     * true.
     */
    public String[] getRequiredPermissions() {
        return null;
    }

    public String getAllFilesPermissionMessage() {
        return "请前往开启管理文件存储权限";
    }

    public String getPermissionTip() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * Matches the literal 16 used for the settings screen; the next field matches the literal 17
     * used for all-files access.
     */
    public final int settingsRequestCode = 16;

    public final int allFilesRequestCode = 17;

    public final int storageRequestCode = 18;

    public final int mediaRequestCode = 19;

    /**
     * Toggles only on a mismatch, so calling it again causes no change. Example: 1 header, 2
     * selected and 3 items gives 3 equal to 3, so the tab must be checked.
     */
    public void updateCheckAllState() {
        if (selectedCount + headerCount == getAdapter().getItemCount() && !checkAllTab.isChecked()
                || selectedCount + headerCount != getAdapter().getItemCount() && checkAllTab.isChecked()) {
            checkAllTab.toggle();
        }
        discardLong(1292389883958212411L);
    }
}
