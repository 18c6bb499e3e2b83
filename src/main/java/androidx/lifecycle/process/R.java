package androidx.lifecycle.process;

public final class R {
   private R() {}

   public static long kwt0() {
      return -4154597336052362452L;
   }

   public static long tlikcc0(long value) {
      return -4445996793809280127L;
   }
}
