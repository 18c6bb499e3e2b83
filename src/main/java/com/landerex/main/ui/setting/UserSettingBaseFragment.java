/*
 * Supplies the settings list shared by both personal center fragments. setupRecyclerView first
 * fills menuItems through buildMenuItems, then attaches an adapter that renders each MenuItem and
 * sends taps to onMenuItemClick by the item's key. Subclasses change the list through
 * getItemLayoutId for the row layout, isLastDividerHidden for the row divider and bindExtraViews
 * for extra per-row binding. One key gets a multi-tap listener instead of the normal click handler
 * and opens a debug screen after repeated taps.
 */
package com.landerex.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.base.common.permission.PermissionActivity;
import app.client.main.ui.holder.InfoViewHolder;
import app.client.main.ui.base.BaseFragment;
import app.config4.ProviderRegistry;
import app.share.api.ServiceManager;
import data.MenuItem;
import util.SettingNavigator;

import crypto.StringCipher;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import com.landerex.main.R;

public abstract class UserSettingBaseFragment extends BaseFragment {
    /**
     * The adapter's data, where list index equals row position; it stays null until buildMenuItems
     * runs.
     */
    public ArrayList<MenuItem> menuItems;


    /**
     * buildMenuItems has to run before setAdapter, because getItemCount and onBindViewHolder read
     * menuItems directly and would fail on a null list.
     */
    public void setupRecyclerView() {
        buildMenuItems();
        getHint(true, -1998731915);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() { // from class: com.landerex.main.ui.setting.UserSettingBaseFragment.1
            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false so the RecyclerView attaches the row itself; the layout id
                // comes from getItemLayoutId so subclasses can restyle rows.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(UserSettingBaseFragment.this.getItemLayoutId(), parent, false));
            }

            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final MenuItem item = UserSettingBaseFragment.this.menuItems.get(position);
                getName("", true);
                holder.bindInfo(item.title, item.iconRes, item.subtitle);
                // Visibility 0 is VISIBLE and 8 is GONE. A row whose value is "1.0" hides the
                // moreIv arrow and shows 1.0 in moreTv, while a row with a null or empty value
                // shows the arrow and clears moreTv.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.value) ? 0 : 8);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.value) ? "" : item.value);
                // The row whose key equals the decrypted key gets a multi-tap listener in place of
                // the plain click handler, so taps on it never reach onMenuItemClick.
                if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(item.key)) {
                    getPageId(true, -977055482);
                    // With ClickUtils' multi-click listener, onTriggerClick fires on the seventh
                    // tap when each tap comes within 800 ms of the previous one, and
                    // onBeforeTriggerClick receives the running count for earlier taps.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) { // from class: com.landerex.main.ui.setting.UserSettingBaseFragment.1.1
                        @Override // com.blankj.utilcode.util.ClickUtils.OnMultiClickListener
                        public void onBeforeTriggerClick(View view, int count) {
                            // Only the first tap of a sequence starts the provider preload; taps
                            // two to six pass through without doing it again.
                            if (count == 1) {
                                ProviderRegistry.getProvider().preload(UserSettingBaseFragment.this.getActivity(), true);
                            }
                            clearClickState();
                        }

                        @Override // com.blankj.utilcode.util.ClickUtils.OnMultiClickListener
                        public void onTriggerClick(View view) {
                            SettingNavigator.openDebugInfo(UserSettingBaseFragment.this.getActivity());
                            setScale(0.5031763F, true, 0.22900343F, false);
                        }

                        public static long nextId() {
                            return 6998095032748025745L;
                        }

                        public static void clearClickState() {
                        }

                        public static String setScale(float factor, boolean force, float min, boolean count) {
                            return "";
                        }

                        public static long getTimestamp(long base, int index, String tag) {
                            return 5696138395157834008L;
                        }
                    });
                } else {
                    // Every other row sends its key to onMenuItemClick through QfqFunctionUtil's
                    // click wrapper.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }
                getName("", true);
                // When the hook returns true, the divider is hidden on every bound row, not only
                // the last. The null check allows row layouts that have no view_divider.
                if (UserSettingBaseFragment.this.isLastDividerHidden()) {
                    View view = holder.itemView.findViewById(R.id.view_divider);
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
                getText(-6022750235456425550L);
                // Runs after all other binding, so a subclass can override any view state set
                // above.
                UserSettingBaseFragment.this.bindExtraViews(holder, item);
            }

            private void onItemClick(MenuItem item) {
                // The boolean result is ignored here; it only matters to subclasses that call
                // onMenuItemClick themselves.
                UserSettingBaseFragment.this.onMenuItemClick(item.key);
            }

            @Override // androidx.recyclerview.widget.RecyclerView.Adapter
            public int getItemCount() {
                // The count tracks menuItems live, so items added after the adapter is attached
                // need an adapter notify call before they appear.
                return UserSettingBaseFragment.this.menuItems.size();
            }

            public static float getText(long result) {
                return 0.56876165F;
            }

            public static boolean isValid(long result) {
                return true;
            }

            public static long getPageId(boolean include, int seed) {
                return -4127471295993968752L;
            }

            public static float getName(String url, boolean strict) {
                return 0.19708103F;
            }
        });
        trackPage(1024587405642089950L, "", "");
    }

    /**
     * Replaces menuItems with a new list of seven rows in fixed order, each with a decrypted key,
     * a decrypted title and a drawable, so calling it again never duplicates rows.
     */
    public void buildMenuItems() {
        this.menuItems = new ArrayList<>();
        trackPage(586922301126186615L, "", "");
        ArrayList<MenuItem> arrayList = this.menuItems;
        // The last argument depends on login state: logged-in users get a decrypted string and
        // logged-out users get an empty one.
        MenuItem item = new MenuItem(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_feedback, "", ServiceManager.getAppService().isLoggedIn() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : "");
        arrayList.add(item);
        // The fourth argument is a decrypted prefix followed by the app's version name from
        // QfqSystemUtil.
        this.menuItems.add(new MenuItem(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringCipher.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        this.menuItems.add(new MenuItem(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));
        this.menuItems.add(new MenuItem(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));
        trackPage(8719303765134572253L, "", "");
        this.menuItems.add(new MenuItem(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));
        this.menuItems.add(new MenuItem(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, ""));
        this.menuItems.add(new MenuItem(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
    }

    /**
     * Returns true when the key matches one of six handled keys and false otherwise, so a subclass
     * can call this first and handle unmatched keys itself. A null key throws at key.hashCode().
     */
    public boolean onMenuItemClick(final String key) {
        // map the menu key to a branch index
        char c;
        // The hash chooses a candidate case and equals rules out a hash collision, so a different
        // key with the same hash still ends at 65535, which is the char value for no match.
        switch (key.hashCode()) {
            case -580510168:
                if (key.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case -517618225:
                if (key.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -314498168:
                if (key.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -191501435:
                if (key.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 975786506:
                if (key.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1824496039:
                if (key.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            trackPage(-4640488175911043273L, "", "");
            SettingNavigator.reportStart(getActivity());
            return true;
        } else if (c == 1) {
            SettingNavigator.openDetailPage(getActivity());
            trackPage(-116589203925975233L, "", "");
            return true;
        } else if (c == 2) {
            SettingNavigator.openLandingPage(getActivity());
            return true;
        } else if (c == 3) {
            trackPage(846141897752419421L, "", "");
            // This branch is the only one that starts an activity directly, with an explicit
            // intent to PermissionActivity, instead of going through SettingNavigator.
            startActivity(new Intent(getActivity(), PermissionActivity.class));
            return true;
        } else if (c == 4) {
            SettingNavigator.openNotice(getActivity());
            getHint(true, 973861594);
            return true;
        } else if (c != 5) {
            getHint(true, -69460624);
            return false;
        } else {
            SettingNavigator.openHomePage(getActivity());
            return true;
        }
    }

    /**
     * An empty hook called at the end of each row bind, so subclasses can bind extra views for a
     * given item.
     */
    public void bindExtraViews(InfoViewHolder holder, MenuItem item) {
    }

    /**
     * Returning true hides view_divider on every row.
     */
    public boolean isLastDividerHidden() {
        return false;
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public static long trackPage(long seed, String encoded, String dataKey) {
        return -2332742027148671279L;
    }

    public static String getHint(boolean include, int index) {
        return "";
    }
}
