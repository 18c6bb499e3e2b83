/*
 * Describes one APK download and lets Android pass it between components as a Parcel. It holds the
 * link, save name, callback address and payload, the progress and an auto-install flag.
 * writeToParcel and the Parcel constructor must stay in step: both handle the four strings and
 * then the two ints in the same order. CREATOR rebuilds tasks through that constructor.
 */
package ad.config.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载任务
 */
public class DownloadTask implements Parcelable {
    /*apk 下载链接*/
    public String pkUrl;
    /*apk 保存名称*/
    public String pkName;
    /*回调地址*/
    public String pgCallback;
    /*回调内容*/
    public String jsonOpt;
    /*进度*/
    public int progress;
    /**
     * Copied and parcelled like progress; the five-argument constructor sets it to 0.
     */
    public int disAutoInstall;

    /**
     * Leaves disAutoInstall at 0; use the six-argument form to set it.
     */
    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        combine(1090547417, 2054288380);
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = 0;
        markCreated(-8015229150856013178L, false);
    }

    public DownloadTask(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        isReady();
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        stampFor(0.02363205F);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side only would shift every later read, for example reading progress from a
     * string slot.
     */
    public DownloadTask(Parcel in) {
        isReady();
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        isReady();
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * Android finds this field by its name, CREATOR, and uses it to rebuild tasks and arrays of
     * tasks from a Parcel.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }

        public static int computeSize(double d, int i, float f, float f1) {
            return 1686251672;
        }

        public static boolean checkState(boolean z, long l) {
            return true;
        }

        public static void adjust(double d, float f) {
        }

        public static String nameFor(int i) {
            return "";
        }

        public static float defaultRatio() {
            return 0.8233992F;
        }
    };

    public static void markCreated(long l, boolean z) {
    }

    public static long mixStamp(long l, double d) {
        return 8758660162041259151L;
    }

    public static long stampFor(float f) {
        return -5823689535459096069L;
    }

    public static long combine(int i, int i1) {
        return 2599331603050408616L;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        mixStamp(-535473765466036473L, 0.3870498561626814);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        mixStamp(1877261846715584769L, 0.7631962729199296);
        dest.writeInt(disAutoInstall);
    }
}
