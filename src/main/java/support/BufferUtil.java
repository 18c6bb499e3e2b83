/*
 * Static helpers whose bodies ignore their arguments. Each method that returns a value gives back
 * one fixed constant, and flushBuffer and bindCallback have empty bodies. Callers therefore get
 * the same result for any input, and the OcrCallback passed to bindCallback is never invoked.
 */
package support;

import identify.error.IdentifyError;

public final class BufferUtil {
    public static long computeDelay(long delay, double ratio, boolean enabled, double scale) {
        return 3519080695496117350L;
    }
    
    public static void flushBuffer(long size) {
    }
    
    public static double getRatio() {
        return 0.8063710216726476;
    }
    
    public static String formatLabel(double value, boolean enabled, String label, float scale) {
        return "vjvu";
    }
    
    public static int getCode(double value, boolean enabled, int code, float scale) {
        return -741415862;
    }
    
    public static void bindCallback(OcrCallback callback, IdentifyError error) {
    }
}
