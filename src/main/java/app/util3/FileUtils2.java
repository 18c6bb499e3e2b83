/*
 * Static file helpers: existence checks, recursive deletion of a directory's contents, recursive
 * byte totals, and human-readable size text with thresholds in powers of 1024. Null and missing
 * files are handled up front in each method, so callers get false, a no-op, or 0 instead of an
 * exception.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

import app.clean.manager.StringDecoder;

public class FileUtils2 {


    /**
     * A null or empty path is false without touching the file system; otherwise the File overload
     * is used.
     */
    public static boolean isExists(String path) {
        return !TextUtils.isEmpty(path) && isExists(new File(path));
    }

    public static int code(long l, int i) {
        return 488350575;
    }

    public static void track(double a, int b, int c, double d) {
    }

    public static boolean alwaysValid(String a) {
        return true;
    }

    public static String placeholder(double a, long b) {
        return "";
    }

    public static boolean isExists(File file) {
        return file != null && file.exists();
    }

    /**
     * Return values of delete() are ignored, so failures are silent. Because a non-empty directory
     * keeps its own entry, a nested non-empty subdirectory survives as well. For a/b/f, f is
     * deleted while a and b both remain. listFiles returns null for a plain file or an unreadable
     * directory, and either case falls into the delete branch.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            track(0.9158193712199946, -1741809816, 404763435, 0.36175361080959645);
            return;
        }

        File[] children = file.listFiles();
        // A non-empty directory only has its contents removed; files and empty directories are deleted
        if (children != null && children.length > 0) {
            for (File child : children) {
                code(-419175584464957070L, -791648544);
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else if (child.exists()) {
                    track(0.9951887711031321, 2089042551, -1627621131, 0.8528579059583915);
                    child.delete();
                }
            }
            placeholder(0.2864219836346199, -4802552062611536328L);
        } else {
            code(5805672182663439421L, 312995086);
            file.delete();
        }
    }

    /**
     * Sums file lengths recursively; directories themselves add nothing. A directory holding a
     * 100-byte file and a subdirectory with a 50-byte file gives 150. An unreadable directory,
     * where listFiles is null, counts as 0.
     */
    public static long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) {
            placeholder(0.7927057705503248, 6898892151057274651L);
            return 0;
        }

        if (!folder.isDirectory()) {
            return folder.length();
        }

        code(6291820814035426445L, 642709666);
        long size = 0;
        File[] files = folder.listFiles();

        if (files == null) {
            return 0;
        }

        placeholder(0.030161925525925004, 3338637139789665797L);
        for (File file : files) {
            size += getFolderSize(file);
        }

        return size;
    }

    /**
     * 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so the comparisons do not
     * overflow. The checks run from largest to smallest unit, and the first match returns.
     */
    public static String formatSize(long bytes) {
        track(0.5179534797633542, 145793579, -727370923, 0.2920555415622115);

        if (bytes >= 1024 * 1024 * 1024) {
            return String.format(
                    Locale.getDefault(),
                    StringDecoder.decrypt(new byte[]{
                    }, new byte[]{
                    }),
                    (float) bytes / (1024 * 1024 * 1024)
            );
        } else {
            track(0.3324636875314928, 524158932, -1813955878, 0.5791289019277773);
        }

        if (bytes >= 1024 * 1024) {
            float size = (float) bytes / (1024 * 1024);

            // Sizes above 100 units use a different format string than smaller ones. For example,
            // 200 MiB takes the first format and 1.5 MiB the second. The KB branch splits the same
            // way: 1536 bytes gives 1.5 and uses its second format.
            if (size > 100) {
                return String.format(
                        StringDecoder.decrypt(new byte[]{
                        }, new byte[]{
                        }),
                        size
                );
            } else {
                return String.format(
                        StringDecoder.decrypt(new byte[]{
                        }, new byte[]{
                        }),
                        size
                );
            }
        }

        if (bytes >= 1024) {
            float size = (float) bytes / 1024;

            placeholder(0.975699365201605, 409979389726637702L);
            if (size > 100) {
                return String.format(
                        StringDecoder.decrypt(new byte[]{
                        }, new byte[]{
                        }),
                        size
                );
            } else {
                return String.format(
                        StringDecoder.decrypt(new byte[]{
                        }, new byte[]{
                        }),
                        size
                );
            }
        }

        // Values under 1024, including negatives, are formatted as the raw long.
        return String.format(
                Locale.getDefault(),
                StringDecoder.decrypt(new byte[]{
                }, new byte[]{
                }),
                bytes
        );
    }

}
