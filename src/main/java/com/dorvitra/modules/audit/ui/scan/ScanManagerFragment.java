/*
 * Hosts a four-tab scanner screen: a TabLayout with custom tab views above a ViewPager2 whose
 * pages are image, video, app and music fragments. Two listeners keep tabs and pages in step. Each
 * changes the other side only when the positions differ, which stops them from re-triggering each
 * other. Tab selection also restyles the tab labels.
 */
package com.dorvitra.modules.audit.ui.scan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import annotation.NonNull2;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.modules.audit.R;
import app.pub.audit.filescan.ui.scan.tab.VideoFragment;
import app.pub.audit.filescan.ui.scan.tab.ImageScanFragment;
import app.pub.audit.filescan.ui.scan.tab.AppListFragment;
import com.dorvitra.modules.audit.ui.scan.tab.MusicFragment;

public class ScanManagerFragment extends BaseFragment {

    /**
     * Selected labels use 17sp opaque blue text and unselected ones 15sp grey;
     * TextView.setTextSize(float) takes sp units.
     */
    private void styleTabText(TextView tabView, boolean selected) {
        if (selected) {
            tabView.setTextSize(17f);
            tabView.setTextColor(0xFF2D7DFF);
        } else {
            tabView.setTextSize(15f);
            tabView.setTextColor(0xFF939393);
        }
    }

    /**
     * The bundle is empty, and this fragment reads no arguments from it.
     */
    public static ScanManagerFragment newInstance() {
        final Bundle args = new Bundle();
        final ScanManagerFragment fragment = new ScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 创建Tab数据
        final String[] tabTitles = new String[]{"图片", "视频", "软件", "音乐"};

        TabLayout tabLayout = (TabLayout) this.findViewById(R.id.tab_layout);
        // The count is fixed at 4 and must equal the length of tabTitles.
        for (int i = 0; i < 4; i++) {
            // Each tab's custom view is cast straight to TextView, both here and in the listeners,
            // so the indicator layout's root must be a TextView.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            ((TextView) tab.getCustomView()).setText(tabTitles[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        ViewPager2 pager = (ViewPager2) this.findViewById(R.id.viewPager);

        // The adapter is tied to this fragment's lifecycle and child fragment manager, and builds
        // each page only when the pager needs it.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NonNull2
            @Override
            public Fragment createFragment(int position) {
                // Creates a new instance for this position. Order must match tabTitles, because
                // tab i and page i refer to the same entry.
                switch (position) {
                    case 0:
                        return ImageScanFragment.newInstance();
                    case 1:
                        return VideoFragment.newInstance();
                    case 2:
                        return AppListFragment.newInstance();
                    // Position 3, and any other value, falls through to the music page.
                    default:
                        return MusicFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // The page count comes from the titles array, so it matches the four tabs as long
                // as the titles do.
                return tabTitles.length;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // This guard stops a feedback loop: selecting the tab calls onTabSelected, which
                // then finds the pager already on this position and does nothing.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView();
                styleTabText( tabTextView, true);
                if (pager.getCurrentItem() != tab.getPosition()) {
                    // Jumps without a scroll animation; the page callback then sees the tab
                    // already selected.
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 非选中状态使用普通样式
                TextView tabTextView = (TextView) tab.getCustomView();
                styleTabText(tabTextView, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs after both listeners are registered, so the first page is shown without animation.
        pager.setCurrentItem(0, false);
    }
}
