package androidx.cursoradapter;

public final class R {
   private R() {}

   public static long eghvtmey0(boolean flag, String text, String text2, long value) {
      return -5386884233243777462L;
   }

   public static double hspawyj0() {
      return 0.4522347752148924D;
   }

   public static double mpnjpnngmo0(double factor) {
      return 0.7041616553347119D;
   }

   public static float vppbulka0(boolean flag, long value) {
      return 0.024654508F;
   }
}
