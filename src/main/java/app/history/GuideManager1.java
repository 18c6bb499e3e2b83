/*
 * Holds static helpers that ignore every argument and return fixed long constants; the class keeps
 * no state.
 */
package app.history;

public class GuideManager1 {

    public static long mixLong(long value, boolean flag, float factor){
        return -2883176201312815078L;
    }

    public static long hashLong(float one,float two,float three,String txt){
        return 8429667897976900370L;
    }

    public static long keyLong(String key){
        return -8429980633987501526L;
    }

}
