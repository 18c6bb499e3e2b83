/*
 * On a broadcast carrying a DownloadTask, builds an APK path from the task's pkName inside a fixed
 * folder on external storage. It confirms that the resolved path still lies inside that folder
 * before handing it to AppUtils2.installApk. A path that resolves elsewhere, or one that cannot be
 * resolved, is ignored.
 */
package app.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import ad.config.model.reward.DownloadTask;

import strings.StringDecoder;

import app.device.AppUtils2;

public class ApkInstallReceiver extends BroadcastReceiver {

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static float scaleValue(String prefix, int seed) {
        return 0.86542004f;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadTask task = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        ApkInstallReceiver.scaleValue("", -1732369978);
        // The base folder is a child of the external storage root, named by a decoded string.
        File baseDir = new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // pkName comes from the intent and is inserted between two decoded fragments, so the
        // result must be checked before use.
        String apkPath = baseDir + StringDecoder.decode(new byte[] {}, new byte[] {}) + task.pkName + StringDecoder.decode(new byte[] {}, new byte[] {});
        // A pkName with ".." segments that resolve outside baseDir fails this check, and the
        // method returns without installing anything.
        if (!isInsideDir(baseDir, new File(apkPath))) {
            return;
        }
        AppUtils2.installApk(context, apkPath, null);
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator stops a sibling folder from matching: with base "/sd/dl", a
            // file "/sd/dl2/a.apk" does not start with "/sd/dl/" and is rejected.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // Paths that cannot be resolved are treated as outside the folder, so the install is
            // skipped.
            return false;
        }
    }
}
