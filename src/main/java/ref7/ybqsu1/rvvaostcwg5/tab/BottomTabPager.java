/*
 * A bottom tab container that inflates a layout holding a ModuleTabLayout and a fragment
 * container, then forwards paging queries and listener wiring to that tab layout. initModules
 * initialises the BottomNavManager singleton, reads its module list and hands it to the tab
 * layout. Lookups by index, name or URL all resolve through the modules the tab layout holds, so
 * they depend on initModules having supplied data.
 */
package ref7.ybqsu1.rvvaostcwg5.tab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.core.ui.R;

import app.tabs.BottomNavManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * tab页
 */
public class BottomTabPager extends RelativeLayout {

    /**
     * Taken from the inflated layout; every delegating method below reads it.
     */
    private final ModuleTabLayout bottomTabView;
    private final BottomNavManager moduleManager;

    public BottomTabPager(Context context) {
        this(context, null);
    }

    public BottomTabPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTabPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors all chain into this one, so every creation path gets the manager
     * and the inflated layout.
     */
    public BottomTabPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = BottomNavManager.getInstance();
        // Inflating with this as root attaches the views, which lets findViewById locate the tab
        // view next.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = (ModuleTabLayout) findViewById(R.id.bottom_tab_view);
    }

    public ModuleTabLayout getBottomTabView() {
        return bottomTabView;
    }

    /**
     * 获取当前tab的index
     */
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    /**
     * 获取配置的tab页个数
     */
    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * 设置当前显示的tab页
     *
     * @param nTabIndex 第几个tab，从0开始
     */
    public void setCurPage(int nTabIndex) {
        bottomTabView.setCurPosition(nTabIndex);
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * 根据url找到第一个对应的页面
     *
     * @param urlPattern 格式如 https://www.app.example/albums/index.html
     * @return 页面位置，-1表示未发现
     */
    public int findIndexByUrl(final String urlPattern) {
        // Without this guard an empty pattern would match the first module, since every string
        // ends with "".
        if (TextUtils.isEmpty(urlPattern)) {
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(urlPattern)) {
                return i;
            }
        }
        return -1;
    }

    public IQfqModule getModuleByName(String name) {
        return bottomTabView.findModuleByName(name);
    }

    public IQfqModule getModuleAt(int nTabIndex) {
        return bottomTabView.getModule(nTabIndex);
    }

    public int getModuleTmpPos(String name) {
        IQfqModule module = bottomTabView.findModuleByName(name);
        // Returns -1 when no module has this name or the module has no config.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    /**
     * 初始化模块并设置tab，模块不足两个时隐藏tab栏
     */
    public void initModules(Context context) {
        // init runs before getModules so the list reflects the given context.
        moduleManager.init(context);
        List<IQfqModule> result = moduleManager.getModules();
        // With zero or one module the tab bar is hidden and the container's padding reset to zero.
        if (result == null || result.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // The list is passed on even when the bar is hidden.
        bottomTabView.setData(moduleManager.getModules());
    }
}
