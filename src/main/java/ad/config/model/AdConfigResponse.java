/*
 * Holds an advertising configuration as a tree of plain beans. The response wraps one
 * AdConfigModel, which holds lists of PositionBean, PlatformBean and PriorityBean entries, two
 * UnitedEnable switch groups, an AdConfig2 template and many scalar flags. Each PositionBean can
 * in turn point to its own PriorityBean and Originalities. Values enter only through setters and
 * leave through getters, and no setter checks or changes its argument. The static helpers some
 * setters call return fixed values and write no field, so setters can run in any order, and the
 * JSONObject hook returns null, so this class never builds itself from JSON.
 */
package ad.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * AdConfigModel, PositionBean, PriorityBean, Originalities and UnitedEnable are inner (non-static)
 * classes, so creating one needs an enclosing AdConfigResponse instance, for example outer.new
 * PositionBean(). PlatformBean is static and can be built on its own.
 */
public class AdConfigResponse extends BaseResponse {

    /**
     * No method of this class assigns model, so it stays null unless something outside these
     * methods writes it.
     */
    private AdConfigModel model;

    /**
     * 不使用
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {

        // The JSONObject is ignored and null is returned for every input, null included, so
        // chaining a call on the result throws NullPointerException.
        return null;
    }
    /**
     * Returns the stored reference as is, which is null while model has never been assigned.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Flat holder for the configuration. Each setter assigns its argument directly, so lists,
     * maps, arrays and nested beans are shared by reference rather than copied, and each getter
     * hands back that same reference.
     */
    public class AdConfigModel{

        /**
         * Null until setPosition runs; getPosition then returns null rather than an empty list, so
         * callers must check before iterating.
         */
        private List<PositionBean> position;

        /**
         * Same null-until-set rule as position; the list may also hold null elements, since no
         * setter inspects its contents.
         */
        private List<PlatformBean> platform;

        /**
         * The top-level priority list, held apart from the PriorityBean each PositionBean may
         * carry in priority2020.
         */
        private List<PriorityBean> priority;

        private String backupField;

        private String channel;

        /**
         * day and turn are primitives, so an absent value reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        private int day;

        private String barrel;

        private int turn;

        //总控开关-开屏
        private int off;

        /**
         * The type is nested inside AdConfig2, which is also the type of the template field
         * further down.
         */
        private AdConfig2.BottomNavigationList sourceNavigationList;

        //穿山甲联盟-启动页、插页、信息流
        private UnitedEnable csj_unEnable;

        /**
         * csite为空，走信息流模板
         * csite为0，走isNaEnabled，实现开屏和插页易接入
         * csite为1，走isSpEnabled，实现开屏和插页穿山甲自渲染
         * csite为2，走isSpSelfEnabled，实现开屏穿山甲自渲染
         * csite为3，走isCsjSelfRender，实现插页穿山甲自渲染
         * csite为4，走isVideoEnabled，穿山甲视频自渲染
         */
        private String csite;

        //穿山甲联盟-横幅
        private UnitedEnable top_unEnable;

        //表示聚合位置，哪个广告平台可以加载横幅、插页，哪个广告平台可以加载启动页
        private String platform_str;

        //广告模式；1：表示渐进模式，2：表示平均模式，3：表示一般模式
        private int adTurn;

        private String activity_platform;

        private String ft;

        private String aft;

        /**
         * Values are typed Object, so a reader must cast each entry and check for null itself.
         */
        private Map<String, Object> adCollectConfig;

        /**
         * String-to-String map stored by reference by setDimension; later changes made through the
         * caller's map show through getDimension.
         */
        private Map<String, String> dimension;

        private String ftSign;

        private String aid;

        private int appId;

        private int ritValue;

        private String captchaUrl;

        /**
         * Boxed Integer, unlike the int flags around it, so it is null when unset, and unboxing it
         * into an int in that state throws NullPointerException.
         */
        private Integer adPositionType;

        /**
         * Being an int field with no initializer, it holds 0 until setIsForceWaterfall is called,
         * and the setter accepts any int.
         */
        private int isForceWaterfall;   //是否强制聚合。0:否，1:是（默认），与platform_str字段配合

        private String presetAdMd5;     //预置广告开关闭的时候，配置为md5(default1)，否则为空，打开时该字段为空

        private String presetAdUrl;     //预置广告地址

        private int adPopConfirm;       //广告播放前弹框。0:关闭  1:开启

        /**
         * A long keeps millisecond timestamps, which exceed the int range, from overflowing.
         */
        private long register_time;     //注册时间，存为long类型的时间戳

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        /**
         * Declared after its accessors; Java lets methods use fields declared later in the class
         * body.
         */
        private String ab_test_groups;

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            // defaultFactor takes no arguments and returns a constant, so the only state change in
            // this setter is the assignment above.
            defaultFactor();
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        /**
         * Plain assignment with no helper call; values other than 0 and 1 are stored unchanged.
         */
        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public AdConfig2.BottomNavigationList getSourceNavigationList() {
            return sourceNavigationList;
        }

        public void setSourceNavigationList(AdConfig2.BottomNavigationList sourceNavigationList) {
            this.sourceNavigationList = sourceNavigationList;
            // computeFactor ignores both arguments and yields the same float for any input, so the
            // numbers passed here do not affect what is stored.
            computeFactor(0.43105316F, -271953679081417004L);
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        /**
         * The template is a whole AdConfig2 object kept by reference, so later changes to it show
         * through getTemplate.
         */
        public void setTemplate(AdConfig2 template) {
            this.template = template;
        }

        /**
         * Declared after its accessors, like ab_test_groups.
         */
        private AdConfig2 template;

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            defaultFactor();
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            defaultFactor();
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public Map<String, Object> getAdCollectConfig() {
            return adCollectConfig;
        }

        /**
         * The map is kept by reference; the computeFactor call that follows changes no field.
         */
        public void setAdCollectConfig(Map<String, Object> adCollectConfig) {
            this.adCollectConfig = adCollectConfig;
            computeFactor(0.06639135F, -8043402464590897171L);
        }

        public String getFt() {
            return ft;
        }

        /**
         * Only ft changes here; aft and ftSign keep their own values and are set independently.
         */
        public void setFt(String ft) {
            this.ft = ft;
            computeFactor(0.3083806F, -4410525176981752677L);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            computeFactor(0.90179497F, -1277224283647481636L);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            computeFactor(0.26380986F, 5584003623778905688L);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Passing null clears the list; getPosition will then return null.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            computeFactor(0.40058625F, 4906490635164835938L);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            defaultFactor();
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Like setPriority, stores the list reference as given, with no copying or null check.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            defaultFactor();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computeFactor(0.79617786F, 9023833084219216855L);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            computeFactor(0.568697F, -3089522962157881650L);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            defaultFactor();
        }

        public String getCsite() {
            return csite;
        }

        /**
         * Stores the string unchanged, null and values outside the cases listed on the field
         * included; nothing trims or validates it here.
         */
        public void setCsite(String csite) {
            this.csite = csite;
            defaultFactor();
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            defaultFactor();
        }

        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * Stored as a raw string; the force flag isForceWaterfall is kept separately and is not
         * updated here.
         */
        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            defaultFactor();
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            defaultFactor();
        }

        public int getAdTurn() {
            return adTurn;
        }

        /**
         * Accepts any int, including values outside the three modes listed on the field, without
         * rejecting them.
         */
        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            defaultFactor();
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        /**
         * The computeFactor call after the assignment returns a value nothing keeps, so the map
         * reference is the only state written.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            computeFactor(0.30434597F, 6311219795137706713L);
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            computeFactor(0.89508855F, 193702722598889512L);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        /**
         * Stores any int; switchTo has no link to off, csite or adTurn in this class.
         */
        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        //  1、进聚合   2、进黑卡，3进直投

        private int switchTo;

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        /**
         * Plain assignment; presetAdUrl is set separately, and nothing here keeps the two
         * consistent.
         */
        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        /**
         * Only presetAdUrl changes; presetAdMd5 is left as it was.
         */
        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            defaultFactor();
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            computeFactor(0.7077927F, 531718445460879346L);
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Stores the raw timestamp; no unit conversion or range check is applied.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            computeFactor(0.8152963F, 50800825781050755L);
        }

        /**
         * Returns 0.5132302F for every value and seed, so the result never depends on which setter
         * calls it.
         */
        public static float computeFactor(float value, long seed) {
            return 0.5132302F;
        }

        /**
         * Returns 0.3125751F on every call and reads no field.
         */
        public static float defaultFactor() {
            return 0.3125751F;
        }
    }

    /**
     * Static nested bean for one platform entry. Each ad-slot string (splash, reward, feed,
     * fullscreen, interaction, interactionfull, banner) has a matching int render type that reads
     * 0 until set.
     */
    public static class PlatformBean{

        private String id;

        private String appKey;

        private String channel;

        private String splash;

        private String reward;

        private String feed;

        private String fullscreen;
        /**
         * Declared on the same line block as fullscreen with no blank line; it pairs with
         * fullscreen like the other RenderType fields pair with their slot.
         */
        private int fullscreenRenderType;
        private String interaction;

        private int interactionRenderType;

        private String interactionfull;

        private int interactionfullRenderType;

        private String banner;

        private int bannerRenderType;

        private int splashRenderType;

        private int rewardRenderType;

        private int feedRenderType;

        /**
         * Returns null until setAppKey runs.
         */
        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // computeRatio ignores both doubles, so this call leaves appKey exactly as assigned.
            computeRatio(0.71200143718507, 0.38072622725097305);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            computeRatio(0.7957624288329378, 0.10898466158028342);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            computeRatio(0.9476723239797518, 0.5702983334489736);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            computeRatio(0.5604985726132649, 0.21175077427366917);
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        /**
         * Stores the id unchanged; nothing in this class checks that ids are unique across the
         * platform list.
         */
        public void setId(String id) {
            this.id = id;
            computeRatio(0.36691228508048823, 0.5702249436699811);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            computeRatio(0.2557331570258826, 0.8366468575330595);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            computeRatio(0.5741693139307594, 0.5904871933795413);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            computeRatio(0.8767869737634534, 0.6777110074972571);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computeRatio(0.5640714966971756, 0.3318806427060478);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            computeRatio(0.2920922073942118, 0.7960105982084872);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            computeRatio(0.9952885323169154, 0.6926332140360199);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            computeRatio(0.35039283198002824, 0.7576711778376044);
        }

        /**
         * Returns 0.33832026F whatever the two arguments are, and writes no state.
         */
        public static float computeRatio(double first, double second) {
            return 0.33832026F;
        }
    }

    /**
     * Per-position bean. Each source has a string slot plus an int render switch that reads 0
     * until set, and a position may carry its own PriorityBean and Originalities.
     */
    public class PositionBean {
        /**
         * Null until setCode runs; no setter checks codes for uniqueness across the position list.
         */
        private String code;

        /**
         * Primitive int, so 0 is both the default and a possible configured value.
         */
        private int cache;

        private int type;

        private String desc;

        //等于0，接入方拼接perrmital==1，穿山甲拼接
        private String csj;
        //渲染开关
        private int csjRenderType;

        //广点通渲染开关
        private int gdtRenderType;

        //快手渲染开关
        private int ksRenderType;

        //自研渲染开关
        private int owRenderType;

        //等于0，接入方拼接perrmital==2，广点通拼接
        private String gdt;

        //等于0，接入方拼接perrmital==3，快手拼接
        private String ks;

        //等于0，接入方拼接perrmital==0，点众拼接
        private String dk;

        //等于0，接入方拼接perrmital==4，自研拼接
        private String ow;

        //等于0，接入方拼接perrmital==5，官方拼接
        private String official;

        // 1: 自研  2：穿山甲 3：广点通  4：快手  0:点众
        private String top_un;

        //1、走聚合 2、走自研
        private int top_unEnable;

        //interaction  抽屉 暂用
        private String csj_un;

        //1、走聚合 2、走自研
        private int csj_unEnable;

        //置灰控制逻辑  现在只控制官方广告
        private String boardToken;

        //置灰控制逻辑  现在只控制官方广告
        private String boardName;

        /**
         * Nothing links this to AdConfigModel's priority list; setPriority2020 stores whatever
         * reference it gets, null included.
         */
        private PriorityBean priority2020;

        /**
         * Null until setOriginalities runs, so readers of getOriginalities must handle null.
         */
        private Originalities originalities;

        /**
         * Has no field comment unlike the other render switches, but follows the same int,
         * default-0 pattern.
         */
        private int officialRenderType;

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            computeScore(0.4796156550157926, true, 0.030497401430247595, 0.07562816F);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            computeScore(0.3537802285038034, true, 0.6973092014779491, 0.986797F);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            computeScore(0.9539175052500876, false, 0.6257790406502849, 0.4459759F);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            computeScore(0.8259630246299183, true, 0.3577257842524787, 0.24930388F);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Plain assignment with no helper call; a PriorityBean here must be created through an
         * outer AdConfigResponse instance, because PriorityBean is an inner class.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            computeScore(0.9461256240370023, true, 0.2812565274729326, 0.011226773F);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            computeScore(0.8932981092161968, false, 0.8015525098563616, 0.5121974F);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            computeScore(0.9800583580775821, true, 0.2972951371525151, 0.9907282F);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            computeScore(0.6089741716916335, false, 0.20247544037686904, 0.1063025F);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            computeScore(0.1651059375376075, false, 0.8435228210244875, 0.49489433F);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            computeScore(0.9047454761200628, false, 0.11969734502528717, 0.4044369F);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            computeScore(0.9720925123950188, true, 0.4552800116237081, 0.71567416F);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            // The computeScore call after the assignment changes no field, so only the reference
            // is stored.
            this.originalities = originalities;
            computeScore(0.43895106330871114, false, 0.3438524136110296, 0.758576F);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            computeScore(0.9242472170982355, false, 0.9144768490862833, 0.30487245F);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            computeScore(0.4957295767781682, true, 0.7690903492791347, 0.83505857F);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            computeScore(0.2691310706255211, false, 0.11936953017237972, 0.15981632F);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            computeScore(0.8144235504240714, true, 0.46050691158680235, 0.8819207F);
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            computeScore(0.2277410051592169, true, 0.911265860762233, 0.060038507F);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            computeScore(0.6476235414410627, true, 0.6458819866781128, 0.5374402F);
        }

        /**
         * Returns 0.1317954F for any combination of arguments, so neither the flag nor the weight
         * changes the outcome.
         */
        public static float computeScore(double first, boolean flag, double second, float weight) {
            return 0.1317954F;
        }
    }

    /**
     * Per-source integer slots plus a newPriority array and a user type. Every int reads 0 until
     * its setter runs.
     */
    public class PriorityBean{
        private int dk;

        private int gdt;

        private int ks;

        private int ow;

        private int csj;

        private int official;

        private int to;

        /**
         * Stored by reference in setNewPriority, so later writes to the caller's array show
         * through getNewPriority; it is null until set.
         */
        private int[] newPriority;

        //0老用户，1新用户，2早新用户
        private int type;

        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * An empty or null array is accepted as is.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            computeWeight(0.049894452F, 0.7380301241270065, 0.22505778F);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            computeWeight(0.5733694F, 0.09470034781106551, 0.28379565F);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            computeWeight(0.29332006F, 0.1279522365417134, 0.7740282F);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeWeight(0.011297047F, 0.8245191068920216, 0.4472316F);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            computeWeight(0.71012676F, 0.8752367339934738, 0.54736704F);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            computeWeight(0.2705198F, 0.17878885700492275, 0.45463616F);
        }

        /**
         * Returns 1255968206 for every argument set and reads no field.
         */
        public static int computeWeight(float first, double value, float second) {
            return 1255968206;
        }
    }

    /**
     * Pairs an int value with an int style value for each source key. All fourteen fields are
     * primitives that read 0 until set.
     */
    public class Originalities{
        private int csj;

        private int to;

        private int ow;

        private int gdt;

        private int ks;

        private int dk;

        private int official;

        /**
         * Style fields are independent of their value fields; setting csj does not touch csjStyle.
         */
        private int csjStyle;

        private int toStyle;

        private int owStyle;

        private int gdtStyle;

        private int ksStyle;

        private int dkStyle;

        private int officialStyle;

        /**
         * Returns 0 while setCsj has not been called.
         */
        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            checkKey("wiysatn");
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            checkKey("jdadigjlbi");
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            checkKey("pydbvwqjq");
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            checkKey("daamvun");
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            checkKey("dstlpw");
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            checkKey("qlxvjmveny");
        }

        public int getOfficial() {
            return official;
        }

        /**
         * Plain assignment with no checkKey call, unlike most setters here; the effect on state is
         * the same.
         */
        public void setOfficial(int official) {
            this.official = official;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            checkKey("boccrhl");
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * Plain assignment with no checkKey call.
         */
        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            checkKey("tretnaox");
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            checkKey("dwxabpyk");
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            checkKey("pgtoulxovd");
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            checkKey("aqf");
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            checkKey("lrjpdswo");
        }

        /**
         * Returns true for any key, null included, and the setters do not use the result, so it
         * never blocks an assignment.
         */
        public static boolean checkKey(String key) {
            return true;
        }
    }

    /**
     * 穿山甲联盟，banner、开屏、信息流、抽屉
     */
    public class UnitedEnable{
        //banner接入穿山甲联盟开
        private int bannerEnable;

        //信息流接入穿山甲联盟开关
        private int feedEnable;

        //应用全屏接入穿山甲联盟开关
        private int fullscreenEnable;

        //抽屉接入穿山甲联盟开关
        private int interactionEnable;

        //插页接入穿山甲联盟开关
        private int interactionfullEnable;

        //激励视频接入穿山甲联盟开关
        private int rewardEnable;

        //开屏接入穿山甲联盟开关
        private int splashEnable;

        //开屏联盟广告底部展示itemCode
        private String splashBottomCode;

        /**
         * Each enable flag is an int that reads 0 until its setter runs; no setter limits the
         * value to 0 or 1.
         */
        public int getBannerEnable() {
            return bannerEnable;
        }

        /**
         * Plain assignment; stateLabel is called only by some setters and changes no field either
         * way.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // stateLabel's result is not stored, so the flag value is the only state written.
            stateLabel(true);
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            stateLabel(false);
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            stateLabel(false);
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            stateLabel(true);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        /**
         * Returns the same string constant whether flag is true or false.
         */
        public static String stateLabel(boolean flag) {
            return "svkhcxe";
        }

        /**
         * Returns 0.47120297F on every call and reads no field.
         */
        public static float defaultRatio() {
            return 0.47120297F;
        }

        /**
         * Returns true for any arguments, including a null text.
         */
        public static boolean acceptsValues(double first, double second, boolean flag, String text) {
            return true;
        }
    }

    /**
     * Static and constant: every call returns the same string, regardless of any instance state.
     */
    public static String getDefaultTag() {
        return "qjunhxei";
    }

    /**
     * Returns the same int on every call; nothing in the response tree stores or compares it.
     */
    public static int getVersionCode() {
        return 337672810;
    }
}
