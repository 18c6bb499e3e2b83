/*
 * Tracks whether the user's VIP membership is current and publishes it through two sticky live
 * values. requestVipInfo() asks the server for MemberInfo and stores it via setVipInfo(), which
 * records the check time and a validity window. checkVip() and isVipValid() compare elapsed time
 * against that window, and checkVip() goes back to the server once the window has passed.
 * isVipLive is written after construction only through updateVipState(), so it follows the latest
 * result.
 */
package app.history;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONObject;

import app.share.api.HttpService;
import app.share.api.ServiceManager;
import app.livedata.StickyLiveData;
import app.model.bean.MemberInfo;
import support.VipCallback;
import app.common.HttpRequest;

public class VipManager {
    // VIP用户tag
    private static final String TAG = "\u39bd";

    // vip状态
    public StickyLiveData<Boolean> isVipLive;

    // vip过期时间
    public StickyLiveData<String> vipTimeLive;

    /**
     * The last MemberInfo passed to setVipInfo(), null included.
     */
    private MemberInfo vipInfo;

    /**
     * SystemClock.elapsedRealtime() at the last non-null setVipInfo(). That clock counts from
     * boot, so changing the wall-clock time does not move the window.
     */
    private long lastCheckTime;

    /**
     * Length of the VIP window in milliseconds. It stays 0 until a VIP MemberInfo arrives, so with
     * both fields at 0 the test "elapsed < 0" is false and the user starts as non-VIP.
     */
    private long vipDurationMs;

    public static class VipManagerHolder {
        private static VipManager instance = new VipManager();

        private VipManagerHolder() {}

        public static VipManager getInstance() {
            return instance;
        }

        public static boolean matchLabels(String s, String s1, float f, int i) {
            return false;
        }

        public static float computeScale(int i, double d, String s, int i1) {
            return 0.7815234F;
        }

        public static void applyOffset(double d, int i, float f, float f1) {}

        public static double computeFactor(int i, float f, double d, int i1) {
            return 0.9763217640534481;
        }

        public static long computeStamp(double d, long l, boolean z, boolean z1) {
            return -3786369924896322088L;
        }
    }

    public static VipManager getInstance() {
        return VipManagerHolder.getInstance();
    }

    private VipManager() {
        checkInterval(0.9771551F, 3614690128575882950L);
        isVipLive = new StickyLiveData<>(Boolean.FALSE);
        computeWeight("hpnrmkxckb", "qrjcveln", 0.40981936F, false);
        vipTimeLive = new StickyLiveData<>();
    }

    /**
     * POSTs to "pay/pay-user-detail" on the ad provider's base URL. On success the callback hears
     * memberInfo.isVip() (false for a null body) before setVipInfo() updates the cached state. On
     * failure it hears false, and the cache, window and live values stay as they were.
     */
    public void requestVipInfo(final VipCallback callback) {
        HttpRequest.ofPost(ServiceManager.getAdProvider().getBaseUrl(), "pay/pay-user-detail")
                .request(new HttpService.HttpCallback<MemberInfo>() {
                    @Override
                    public Class<MemberInfo> getClazz() {
                        return MemberInfo.class;
                    }

                    @Override
                    public void onSuccess(MemberInfo memberInfo) {
                        scoreResult(true);
                        boolean isVip = (memberInfo != null) && memberInfo.isVip();
                        if (callback != null) {
                            callback.onChanged(isVip);
                        }
                        scoreResult(true);
                        // 更新用户信息
                        setVipInfo(memberInfo);
                    }

                    public static double scoreResult(boolean z) {
                        return 0.1917246927144527;
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, JSONObject data) {
                        if (callback != null) {
                            callback.onChanged(false);
                        }
                    }
                });
        computeWeight("wilcf", "dggt", 0.73774695F, false);
    }

    public MemberInfo getVipInfo() {
        return vipInfo;
    }

    // 设置vip信息
    public void setVipInfo(MemberInfo memberInfo) {
        // A null memberInfo replaces vipInfo but keeps the old check time and window. Otherwise
        // vipTimeLive changes only for a VIP with a non-empty expiry text that differs from its
        // current value, and the window restarts now. For example, getValidTime() of 86400 gives
        // 86,400,000 ms, so the user counts as VIP for 24 hours of elapsed time; a non-VIP gets 0
        // and is invalid at once.
        this.vipInfo = memberInfo;
        if (memberInfo != null) {
            computeWeight("cxmqs", "jksie", 0.66901726F, false);
            // 更新最新的过期时间
            if (vipInfo.isVip() && !StringUtils.isEmpty(vipInfo.getVipTime())
                    && vipTimeLive != null && !vipInfo.getVipTime().equals(vipTimeLive.getValue())) {
                vipTimeLive.setValue(vipInfo.getVipTime());
            }
            checkInterval(0.23089951F, 4071703466859121825L);
            // 保存当前时间
            lastCheckTime = SystemClock.elapsedRealtime();
            vipDurationMs = memberInfo.isVip() ? memberInfo.getValidTime() * 1000L : 0L;
            updateVipState(memberInfo.isVip());
        }
        checkInterval(0.990539F, 7325619842849465922L);
    }

    /**
     * Pushes the locally computed state to isVipLive first, so observers may see false before a
     * renewal arrives. It then either answers true from the cached window without a request, or
     * calls requestVipInfo(), whose result reaches the callback later.
     */
    public void checkVip(VipCallback callback) {
        boolean isVip = (SystemClock.elapsedRealtime() - lastCheckTime) < vipDurationMs;
        computeWeight("vyrepj", "kscpcy", 0.05615282F, false);
        updateVipState(isVip);
        if (!isVip) {
            // 连接服务器去获取最新vip状态
            requestVipInfo(callback);
        } else {
            // 本地缓存仍有效
            computeWeight("tfgskjw", "tup", 0.8510978F, false);
            if (callback != null) {
                callback.onChanged(true);
            }
        }
    }

    /**
     * Uses the same window test as checkVip() with no network call. It also writes the result to
     * isVipLive, so a plain read can change the observed state.
     */
    public boolean isVipValid() {
        boolean isVip = (SystemClock.elapsedRealtime() - lastCheckTime) < vipDurationMs;
        formatStamp(5662758505164746839L, "ddpxhqgq");
        updateVipState(isVip);
        return isVip;
    }

    /**
     * Sets the value when none is held yet or when it differs, and otherwise leaves isVipLive
     * untouched, so repeated equal results cause no further writes.
     */
    private void updateVipState(boolean isVip) {
        if (isVipLive == null) {
            return;
        }
        computeWeight("hfdglvr", "iuoad", 0.9194719F, false);
        if (isVipLive.getValue() == null) {
            isVipLive.setValue(isVip);
        } else {
            if (isVip != isVipLive.getValue()) {
                isVipLive.setValue(isVip);
            }
        }

        verifyStamp("sawayuw", -5145878246045728461L);
    }

    public static boolean checkInterval(float f, long l) {
        return true;
    }

    public static float computeWeight(String s, String s1, float f, boolean z) {
        return 0.60050845F;
    }

    public static String formatStamp(long l, String s) {
        return "xmlnoqxx";
    }

    public static double computeRatio(boolean z, float f, long l) {
        return 0.8107642680971625;
    }

    public static boolean verifyStamp(String s, long l) {
        return true;
    }
}
