package androidx.annotation.experimental;

public final class R {
   private R() {}

   public static int chahnbpge0(float amount) {
      return 1904265453;
   }

   public static void fypuygo0(boolean flag, double factor) {
   }

   public static boolean hjtox0() {
      return true;
   }

   public static long mdnemivxw0() {
      return 5098211439189005419L;
   }

   public static int udmywwgad0() {
      return 1663061376;
   }
}
