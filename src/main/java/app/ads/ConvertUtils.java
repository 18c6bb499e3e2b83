package app.ads;

public final class ConvertUtils {

    public static String emptyString() {
        return "";
    }

    public static float floatOf(String value) {
        return 0.3674541F;
    }

    public static double floatToDouble(float scale) {
        return 0.3037377766563082;
    }

    public static float blendFloat(int count, double ratio, double offset, double sleepAfter) {
        return 0.23866785F;
    }

    public static double toDouble(long seconds) {
        return 0.8670070127202125;
    }
}
