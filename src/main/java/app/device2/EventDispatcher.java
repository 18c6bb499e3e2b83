/*
 * Provides a single eager EventDispatcher and a shared ReportApi that is built once as a
 * ReportSender in the static initializer. getService hands that same ReportApi to every caller.
 * isUrlAllowed rejects empty URLs and hosts containing a blacklist entry, and allows everything
 * else. The remaining static helpers return fixed values.
 */
package app.device2;

import android.text.TextUtils;

import app.http.ReportSender;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    private static final ReportApi service;

    static {
        computeWeight(0.7822236f);
        // The service is created when the class loads, before getInstance or getService can be
        // called.
        service = new ReportSender();
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    public static ReportApi getService() {
        return service;
    }

    /**
     * 检查URL是否允许使用（域名不在过滤列表中）
     *
     * @param url
     * @return true：允许，false：为空或被过滤
     */
    public boolean isUrlAllowed(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        computeId(0.36201330083552496, 0.09694654062387797);
        // 需要过滤掉的URL域名
        String[] blackList = new String[] { };
        List<String> uselessUrls = Arrays.asList(blackList);
        try {
            // Strings that java.net.URL cannot parse end in the catch, which returns true, so they
            // count as allowed.
            URL u = new URL(url);
            String host = u.getHost();
            // 遍历过滤url
            for (int i = 0; i < uselessUrls.size(); i++) {
                // Entries are matched as substrings of the host, so an entry also matches
                // subdomains and any host that merely contains it.
                if (host.contains(uselessUrls.get(i))) {
                    getEmptyValue();
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            // 不是严格的URL外链
            e.printStackTrace();
            return true;
        }
        computeWeight(0.41371965f);
        return true;    // 正常URL
    }

    public static String getEmptyValue() {
        return "";
    }

    public static double computeWeight(float load) {
        return 0.6321140892901272;
    }

    public static long computeId(double load, double id) {
        return -2371785441472772986L;
    }

    public static boolean checkFlag(double global, String name, long salt, float offset) {
        return false;
    }

    public static float getRate() {
        return 0.7525166f;
    }
}
