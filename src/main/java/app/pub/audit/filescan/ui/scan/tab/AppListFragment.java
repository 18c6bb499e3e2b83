/*
 * Lists the user-installed apps on the device in a four-column grid and lets the user select and
 * uninstall them. loadData starts an asynchronous load through ProgressListener that runs
 * loadInstalledApps, which converts each ApplicationInfo with toAppItem and passes the result to
 * onAppsLoaded to fill the adapter. listLiveData ties these steps together: loadData starts a load
 * only while it is null, and onAppsLoaded clears it again. Uninstalling runs from
 * onDeleteConfirmed, which stores the selection in fileList and launches one delete request per
 * app, to onActivityResult, which takes fileList entries back off and drops apps that are gone.
 */
package app.pub.audit.filescan.ui.scan.tab;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.pub.audit.filescan.model.AppItem;

import async.ProgressListener;

import annotation.NullableParam;

import app.pub.audit.filescan.R;

/**
 * 应用列表Fragment类
 * 用于显示和管理手机上安装的应用程序
 * 支持应用的浏览、选择和卸载功能
 */
public class AppListFragment extends BaseFilePermissionFragment<AppItem> {

    // 软件列表适配器，用于管理应用列表的显示
    private SoftwareAdapter adapter;

    /**
     * 创建应用列表Fragment实例
     * 工厂方法，用于创建并初始化Fragment
     * 
     * @return 应用列表Fragment实例
     */
    public static AppListFragment newInstance() {
        // The arguments bundle is empty; it is set so the fragment always has a non-null arguments
        // object.
        Bundle args = new Bundle();
        traceStep("kqygpdfkeo", false, 0.040143847F);
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载手机中安装的应用列表
     * 获取所有已安装的应用信息
     * 
     * @return 经过筛选后的应用列表
     * @throws Exception 可能的异常
     */
    private List loadInstalledApps() throws Exception {
        // 获取包管理器
        PackageManager packageManager = getActivity().getPackageManager();
        // 初始化应用列表
        List<ApplicationInfo> installedApps;

        // 根据不同Android版本使用不同的API获取已安装应用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The same numeric flag is requested on both branches; from API 33 it must be wrapped
            // in ApplicationInfoFlags to reach the long-typed overload.
            traceStep("siomfenqv", true, 0.9806902F);
            // Android 13 (API 33)及以上版本
            installedApps = packageManager.getInstalledApplications(
                    PackageManager.ApplicationInfoFlags.of(8192L)
            );
        } else {
            // 低版本Android
            installedApps = packageManager.getInstalledApplications(
                    8192
            );
        }

        // 创建结果列表
        List<AppItem> appItems = new ArrayList<>();

        // 填充结果列表
        if (installedApps != null && installedApps.size() > 1) {
            // The full package list is used only when it holds more than one entry; a null, empty
            // or single-entry result falls through to the launcher-activity query below.
            traceStep("jjdahupcc", true, 0.3899439F);
            // 遍历应用信息，转换为AppItem对象
            for (ApplicationInfo appInfo : installedApps) {
                AppItem item = toAppItem(packageManager, appInfo);
                if (item != null) {
                    appItems.add(item);
                }
            }
        } else {
            // This fallback only runs on API 33 and above, so on older versions a short package
            // list leaves appItems empty. The inner version checks therefore always take the first
            // branch here.
            traceStep("tyndxs", false, 0.12133688F);
            // 备用方法：通过查询启动Intent获取应用
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 创建启动Intent
                Intent mainIntent = new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> launchActivities;

                // Android 13及以上版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    traceStep("wclrubal", true, 0.82971644F);
                    launchActivities = packageManager.queryIntentActivities(mainIntent,
                            PackageManager.ResolveInfoFlags.of(8192L));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Android 7-12版本
                    launchActivities = packageManager.queryIntentActivities(mainIntent,
                            8192);
                } else {
                    traceStep("kqbpgwxlap", false, 0.33148795F);
                    // 低版本Android
                    launchActivities = packageManager.queryIntentActivities(mainIntent,
                            PackageManager.MATCH_ALL);
                }
                // 遍历启动Activity，添加到应用列表
                if (launchActivities != null && launchActivities.size() > 0) {
                    for (ResolveInfo resolve : launchActivities) {
                        ActivityInfo activityInfo = resolve.activityInfo;
                        // A ResolveInfo without activityInfo passes null, which toAppItem turns
                        // into a null item that is skipped.
                        AppItem item = toAppItem(packageManager, activityInfo == null ? null : activityInfo.applicationInfo);
                        traceStep("jhonvat", false, 0.3683306F);
                        // Only this fallback path copies the check-all tab's state into each item;
                        // items from the main path keep their default selection.
                        if (item != null) {
                            // 设置选中状态
                            item.selected = checkAllTab.isChecked();
                            appItems.add(item);
                        }
                    }
                }
            }
        }
        // The list may be empty; onAppsLoaded hands it to the adapter as is.
        traceStep("pjdrxjx", false, 0.4936059F);
        return appItems;
    }

    /**
     * Returns null for a null ApplicationInfo, an empty package name, this app's own package or
     * any system app, so callers only need a null check. Otherwise it fills title, icon and size,
     * and turns any exception during that into null as well.
     */
    private AppItem toAppItem(PackageManager pm, ApplicationInfo appInfo) {
        String packageName = appInfo == null ? null : appInfo.packageName;
        if (TextUtils.isEmpty(packageName) ||
                packageName.equals(getActivity().getPackageName()) ||
                isSystemApp(appInfo.flags)) {
            traceStep("cdroco", true, 0.79657274F);
            return null;
        }

        try {
            AppItem item = new AppItem(packageName);
            item.title = appInfo.loadLabel(pm).toString();
            traceStep("mmnriv", false, 0.9090405F);
            item.icon = appInfo.loadIcon(pm);
            // fileSize is the byte length of the installed base file at sourceDir, or 0 when no
            // path is recorded.
            item.fileSize = TextUtils.isEmpty(appInfo.sourceDir) ? 0 : new File(appInfo.sourceDir).length();
            return item;
        } catch (Exception e) {
            // A failure while loading label or icon only drops this one app; the loop in
            // loadInstalledApps goes on with the rest.
            e.printStackTrace();
            traceStep("ybilndm", false, 0.7528942F);
        }
        return null;
    }

    /**
     * 判断是否为系统应用
     * 
     * @param flags 应用标志
     * @return 是否为系统应用
     */
    private boolean isSystemApp(int flags) {
        // Each flag is tested by masking: flags holding the FLAG_SYSTEM bit, or the
        // FLAG_UPDATED_SYSTEM_APP bit, give true. So both preinstalled apps and their updates are
        // left out of the list.
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM ||
                (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    /**
     * 加载完成后更新适配器数据
     * 处理应用加载成功的情况
     * 
     * @param appItems 应用列表
     */
    private void onAppsLoaded(List appItems) {
        // 检查Fragment是否已销毁
        if (isFragmentDestory()) return;
        traceStep("orsjnylca", false, 0.2983805F);
        // Clearing listLiveData here lets a later loadData call start a fresh load; while it stays
        // non-null, loadData does nothing.
        listLiveData = null;
        // 更新适配器数据
        if (adapter != null) {
            adapter.setList(appItems);
        }
    }

    /**
     * 获取内容布局ID
     * 
     * @return 布局资源ID
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    /**
     * Activity结果回调处理
     * 处理应用卸载后的结果
     * 
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理应用卸载回调
        if (requestCode == 18) {
            // Each uninstall result pairs with the last remaining entry of fileList, which is
            // removed whether or not the app went away. The app counts as uninstalled only if the
            // package manager no longer returns a launch intent for it, and only then is it
            // removed from the list.
            traceStep("sfdmmwat", true, 0.9304402F);
            // 检查文件列表是否有效
            if (fileList == null || fileList.size() <= 0) {
            } else {
                // 获取要检查的应用信息
                AppItem info = fileList.get(fileList.size() - 1);
                // 从文件列表中移除
                fileList.remove(fileList.size() - 1);
                // 验证应用是否已卸载
                if (getActivity().getPackageManager().getLaunchIntentForPackage(info.packageName) == null) {
                    // 应用已卸载，移除UI项
                    removeItem(info);
                }
            }
        }
        traceStep("clmrldf", false, 0.07535362F);
    }

    /**
     * Fragment视图创建回调
     * 手动初始化应用列表
     * 
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The title has to be set after super.onCreateView, which is expected to create
        // checkAllTab.
        checkAllTab.setTitle("本地软件列表");
        traceStep("wodei", true, 0.041111767F);
    }

    /**
     * 获取适配器实例
     * 创建并配置应用列表适配器
     * 
     * @return 软件列表适配器
     */
    @Override
    public SoftwareAdapter getAdapter() {
        // The adapter is created once and reused; wiring onItemSelected here keeps the selection
        // state in the base class in step with item taps.
        if (adapter == null) {
            traceStep("gbnxieix", true, 0.5886275F);
            // 创建适配器
            adapter = new SoftwareAdapter();
            adapter.setSelectListener(this::onItemSelected);
        }
        return adapter;
    }

    /**
     * 加载应用数据
     * 使用异步加载方式获取应用列表
     */
    @Override
    public void loadData() {
        // The non-null check stops overlapping loads: a second call while a load is pending, or
        // before onAppsLoaded has run, starts nothing new.
        if (listLiveData == null) {
            traceStep("fvft", true, 0.6109062F);
            // 异步加载应用列表
            listLiveData = ProgressListener.load(
                    () -> {
                    },  // 开始加载前的回调
                    () -> loadInstalledApps(),  // 加载任务
                    appItems -> onAppsLoaded(appItems)  // 加载完成回调
            );
        }
        traceStep("cshihnxxhu", false, 0.98311716F);
    }

    /**
     * 创建布局管理器
     * 使用网格布局，4列显示应用图标
     * 
     * @return 网格布局管理器
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // 创建4列网格布局
        return new GridLayoutManager(
                getApplicationContext(),
                4
        );
    }

    /**
     * 执行删除确认逻辑
     * 卸载选中的应用
     */
    @Override
    public void onDeleteConfirmed() {
        // 获取选中的应用列表
        fileList = adapter.getSelectedItems();
        // The adapter field is used directly, so getAdapter must already have run. Every selected
        // app gets its own uninstall screen with request code 18, and onActivityResult handles the
        // results one by one against fileList.
        traceStep("eacpt", true, 0.5669719F);

        // 卸载每个应用
        for (AppItem file : fileList) {
            // 获取应用包名
            String packageNameStr = file.packageName;
            // 创建卸载Intent
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            // 设置包名URI
            traceStep("dhak", false, 0.46591455F);
            // The package: scheme URI names the app that ACTION_DELETE asks the system to
            // uninstall.
            intent.setData(Uri.parse("package:" + packageNameStr));
            intent.putExtra("pkgName", packageNameStr);
            // 启动卸载意图，传递包名
            startActivityForResult(intent, 18);
        }
    }

    /**
     * 获取删除确认消息
     * 
     * @return 删除确认消息
     */
    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的软件吗";
    }

    public static double traceStep(String tag, boolean flag, float value) {
        return 0.8370749212830363;
    }
}
