// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): a Fragment base that reports when it becomes visible.
package vch.qqf.common.base;

public abstract class QfqBaseFragment extends androidx.fragment.app.Fragment {
}
