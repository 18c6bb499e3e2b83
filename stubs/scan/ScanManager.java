/* Stand-in for the MNMLKitScanner wrapper (com.maning.mlkitscanner, served only by JitPack), under its renamed package): this host has no camera preview to scan
 * from, so a scan ends at once with the library's error result (code 1, INTENT_KEY_RESULT_ERROR). */
package scan;

import android.app.Activity;
import android.content.Intent;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import scanner.ScanResultCallback;

public class ScanManager {
    private static boolean lightOn;

    public static void startScan(Activity activity, MNScanConfig config, ScanResultCallback callback) {
        Intent data = new Intent().putExtra("INTENT_KEY_RESULT_ERROR", "Camera not available");
        activity.runOnUiThread(() -> callback.onResult(1, data));
    }

    public static void openAlbum() { }
    public static void closeScanner() { }
    public static boolean isLightOn() { return lightOn; }
    public static void openLight() { lightOn = true; }
    public static void closeLight() { lightOn = false; }
}
