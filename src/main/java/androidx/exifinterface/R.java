package androidx.exifinterface;

public final class R {
   private R() {}

   public static boolean npp0(long value) {
      return true;
   }

   public static void xntvhvtlg0(long value) {
   }
}
