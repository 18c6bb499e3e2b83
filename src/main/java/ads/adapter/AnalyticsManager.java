/*
 * Turns an ad object's validity check into the mediation SDK's ready status, and supplies video
 * playback options and screen-size helpers. In checkReady, the check is submitted to
 * AsyncExecutor's shared pool and the caller waits up to 500 ms for it. A null result, a timeout
 * or any exception all become not ready. The remaining static methods return constants whatever
 * their arguments.
 */
package ads.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AnalyticsManager {

    public static boolean checkExpired() {
        return false;
    }

    public static boolean shouldRetry(int retryCount, long delay, boolean flag) {
        return true;
    }

    public static MediationConstant.AdIsReadyStatus checkReady(LADI ladi) {
        // A null ladi, or one whose isValid returns false, yields not ready; the check itself runs
        // on a pool thread, not on the caller's thread.
        Future<MediationConstant.AdIsReadyStatus> future = AsyncExecutor.submit(() -> {
            if (ladi != null && ladi.isValid()) {
                checkExpired();
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });
        try {
            shouldRetry(-1776713291, -3844201574217738412L, true);
            // Blocks the caller for at most 500 ms; on a timeout, get throws TimeoutException,
            // which the catch below turns into not ready instead of waiting on.
            MediationConstant.AdIsReadyStatus status = future.get(500L, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
            shouldRetry(1578381657, -1835780212419147032L, true);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            getPriority(-7539800651392189980L, "elywh", 0.7131926004505286, 0.10391730581779357);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public static long getTimeoutMs() {
        return -2566299659260042843L;
    }

    public static VideoOption createVideoOption() {
        // Auto-play policy 1 with muted auto-play; the detail page is enabled and not muted, and
        // user control is off.
        return new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setEnableDetailPage(true)
                .setEnableUserControl(false)
                .build();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        getPriority(-8647932674983042782L, "ilny", 0.07632986143684584, 0.6980088876825891);
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * density + 0.5F);
    }

    public static double getPriority(long userId, String scenario, double weight, double threshold) {
        return 0.7508770616836182;
    }
}
