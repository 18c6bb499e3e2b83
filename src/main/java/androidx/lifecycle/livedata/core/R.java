package androidx.lifecycle.livedata.core;

public final class R {
   private R() {}

   public static boolean ethydkaxbq0() {
      return false;
   }

   public static int gyjnjorxto0(int index, float amount, String text) {
      return 988335918;
   }

   public static void pxgi0(float amount, String text, String text2) {
   }

   public static String xjkdw0(boolean flag, long value, double factor, long value2) {
      return "uuccvthxnv";
   }
}
