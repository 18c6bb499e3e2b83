package androidx.documentfile;

public final class R {
   private R() {}

   public static boolean cjjfnyvhav0(long value) {
      return true;
   }

   public static int owjxyhjpl0(float amount) {
      return -1758949708;
   }

   public static float ubiwcinaq0() {
      return 0.78653693F;
   }

   public static double xcgi0(String text) {
      return 0.9888040373353393D;
   }
}
