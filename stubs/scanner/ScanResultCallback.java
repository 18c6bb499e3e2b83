/* Stand-in for the MNMLKitScanner wrapper (com.maning.mlkitscanner, served only by JitPack), under its renamed package: the scan result. */
package scanner;

import android.content.Intent;

public interface ScanResultCallback {
    void onResult(int resultCode, Intent data);
}
