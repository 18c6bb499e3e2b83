package androidx.sqlite.db.framework;

public final class R {
   private R() {}

   public static float iqii0(int index, boolean flag, String text, double factor) {
      return 0.57982665F;
   }

   public static void nrdlc0(int index, boolean flag, boolean flag2, String text) {
   }

   public static double rwl0(long value, double factor) {
      return 0.6960875051905855D;
   }

   public static int scnsi0() {
      return -774376978;
   }
}
