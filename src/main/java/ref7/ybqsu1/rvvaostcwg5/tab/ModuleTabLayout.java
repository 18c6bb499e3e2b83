/*
 * Renders a bottom navigation bar from a list of modules, one tab view per module, and tracks
 * which module is current. setData stores the modules, takes the start page from BottomNavManager,
 * decides the clipping mode and adds each tab through addTab, which inflates or reuses a cached
 * TabHolder and binds it with bindTab. Clicks reach selectTab, which notifies the old and new
 * modules, rebinds both tabs, calls the listener and clears that tab's dot and badge through
 * persistDot. Dots and badges come from BottomNavManager's TabItem data when the window gains
 * focus, and layout changes inside a tab go through that tab's cloned ConstraintSet.
 */
package ref7.ybqsu1.rvvaostcwg5.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.common.R;

import app.util.StatusProxy;
import app.util.DisplayUtils;

import codec.StringDecoder;

import app.tabs.TabItem;
import app.tabs.BottomNavManager;

import badge.TabBadge;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * description: 底部导航布局
 */
public class ModuleTabLayout extends LinearLayout {
    /**
     * Holders cached by tab position, so rebinding and dot or badge updates reach the same views
     * that addTab attached.
     */
    private final SparseArray<TabHolder> holders;
    private List<IQfqModule> modules;
    /**
     * Index of the selected module; selectTab compares against it to skip reselecting and to
     * notify the previous module.
     */
    private int curPage;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * True when BottomNavManager reports a protruding tab, which raises the bar height in
     * updateTabHeight.
     */
    private boolean largeStyle;
    private int tabHeight;

    /**
     * Stays null until setBadgeVisible first runs; onWindowFocusChanged uses the null as its
     * signal that dots have not been applied yet.
     */
    private SparseArray<TabBadge> badges;

    /**
     * Starts true and is switched off for good by setData when a module's ext map asks for it; it
     * picks the tab layout and enables the enlarged selected-tab styling in bindTab.
     */
    private boolean clipEnabled;

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        curPage = 0;
        modules = new ArrayList<>();
        holders = new SparseArray<>();

        clipEnabled = true;

        // Anything inflated here is dropped by the removeAllViews call in setData.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // largeStyle is still false here, so the height starts at the 49 dp value.
        updateTabHeight();
    }

    /**
     * Shows the tab's dot from the matching TabItem: text from extra, a drawable background named
     * by icon, an animation named by iconSelected, and a shape chosen by selected, then schedules
     * the badge.
     */
    private void applyDotInfo(int position, TabHolder holder) {
        final QfqModuleConfig config = modules.get(position).getConfig();
        final TabItem item = BottomNavManager.getInstance().findTab(config.getUrl(), config.getName());

        if (holder != null && holder.root != null) {
            // Negative z by position makes each earlier tab draw above later ones, so a dot or
            // badge overflowing into the next tab stays visible.
            holder.root.setZ(-position);
        }

        // The z order is set before this return so every holder gets it, even tabs with no dot.
        if (item == null || !config.isShowTabDot()) {
            return;
        }

        if (item.extra != null) {
            holder.dot.setText(item.extra);

            if (holder.constraintSet != null) {
                // Visibility goes through the ConstraintSet because applyTo rewrites each view's
                // visibility from the set, which would undo a direct setVisibility.
                holder.constraintSet.setVisibility(holder.dot.getId(), ConstraintSet.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }

            try {
                if (!StringUtils.isEmpty(item.icon)) {
                    // The name is resolved at run time; 0 means no drawable of that name exists,
                    // and the background is left as it is.
                    final int resourceId = QfqResourceUtil.getDrawableId(getContext(), item.icon);
                    if (resourceId != 0) {
                        holder.dot.setBackground(getResources().getDrawable(resourceId));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (!StringUtils.isEmpty(item.iconSelected)) {
                    int resourceId = QfqResourceUtil.getAnimId(getContext(), item.iconSelected);
                    if (resourceId != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), resourceId);
                        if (animation != null) {
                            holder.dot.startAnimation(animation);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (holder.constraintSet != null) {
            if (item.selected) {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A height of 0 lets the dimension ratio size the dot, while the other branch
                // clears the ratio and falls back to wrap content.
                holder.constraintSet.constrainHeight(holder.dot.getId(), 0);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dot.getId(), "");
                holder.constraintSet.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.root);
        }

        if (!TextUtils.isEmpty(item.title)) {
            // The 500 ms delay runs showBadgeDelayed after the dot layout has been applied.
            holder.dot.postDelayed(() -> showBadgeDelayed(position, item), 500);
        }
    }

    /**
     * Returns null for positions outside the module list; otherwise returns the cached holder or
     * inflates one of three layouts: protruding, clipped or unclipped.
     */
    @Nullable
    private TabHolder getOrCreateHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }

        final QfqModuleConfig config = modules.get(position).getConfig();
        TabHolder holder = holders.get(position);

        // The layout is chosen only on first creation, so a later change to clipEnabled does not
        // re-inflate holders already cached.
        if (holder == null) {
            final View view;
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipEnabled) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(view);
            holders.append(position, holder);
        }

        return holder;
    }

    /**
     * Converts the bar height from dp, for example 49 dp at density 3.0 gives 147 px, which
     * onMeasure then forces.
     */
    private void updateTabHeight() {
        if (largeStyle) {
            tabHeight = DisplayUtils.dpToPx(getContext(), 72);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49);
        }
    }

    /**
     * Clears the state a TabItem shows once its tab is selected: hides the dot and nulls extra so
     * applyDotInfo will not show it again, hides the badge, and for lazy items saves the item as
     * JSON under a key built from item.key, or item.name when key is empty.
     */
    private void persistDot(int position, QfqModuleConfig config) {
        final TabItem item = BottomNavManager.getInstance().findTab(config.getUrl(), config.getName());
        if (item == null || !item.enabled || !config.isShowTabDot()) {
            return;
        }

        if (item.extra != null) {
            setDotState(position, View.GONE);
            item.extra = null;
        }

        if (!TextUtils.isEmpty(item.title)) {
            setBadgeVisible(position, item, false);
        }

        if (item.lazy) {
            final String key;
            if (TextUtils.isEmpty(item.key)) {
                key = item.name;
            } else {
                key = item.key;
            }

            QfqPreferencesUtil.putString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + key,
                    QfqStringUtil.toJson(item));
        }
    }

    /**
     * Every click handler below ends here with isClick true, which drives statistics and the
     * module's click flag.
     */
    private void onTabClick(int position) {
        selectTab(position, true);
    }

    private void onTitleClick(int position, View view) {
        onTabClick(position);
    }

    /**
     * Applies a selection in a fixed order: deselect and rebind the old tab, select the new
     * module, call the listener, rebind the new tab, then update curPage and clear its dot.
     */
    private void selectTab(int position, boolean isClick) {
        final IQfqModule module = modules.get(position);
        final QfqModuleConfig config = module.getConfig();

        // A tab with no title and no images is ignored entirely.
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }

        boolean statsEnabled = StatusProxy.isFeatureEnabled();

        // Action 1 makes the tab behave like a button: the module is told it is not selected and
        // curPage stays unchanged.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, isClick);

            if (isClick && statsEnabled) {
                module.statistics(true);
            }
            return;
        }

        if (curPage == position) {
            return;
        }

        // Each module is notified before its tab is rebound, because bindTab picks the selected or
        // normal style from isShowing().
        modules.get(curPage).onModuleSelected(getContext(), false, false);
        refreshTab(curPage);

        module.onModuleSelected(getContext(), true, isClick);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }

        if (isClick && statsEnabled) {
            module.statistics(true);
        }

        refreshTab(position);
        curPage = position;

        persistDot(position, config);
    }

    /**
     * Only tabs that already have a holder are rebound; unknown positions are ignored.
     */
    private void refreshTab(int position) {
        TabHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }

        bindTab(holder, position);
    }

    private void onContentClick(int position, View view) {
        onTabClick(position);
    }

    private void onIconClick(int position, View view) {
        onTabClick(position);
    }

    /**
     * Sets the icon, tint, colours, size and click handling for one tab from its module's config
     * and whether the module is showing.
     */
    private void bindTab(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }

        final IQfqModule module = modules.get(position);
        final QfqModuleConfig config = module.getConfig();

        boolean useIconTint = config.isUseIconTint();
        String imgUrl;
        // A showing tab uses the selected image, falling back to the normal image; the selected
        // colour tints the icon only when tinting is on and no selected image exists.
        if (module.isShowing()) {
            imgUrl = config.getSelectedImg();

            if (useIconTint && TextUtils.isEmpty(imgUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = config.getNormalImg();
            }

            holder.title.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            imgUrl = config.getNormalImg();

            holder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColor(config.getNormalColor()));
        }

        // Unclipped mode enlarges the showing tab to 66 dp high with 16 dp text and a 48x44 dp
        // icon, while other tabs wrap content with 12 dp text and a 32 dp square icon; the
        // parent's clipping was disabled so the taller tab can overflow.
        if (!clipEnabled) {
            final ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();

            if (module.isShowing()) {
                layoutParams.height = DisplayUtils.dpToPx(getContext(), 66);

                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), DisplayUtils.dpToPx(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), DisplayUtils.dpToPx(getContext(), 44));
                }
            } else {
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;

                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                final int size = DisplayUtils.dpToPx(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), size);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), size);
                }
            }

            holder.root.setLayoutParams(layoutParams);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.root);
            }
        }

        QfqImageUtil.load(holder.icon, imgUrl, 0, 0, 0, R.drawable.icon_default_tab);
        if (config.isProtruding()) {
            // 透明背景
            holder.root.setBackgroundColor(0x00000000);
            // Protruding tabs listen on the icon and title instead of the content view.
            holder.icon.setOnClickListener(v -> onIconClick(position, v));
            holder.title.setOnClickListener(v -> onTitleClick(position, v));
        } else {
            if (clipEnabled) {
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClick(position, v));
        }

        holder.title.setText(config.getTitle());
    }

    private void showBadgeDelayed(int position, TabItem item) {
        setBadgeVisible(position, item, true);
    }

    /**
     * Returns Color.TRANSPARENT for empty or unparsable input, so "#FF0000" yields red while
     * "null" or "abc" yields transparent.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }

        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public int getCurPageIndex() {
        return curPage;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * The height spec is always exactly tabHeight, whatever the parent asks; OR-ing EXACTLY into
     * the size works because pixel sizes fit in the low bits below the mode bits.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Dots are applied on focus gain only while no badge has been created; after that badges
        // is non-null, even when every badge has been removed, so this does not run again.
        if (hasWindowFocus && badges == null) {
            // Holders are appended with keys 0 to n-1, so the index here matches the tab position.
            for (int index = 0; index < holders.size(); index++) {
                applyDotInfo(index, holders.get(index));
            }
        }
    }

    /**
     * A programmatic selection with isClick false, so no statistics are sent for it.
     */
    public void setCurPosition(int pos) {
        selectTab(pos, false);
    }

    /**
     * Null or empty lists are ignored and keep the current tabs; otherwise cached holders are
     * reused by position after all child views are removed.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }

        largeStyle = BottomNavManager.getInstance().hasProtruding();

        curPage = BottomNavManager.getInstance().getCurrentIndex();

        updateTabHeight();

        this.modules = modules;
        removeAllViews();

        for (int i = 0; i < modules.size(); i++) {
            // Only an explicit false in the ext map turns clipping off; a missing entry keeps it
            // on, and the parent must already be a ViewGroup at this point.
            if (clipEnabled) {
                final Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean single = (Boolean) ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (single != null && !single) {
                        clipEnabled = false;

                        ((ViewGroup) getParent()).setClipChildren(false);
                        // String.valueOf turns a missing value into "null", which parseColor maps
                        // to transparent.
                        setBackgroundColor(parseColor(String.valueOf(ext.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }

            // The start module is selected without a click, and its statistics call passes false
            // instead of true.
            if (curPage == i) {
                final IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (StatusProxy.isFeatureEnabled()) {
                    module.statistics(false);
                }
            }

            // Records each module's index in its config before its tab is added.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }

    }

    /**
     * Shows the dot only for View.VISIBLE and maps every other state to GONE; hiding also cancels
     * the animation started in applyDotInfo.
     */
    public void setDotState(int position, int state) {
        final TabHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }

        if (state != View.VISIBLE && holder.dot.getAnimation() != null) {
            holder.dot.getAnimation().cancel();
        }

        if (holder.constraintSet != null) {
            holder.constraintSet.setVisibility(holder.dot.getId(), state == View.VISIBLE ? ConstraintSet.VISIBLE : ConstraintSet.GONE);
            holder.constraintSet.applyTo((ConstraintLayout) holder.root);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Returns the first module whose config name equals the given name, or null for an empty name
     * or no match.
     */
    @Nullable
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }

        return null;
    }

    /**
     * Returns null for any position outside the list instead of throwing.
     */
    public IQfqModule getModule(int pos) {
        if (modules != null && modules.size() > 0 && pos < modules.size() && pos > -1) {
            return modules.get(pos);
        }
        return null;
    }

    /**
     * Passes notify through as isClick, so it controls statistics and the click flag the module
     * receives.
     */
    public void setCurPositionNotify(int pos, boolean notify) {
        selectTab(pos, notify);
    }

    public void addTab(int position) {
        TabHolder holder = getOrCreateHolder(position);
        if (holder != null) {
            bindTab(holder, position);
            addView(holder.root);
        }
    }

    /**
     * Creates a badge for the position on first use from item.visible and item.title, and later
     * calls reuse it even if the item changed; hiding dismisses and removes it so the next show
     * rebuilds it from the current item.
     */
    public void setBadgeVisible(int position, TabItem item, boolean visible) {
        final TabHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }

        if (badges == null) {
            badges = new SparseArray<>();
        }

        TabBadge badge = badges.get(position);
        if (badge == null) {
            badge = new TabBadge(getContext(), item.visible)
                    .setTitle(item.title);
            badges.put(position, badge);
        }

        if (visible) {
            badge.show(holder.root);
        } else {
            badge.dismiss();
            badges.remove(position);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Views of one tab, looked up by id in the inflated layout.
     */
    public static class TabHolder {
        public View root;

        public ImageView icon;
        public View content;

        public TextView title;
        public TextView dot;

        /**
         * Null unless the root is a ConstraintLayout; every cast of root to ConstraintLayout in
         * this class runs only after checking this field is non-null.
         */
        public ConstraintSet constraintSet;

        public TabHolder(View view) {
            root = view;

            icon = root.findViewById(R.id.iv_icon);

            title = root.findViewById(R.id.tv_name);
            content = root.findViewById(R.id.content);

            dot = root.findViewById(R.id.view_dot);

            // 根布局为 ConstraintLayout 时克隆其约束，供后续调整布局使用
            if (root instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) root);
            }
        }
    }
}
