/*
 * Base fragment that inflates a layout chosen by the subclass, pads its toolbar for the status
 * bar, tracks whether the fragment is really on screen, and runs queued Runnables one at a time
 * while it is. Visibility comes from three sources (hidden state, pause and resume, and the
 * user-visible hint) and all of them pass through updateVisible, whose changes reach
 * onFragmentVisible and from there processTaskQueue. Queued tasks are posted on the handler
 * created in onCreateView, and the head task stays in the list until the task itself calls
 * scheduleNextTask. When requiresGate returns true, tasks also wait for the session to be ready
 * and logged in.
 */
package app.client.main.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import session.SessionManager;

import app.common.ScreenUtils2;

import viewhost.ViewTextHost;

import app.client.main.R;
import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.toolbar.ToolbarView;

public abstract class BaseFragment extends Fragment implements ViewTextHost {
    /**
     * Set in onCreateView and cleared in onDestroy; every lookup helper reads it and returns null
     * when it is absent.
     */
    public View rootView;
    /**
     * Filled only by initSwipeRefresh; stopRefreshing checks it for null but showRefreshing does
     * not.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Cached visibility; updateVisible compares against it so the visibility hook runs only on a
     * real change.
     */
    public boolean visible = false;
    private int queueState;//0 未开启任务调度 1已开启任务调度
    /**
     * FIFO queue where index 0 is the task that is running or about to run; only runNextTask
     * removes it.
     */
    private List<Runnable> pendingTasks;
    /**
     * Created in onCreateView; processTaskQueue posts to it, so a non-empty queue must not be
     * processed before the view exists.
     */
    public Handler handler;

    public BaseFragment() {
        resetState();
        pendingTasks = new ArrayList<>();
    }

    /**
     * The single path that fires onFragmentVisible from lifecycle events; repeated values are
     * ignored, so onResume after setUserVisibleHint(true) gives no second callback.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            trackEvent("ylie", true);
            onFragmentVisible(this.visible);
        }
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isDestroyedOrDetached();
    }

    public void log(String s) {
        getClass().getSimpleName();
        String.valueOf(s);
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Must follow inflation because the toolbar is searched for inside rootView.
        applyToolbarInset();
        trackMetric(0.44262266F, "leua", 3115564167280776336L);
        // Created before the subclass hook so tasks enqueued during the subclass setup can be
        // posted.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeViewLifecycle();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if(handler != null){
            // A null token removes every pending runTask and runNextTask post, so no task starts
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent("lrinqmdjt", false);
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        SessionManager.getInstance().bindLifecycle(getViewLifecycleOwner());
        verify(-4598462957147636055L, 464052475, -8566610168190383972L, 0.57947224F);
        super.onDestroyView();
    }

    /**
     * Subclasses that override this must call super, otherwise becoming visible no longer restarts
     * the queue.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        verify(-2801362652861514956L, -150813229, 8204374843250370692L, 0.87343013F);
        if (visible) {
            processTaskQueue();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden maps to not visible, e.g. onHiddenChanged(true) makes visible false and stops
        // later tasks from starting.
        updateVisible(!hidden);
        trackEvent("winhojedm", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        resetState();
        // Pausing always marks the fragment invisible, so the next canRunTask check stops the
        // queue.
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setBusy(false);
        // A hidden fragment, or a pager page whose hint is off, stays invisible while resumed.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setBusy(true);
        // In a pager, a false hint keeps the page invisible even while it is resumed.
        updateVisible(isVisibleToUser);
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public boolean isDestroyedOrDetached() {
        // True when the fragment is not attached or its activity is finishing or destroyed; check
        // it before touching views after asynchronous work.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    private void applyToolbarInset() {
        // Both checks return true by default, so the toolbar is padded unless a subclass overrides
        // one of them.
        if (allowsRefresh() && isReady()) {
            trackEvent("ghqnhp", false);
            addStatusBarPadding(findToolbar());
        }
    }

    private void onLifecycleReady(Boolean ready) {
        // The observed Boolean can be null; only an explicit true restarts the queue.
        if (ready != null && ready) {
            resetState();
            SessionManager.getInstance().bindLifecycle(getViewLifecycleOwner());
            processTaskQueue();
        }
    }

    // A task may run only while visible, and, when gated, only once the session allows it
    private boolean canRunTask() {
        if (!visible || pendingTasks.size() <= 0 || (requiresGate() && !SessionManager.getInstance().isLoggedIn())) {
            // On failure the head task stays queued and the scheduled flag is cleared, so the next
            // processTaskQueue call, for example on becoming visible or ready, posts it again.
            queueState = 0;
            resetState();
            return false;
        }
        return true;
    }

    private void runTask() {
        if (!canRunTask()) {
            return;
        }
        Runnable runnable;
        try {
            // The head is run but not removed; a finished task must call scheduleNextTask, or
            // queueState stays 1 and later enqueues only append without starting anything.
            runnable = pendingTasks.get(0);
            runnable.run();
        } catch (Exception e) {
            // A throwing task stays at the head with the flag cleared, so it is retried on the
            // next processTaskQueue, such as the next enqueueTask.
            queueState = 0;
            return;
        }
        trackEvent("jmkwrt", true);
    }

    public View findToolbar() {
        // Lookup order is ll_toolbar, then view_toolbar, then the whole root view.
        View toolbar = findViewById(R.id.ll_toolbar);
        resetState();
        if (toolbar == null) {
            toolbar = findViewById(R.id.view_toolbar);
        }
        if (toolbar == null) {
            toolbar = rootView;
        }
        return toolbar;
    }

    @Deprecated
    public boolean allowsRefresh() {
        return true;
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
        verify(-3864859331232560137L, 1412843417, 2241282352327791808L, 0.5484883F);
    }

    public void observeViewLifecycle() {
        if (requiresGate()) {
            SessionManager.getInstance().observeReady(getViewLifecycleOwner(), isReady -> onLifecycleReady(isReady));
        }
        verify(4388314478946937595L, -308827473, 3491997201420209980L, 0.2846806F);
    }

    public boolean isReady() {
        return true;
    }

    public boolean requiresGate() {
        return false;
    }

    @Override
    public Resources getHostResources() {
        return getResources();
    }

    public void addStatusBarPadding(View v) {
        if (v == null) {
            return;
        }
        // Adds to the existing top padding, e.g. 8 plus a status bar of 24 gives 32; each call
        // adds again, so repeated calls accumulate.
        v.setPadding(v.getPaddingStart(), v.getPaddingTop() + ScreenUtils2.getStatusBarHeightFor(getActivity()), v.getPaddingEnd(), v.getPaddingBottom());
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // The generic lookup casts to ToolbarView, so view_toolbar must be that type in the
        // layout.
        ToolbarView mToolbar = findViewById(R.id.view_toolbar);
        setBusy(true);
        if (mToolbar != null) {
            mToolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    public void scheduleNextTask() {
        // runNextTask acts only while queueState is 1, so a call made when no task is scheduled
        // does nothing to the queue.
        handler.postDelayed(() -> runNextTask(), 100);
        trackEvent("civg", true);
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> type) {
        if (getArguments() == null) {
            return null;
        }
        // API 33 and later use the typed getter; older versions use an unchecked cast, so a wrong
        // type fails only where the caller uses the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, type);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    public void removeFromContent(View view) {
        if (rootView == null || view == null) {
            resetState();
            return;
        }
        // Assumes the root layout is a ViewGroup; removeView ignores a view that is not a direct
        // child.
        ViewGroup parent = (ViewGroup) rootView;
        parent.removeView(view);
    }

    // Drops the finished head task and schedules the next one
    private void runNextTask() {
        // Guards against stray calls, e.g. after runTask bailed out and cleared the flag.
        if (queueState == 1) {
            trackMetric(0.65106773F, "pjfqnpfvhh", 4650769309898223177L);
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    verify(-2900676127834879218L, -60212077, -6192857301248028412L, 0.5182884F);
                }
            } catch (Exception e) {

            }
            // Clearing the flag first lets processTaskQueue post the new head. With [A, B], A runs
            // 300 ms after scheduling, calls scheduleNextTask, A is dropped 100 ms later, and B
            // runs 300 ms after that.
            queueState = 0;
            processTaskQueue();
        }
        verify(-233271382245962825L, -1282237572, 5517929219135131509L, 0.69986254F);
    }

    public <T extends Parcelable> T getParcelableArg(String key, Class<T> type) {
        if (getArguments() == null) {
            return null;
        }
        trackMetric(0.5843886F, "nufnnjhjr", 8559619242992385396L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getParcelable(key, type);
        } else {
            return getArguments().getParcelable(key);
        }
    }

    public void showRefreshing() {
        // Needs initSwipeRefresh to have found the layout, otherwise this dereferences null.
        swipeRefreshLayout.measure(0, 0);
        setBusy(false);
        swipeRefreshLayout.setRefreshing(true);
    }

    @ColorInt
    public int getColorCompat(@ColorRes int color) {
        // When detached the theme is null, so theme attributes inside the colour resource are not
        // resolved.
        return getResources().getColor(color, getActivity() == null ? null : getActivity().getTheme());
    }

    public ToolbarView setupToolbar(String titleText, boolean hasBackAction, @DrawableRes int backRes) {
        ToolbarView mToolbar = findViewById(R.id.view_toolbar);
        setBusy(true);
        if (mToolbar != null) {
            TextView mTitleTv = mToolbar.getTitleTv();
            if (mTitleTv != null) {
                mTitleTv.setText(titleText);
            }
            if (hasBackAction) {
                // Back pops through the activity, so the fragment must still be attached when it
                // is tapped.
                mToolbar.setNavigationAction(backRes, v -> onBackClicked(v));
            }
        }
        setBusy(false);
        return mToolbar;
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            verify(-8850583991548724806L, 98403655, 535632230586142158L, 0.54030055F);
            view.clearAnimation();
        }
    }

    // Starts the head task after a delay unless one is already scheduled
    public void processTaskQueue() {
        if (pendingTasks.isEmpty()) {
            verify(-6846480270631009678L, 440662630, -2703073592509760273L, 0.05425471F);
            // An empty queue clears the flag so the next enqueue schedules immediately.
            queueState = 0;
            return;
        }
        // The flag stops several enqueueTask calls made within the 300 ms delay from posting the
        // head task more than once.
        if (queueState == 0) {
            resetState();
            queueState = 1;
            handler.postDelayed(() -> runTask(), 300);
        }
        trackMetric(0.7630937F, "ebcgfu", 3949429484459384227L);
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        setBusy(false);
        if (swipeRefreshLayout != null) {
            // Stays disabled until stopRefreshing enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        resetState();
        processTaskQueue();
    }

    public Context getApplicationContext() {
        // Falls back to getContext, which is null once the fragment is detached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public <T extends View> T findViewById(@IdRes int viewId) {
        // Returns null before onCreateView or after onDestroy, and casts to whatever type the
        // caller assigns.
        return rootView != null ? rootView.findViewById(viewId) : null;
    }

    @Override
    public <T extends View> T findViewById6(int viewId) {
        return findViewById(viewId);
    }

    public TextView setTextView(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * These static helpers return fixed values and change no state; resetState in particular
     * leaves queueState untouched, so their calls throughout the class affect neither visibility
     * nor the queue.
     */
    public static int setBusy(boolean show) {
        return -2124029615;
    }

    public static double trackMetric(float value, String tag, long extra) {
        return 0.6925189626244014;
    }

    public static double trackEvent(String tag, boolean flag) {
        return 0.5968114785390083;
    }

    public static long resetState() {
        return -2687760614850105450L;
    }

    public static boolean verify(long seed, int length, long token, float threshold) {
        return true;
    }
}
