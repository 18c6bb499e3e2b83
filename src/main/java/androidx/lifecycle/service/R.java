package androidx.lifecycle.service;

public final class R {
   private R() {}

   public static float chovhjs0(boolean flag, double factor, long value) {
      return 0.4915533F;
   }

   public static boolean krxrtpeo0() {
      return false;
   }

   public static float qqymiblmn0(int index, int index2, boolean flag, float amount) {
      return 0.7537383F;
   }

   public static long wvl0() {
      return 8803193849056660862L;
   }

   public static String yklyipsqx0(float amount) {
      return "sspms";
   }
}
