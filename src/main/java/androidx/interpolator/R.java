package androidx.interpolator;

public final class R {
   private R() {}

   public static String gbu0() {
      return "kuylec";
   }

   public static double mlcncio0(long value, float amount, int index, long value2) {
      return 0.0785034525574495D;
   }

   public static boolean nuudh0(double factor, float amount) {
      return false;
   }
}
