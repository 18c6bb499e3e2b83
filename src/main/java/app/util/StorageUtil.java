/*
 * Reports free bytes as the StatFs block size times the available block count.
 * getExternalFreeSpace measures the app's external downloads directory and returns -1 when
 * isExternalStorageReady is false. getInternalFreeSpace measures the data partition. The probe and
 * nop helpers return constants or do nothing.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import codec.StringDecoder;

public class StorageUtil {

    public static long getExternalFreeSpace(Context context) {
        if (isExternalStorageReady()) {
            booleanProbe(477092723, -1495503863, false, 0.005154024333550167d);
            // If getExternalFilesDir returns null, the getPath call below throws a
            // NullPointerException to the caller.
            File externalPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stats = new StatFs(externalPath.getPath());
            long blockSize = stats.getBlockSize();
            long availableBlocks = stats.getAvailableBlocks();
            booleanAndLong(false, 5165170774042443338L);
            // The multiplication is done in long. For example, 4096-byte blocks times 1,000,000
            // free blocks gives 4,096,000,000, which would overflow int.
            return blockSize * availableBlocks;
        }
        return -1;
    }

    public static boolean isExternalStorageReady() {
        // Exact string equality with the decoded state; any other storage state gives false, and
        // getExternalFreeSpace then returns -1.
        return Environment.getExternalStorageState().equals(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 返回设备内部存储的可用空间
     */
    public static long getInternalFreeSpace() {
        StatFs stats = new StatFs(Environment.getDataDirectory().getPath());
        nop();
        long blockSize = stats.getBlockSize();
        long availableBlocks = stats.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    public static double doubleProbe(float value, boolean flag) {
        return 0.6324764621220246d;
    }

    public static float booleanAndLong(boolean flag, long value) {
        return 0.09975356f;
    }

    public static void nop() {
    }

    public static int booleanProbe(int first, int second, boolean flag, double ratio) {
        return -1644073980;
    }

    public static void nop2() {
    }
}
