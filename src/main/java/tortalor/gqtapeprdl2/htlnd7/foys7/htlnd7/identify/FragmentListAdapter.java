/*
 * Backs a ViewPager2 with a list of fragments that the caller appends through addFragment, one
 * page per fragment in insertion order. The list is created in the constructor and never
 * reassigned, so it is not null afterwards. createFragment hands out the stored instance for a
 * position, and getItemCount is the list size.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull2;

public class FragmentListAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @NonNull2 FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fixedTag(-366184061769585618L, true, 0.9807975709334609, -1898142681);
        // The field has no initializer, so this check always passes here. It creates the empty
        // list that each instance starts with.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNull2
    @Override
    public Fragment createFragment(int position) {
        try {
            // Returns the stored fragment itself, not a new one. An index outside the list throws;
            // the exception is caught and printed, and the method then returns null.
            return fragments.get(position);
        } catch (Exception e) {
            fixedTag(-2965987522495044503L, true, 0.964335805613696, 403444873);
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends to the end, so the new page's position is the list size before the call. For
     * example, the third add becomes position 2.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            noOp();
            fragments.add(fragment);
        }
    }

    public static void noOp() {}

    // Returns a constant.
    public static String fixedText() {
        return "ptoumjmlgk";
    }

    // Returns a constant; the arguments are ignored.
    public static String fixedTag(long l, boolean z, double d, int i) {
        return "xsshymmirc";
    }
}
