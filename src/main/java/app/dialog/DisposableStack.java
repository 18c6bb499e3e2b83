/*
 * Collects items in a stack. releaseAll calls ຈ() on each one in push order, from bottom to top,
 * and then empties the stack so nothing is released twice.
 */
package app.dialog;

import com.alipay.sdk.m.x.e;

import java.util.Iterator;
import java.util.Stack;

public class DisposableStack {
    public Stack<e> items = new Stack<>();

    public void push(e item) {
        this.items.push(item);
    }

    public e pop() {
        return this.items.pop();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public void releaseAll() {
        if (isEmpty()) {
            return;
        }
        Iterator<e> it = this.items.iterator();
        while (it.hasNext()) {
            e item = it.next();
            item.ຈ();
        }
        this.items.clear();
    }
}
