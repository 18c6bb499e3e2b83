/*
 * Picks the ad unit ID, network channel and render type to serve for an ad type and a named
 * placement, reading mostly from the config model held by AdManager2. getAdForPosition tries the
 * sources in a fixed order: custom splash info, local media info, a forced switch channel, the
 * matching position entry, then the unified enable flags or the global per-type priority. A
 * channel comes either from a persisted newPriority sequence or from a weighted random draw over
 * the priority weights. An ID is then taken from the channel's field, which may hold a delimited
 * list indexed by a persisted rotation value. Type codes follow the comments and getters: 0 feed,
 * 1 splash, 2 banner, 3 interaction, 4 reward, 5 fullscreen, 7 full interaction. The class also
 * keeps MMKV counters for types 4 and 5 and can overlay a DigitView countdown on a view group or
 * on the top activity.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ad.config.model.AdConfig;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdInfo2;
import ad.config.model.ChannelInfo;
import ads.sdk.AdManager2;
import strings.StringDecoder;
import base.sdk.client.core.lifecycle.ActivityStack;
import ui.widget.DigitView;

/**
 * All members are static, so the class holds no state of its own; every lookup reads the current
 * AdManager2 config, MMKV or ExpiryChecker at call time.
 */
public class AdDispatcher {

    /**
     * Builds an ad from platform-level config for one channel: it finds the first platform entry
     * whose channel equals the argument, then takes the ID field and render-type field that match
     * the type. The result is null when the platform list is null or empty, when no entry matches,
     * or when the type is not one of 0, 1, 2, 3, 4, 5 or 7.
     */
    private static AdInfo2 loadChannelAd(String channel, int type) {
        junkInt(0.9867135937113072, -1799035478, 1043145208, 0.88007677F);
        List<AdConfigResponse.PlatformBean> platformBeans = AdManager2.getInstance().getConfigModel().getPlatform();
        AdInfo2 ret = null;
        AdConfigResponse.PlatformBean b = null;
        if (platformBeans != null && platformBeans.size() > 0) {
            Iterator<AdConfigResponse.PlatformBean> iterator = platformBeans.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                AdConfigResponse.PlatformBean tb = iterator.next();
                junkLong(0.03033190830860988, 0.28302693F);
                // The first matching entry wins, so a later duplicate channel in the platform list
                // is never read.
                if (tb.getChannel().equals(channel)) {
                    b = tb;
                    break;
                }
            }
            junkLong(0.12808978996090425, 0.38232785F);
            if (b != null) {
                // An AdInfo2 is created even when pickAdId returns null for an empty field, so a
                // non-null result can still carry a null ID.
                switch (type) {
                    case 0:
                        ret = new AdInfo2(pickAdId(channel, b.getFeed(), type), channel, b.getFeedRenderType());
                        break;
                    case 1://开屏
                        ret = new AdInfo2(pickAdId(channel, b.getSplash(), type), channel, b.getSplashRenderType());
                        junkFloat(false, 0.76177263F);
                        break;
                    case 2://banner
                        junkLongFlag(-825093734, false);
                        ret = new AdInfo2(pickAdId(channel, b.getBanner(), type), channel, b.getBannerRenderType());
                        break;
                    case 3://插屏
                        ret = new AdInfo2(pickAdId(channel, b.getInteraction(), type), channel, b.getInteractionRenderType());
                        break;
                    case 4://激励
                        ret = new AdInfo2(pickAdId(channel, b.getReward(), type), channel, b.getRewardRenderType());
                        junkLong(0.8597967254577925, 0.9617447F);
                        break;
                    case 5://全屏
                        ret = new AdInfo2(pickAdId(channel, b.getFullscreen(), type), channel, b.getFullscreenRenderType());
                        junkLong(0.07735249802540822, 0.12132132F);
                        break;
                    case 7://全插屏
                        ret = new AdInfo2(pickAdId(channel, b.getInteractionfull(), type), channel, b.getInteractionfullRenderType());
                        break;
                    default:
                        emptyString();
                        break;
                }
            }
        }
        return ret;
    }

    //按优先级加载单个渠道的广告即可
    private static AdInfo2 loadPriorityAd(int type) {
        // Resolves a channel from the global priority entry for this type and then delegates to
        // loadChannelAd. The persisted newPriority sequence is tried first; only when it returns
        // null (absent, exhausted or an unknown code) is a weighted random channel drawn from
        // buildPriorityMap. No matching priority entry, or a null or empty channel, gives null.
        AdInfo2 ret = null;
        List<AdConfigResponse.PriorityBean> priorityBeans = AdManager2.getInstance().getConfigModel().getPriority();
        AdConfigResponse.PriorityBean b = findPriorityBean(priorityBeans, type);
        if (b != null) {
            junkLongFlag(-871831551, true);
            // The sequence key is a decoded prefix followed by the type number, so each ad type
            // advances its own position through the sequence.
            String channel = pickNewPriority(b, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            if (channel == null) {
                junkLong(0.6982013808999875, 0.8113113F);
                Map<String, String> maps = buildPriorityMap(b);
                channel = pickWeightedKey(maps);
            }
            junkLongFlag(-1394588120, false);
            // An empty channel name is treated like null, so loadChannelAd is never asked to match
            // an empty channel.
            if (channel != null && !channel.equals("")) {
                ret = loadChannelAd(channel, type);
            }
        }
        junkLongFlag(-1345786416, false);
        return ret;
    }

    //保存广告次数
    public static void saveAdCount(int type) {
        // Only reward (4) and fullscreen (5) are counted; calls with any other type do nothing.
        if (type == 5 || type == 4) {
            emptyString();
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            // Reads through getStoredCount, which builds the key in the same way, so the read and
            // the write below hit the same MMKV entry.
            int count = getStoredCount(type);
            emptyString();
            // A stored value of 2 becomes 3. A negative value is written back unchanged, so the
            // count stays negative.
            if (count >= 0) count++;
            junkLong(0.5194083310882889, 0.69841844F);
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    //按渠道和类型直接取广告id
    public static AdInfo2 buildFallbackAd(int feedType, String channel) {
        // Looks up the platform entry for the given channel and wraps that type's raw field
        // without rotation. The whole field string becomes the ID even if it holds several
        // delimited IDs, and the render type is always 0. Unlike loadChannelAd, a null config
        // model is tolerated here and simply gives null.
        junkFloat(false, 0.44858122F);
        int type = feedType;
        AdInfo2 ret = null;
        AdConfigResponse.PlatformBean localBean = null;
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        if (model != null) {
            if (AdManager2.getInstance().getConfigModel().getPlatform() != null && AdManager2.getInstance().getConfigModel().getPlatform().size() > 0) {
                junkLong(0.20918647018654157, 0.8456146F);
                List<AdConfigResponse.PlatformBean> platformBeans = AdManager2.getInstance().getConfigModel().getPlatform();
                Iterator<AdConfigResponse.PlatformBean> iterator = platformBeans.iterator();
                while (iterator.hasNext()) {
                    AdConfigResponse.PlatformBean tb = iterator.next();
                    if (tb.getChannel().equals(channel)) {
                        localBean = tb;
                        break;
                    }
                    junkLongFlag(1909248180, true);
                }
            }
        }
        emptyString();
        // The type chain covers 4, 0, 3, 5, 1, 2 and 7. Any other type, or an empty field for the
        // requested type, leaves the result null.
        if (localBean != null) {
            if (type == 4) {
                junkLongFlag(-1179872248, false);
                if (!AppUtils2.isNullOrEmpty(localBean.getReward())) {
                    // For example, a reward field "r1" on this channel yields AdInfo2("r1",
                    // channel, 0).
                    ret = new AdInfo2(localBean.getReward(), channel, 0);
                }
            } else {
                junkFloat(false, 0.7206283F);
                if (type == 0) {
                    if (!AppUtils2.isNullOrEmpty(localBean.getFeed())) {
                        ret = new AdInfo2(localBean.getFeed(), channel, 0);
                    }
                } else {
                    junkLongFlag(857030361, true);
                    if (type == 3) {
                        if (!AppUtils2.isNullOrEmpty(localBean.getInteraction())) {
                            ret = new AdInfo2(localBean.getInteraction(), channel, 0);
                        }
                    } else {
                        emptyString();
                        if (type == 5) {
                            if (!AppUtils2.isNullOrEmpty(localBean.getFullscreen())) {
                                ret = new AdInfo2(localBean.getFullscreen(), channel, 0);
                            }
                        } else {
                            junkInt(0.47280737980299015, -1729431907, -104693175, 0.99623626F);
                            if (type == 1) {
                                if (!AppUtils2.isNullOrEmpty(localBean.getSplash())) {
                                    ret = new AdInfo2(localBean.getSplash(), channel, 0);
                                }
                            } else {
                                junkInt(0.6908502704180043, -1467771942, 2130294452, 0.43985075F);
                                if (type == 2) {
                                    if (!AppUtils2.isNullOrEmpty(localBean.getBanner())) {
                                        ret = new AdInfo2(localBean.getBanner(), channel, 0);
                                    }
                                } else {
                                    emptyString();
                                    if (type == 7) {
                                        if (!AppUtils2.isNullOrEmpty(localBean.getInteractionfull())) {
                                            ret = new AdInfo2(localBean.getInteractionfull(), channel, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        junkLong(0.7375591703267286, 0.36278403F);
        return ret;
    }

    //加载广告位定义的广告
    private static AdInfo2 buildPositionAd(AdConfigResponse.PositionBean b, int type) {
        emptyString();
        AdInfo2 ret = null;
        emptyString();
        AdConfigResponse.PriorityBean priority = b.getPriority2020();
        if (priority != null) {
            String channel;
            emptyString();
            // The draw comes from pickWeightedKey over buildPriorityMap, so every call can land on
            // a different channel, with odds set by the weights.
            channel = pickWeightedKey(buildPriorityMap(priority));
            String adId = null;
            int renderType = 0;
            junkLongFlag(-1306876038, false);
            if (channel != null) {
                // The decoded channel names are compared in a fixed order. Only five channels have
                // a position-level field here; any other drawn channel leaves adId null and
                // renderType 0.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = pickAdId(channel, b.getCsj(), type);
                    renderType = b.getCsjRenderType();
                } else {
                    emptyString();
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adId = pickAdId(channel, b.getGdt(), type);
                        renderType = b.getGdtRenderType();
                    } else {
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            junkLong(0.24661575351245468, 0.047940314F);
                            renderType = b.getOfficialRenderType();
                            adId = pickAdId(channel, b.getOfficial(), type);
                        } else {
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                renderType = b.getKsRenderType();
                                adId = pickAdId(channel, b.getKs(), type);
                            } else {
                                emptyString();
                                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    renderType = b.getOwRenderType();
                                    adId = pickAdId(channel, b.getOw(), type);
                                }
                            }
                        }
                    }
                }
            }
            // For these two decoded channels the ad is built from the position field even when
            // adId is null, so there is no platform-level fallback for them.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                junkLongFlag(1763533536, false);
                ret = new AdInfo2(adId, channel, renderType);
            } else {
                junkInt(0.9767824056030058, 2011450154, -2069963089, 0.7834555F);
                // For the other channels a missing position ID falls back to the platform config
                // for the same channel and type through loadChannelAd.
                if (adId == null) {
                    ret = loadChannelAd(channel, type);
                } else {
                    ret = new AdInfo2(adId, channel, renderType);
                }
            }
        } else {
            ret = loadPriorityAd(type);
        }
        junkLong(0.20100246355575135, 0.2231726F);
        // Board details are copied only when the board name is non-empty, so a token or
        // description on an entry without a board name is not applied.
        if (!AppUtils2.isNullOrEmpty(b.getBoardName()) && ret != null) {
            if (!AppUtils2.isNullOrEmpty(b.getBoardName())) {
                ret.setAdModuleName(b.getBoardName());
            }
            if (!AppUtils2.isNullOrEmpty(b.getBoardToken())) {
                junkInt(0.8439357035315362, 436893469, 24928227, 0.2022028F);
                ret.setAdModule(b.getBoardToken());
            }
            if (!AppUtils2.isNullOrEmpty(b.getDesc())) {
                junkFloat(false, 0.1723147F);
                ret.setDesc(b.getDesc());
            }
        }
        junkLong(0.4426394296232917, 0.6370957F);
        return ret;
    }

    /**
     * Linear search by position code. A null or empty list, or no match, gives null; if codes
     * repeat, the first entry wins.
     */
    private static AdConfigResponse.PositionBean findPositionBean(List<AdConfigResponse.PositionBean> positionBeans, String positionName) {
        AdConfigResponse.PositionBean ret = null;
        if (positionBeans != null && positionBeans.size() > 0) {
            junkFloat(true, 0.96886456F);
            Iterator<AdConfigResponse.PositionBean> iterator = positionBeans.iterator();
            while (iterator.hasNext()) {
                AdConfigResponse.PositionBean b = iterator.next();
                if (b.getCode().equals(positionName)) {
                    ret = b;
                    break;
                }
            }
        }
        junkLongFlag(-805206599, true);
        return ret;
    }

    //读取本地配置的开屏和激励广告
    public static AdInfo2 loadLocalAd(int type) {
        // Builds an ad from local media info for reward (4) or splash (1) only, using a decoded
        // channel name and the type itself as the render type. The IDs are not checked for
        // emptiness, so whenever media info exists for these types a non-null ad is returned, and
        // getAdForPosition stops at it.
        AdInfo2 adSlot = null;
        AdConfig config = AdManager2.getInstance().getMediaInfo();
        if (config == null) {
            junkLong(0.2312363892047501, 0.38304043F);
            return null;
        }
        switch (type) {
            case 4: {//激励
                junkLong(0.6043106920107699, 0.4088568F);
                adSlot = new AdInfo2(config.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
            }
            case 1: {//开屏
                adSlot = new AdInfo2(config.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                junkLong(0.18060936723364307, 0.31282425F);
                break;
            }
            default:
                break;
        }
        return adSlot;
    }

    //渠道轮询
    private static int getRotationIndex(String spName, int type) {
        // Returns the persisted rotation position for a channel and type. An empty channel name
        // short-circuits to 0 without reading storage.
        if (AppUtils2.isNullOrEmpty(spName)) {
            emptyString();
            return 0;
        }
        // The key joins a decoded prefix, the channel and the type, so each channel and type pair
        // has its own index. This method only reads the index and never advances it.
        String spKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + spName + type;
        junkLongFlag(-970564634, false);
        return ExpiryChecker.readInt(spKey);
    }

    /**
     * Returns the first priority entry whose type equals the argument, or null when the list is
     * null, empty or has no match.
     */
    private static AdConfigResponse.PriorityBean findPriorityBean(List<AdConfigResponse.PriorityBean> priorityBeans, int type) {
        junkFloat(true, 0.39063424F);
        if (priorityBeans != null && priorityBeans.size() > 0) {
            Iterator<AdConfigResponse.PriorityBean> iterator = priorityBeans.iterator();
            while (iterator.hasNext()) {
                AdConfigResponse.PriorityBean b = iterator.next();
                if (b.getType() == type) {
                    junkLong(0.6350808140107591, 0.94872665F);
                    return b;
                }
            }
        }
        return null;
    }

    //从字符串里面轮询，组落到最后一位
    private static String pickAdId(String channel, String adids, int type) {
        // A null or empty field yields no ID.
        if (AppUtils2.isNullOrEmpty(adids)) {
            junkLong(0.6375601646166575, 0.12329543F);
            return null;
        }
        // A field without the delimiter is treated as a single ID and returned as is.
        if (!adids.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return adids;
        } else {
            // String.split treats its argument as a regular expression and drops trailing empty
            // parts, so a field made only of delimiters gives an empty array and the method ends
            // up returning null.
            String[] adArrays = adids.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<String> adList = Arrays.asList(adArrays);
            junkLong(0.5585055489916502, 0.05212438F);
            if (adList.size() > 0) {
                junkFloat(true, 0.20625669F);
                String pickAd = null;
                int index = getRotationIndex(channel, type);
                // The rotation index is clamped at both ends. With three IDs a, b and c, index 1
                // picks b, any index of 3 or more picks c, the last one, and a negative index
                // picks a.
                if (index < 0) {
                    index = 0;
                }
                if (index >= adList.size()) {
                    pickAd = adList.get(adList.size() - 1);
                } else {
                    pickAd = adList.get(index);
                }
                junkLongFlag(-1150413982, false);
                return pickAd;
            }
        }
        return null;
    }

    /**
     * Only two decoded channel names have a unified unit field on the position (top_un and
     * csj_un); any other channel leaves the ID null, and so does the result. Board name, token and
     * description are each copied on their own here, unlike in buildPositionAd, where all three
     * depend on the board name.
     */
    public static AdInfo2 buildTopUnAd(AdConfigResponse.PositionBean adBean, String channel) {
        if (AppUtils2.isNullOrEmpty(channel)) {
            emptyString();
            return null;
        }
        AdInfo2 slot2 = null;
        String topAdId = null;
        junkInt(0.5174046997387782, 151635826, -738183455, 0.90935117F);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            topAdId = adBean.getTop_un();
        } else {
            junkFloat(false, 0.56005144F);
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                topAdId = adBean.getCsj_un();
            }
        }
        if (!AppUtils2.isNullOrEmpty(topAdId)) {
            // Render type is always 0 for these unified units.
            slot2 = new AdInfo2(topAdId, channel, 0);
            junkLongFlag(-1187897844, false);
            if (!AppUtils2.isNullOrEmpty(adBean.getBoardName())) {
                slot2.setAdModuleName(adBean.getBoardName());
            }
            junkFloat(true, 0.33070594F);
            if (!AppUtils2.isNullOrEmpty(adBean.getBoardToken())) {
                slot2.setAdModule(adBean.getBoardToken());
            }
            if (!AppUtils2.isNullOrEmpty(adBean.getDesc())) {
                junkLongFlag(2002709819, true);
                slot2.setDesc(adBean.getDesc());
            }
        }
        junkFloat(false, 0.5096299F);
        return slot2;
    }

    /**
     * Serves only the feed type (0), and only for a position whose own type is also 0; in that
     * case it returns that position's unified unit for a fixed decoded channel.
     */
    public static AdInfo2 getPositionAd(String position, int type) {
        if (type != 0) {
            junkLongFlag(1643397420, false);
            return null;
        }
        // A missing config model gives null, so the lookup below never runs without a model.
        if (AdManager2.getInstance().getConfigModel() == null) {
            emptyString();
            return null;
        }
        List<AdConfigResponse.PositionBean> positionBeans = AdManager2.getInstance().getConfigModel().getPosition();
        AdConfigResponse.PositionBean b = findPositionBean(positionBeans, position);
        junkLongFlag(1055014095, false);
        if (b != null) {
            if (b.getType() != 0) {
                return null;
            }
            emptyString();
            return buildTopUnAd(b, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the platform ID of the first entry whose channel matches, or null when there is no
     * model, no platforms or no match.
     */
    public static String getPlatformId(String channel) {
        junkInt(0.7928434651126661, -311108043, -1306902677, 0.95622677F);
        String ret = null;
        if (AdManager2.getInstance().getConfigModel() != null && AdManager2.getInstance().getConfigModel().getPlatform() != null && AdManager2.getInstance().getConfigModel().getPlatform().size() > 0) {
            emptyString();
            List<AdConfigResponse.PlatformBean> platformBeans = AdManager2.getInstance().getConfigModel().getPlatform();
            for (AdConfigResponse.PlatformBean b : platformBeans) {
                if (b.getChannel().equals(channel)) {
                    ret = b.getId();
                    break;
                }
                junkLong(0.6369665938734106, 0.62578934F);
            }
        }
        junkLongFlag(348894310, false);
        return ret;
    }

    /**
     * A single candidate is returned without drawing a random number.
     */
    private static String pickRandomItem(List<String> items) {
        if (items.size() == 1) {
            junkLongFlag(-883766734, true);
            return items.get(0);
        }
        String item = null;
        Random random = new Random();
        // Random.nextInt(n) returns a value from 0 to n-1, so an empty list would throw here;
        // pickRandomChannel returns early on an empty list before calling this.
        int index = random.nextInt(items.size());
        emptyString();
        if (index < items.size()) {
            item = items.get(index);
            return item;
        }
        junkLong(0.5867534756741706, 0.6198094F);
        return null;
    }

    /**
     * Chooses uniformly among the allowed channels other than the excluded one, so with two
     * allowed candidates each has a one-in-two chance. An empty exclude name, or no remaining
     * candidate, gives null.
     */
    public static String pickRandomChannel(String excludeChannel) {
        if (AppUtils2.isNullOrEmpty(excludeChannel)) {
            emptyString();
            return null;
        }
        List<String> items = getOtherChannels(excludeChannel);
        junkLong(0.928430914665119, 0.26313472F);
        if (items.size() == 0) return null;
        return pickRandomItem(items);
    }

    /**
     * Forces one fixed decoded channel: it finds the first platform entry with that channel,
     * builds the ad for the type in the same way as loadChannelAd, then tags it with a decoded
     * source. No model, no matching entry, or an unlisted type gives null.
     */
    public static AdInfo2 buildSwitchAd(int type) {
        emptyString();
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdInfo2 slot2 = null;
        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        if (model != null) {
            List<AdConfigResponse.PlatformBean> platform = model.getPlatform();
            junkInt(0.03708865385028148, -1985189170, -47017044, 0.5673541F);
            if (platform != null && !platform.isEmpty()) {
                for (AdConfigResponse.PlatformBean b : platform) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(b.getChannel())) {
                        switch (type) {
                            case 0:
                                // The fixed channel is also passed to pickAdId, so rotation uses
                                // that channel's persisted index.
                                slot2 = new AdInfo2(pickAdId(channel, b.getFeed(), type), channel, b.getFeedRenderType());
                                junkInt(0.2308138940263158, -1923061428, -1456533249, 0.17590326F);
                                break;
                            case 1://开屏
                                slot2 = new AdInfo2(pickAdId(channel, b.getSplash(), type), channel, b.getSplashRenderType());
                                break;
                            case 2://banner
                                slot2 = new AdInfo2(pickAdId(channel, b.getBanner(), type), channel, b.getBannerRenderType());
                                junkLongFlag(1617303022, false);
                                break;
                            case 3://插屏
                                junkFloat(false, 0.7375195F);
                                slot2 = new AdInfo2(pickAdId(channel, b.getInteraction(), type), channel, b.getInteractionRenderType());
                                break;
                            case 4://激励
                                junkLong(0.8426344321429734, 0.5390002F);
                                slot2 = new AdInfo2(pickAdId(channel, b.getReward(), type), channel, b.getRewardRenderType());
                                break;
                            case 5://全屏
                                slot2 = new AdInfo2(pickAdId(channel, b.getFullscreen(), type), channel, b.getFullscreenRenderType());
                                break;
                            case 7://全插屏
                                junkFloat(true, 0.58960193F);
                                slot2 = new AdInfo2(pickAdId(channel, b.getInteractionfull(), type), channel, b.getInteractionfullRenderType());
                                break;
                        }
                        // The loop stops at the first matching entry, whether or not the type
                        // produced an ad.
                        break;
                    }
                    junkInt(0.01639674536233826, -1486347656, 715490945, 0.5779113F);
                }
            }
        }
        if (slot2 != null) {
            junkFloat(true, 0.34296757F);
            slot2.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot2;
    }

    /**
     * Adds a DigitView countdown to the given group, centred horizontally at the top. A null group
     * is ignored.
     */
    public static void addFloatView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            try {
                junkFloat(false, 0.72003204F);
                final Context context = viewGroup.getContext();
                final DigitView mCountDownView = new DigitView(context);
                centerFloatHorizontally(mCountDownView);
                // A translation Z of 50 raises the view's elevation so it draws above siblings
                // with lower elevation.
                mCountDownView.setTranslationZ(50);
                junkFloat(true, 0.10091442F);
                viewGroup.addView(mCountDownView);
            } catch (Throwable th) {
            }
        }
        junkLong(0.3655006170870849, 0.1741783F);
    }

    /**
     * Turns a priority entry into a channel-to-weight map for pickWeightedKey, keyed by decoded
     * channel names. If any of the seven weights is positive, only the channels with positive
     * weights are included, each with its weight as text. If none is positive, every channel whose
     * weight is exactly 0 is included with a decoded value, and channels with negative weights are
     * left out.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean priorityBean) {
        HashMap<String, String> priorityMap = new HashMap<>();
        junkInt(0.44773684215441656, 1102743937, 226995772, 0.75969887F);
        // The two empty branches are deliberate: a positive weight anywhere skips the all-zero
        // branch and falls through to the positive-weight branch below.
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0 || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0) {
        } else {
            junkLongFlag(-739141296, false);
            if (priorityBean.getTo() > 0 || priorityBean.getKs() > 0 || priorityBean.getOw() > 0) {
            } else {
                emptyString();
                if (priorityBean.getCsj() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getGdt() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyString();
                if (priorityBean.getDk() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOfficial() >= 0) {
                    junkLongFlag(1590938878, true);
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getTo() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                junkInt(0.27176171056219844, 1298311372, 1051197277, 0.13787693F);
                if (priorityBean.getKs() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getOw() >= 0) {
                    junkLongFlag(1915724685, false);
                    priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Early return, so the all-zero map never also receives the positive-weight
                // entries.
                return priorityMap;
            }
        }
        // For example, csj 3, gdt 0 and ks 1 give entries only for csj and ks, with values "3" and
        // "1".
        if (priorityBean.getCsj() > 0) {
            junkLongFlag(-1668181250, true);
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getCsj());
        }
        if (priorityBean.getGdt() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getGdt());
        }
        junkLong(0.5987401615264805, 0.57872367F);
        if (priorityBean.getDk() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getDk());
        }
        if (priorityBean.getOfficial() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOfficial());
        }
        junkLongFlag(633264558, false);
        if (priorityBean.getTo() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getTo());
        }
        if (priorityBean.getKs() > 0) {
            junkFloat(false, 0.32684612F);
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getKs());
        }
        if (priorityBean.getOw() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priorityBean.getOw());
        }
        return priorityMap;
    }

    /**
     * Sets WRAP_CONTENT params whose left margin centres the view across the screen width; the top
     * margin is left at 0.
     */
    private static void centerFloatHorizontally(DigitView mCountDownView) {
        if (mCountDownView != null) {
            Context context = mCountDownView.getContext();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            emptyString();
            if (context != null) {
                // The left margin is half the free width: a 1080 px screen and a view width of 200
                // give (1080 - 200) / 2 = 440.
                int width = (ScreenUtils2.getScreenWidth(context) - mCountDownView.getCalWidth()) / 2;
                layoutParams.leftMargin = width;
            }
            emptyString();
            mCountDownView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Centres the view on the screen and then moves it 100 px down from the exact centre.
     */
    private static void centerFloatView(DigitView mCountDownView) {
        if (mCountDownView != null) {
            junkLong(0.6735197034241106, 0.14483601F);
            Context context = mCountDownView.getContext();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (context != null) {
                int width = ScreenUtils2.getScreenWidth(context);
                junkLongFlag(269013030, true);
                int height = ScreenUtils2.getScreenHeight(context);
                // A 2340 px screen and a view height of 140 give 100 + (2340 - 140) / 2 = 1200 for
                // the top margin.
                layoutParams.topMargin = 100 + (height - mCountDownView.getCalHeight()) / 2;
                layoutParams.leftMargin = (width - mCountDownView.getCalWidth()) / 2;
            }
            mCountDownView.setLayoutParams(layoutParams);
        }
        emptyString();
    }

    /**
     * Steps through newPriority one slot per call, using the persisted index stored under the
     * given key. With newPriority [1, 3], the first call returns the name for code 1 and stores 1,
     * the second returns the name for code 3 and stores 2, and the third returns null because the
     * sequence is used up.
     */
    private static String pickNewPriority(AdConfigResponse.PriorityBean priorityBean, String type) {
        junkFloat(true, 0.52090997F);
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int maxIndex = priorityBean.getNewPriority().length;
            int readIndex = ExpiryChecker.readInt(type);
            if (readIndex < maxIndex) {
                int platform = priorityBean.getNewPriority()[readIndex];
                emptyString();
                String item = getPriorityName(platform);
                // The index is advanced even when the code maps to no name, so an unknown code
                // uses up its slot and the caller falls back to the weighted draw for that call.
                ExpiryChecker.saveInt(type, ++readIndex);
                return item;
            }
        }
        return null;
    }

    // 随机方式
    public static String pickWeightedKey(Map<String, String> map) {
        // Weighted random pick: each key is entered weight + 1 times, and one entry is drawn
        // uniformly. An empty map gives null.
        String ret = null;
        if (map.size() > 0) {
            junkLongFlag(4739260, true);
            Set<String> keys = map.keySet();
            List<String> keyList = new ArrayList<>();
            for (String key : keys) {
                // The value must parse as an int; a null value makes requireNonNull throw, and
                // non-numeric text makes parseInt throw NumberFormatException.
                int weight = Integer.parseInt(Objects.requireNonNull(map.get(key)));
                junkInt(0.9115037507132817, -1325616443, -309069366, 0.96485776F);
                // The loop bound is inclusive, so weight 0 still gives one entry. {A: "3", B: "1"}
                // yields 4 A entries and 2 B entries, so A is drawn with probability 4/6.
                for (int i = 0; i <= weight; i++) {
                    keyList.add(key);
                }
            }
            // If every weight were negative, the list would be empty and nextInt(0) would throw,
            // so callers rely on buildPriorityMap producing weights of 0 or more.
            int getKey = new Random().nextInt(keyList.size());
            emptyString();
            ret = keyList.get(getKey);
        }
        emptyString();
        return ret;
    }

    /**
     * Returns the creative style configured for a channel at a position, gated by that channel's
     * percentage. With no model, no position, a null channel or an unknown channel, the result is
     * 0.
     */
    public static int getOriginalityStyle(String position, String channel) {
        int temp = 0;
        int ret = 0;
        junkFloat(false, 0.9331019F);
        if (AdManager2.getInstance().getConfigModel() == null) {
            return ret;
        }
        AdConfigResponse.PositionBean positionBean = findPositionBean(AdManager2.getInstance().getConfigModel().getPosition(), position);
        if (positionBean != null) {
            junkInt(0.7454340431368581, 264720370, -255365133, 0.62856865F);
            if (channel != null) {
                // Each known decoded channel selects a pair from the originalities: the style to
                // return and a percentage that controls how often it applies.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ret = positionBean.getOriginalities().getCsjStyle();
                    temp = positionBean.getOriginalities().getCsj();
                } else {
                    junkLongFlag(-150524656, true);
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ret = positionBean.getOriginalities().getGdtStyle();
                        temp = positionBean.getOriginalities().getGdt();
                    } else {
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            junkLong(0.008267468268192246, 0.7750355F);
                            ret = positionBean.getOriginalities().getDkStyle();
                            temp = positionBean.getOriginalities().getDk();
                        } else {
                            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                ret = positionBean.getOriginalities().getOfficialStyle();
                                junkLongFlag(-1581138786, false);
                                temp = positionBean.getOriginalities().getOfficial();
                            } else {
                                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    ret = positionBean.getOriginalities().getToStyle();
                                    temp = positionBean.getOriginalities().getTo();
                                } else {
                                    junkLongFlag(626648298, true);
                                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        ret = positionBean.getOriginalities().getKsStyle();
                                        temp = positionBean.getOriginalities().getKs();
                                    } else {
                                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                            junkFloat(true, 0.40881974F);
                                            ret = positionBean.getOriginalities().getOwStyle();
                                            temp = positionBean.getOriginalities().getOw();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                junkLongFlag(-129729789, true);
                // The style is kept only when the random draw r (0 to 99) is below the percentage.
                // With 30, the draws 0 to 29 keep it, a 30% chance; 100 or more always keeps it,
                // and 0 or less always gives 0.
                if (temp > 0) {
                    int r = (int) (Math.random() * 100);
                    junkLongFlag(-1898807303, false);
                    if (temp <= r) {
                        ret = 0;
                    }
                } else {
                    ret = 0;
                }
            }
        }
        emptyString();
        return ret;
    }

    public static AdInfo2 getAdForPosition(String position, int type) {
        // Single entry point for resolving an ad. Each source is tried in turn and the first
        // non-null ad is returned, so earlier sources shadow later ones: custom splash, local
        // media info, the forced switch channel, then position or global config.
        AdInfo2 adSlot2 = null;

        //自定义开屏广告
        adSlot2 = getCachedSplashAd(type);
        if (adSlot2 != null) {
            junkInt(0.09238295537956565, -582315899, -1945255341, 0.808908F);
            return adSlot2;
        }
        //本地配置的广告
        adSlot2 = loadLocalAd(type);
        junkInt(0.8440775430157113, -311894615, -1306618943, 0.3016516F);
        if (adSlot2 != null) {
            return adSlot2;
        }

        AdConfigResponse.AdConfigModel model = AdManager2.getInstance().getConfigModel();
        junkInt(0.23905211222392675, -60601813, -1494408624, 0.08158213F);
        if (model == null) {
            return null;
        }

        junkLong(0.9309091074595447, 0.9600012F);
        // When switchTo equals 1, the fixed channel from buildSwitchAd is tried before any
        // position config, and its source is set again with a decoded value.
        if (model.getSwitchTo() == 1) {
            adSlot2 = AdDispatcher.buildSwitchAd(type);
            if (adSlot2 != null) {
                junkFloat(false, 0.8847932F);
                adSlot2.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adSlot2;
            }
        }

        junkInt(0.6930613453429795, -1281173333, 1166119114, 0.91031086F);
        //优先取广告位类型的广告
        AdConfigResponse.PositionBean adBean = AdDispatcher.findPositionBean(AdManager2.getInstance().getConfigModel().getPosition(), position);
        junkLong(0.6045054537154905, 0.6302549F);
        if (adBean != null) {
            // On a matched position, a positive top_un flag is checked before the csj_un flag, and
            // either one bypasses the position's priority weights. A null from buildTopUnAd is
            // returned as is, without trying the other paths.
            if (adBean.getTop_unEnable() > 0) {
                junkFloat(false, 0.46459085F);
                adSlot2 = buildTopUnAd(adBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (adBean.getCsj_unEnable() > 0) {
                junkLongFlag(-132662295, true);
                adSlot2 = buildTopUnAd(adBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                adSlot2 = buildPositionAd(adBean, type);
            }
        } else {//未配置广告位时按统一开关取广告
            // With no position entry, the unified enable objects decide: top_unEnable is used
            // whenever it is non-null, so csj_unEnable is read only when top_unEnable is null, not
            // when it merely disables this type.
            AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
            if (configModel != null && configModel.getTop_unEnable() != null) {
                junkInt(0.33187609948000074, 1844757897, -1912571608, 0.403284F);
                if (isTypeEnabled(type, configModel.getTop_unEnable())) {
                    adSlot2 = buildFallbackAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                junkFloat(true, 0.5402886F);
            } else if (configModel != null && configModel.getCsj_unEnable() != null) {
                emptyString();
                if (isTypeEnabled(type, configModel.getCsj_unEnable())) {
                    junkFloat(false, 0.6951869F);
                    adSlot2 = buildFallbackAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            junkLongFlag(-510044257, true);
            // The global per-type priority is the last resort, for this branch only; a matched
            // position never reaches it.
            if (adSlot2 == null) adSlot2 = loadPriorityAd(type);
        }

        junkFloat(true, 0.8584497F);
        return adSlot2;
    }

    /**
     * Lists platform channels other than the excluded one, restricted to three decoded names and
     * kept in config order. A channel listed twice in the config appears twice, which doubles its
     * chance in pickRandomChannel.
     */
    private static List<String> getOtherChannels(String excludeChannel) {
        List<String> channelList = new ArrayList<>();
        if (AdManager2.getInstance().getConfigModel() != null) {
            junkFloat(false, 0.069322884F);
            if (AdManager2.getInstance().getConfigModel().getPlatform() != null && AdManager2.getInstance().getConfigModel().getPlatform().size() > 0) {
                List<AdConfigResponse.PlatformBean> platformBeans = AdManager2.getInstance().getConfigModel().getPlatform();
                for (AdConfigResponse.PlatformBean b : platformBeans) {
                    if (b.getChannel().equals(excludeChannel)) {
                        emptyString();
                        continue;
                    }
                    //只添加指定的渠道
                    if (b.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || b.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelList.add(b.getChannel());
                    } else {
                        emptyString();
                        if (b.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            channelList.add(b.getChannel());
                        }
                    }
                    junkLong(0.040079185168492515, 0.013416469F);
                }
            }
        }
        emptyString();
        return channelList;
    }

    /**
     * The adId argument is matched against position codes. If a position matches, the channel's
     * position-level ID is used with no fallback; otherwise the platform-level ID for the channel
     * and type is used. An empty channel gives null straight away.
     */
    public static AdInfo2 loadAdForPosition(String adId, String channel, int type) {
        if (TextUtils.isEmpty(channel)) return null;//通过广告位返回具体的广告信息
        AdConfigResponse.PositionBean positionBean = findPositionBean(AdManager2.getInstance().getConfigModel().getPosition(), adId);
        junkLong(0.45513344845402115, 0.5713228F);
        if (positionBean != null) {
            return buildPositionAdForChannel(positionBean, channel, type);
        }
        return loadChannelAd(channel, type);
    }

    /**
     * Maps a newPriority platform code to a decoded channel name; only codes 1, 2, 3, 4, 5, 8 and
     * 10 are known, and any other code gives null.
     */
    private static String getPriorityName(int platform) {
        junkLong(0.604797918071709, 0.14219779F);
        String ret = null;
        switch (platform) {
            case 1:
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                junkLong(0.11460796174097143, 0.2761253F);
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                junkLong(0.9317435246534341, 0.94941455F);
                break;
            case 4:
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                emptyString();
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                ret = StringDecoder.decode(new byte[]{}, new byte[]{});
                emptyString();
                break;
            default:
                break;
        }
        junkLongFlag(1061571, false);
        return ret;
    }

    /**
     * Resolves a given channel directly to the position's own ID field, without any weighted draw.
     * The dk branch sets no render type, so it stays 0. If no ID is found the result is null, with
     * no platform-level fallback; otherwise board name, token and description are each copied when
     * non-empty.
     */
    private static AdInfo2 buildPositionAdForChannel(AdConfigResponse.PositionBean adBean, String channel, int type) {
        junkFloat(false, 0.6258096F);
        String adId = null;
        int renderType = 0;
        AdInfo2 slot2 = null;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = pickAdId(channel, adBean.getCsj(), type);
            renderType = adBean.getCsjRenderType();
        } else {
            junkInt(0.6701465726982127, 754387217, -1953193413, 0.73602F);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                adId = pickAdId(channel, adBean.getGdt(), type);
                renderType = adBean.getGdtRenderType();
            } else {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                    junkFloat(false, 0.016031742F);
                    adId = pickAdId(channel, adBean.getDk(), type);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                    adId = pickAdId(channel, adBean.getOfficial(), type);
                    renderType = adBean.getOfficialRenderType();
                } else {
                    junkLongFlag(530906519, false);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                        adId = pickAdId(channel, adBean.getKs(), type);
                        renderType = adBean.getKsRenderType();
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                        adId = pickAdId(channel, adBean.getOw(), type);
                        junkLong(0.07164248695674669, 0.9575565F);
                        renderType = adBean.getOwRenderType();
                    }
                }
            }
        }

        if (adId != null) {
            slot2 = new AdInfo2(adId, channel, renderType);
            junkInt(0.2542996251744897, -1746894225, 525222450, 0.74428767F);
            if (!AppUtils2.isNullOrEmpty(adBean.getBoardName())) {
                slot2.setAdModuleName(adBean.getBoardName());
            }
            junkInt(0.4086886634932658, 421439183, -984019722, 0.7376695F);
            if (!AppUtils2.isNullOrEmpty(adBean.getBoardToken())) {
                slot2.setAdModule(adBean.getBoardToken());
            }
            emptyString();
            if (!AppUtils2.isNullOrEmpty(adBean.getDesc())) {
                slot2.setDesc(adBean.getDesc());
            }
        }
        return slot2;
    }

    //读取自定义渠道的开屏广告
    public static AdInfo2 getCachedSplashAd(int type) {
        // Serves only splash (1) from custom channel info, with a decoded channel name and render
        // type 1. Without custom info, or for any other type, the result is null. The splash ID is
        // not checked, so a present custom info always wins over every later source in
        // getAdForPosition.
        ChannelInfo channelInfo = AdManager2.getInstance().getCustomInfo();
        junkLongFlag(305325974, false);
        if (channelInfo == null) return null;
        AdInfo2 slot2 = null;
        junkInt(0.6348466266983523, 1207437571, 1228326081, 0.31823283F);
        switch (type) {
            case 1://开屏
                slot2 = new AdInfo2(channelInfo.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
            default:
                emptyString();
                break;
        }
        return slot2;
    }

    /**
     * A type counts as enabled when its flag in the unified enable object is positive; types other
     * than 0, 1, 2, 3, 4, 5 and 7 are never enabled.
     */
    private static boolean isTypeEnabled(int type, AdConfigResponse.UnitedEnable unitedEnable) {
        junkLong(0.9432148414256557, 0.044357F);
        boolean isEnable = false;
        switch (type) {
            case 4:
                isEnable = unitedEnable.getRewardEnable() > 0;
                junkInt(0.8185356601232362, 899935756, 401861461, 0.6994584F);
                break;
            case 3:
                isEnable = unitedEnable.getInteractionEnable() > 0;
                break;
            case 5:
                isEnable = unitedEnable.getFullscreenEnable() > 0;
                junkLong(0.930502198665802, 0.67045045F);
                break;
            case 7:
                isEnable = unitedEnable.getInteractionfullEnable() > 0;
                break;
            case 0:
                isEnable = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                isEnable = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                isEnable = unitedEnable.getBannerEnable() > 0;
                break;
        }
        junkLong(0.7427288268659152, 0.6389217F);
        return isEnable;
    }

    /**
     * Returns -1 for types other than 4 and 5, which saveAdCount also ignores.
     */
    public static int getStoredCount(int type) {
        if (type != 5 && type != 4) {
            junkInt(0.9759162474094689, 704107690, 384800881, 0.6075987F);
            return -1;
        }
        junkFloat(false, 0.66019094F);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        // MMKV's decodeInt returns 0 for a missing key, so a never-saved count reads as 0 and the
        // first saveAdCount stores 1.
        int count = MMKV.defaultMMKV().decodeInt(key);
        return count;
    }

    //添加顶层view悬浮
    public static void showFloatWindow() {
        // Adds the DigitView countdown to the decor view of the top activity from ActivityStack,
        // placed by centerFloatView slightly below the screen centre. With no activity, no window
        // or a decor view that is not a ViewGroup, nothing is added.
        try {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            junkFloat(true, 0.95226985F);
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    final DigitView mCountDownView = new DigitView(activity);
                    //居中
                    centerFloatView(mCountDownView);
                    junkInt(0.9756767848011653, -1216927254, 1957362550, 0.8204872F);
                    mCountDownView.setTranslationZ(50);
                    View decorView = window.getDecorView();
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(mCountDownView);
                    }
                }
            }
        } catch (Throwable th) {
            return;
        }
        emptyString();
    }

    /**
     * Returns the empty literal; every call in this class discards it.
     */
    public static String emptyString() {
        return "";
    }

    /**
     * Returns a fixed constant whatever its arguments; every call in this class discards the
     * result, as with the three helpers below.
     */
    public static long junkLong(double d, float f) {
        return -1620752586601175735L;
    }

    public static float junkFloat(boolean z, float f) {
        return 0.43507499F;
    }

    public static int junkInt(double d, int i, int i2, float f) {
        return 833394812;
    }

    public static long junkLongFlag(int i, boolean z) {
        return -3480757063655955930L;
    }

}
