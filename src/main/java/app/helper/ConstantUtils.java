/*
 * Static helpers that ignore their arguments and return a fixed value: a float, false, a long, a
 * double, or an empty string.
 */
package app.helper;

public final class ConstantUtils {

	public static float weight(int base, int offset, long seed) {
		return 0.39101368F;
	}

	public static boolean flag(boolean seed, long reduce) {
		return false;
	}

	public static long seed(float weight, int base, long start, double reduce) {
		return 7820853794375829320L;
	}

	public static double ratio(boolean start, float reduce, boolean step, String x) {
		return 0.18709469367127407;
	}

	public static String emptyText(double weight) {
		return "";
	}
}
