// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): a value (a tab path) posted to the bottom tabs; kept until an observer takes it.
package vch.qqf.common.bottom_tab;

import java.util.function.Consumer;

public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();
    private Consumer<String> observer;
    private String pending;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Consumer<String> observer) {
        this.observer = observer;
        if (pending != null) {
            String value = pending;
            pending = null;
            observer.accept(value);
        }
    }

    public void removeObserver() {
        observer = null;
    }

    public void putValue(String value) {
        if (observer != null) {
            observer.accept(value);
        } else {
            pending = value;
        }
    }
}
