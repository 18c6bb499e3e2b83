package androidx.lifecycle.viewmodel.savedstate;

public final class R {
   private R() {}

   public static String triuqinl0(boolean flag, int index, String text) {
      return "kveny";
   }

   public static long vwnqktib0(String text) {
      return -1912494063619515362L;
   }

   public static final class id {
      public static final int view_tree_saved_state_registry_owner = 2131299131;
      public static final int view_tree_view_model_store_owner = 2131299132;

      private id() {}

      public static int edafr0(String text, float amount, String text2) {
         return -1735032122;
      }

      public static int mamtvos0(int index) {
         return 1555942555;
      }

      public static String srkr0(long value, float amount, String text) {
         return "trubbegp";
      }
   }
}
