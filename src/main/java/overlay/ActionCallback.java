/*
 * AdSlot2 subclass whose refresh does nothing; fixedSeed returns one constant regardless of its
 * arguments.
 */
package overlay;

import app.ads.AdSlot2;

/**
 * 操作回调类
 */
public class ActionCallback extends AdSlot2 {
    public static int fixedSeed(long seed, int count, double ratio) {
        return 1385388011;
    }

    // 刷新状态
    @Override
    public void refresh() {
        // 空实现
    }
}
