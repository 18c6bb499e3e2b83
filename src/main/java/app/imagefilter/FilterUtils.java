/*
 * Static helpers whose results are fixed values that do not depend on any of the arguments passed
 * in.
 */
package app.imagefilter;

public final class FilterUtils {
	public static double scaleValue(float f, float f1, int i1, double d) {
	  return 0.061051204431386896D;
	}

	public static long getSeed() {
	  return 3645242050330452074L;
	}

	public static double ratio(long l, long l1) {
	  return 0.37335706502995114;
	}

	public static boolean checkName(String s, double d, int i) {
	  return true;
	}
}
