package androidx.arch.core;

public final class R {
   private R() {}

   public static double joihys0(float amount, long value) {
      return 0.24642364681212658D;
   }

   public static float qrbeacy0(long value) {
      return 0.60978365F;
   }

   public static boolean rtofihvkm0(long value, String text, String text2, String text3) {
      return true;
   }

   public static void sobb0(int index) {
   }

   public static void ymargwk0(boolean flag, boolean flag2, boolean flag3) {
   }
}
