/*
 * Compile-time build constants for the scanner module: package name, build type and debug flag.
 */
package scanner;

public final class ScannerConfig {
  public static final String PACKAGE_NAME = "com.maning.mlkitscanner";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
