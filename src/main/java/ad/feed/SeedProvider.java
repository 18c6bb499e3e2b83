/*
 * Supplies a fixed long seed through one static method.
 */
package ad.feed;

public final class SeedProvider {

  public static long getSeed() {
    return 4286800497868198278L;
  }
}
