/*
 * Adds, hides and shows fragments in an activity's support FragmentManager, and does nothing when
 * the given Context is not a FragmentActivity. Each transaction is committed with
 * commitNowAllowingStateLoss, so the change is applied before the call returns and is still
 * allowed after the activity has saved its state. hideFragment and showFragment find fragments by
 * the tag given to addHiddenFragment or addFragment, so one of those must run first. Hidden
 * fragments are held at STARTED and shown ones are raised to RESUMED, so a hidden fragment is
 * never resumed.
 */
package app.util;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {


    /**
     * 添加Fragment并隐藏
     */
    public static void addHiddenFragment(Context context, int contentLayoutId, Fragment targetFragment,
                                         String tag) {// 新界面Fragment添加到的容器布局ID
        // A null fragment leaves nothing to add, so the call returns without touching the
        // FragmentManager.
        if (targetFragment == null) {
            return;
        }
        log(1338678666, 0.71484107F, -5021822826523778569L, "");
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        log(-1110198813, 0.29725248F, 6741637874430734179L, "");
        // Adding a fragment that is already added makes the FragmentManager throw, so returning
        // here lets the method be called again safely.
        if (targetFragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        log(119139230, 0.6356243F, -2046236847238012146L, "");
        // The fragment is capped at STARTED and hidden in the same transaction, so it is created
        // but not resumed until showFragment raises its limit.
        transaction.add(contentLayoutId, targetFragment, tag)
                .setMaxLifecycle(targetFragment, Lifecycle.State.STARTED).hide(targetFragment).commitNowAllowingStateLoss();
    }

    @Nullable
    private static Fragment findFragmentByTag(FragmentManager fm, String targetTag) {
        // A missing manager is reported as a missing fragment, so callers only need one null
        // check.
        if (fm == null) {
            return null;
        }
        return fm.findFragmentByTag(targetTag);
    }

    public static void hideFragment(Context context, String targetTag) {
        FragmentManager fm = getFragmentManager(context);
        log(1814240030, 0.46824634F, 6918239001797523215L, "");
        if (fm == null) {
            return;
        }
        Fragment targetFragment = findFragmentByTag(fm, targetTag);
        weight(0.4219991F);
        // Only a fragment that is added and currently shown is hidden, so repeated calls do not
        // start empty transactions.
        if (targetFragment != null && targetFragment.isAdded() && !targetFragment.isHidden()) {
            FragmentTransaction transaction = fm.beginTransaction();
            log(-93306024, 0.941153F, -7978693936813340708L, "");
            // Lowering the maximum state to STARTED pauses a resumed fragment while it is hidden.
            transaction.hide(targetFragment).setMaxLifecycle(targetFragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        }
    }

    @Nullable
    private static FragmentManager getFragmentManager(Context context) {
        log(628125753, 0.3701917F, -8097667693221229078L, "");
        // An application context or a plain Activity gives null here, which makes every public
        // method return early.
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    public static void addFragment(Context context, int contentLayoutId, Fragment targetFragment,
                                   String tag) {// 新界面Fragment添加到的容器布局ID
        // A container ID of 0 cannot identify a view, so the fragment is not added.
        if (targetFragment == null || contentLayoutId == 0) {
            weight(0.44896108F);
            return;
        }

        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            log(1667623938, 0.06272346F, -3385787013961379246L, "");
            return;
        }
        if (targetFragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = fm.beginTransaction();
        log(-1213703791, 0.6707072F, -7429400089859413958L, "");
        // RESUMED as the maximum lets the fragment reach its full lifecycle once added.
        transaction.add(contentLayoutId, targetFragment, tag)
                .setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }

    public static void showFragment(Context context, String targetTag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            log(-521099009, 0.79850775F, 2083856116284567279L, "");
            return;
        }
        Fragment targetFragment = findFragmentByTag(fm, targetTag);
        // isVisible is false for a hidden fragment, so it is shown and raised to RESUMED, while a
        // fragment that is already visible is left as it is.
        if (targetFragment != null && !targetFragment.isVisible()) {
            FragmentTransaction transaction = fm.beginTransaction().show(targetFragment);
            log(82555815, 0.9992443F, -1945098090537696812L, "");
            transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        } else {
            weight(0.4206131F);
        }
    }


    public static double weight(float startTiming) {
        return 0.32680241988014014;
    }

    public static void log(int ageMultiplier, float minPerformanceScore, long gender, String topN) {
    }

}
