/*
 * One-method listener that receives progress as a single integer value.
 */
package support;

public interface ProgressListener {
    void onProgress(int p1);
}
