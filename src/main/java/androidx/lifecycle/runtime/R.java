package androidx.lifecycle.runtime;

public final class R {
   private R() {}

   public static boolean aghwkn0(long value, double factor, float amount, int index) {
      return true;
   }

   public static long iwkxvqs0(long value, boolean flag, float amount) {
      return -538496324289851981L;
   }

   public static boolean joytevxwlv0(long value, int index) {
      return false;
   }

   public static long uov0() {
      return -8803193207556784253L;
   }

   public static final class id {
      public static final int view_tree_lifecycle_owner;

      static {
         view_tree_lifecycle_owner = 2131299130;
      }

      private id() {}

      public static boolean crwrjgmyc0(float amount) {
         return false;
      }

      public static String sqgc0(long value, float amount) {
         return "kkrjil";
      }
   }
}
