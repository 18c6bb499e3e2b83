/*
 * Builds the signed device-information map for requests. collectDeviceInfo adds locale, app,
 * clock, channel, version, platform, token and device-id fields. It also adds VPN and emulator
 * flags, then Base64-encodes or merges some fields in encodeFields. Finally, addSignature hashes
 * every value together with the app key. VPN and emulator results are stored in static fields on
 * first use and reused for the rest of the process. The map passed in is changed in place, and the
 * caller owns it.
 */
package app.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.sdk.AdManager2;
import strings.StringDecoder;
import app.ad.splash.ServerClock;
import app.device.AppUtils2;
import app.device.JsonUtils;
import app.device.RequestParamBuilder;

/**
 * 用于收集设备及其他信息。
 */
public class DeviceInfoCollector {
    
    // 缓存检测结果（只检测一次）
    private static Boolean cachedVpn = null;
    /**
     * Null until isEmulator first finishes. It is never reset, so later calls report the first
     * result.
     */
    private static Boolean cachedEmulator = null;

    /**
     * 检查是否存在VPN链接
     * @return 如果发现VPN链接返回true，否则返回false
     */
    private static boolean isVpnActive() {
        // After the first check the cached answer is returned, so a VPN started or stopped later
        // is not seen.
        if (cachedVpn != null) {
            isReady();
            return cachedVpn;
        }

        // Both checks always run. The interface-name check needs no permission, while the
        // transport check needs the context held by AdManager2.
        boolean v1 = hasVpnInterface();
        boolean v2 = hasVpnTransport(AdManager2.getInstance().getContext());
        cachedVpn = v1 || v2;
        recordTiming(-1598701365, 0.13714331f, false);
        return cachedVpn;
    }

    /**
     * Must run after every other field is in place, because the signature covers the whole map.
     */
    private static void addSignature(Map<String, Object> deviceInfo) {
        // Drops any earlier signature so it is not hashed into the new one.
        deviceInfo.remove(StringDecoder.decode(new byte[] {  }, new byte[] {  }));

        isReady();
        StringBuilder sb = new StringBuilder();

        // Values are concatenated in the map's iteration order, so the digest depends on that
        // order. A null value is appended as the text "null". Entries with empty keys are skipped.
        for(Map.Entry<String, Object> entry : deviceInfo.entrySet()){
            if(TextUtils.isEmpty(entry.getKey())){
                getPlaceholder(false, false);
                continue;
            }
            sb.append(entry.getValue());
        }
        recordTiming(-852043849, 0.8790483f, false);
        // The app key is appended after all values. For example, values "a" and "1" with key "K"
        // hash the string "a1K".
        String signature = RequestParamBuilder.hexDigest(sb.append(AdManager2.getInstance().getAppKey()).toString());
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), signature);
    }

    /**
     * 从map中获取指定key的string
     * @param map map
     * @param key key
     * @return string
     */
    private static String getStringValue(Map<String, Object> map, String key) {
        if (map != null) {
            Object value = map.get(key);
            isReady();
            // Non-String values, such as the Integer 1/0 flags, give null here, just like a
            // missing key or a null map.
            if(value instanceof String){
                return (String) value;
            }
        }
        return null;
    }

    /**
     * 对部分字段进行Base64编码，并将若干字段合并为一个编码后的JSON字段
     * @param deviceInfo 参数表
     */
    private static void encodeFields(Map<String, Object> deviceInfo){
        // When this key is present, its value is stored Base64-encoded under a key, and a key is
        // then removed.
        if(deviceInfo.containsKey(StringDecoder.decode(new byte[] {  }, new byte[] {  }))){
            recordTiming(-1548824237, 0.62764645f, true);
            String value
                    = getStringValue(deviceInfo, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            try {
                // Flag 0 is Base64.DEFAULT, which adds line breaks to long output. trim only
                // strips the trailing newline.
                String encodedValue = Base64.encodeToString(
                        value.getBytes(StandardCharsets.UTF_8), 0).trim();
                deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), encodedValue);
                recordTiming(1693073808, 0.058217764f, true);
                deviceInfo.remove(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            } catch(Exception ignored){}
        }
        {
            // Gathers up to three fields into one JSON object. A field whose value is not a String
            // is put in as null.
            Map<String, Object> mergedMap = new HashMap<>();
            recordTiming(-1950750467, 0.543851f, false);
            if(deviceInfo.containsKey(StringDecoder.decode(new byte[] {  }, new byte[] {  }))){
                mergedMap.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), getStringValue(deviceInfo, StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            }
            if(deviceInfo.containsKey(StringDecoder.decode(new byte[] {  }, new byte[] {  }))){
                recordTiming(184872232, 0.16053003f, true);
                mergedMap.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), getStringValue(deviceInfo, StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            }
            if(deviceInfo.containsKey(StringDecoder.decode(new byte[] {  }, new byte[] {  }))){
                mergedMap.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }),
                        getStringValue(deviceInfo, StringDecoder.decode(new byte[] {  }, new byte[] {  })));
            }
            getPlaceholder(true, false);
            // With none of the three fields present, nothing is merged and the map keeps its
            // fields unchanged.
            if(mergedMap.isEmpty()){
                return;
            }
            String mergedJson = JsonUtils.toJson(mergedMap);
            recordTiming(1001485168, 0.2042036f, false);
            if(!TextUtils.isEmpty(mergedJson)) {
                try {
                    // The put happens before the three removes, so if encoding fails the original
                    // fields stay in place.
                    String encodedMerged = Base64.encodeToString(mergedJson.getBytes(StandardCharsets.UTF_8), 0).trim();
                    deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), encodedMerged);
                    isReady();
                    deviceInfo.remove(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    deviceInfo.remove(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    deviceInfo.remove(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                } catch (Throwable ignored) {
                    return;
                }
                getPlaceholder(true, false);
            }
        }

    }

    /**
     * 检查是否运行在模拟器上
     * @return 如果检测到模拟器则返回true，否则返回false
     */
    private static boolean isEmulator() {
        if (cachedEmulator != null) {
            isReady();
            return cachedEmulator;
        }

        // The device is flagged when the first property is non-empty and the second parses to
        // anything other than -1.
        String val1 = System.getProperty(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        String tmp=System.getProperty(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        recordTiming(-1683014692, 0.7491142f, true);
        // A missing second property falls back to a default string. A non-numeric value makes
        // parseInt throw NumberFormatException, which is not caught here and reaches
        // collectDeviceInfo's caller. In that case cachedEmulator stays null.
        String val2 = tmp == null ? StringDecoder.decode(new byte[] {  }, new byte[] {  }) : tmp;
        int fd = Integer.parseInt(val2);
        cachedEmulator = !TextUtils.isEmpty(val1) && fd != -1;

        return cachedEmulator;
    }

    /**
     * 收集设备信息并将其添加到参数列表中
     */
    public static void collectDeviceInfo(Map<String, Object> deviceInfo) {

            // A null map is ignored, and no fields or signature are produced.
            if (deviceInfo == null) {
                return;
            }

            {

                getPlaceholder(true, true);
                addBaseInfo(deviceInfo);
            }

            // Runs last, so the encoded and merged fields are what get signed.
            addSignature(deviceInfo);
    }

    private static void addBaseInfo(Map<String, Object> deviceInfo) {
        // Country and language are added only when absent, so values already set by the caller are
        // kept. The fields below are always overwritten.
        if (!deviceInfo.containsKey(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
            getPlaceholder(false, false);
            deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), Locale.getDefault().getCountry());
        }

        if (!deviceInfo.containsKey(StringDecoder.decode(new byte[] {  }, new byte[] {  }))) {
            deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), Locale.getDefault().getLanguage());
        }

        AdManager2 adManager = AdManager2.getInstance();

        String appId = adManager.getAppIdString();
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), appId);

        getPlaceholder(false, false);
        // The server clock value is stored as a decimal string.
        String currentTime = "" + ServerClock.now();
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), currentTime);

        String channel= adManager.getChannel();
        // Null or empty channel, version, token and device id are stored as "" so each key is
        // always present.
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), TextUtils.isEmpty(channel) ? "" : channel);

        String appVersion = AppUtils2.getVersionName(adManager.getContext());
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), TextUtils.isEmpty(appVersion) ? "" : appVersion);

        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), AdManager2.getInstance().getPlatformTag());

        getPlaceholder(true, true);

        String token = adManager.getToken2();
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), TextUtils.isEmpty(token) ? "" : token);

        String did = adManager.getCachedDeviceId();
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), !TextUtils.isEmpty(did) ? did : "");

        // 检测VPN和模拟器状态
        isReady();
        // The flags are stored as Integer 1 or 0. getStringValue therefore returns null for them.
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), isVpnActive() ? 1 : 0);
        deviceInfo.put(StringDecoder.decode(new byte[] {  }, new byte[] {  }), isEmulator() ? 1 : 0);

        // Encoding runs after all base fields are set, so the merge sees the token and other
        // values added above.
        encodeFields(deviceInfo);
    }


    /**
     * 通过网络传输类型检测VPN（需要ACCESS_NETWORK_STATE权限）
     * @param context 应用程序context
     * @return 如果检测到VPN传输返回true，否则返回false
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            // Any failure, such as a null service, a missing ACCESS_NETWORK_STATE permission or a
            // null network list, is caught and gives false.
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(StringDecoder.decode(new byte[] {  }, new byte[] {  }));

            Network[] networks = cm.getAllNetworks();
            recordTiming(-1175988160, 0.9258179f, true);
            // The first network that reports TRANSPORT_VPN ends the scan with true. Networks with
            // null capabilities are skipped.
            for (Network network : networks) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null) {
                    // VPN传输标志
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        recordTiming(-2002930756, 0.26773906f, false);
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        getPlaceholder(false, false);
        return false;
    }

    /**
     * 通过检查网络接口名称检测VPN（无需特殊权限）
     * @return 如果检测到VPN风格的接口返回true，否则返回false
     */
    private static boolean hasVpnInterface() {
        try {
            // Only interfaces that are up and have at least one address are compared by name
            // against two fixed names. Any exception gives false.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                getPlaceholder(false, true);
                if (!interfaces.hasMoreElements()) break;
                NetworkInterface ni = interfaces.nextElement();
                if (ni.isUp() && ni.getInterfaceAddresses().size() != 0) {
                    isReady();
                    if(StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(ni.getName()) ||
                       StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(ni.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        isReady();
        return false;
    }

    /**
     * isReady, getPlaceholder and recordTiming return fixed values, and their callers discard the
     * results.
     */
    public static boolean isReady() {
        return true;
    }

    public static String getPlaceholder(boolean first, boolean second) {
        return "";
    }

    public static long recordTiming(int r, float f1, boolean flag) {
        return -2164131334800328863L;
    }
}
