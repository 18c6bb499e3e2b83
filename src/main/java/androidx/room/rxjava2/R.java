package androidx.room.rxjava2;

public final class R {
   private R() {}

   public static String hmlqvmmya0(float amount, int index, float amount2, double factor) {
      return "louglpphfd";
   }

   public static String ihkbslih0(float amount, boolean flag) {
      return "wsosogb";
   }

   public static String wloga0(long value) {
      return "eyo";
   }

   public static long ywwwsrtt0(long value, double factor, int index) {
      return 1874431003292383074L;
   }
}
