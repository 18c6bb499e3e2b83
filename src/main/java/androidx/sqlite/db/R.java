package androidx.sqlite.db;

public final class R {
   private R() {}

   public static double bip0(double factor, double factor2, float amount) {
      return 0.4020491082348753D;
   }

   public static double gwdjmt0(boolean flag, double factor, boolean flag2, double factor2) {
      return 0.7054312110002134D;
   }

   public static float jkeq0(long value) {
      return 0.98442805F;
   }

   public static void kwvheibvev0() {
   }

   public static int wjphcvyw0(long value, String text) {
      return -706623093;
   }
}
