package androidx.localbroadcastmanager;

public final class R {
   private R() {}

   public static int agu0(String text, float amount, String text2) {
      return 747077239;
   }
}
