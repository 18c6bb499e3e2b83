/*
 * Holds the app's ad and feature switches as one process-wide instance that starts with built-in
 * defaults and is overwritten when fetchConfig gets a response. fetchConfig asks the registered
 * ConfigService for a JSON object and copies top-level keys into the fields. It fills the keyword
 * list, four values from the nested "ScanfunctionConfig" object, and a typed AdConfigData parsed
 * from the same payload. Callers read the fields through getters, and the *PageType methods turn
 * the numeric ad settings into fixed page-type strings. Values read before a response arrives are
 * the field initializers.
 */
package app.history;

import app.feature.ui.identify.model.AdConfigData;
import com.blankj.utilcode.util.GsonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.share.api.ConfigService;
import app.share.api.ServiceManager;

//广告配置
public class AdConfig {
   private static final String CONFIG_NAME = "IdentifyFunctionConfig";
    /**
     * 稀有物种广告
     */
    private double rareGoodsLimit=0.5;

    /**
     * 是否开启首页banner广告
     */
    private boolean homepageAd = true;

    /**
     * 三色条
     */
    private boolean membershipPage = false;

    /**
     * 开启3色条方式
     */
    private boolean openMemberBtn = false;
    /**
     * 经验试用
     */
    private int experienceFunctionAd = 2;
    /**
     * 新人礼
     */
    private int newPeopleGiftAd = 1;
    /**
     * 扫一扫时间
     */
    private int scanTime=3;

    /**
     * 扫描领红包广告
     */
    private int scanGetHongbaoAd = 1;

    /**
     *  扫描领红包广告样式
     */
    private int hongbaoAdType = 2;

    /**
     *  小程序ID
     */
    private String miniProgramId = "xcx";
    /**
     *  新人礼开关
     */
    private boolean newPeopleGift = true;

    /**
     *  经验试用开关
     */
    private boolean experienceFunction = true;

    /**
     * 新人礼广告样式
     */
    private int newPeopleGiftAdType = 2;

    /**
     *  经验试用广告样式
     */
    private int experienceFunctionAdType = 1;

    /**
     * 列表关键字配置
     */
    private List<String> keywords;

    /**
     * Set only from ScanfunctionConfig's "coupon_amount"; stays 0.0 until a response includes that
     * nested object.
     */
    private double rate;
    /**
     * Set only from ScanfunctionConfig's "coupon_conditional_amount"; stays 0.0 until a response
     * includes that nested object.
     */
    private double couponAmount;

    public int getScanTime() {
        return scanTime;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    /**
     * Null until the first response that Gson can parse into AdConfigData; a later parse failure
     * keeps the previous object.
     */
    private AdConfigData config;


    public String getMiniProgramId() {
        return miniProgramId;
    }

    public AdConfigData getConfig() {
        return config;
    }


    private AdConfig() {
    }

    /**
     * Delegates to Holder, whose static field is created once when the JVM initializes that class,
     * so every caller shares one instance.
     */
    public static AdConfig getInstance() {
        return AdConfig.Holder.getInstance();
    }

    public int getExperienceFunctionAd() {
        return experienceFunctionAd;
    }

    public int getScanGetHongbaoAd() {
        return scanGetHongbaoAd;
    }

    public boolean getMembershipPage() {
        return membershipPage;
    }

    /**
     * "0.##" drops trailing zeros and keeps at most two decimals, e.g. rate 2.0 gives "2" and
     * 3.456 gives "3.46".
     */
    public String formatRate() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(rate);
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }


    //获取奖励金额
    public double getRate() {
        return rate;
    }

    /**
     * Fires an asynchronous load; fields change only inside the callback, so reads made right
     * after this call still see the old values.
     */
    public void fetchConfig() {
        // With no config service registered, nothing is requested and every field keeps its
        // current value.
        if (ServiceManager.getConfigService()!=null){
            ServiceManager.getConfigService().loadConfig(new ConfigService.JsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response is ignored entirely, leaving all fields unchanged.
                    if (jsonObject != null) {
                        // Serialized up front because the same payload is parsed again into
                        // AdConfigData at the end.
                        String jsonStr = jsonObject.toString();
                        // JSON keys differ from the field names in case and spelling (e.g.
                        // "homepageAD", "scantime", "xcx"); a missing or wrongly typed key yields
                        // the default given here.
                        AdConfig.this.rareGoodsLimit = jsonObject.optDouble("rareGoodsLimit",0.5);
                        AdConfig.this.homepageAd = jsonObject.optBoolean("homepageAD", true);
                        AdConfig.this.experienceFunctionAd = jsonObject.optInt("experienceFunctionAD", 2);
                        AdConfig.this.newPeopleGiftAd = jsonObject.optInt("newpeoplegiftAD", 1);
                        AdConfig.this.scanTime = jsonObject.optInt("scantime", 3);
                        AdConfig.this.scanGetHongbaoAd = jsonObject.optInt("scangethongbaoAD", 1);
                        AdConfig.this.hongbaoAdType = jsonObject.optInt("scangethongbaoADtype", 2);
                        AdConfig.this.newPeopleGift = jsonObject.optBoolean("newpeoplegift", true);
                        AdConfig.this.experienceFunction = jsonObject.optBoolean("experienceFunction", true);
                        AdConfig.this.miniProgramId = jsonObject.optString("xcx", "xcx");
                        AdConfig.this.newPeopleGiftAdType = jsonObject.optInt("newpeoplegiftAD_type", 2);
                        AdConfig.this.experienceFunctionAdType = jsonObject.optInt("experienceFunctionAD_type", 1);
                        // jsonArray.get can throw JSONException; catching it here keeps the later
                        // nested-object and Gson steps running.
                        try {
                            JSONArray jsonArray = jsonObject.optJSONArray("keyword");
                            // An absent "keyword" array leaves the previous list untouched rather
                            // than emptying it.
                            if (jsonArray != null) {
                                if (keywords == null) {
                                    keywords = new ArrayList<>();
                                }
                                // Cleared so a new array replaces the old keywords instead of
                                // appending to them.
                                keywords.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Only String entries are kept, e.g. ["a", 3, "b"] becomes [a,
                                    // b].
                                    if (jsonArray.get(i) instanceof String) {
                                        keywords.add((String) jsonArray.get(i));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        JSONObject temp = jsonObject.optJSONObject("ScanfunctionConfig");
                        // Unlike the top-level keys, these four fields keep their previous values
                        // when the nested object is missing.
                        if (temp != null) {
                            membershipPage = temp.optBoolean("membershippage", false);
                            openMemberBtn = temp.optBoolean("openmemberBtn", false);
                            // The float literal widens to 0.0, so a missing "coupon_amount" sets
                            // rate to zero.
                            rate = temp.optDouble("coupon_amount", 0.00f);
                            couponAmount = temp.optDouble("coupon_conditional_amount", 0.00);
                        }
                        try {
                            // Runs after the manual field updates, so a Gson failure here does not
                            // undo them; only config keeps its previous value.
                            config = GsonUtils.fromJson(jsonStr, AdConfigData.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }






    /**
     * Maps the scan-red-packet ad style: 3 interaction, 1 reward, 2 or any other value fullscreen;
     * e.g. hongbaoAdType 5 gives "gethbao_fullscreen".
     */
    public String getHongbaoPageType() {
        switch (hongbaoAdType) {
            case 3:
                return "gethbao_interaction";
            case 1:
                return "gethbao_reward";
            case 2:
            default:
                return "gethbao_fullscreen";
        }
    }

    public int getNewPeopleGiftAd() {
        return newPeopleGiftAd;
    }

    public int getNewPeopleGiftAdType() {
        return newPeopleGiftAdType;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    /**
     * Switches on newPeopleGiftAd, not newPeopleGiftAdType: 3 interaction, 2 reward, 1 or any
     * other value fullscreen.
     */
    public String getNewPeopleGiftPageType() {
        switch (newPeopleGiftAd) {
            case 3:
                return "newpeoplegift_interaction";
            case 2:
                return "newpeoplegift_reward";
            case 1:
            default:
                return "newpeoplegift_fullscreen";
        }
    }

    public int getHongbaoAdType() {
        return hongbaoAdType;
    }

    public boolean isNewPeopleGift() {
        return newPeopleGift;
    }

    public int getExperienceFunctionAdType() {
        return experienceFunctionAdType;
    }

    /**
     * Same "0.##" format as formatRate, e.g. 10.50 gives "10.5".
     */
    public String formatCouponAmount() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(couponAmount);
    }

    public boolean isExperienceFunction() {
        return experienceFunction;
    }

    /**
     * Switches on experienceFunctionAd: 3 interaction, 1 fullscreen, 2 or any other value reward,
     * so the default of 2 gives the reward page.
     */
    public String getExperienceFunctionPageType() {
        switch (experienceFunctionAd) {
            case 3:
                return "experienceFunction_interaction";
            case 1:
                return "experienceFunction_fullscreen";
            case 2:
            default:
                return "experienceFunction_reward";
        }
    }

    /**
     * Returns a fixed string.
     */
    public static String label() {
        return "vsldfsty";
    }

    /**
     * Empty body; arguments are not read.
     */
    public static void mark(long value, String text, int code, boolean flag) {
    }

    public static void note(boolean flag, String text, float ratio, String extra) {
    }

    /**
     * Returns a fixed constant and does not read its arguments.
     */
    public static long stampOf(int code, double value, float ratio) {
        return -6968640426014553712L;
    }


    /**
     * 保证单例安全
     */
    public static class Holder {
        /**
         * Created eagerly when Holder is first initialized, which happens on the first getInstance
         * call.
         */
        private static AdConfig instance = new AdConfig();

        private Holder() {
        }

        public static AdConfig getInstance() {
            return instance;
        }

        /**
         * Returns a fixed constant regardless of its arguments.
         */
        public static int codeOf(String text, boolean flag, double value) {
            return -958883464;
        }

        public static void touch(float first, int code, float second, String text) {
        }

        /**
         * Returns a fixed constant regardless of its argument.
         */
        public static double ratioOf(boolean flag) {
            return 0.1503889612424143;
        }
    }
}
