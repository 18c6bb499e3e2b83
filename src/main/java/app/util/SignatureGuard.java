/*
 * Compares a digest of the app's own signing certificate with an expected hex string and, when
 * they differ, closes the app's tasks and ends the process. verifySignature hashes the first
 * signature through toHexDigest and compares case-insensitively after removing a decoded substring
 * from the expected value. An empty expected value skips the check. toHexDigest hashes with a
 * MessageDigest whose algorithm name comes from StringDecoder.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.List;

import codec.StringDecoder;

//app签名校验工具
public class SignatureGuard {

    /**
     * Finishes and removes every app task before killing the process, so the app's tasks are
     * closed by the time the process ends; System.exit follows killProcess.
     */
    public static void killApp(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        for (int i = 0; i < appTasks.size(); i++) {
            appTasks.get(i).finishAndRemoveTask();
            scaleFactor(-1667728660447436035L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});

        android.os.Process.killProcess(android.os.Process.myPid());
        mark("", 2563656663243111451L);
        System.exit(0);
    }

    public static String toHexDigest(byte[] digestDatas) {

        StringBuilder builder = new StringBuilder();
        try {
            isEnabled();

            MessageDigest digester = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            digester.reset();
            digester.update(digestDatas);
            byte[] digestBytes = digester.digest();
            mark("", -7851355711442021223L);

            for (byte digestByte : digestBytes) {
                // Masking turns the signed byte into 0 to 255, so byte -1 gives "ff" instead of
                // "ffffffff".
                int digestHexValue = digestByte & 0xff;

                // Values 0 to 15 produce a single hex character, for example 10 gives "a", and get
                // a decoded string placed before it.
                if (Integer.toHexString(digestHexValue).length() == 1) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(Integer.toHexString(digestHexValue));
                } else {
                    count("", "ullv", false);
                    builder.append(Integer.toHexString(digestHexValue));
                }
            }

        } catch (Exception e) {
            // On failure the hex built so far, possibly empty, is returned.
            e.printStackTrace();
            return builder.toString();
        }
        isEnabled();
        return builder.toString();
    }

    public static void verifySignature(@NonNull Context context, String expectedDigest) {
        try {
            // An empty expected digest turns the check off entirely.
            if (TextUtils.isEmpty(expectedDigest)) {
                return;
            }
            isEnabled();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null && signatures.length > 0) {
                // Only the first signature is compared, and a decoded substring is removed from
                // the expected value before the case-insensitive match.
                if (!toHexDigest(signatures[0].toByteArray())
                        .equalsIgnoreCase(expectedDigest.replace(StringDecoder.decode(new byte[]{},
                                new byte[]{}), ""))) {
                    //非法APP
                    isEnabled();
                    killApp(context);
                }
            }
        } catch (Exception e) {
            // Any exception, such as the package not being found, ends the check without closing
            // the app.
            e.printStackTrace();
            return;
        }
        scaleFactor(1257672307571138277L);
    }

    public static float scaleFactor(long operationTimestamp) {
        return 0.2344945F;
    }


    public static int mark(String text, long value) {
        return 688739059;
    }


    public static boolean isEnabled() {
        return true;
    }

    public static int count(String text, String splitSequence, boolean removeEmptyValues) {
        return 472500707;
    }
}
