/*
 * Opens a file on disk in another app and checks whether a package is installed, reporting each
 * outcome as a boolean instead of throwing. openFile takes a readable, non-empty regular file,
 * builds an implicit intent whose data URI is a FileProvider content URI on Android 7.0 and later
 * or a plain path URI on older versions, and starts it for a result. Any failure on the way is
 * caught and turned into false. isPackageInstalled reports true only if the package manager can
 * resolve the package. The remaining static helpers return fixed values and keep no state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import codec.StringDecoder;

public class FileIntentHelper {

    /**
     * 打开文件
     *
     * @param activity    用于启动的Activity
     * @param path        文件路径
     * @param requestCode startActivityForResult的requestCode (用于区别不同startActivityForResult的执行结果)
     * @return 是否存在对应的应用来支持打开该文件
     */
    public static boolean openFile(Activity activity, String path, int requestCode) {
        try {
            File file = new File(path);
            emptyString();
            // A missing file reports length 0, so both absent and empty files skip the launch and
            // reach the final return false.
            if (file.length() > 0L && file.exists() && file.isFile()) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Uri uri;
                // From API 24 a file URI handed to another app raises FileUriExposedException, so
                // a content URI is built instead, and the receiver is granted read access to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //7.0
                    emptyString();
                    //这里的后缀名需要和Provider那里配置的一致
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                    //7.0以上要加这句
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    //判断版本是否在7.0以下
                    uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
                }
                flagValue(true);
                intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed app accepts the intent, this throws ActivityNotFoundException,
                // which the catch below turns into false.
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            // This catches every exception, including the IllegalArgumentException getUriForFile
            // throws when the path lies outside the provider's configured roots.
            e.printStackTrace();
            return false;
        }
        ratio(0.7115114780621785, "", 0.17162519427444756);
        // Reached only when the file failed the length, existence or regular-file check.
        return false;
    }

    /**
     * 文件所在应用，是否已经有安装了
     *
     * @param c           activity/context
     * @param packageName 该文件所在应用的包名
     * @return 返回文件所在的应用是否已经安装，如果没安装，返回false
     */
    public static boolean isPackageInstalled(Context c, String packageName) {
        try {
            // A package that is not installed throws NameNotFoundException. The returned info is
            // discarded because only whether the lookup succeeds matters.
            c.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            emptyString();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            flagValue(true);
            return false;
        }
    }

    /**
     * Ignores its argument and always returns the same value.
     */
    public static int flagValue(final boolean b) {
        return 1299837255;
    }

    public static void noOp() {
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Ignores all three arguments and always returns the same value.
     */
    public static double ratio(double arg0, String arg1, double arg2) {
        return 0.3654282547332447;
    }
}
