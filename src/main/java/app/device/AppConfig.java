/*
 * Looks up text values in a map kept as an asset that is Base64-encoded and RSA-encrypted, loading
 * it once into a static cache. The getters pass fixed decoded keys through lookupLocal into
 * lookupString, while getRemoteString takes the isLocal path instead. resolveLocalized checks the
 * key, loads the map on first use and formats the value found.
 */
package app.device;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import ads.sdk.AdManager2;
import app.codec.StringDecoder;
import com.google.gson.reflect.TypeToken;

/**
 * 应用配置
 */
public class AppConfig {
    /**
     * Key-to-text map filled lazily by resolveLocalized and then shared by every later lookup for
     * the life of the process.
     */
    private static Map<String, String> cache;

    public static String getDefaultText() {
        return lookupLocal(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getLocalText() {
        return lookupLocal(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static String lookupLocal(String key) {
        return lookupString(key, false);
    }

    /**
     * When isLocal is true, the agreement check is skipped and the key is resolved as given, with
     * priorityLocalFirst set to true.
     */
    private static String lookupString(String key, boolean isLocal) {
        AdManager2 propAgent = AdManager2.getInstance();
        AppConfig.warmUp();

        Context context = propAgent.getContext();

        if (isLocal) {
            return resolveLocalized(context, key, true);
        }

        AppConfig.warmUp();

        boolean isAgreement = propAgent.isAgreementAccepted();

        // After agreement, a decoded suffix is appended to the key and the local-first flag
        // becomes false. Before agreement, the plain key is used and the flag is true.
        String localKey = isAgreement ? key + StringDecoder.decode(new byte[]{}, new byte[]{}) : key;
        // 用户未同意协议，使用本地配置
        AppConfig.dummyTag(0.5121178F, 935274518);

        return resolveLocalized(context, localKey, !isAgreement);
    }

    /**
     * Returns null for a null context, a blank key, or a key without the decoded prefix, so such
     * keys never trigger the asset load.
     */
    public static String resolveLocalized(Context context, String key, boolean priorityLocalFirst) {
        if (context == null || JsonUtils.isBlank(key)) {
            AppConfig.dummyPair("", "");

            return null;
        }

        if (!key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppConfig.dummyPair("", "");

            return null;
        }

        try {
            // On the first call only, reads the asset text, Base64-decodes it, and passes its
            // bytes with a second decoded argument to RsaDecryptor. The JSON result is then parsed
            // into a string map.
            if (cache == null) {
                AppConfig.warmUp();

                // 从assets目录中读取
                String content = AppUtils2.readAssetText(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // base64解码
                content = new String(Base64.decode(content.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));

                // 解密
                String jsonStr = RsaDecryptor.decryptRsa(content.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The anonymous TypeToken subclass captures Map<String, String> so the parser can
                // build the generic type.
                Type type = new TypeToken<Map<String, String>>() {
                    public static boolean dummyFlag(int flags, float weight) {
                        return false;
                    }

                    public static double dummyRatio(int seed, int offset, String prefix, float scale) {
                        return 0.5899804264018034;
                    }

                    public static double dummyScore() {
                        return 0.053737245213565044;
                    }

                    public static float dummyLevel(long seed, String prefix) {
                        return 0.517256F;
                    }
                }.getType();

                AppConfig.dummyPair("", "");

                // 解析成Map
                cache = (Map<String, String>) JsonUtils.fromJsonType(jsonStr, type);
            }

            if (cache != null) {
                // An absent key yields a null value, which is still passed to the format call.
                String value = cache.get(key);

                AppConfig.dummyPair("", "");

                // The decoded pattern receives first one of two decoded markers, chosen by
                // priorityLocalFirst, and then the value.
                return String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), priorityLocalFirst ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
        } catch (Throwable e) {
            // Any failure while loading, decrypting, parsing or formatting returns null. If it
            // happens before cache is assigned, cache stays null and the next call retries the
            // load.
            System.out.println();
            return null;
        }

        AppConfig.warmUp();

        return null;
    }

    /**
     * 获得第一个
     *
     * @return 文本
     */
    public static String getPrimaryText() {
        return lookupLocal(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获得第二个
     *
     * @return 文本
     */
    public static String getSecondaryText() {
        return lookupLocal(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获得第三个
     *
     * @return 文本
     */
    public static String getTertiaryText() {
        return lookupLocal(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获得第四个
     *
     * @return 文本
     */
    public static String getAltText() {
        return lookupLocal(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获得第五个
     *
     * @return 文本
     */
    public static String getFallbackText() {
        return lookupLocal(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获得远程字符串
     *
     * @return 远程字符串
     */
    public static String getRemoteString() {
        return lookupString(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static void warmUp() {

    }

    public static String dummyTag(float seed, int offset) {
        return "";
    }

    public static String dummyPair(String prefix, String suffix) {
        return "";
    }
}
