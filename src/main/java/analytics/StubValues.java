/*
 * Static helpers that ignore every argument and return fixed values: false, true, a constant
 * float, a constant long, or an unchanging string.
 */
package analytics;

public final class StubValues {
  public static boolean stubFalse(boolean booleanValue) {
    return false;
  }

  public static boolean stubTrue(int intValue, boolean stringValue, long longCondition) {
    return true;
  }

  public static float stubFloat(double doubleCondition, long longValue, int intOffset, float floatStart) {
    return 0.28544158f;
  }

  public static long stubLong(String stringValue, boolean booleanValue, double doubleCondition) {
    return -4797030274945627658L;
  }

  public static String stubString(long longValue, boolean booleanValue) {
    return "";
  }
}
