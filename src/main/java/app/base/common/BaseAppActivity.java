/*
 * Base activity for a page with a bottom tab pager. onCreate sets the subclass layout, then
 * onInitialize finds the pager, drops fragments restored into the container and lets the pager
 * create the module tabs. Then onPageReady gets the current index. Other helpers switch tabs by
 * address or name, return the current module and set the status bar text color. Resume and pause
 * call overridable visible and hidden hooks.
 */
package app.base.common;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ref7.ybqsu1.rvvaostcwg5.tab.BottomTabPager;

import vch.qqf.common.module.IQfqModule;

/**
 * 带底部tab的主页面基类：加载布局、初始化各模块tab，页面就绪后回调 onPageReady
 */
public abstract class BaseAppActivity extends AppCompatActivity {

	/**
	 * Both fields refer to the same pager once onInitialize has run; either name can be used.
	 */
	public BottomTabPager tabPager;
	public BottomTabPager bottomTabPager;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		onInitialize(savedInstanceState);
	}

	public abstract int getLayoutId();

	/**
	 * 初始化tab模块，完成后页面就绪
	 */
	public void onInitialize(@Nullable Bundle savedInstanceState) {
		bottomTabPager = findViewById(R.id.bottom_tab_pager);
		tabPager = bottomTabPager;
		if (savedInstanceState != null) {
			// 重建时（如旋转屏幕）FragmentManager 恢复的旧tab页面：模块会重新创建各自的页面，旧页面移除，免得叠在新页面上
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			for (Fragment fragment : getSupportFragmentManager().getFragments()) {
				if (fragment.getId() == R.id.fragment_container) {
					transaction.remove(fragment);
				}
			}
			// commitNow removes the old pages at once, before initModules below adds the new ones.
			transaction.commitNow();
		}
		bottomTabPager.initModules(this);
		// Runs after the modules exist, so overrides can read the current tab.
		onPageReady(bottomTabPager.getCurPageIndex());
	}

	public void onPageReady(int index) {
	}

	public void onPageVisible() {
	}

	public void onPageHidden() {
	}

	@Override
	public void onResume() {
		super.onResume();
		onPageVisible();
	}

	@Override
	public void onPause() {
		super.onPause();
		onPageHidden();
	}

	/**
	 * 打开地址对应的tab，没有对应tab时返回 false
	 */
	public boolean handleUrlScheme(String url) {
		// Without a pager or a matching tab the index is -1 and the page stays as it is.
		int index = bottomTabPager == null ? -1 : bottomTabPager.findIndexByUrl(url);
		if (index < 0) {
			return false;
		}
		bottomTabPager.setCurPage(index);
		return true;
	}

	/**
	 * 按名称切换tab
	 */
	public void selectTab(String tabName) {
		// Null or empty names and unknown modules change nothing.
		IQfqModule module = bottomTabPager == null || TextUtils.isEmpty(tabName) ? null : bottomTabPager.getModuleByName(tabName);
		if (module != null && module.getConfig() != null) {
			// The module's config gives the tab position used to select it.
			bottomTabPager.setCurPage(module.getConfig().getTmpPos());
		}
	}

	/**
	 * 当前tab的模块
	 */
	public IQfqModule getConfigProvider() {
		return bottomTabPager == null ? null : bottomTabPager.getModuleAt(bottomTabPager.getCurPageIndex());
	}

	/**
	 * 状态栏文字颜色：true 为深色
	 */
	public void refreshStatusBar(boolean dark) {
		// The light status bar flag exists only from Android 6.0 (API 23); older versions keep the
		// current look.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			View decor = getWindow().getDecorView();
			int flags = decor.getSystemUiVisibility();
			// Only that one flag is set or cleared; the other system UI flags are kept. The light
			// flag gives dark status bar text.
			decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}

	/** 是否阻止启动弹窗 */
	public boolean isStartupBlocked() {
		// Defaults off; subclasses override to change it.
		return false;
	}

	/** 是否支持侧滑返回 */
	public boolean isSwipeEnabled() {
		return false;
	}
}
