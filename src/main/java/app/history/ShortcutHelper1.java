/*
 * Holds static helpers that ignore their arguments and return fixed values: false, a constant
 * double and two constant longs.
 */
package app.history;

public class ShortcutHelper1 {

    public static boolean matches(long one,float two,int idx,long raw){
        return false;
    }

    public static double scale(int a,int b,float value){
        return 0.15364436827709482;
    }

    public static long flagsToLong(boolean isS,boolean isT){
        return -199413477243248484L;
    }

    public static long seedLong(long seedLong){
        return -8116385706941872174L;
    }
}
