package androidx.lifecycle.livedata;

public final class R {
   private R() {}

   public static float laob0(boolean flag, boolean flag2, float amount, float amount2) {
      return 0.40542656F;
   }

   public static int oys0(int index, int index2, double factor, boolean flag) {
      return -1578547608;
   }
}
