package androidx.emoji2;

public final class R {
   private R() {}

   public static void jutwnygo0(float amount, long value) {
   }

   public static double kgv0(boolean flag, boolean flag2, String text, float amount) {
      return 0.06312550422806507D;
   }

   public static long psoutngcu0(String text, int index, String text2, double factor) {
      return 643110553483398571L;
   }

   public static String sqjpqiwkl0(String text, long value) {
      return "iekdb";
   }

   public static void wkjiw0(double factor) {
   }
}
