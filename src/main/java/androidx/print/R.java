package androidx.print;

public final class R {
   private R() {}

   public static float hcnxdyyk0() {
      return 0.23033714F;
   }

   public static int kejn0(int index, long value, double factor, int index2) {
      return -1124246960;
   }

   public static float ltkmj0() {
      return 0.80438787F;
   }

   public static boolean twc0() {
      return false;
   }

   public static int uns0(int index, int index2, double factor, String text) {
      return -1177867078;
   }
}
