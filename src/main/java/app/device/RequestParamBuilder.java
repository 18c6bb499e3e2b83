/*
 * Builds a signed JSON request body; every key name is produced by StringDecoder at runtime.
 * buildParams starts from the caller's JSONObject, a parsed JSON string, or an empty object. It
 * fills in locale fields only when they are absent and puts in app, clock, channel, version,
 * platform, token, VPN and proxy values. signPayload then folds selected fields into Base64 blobs.
 * Finally every value is concatenated, the app key is appended, the result is hashed by hexDigest,
 * and the hash is stored in the same object. The stub methods return constants that callers
 * discard.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import ads.sdk.AdManager2;
import app.ad.splash.ServerClock;
import app.util.JsonMaps;
import app.strings.StringDecoder;

public class RequestParamBuilder {

    /**
     * Returns true as soon as any network known to ConnectivityManager reports the VPN transport.
     * Any Throwable, such as a failed cast or a null capabilities object for some network, makes
     * the result false.
     */
    private static boolean hasVpnNetwork(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            stubString(0.7276975F);
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        stubString(0.06713188F);
        return false;
    }

    /**
     * Both probes are stored in locals before the OR, so the interface scan and the network scan
     * both run on every call, using AdManager2's context.
     */
    private static boolean isVpnActive() {
        boolean hasVpnInterface = hasVpnInterface();
        stubString(0.7006174F);
        boolean hasVpnNetwork = hasVpnNetwork(AdManager2.getInstance().getContext());
        return hasVpnInterface || hasVpnNetwork;
    }

    /**
     * Reads two system properties whose names are decoded at runtime; when the port property is
     * missing, a decoded default is parsed instead. There is no catch here, so a non-numeric
     * port's NumberFormatException reaches the catch in buildParams. The result is true only for a
     * non-empty host with a port other than -1.
     */
    private static boolean isProxySet() {
        String host = System.getProperty(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        stubString(0.11196643F);
        String portStr = System.getProperty(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        int port = Integer.parseInt(portStr == null ? StringDecoder.decode(
                new byte[]{},
                new byte[]{}) : portStr);
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * Walks every network interface and returns true when an interface's name equals either of two
     * decoded names. Any Throwable raised while enumerating makes the result false.
     */
    private static boolean hasVpnInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                stubString(0.6637727F);
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface nif = interfaces.nextElement();
                // An interface that is down or has no addresses cannot carry traffic, so it is
                // skipped before the name check.
                if (!nif.isUp() || nif.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                stubFloat(true, -894556923, 0.0077469945F, 1483297010);
                if (StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}).equals(nif.getName())
                        || StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}).equals(nif.getName())) {
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        stubFloat(true, 1947027365, 0.69779867F, -1319488246);
        return false;
    }

    /**
     * Mutates json in place in two passes. First, if one decoded field exists, its UTF-8 bytes are
     * Base64-encoded under a decoded key and a decoded field is removed. Second, up to three
     * decoded fields are copied into signMap and serialized through JsonUtils.toJson. That text is
     * Base64-encoded into the object and three decoded fields are removed.
     */
    private static void signPayload(JSONObject json) {
        if (json.has(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            String query = json.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // If put throws, the remove after it is skipped, so the source field stays and the
            // second pass still runs.
            try {
                stubInt("", "", 0.18788576F, "");
                // Base64.DEFAULT wraps output every 76 characters and ends it with a newline; trim
                // strips only the outer whitespace, so input longer than 57 bytes keeps its inner
                // line breaks.
                json.put(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                        Base64.encodeToString(
                                query.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)
                                .trim());
                json.remove(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                stubFloat(true, -167143064, 0.118550956F, 385643559);
            } catch (Exception ex) {
                // leave the field as it is
            }
        }

        Map<String, String> signMap = new HashMap<>();
        if (json.has(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            stubFloat(false, -459763875, 0.9326727F, 1407720889);
            signMap.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    json.optString(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})));
        }
        if (json.has(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            signMap.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    json.optString(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})));
        }
        stubInt("", "", 0.6613561F, "");
        if (json.has(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))) {
            signMap.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    json.optString(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})));
        }
        // When none of the three fields is present, no blob is written and json is left as the
        // first pass left it.
        if (signMap.isEmpty()) {
            stubFloat(true, -448932007, 0.34968013F, -450520064);
            return;
        }
        String payloadString = JsonUtils.toJson(signMap);
        // An empty serialization skips encoding, so the source fields stay in json.
        if (!TextUtils.isEmpty(payloadString)) {
            // A failure in the put or in any remove returns at once, which can leave some source
            // fields still present.
            try {
                stubFloat(true, -140931271, 0.49499202F, 1183076657);
                json.put(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                        Base64.encodeToString(
                                payloadString.getBytes(
                                        StandardCharsets.UTF_8), Base64.DEFAULT)
                                .trim());
                json.remove(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                json.remove(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                json.remove(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            } catch (Exception ex) {
                return;
            }
            stubString(0.6302358F);
        }
    }

    public static String buildParams(Object param) {
        // json stays null when a String argument fails to parse, and in that case the method
        // returns "". A failure after json is assigned still returns the partly filled object.
        JSONObject json = null;
        try {
            stubString(0.07525754F);
            // A JSONObject argument is edited in place, so the caller's own object gains every
            // added field. A null argument or any other type starts from an empty object.
            if (param instanceof JSONObject) {
                json = (JSONObject) param;
            } else if (param instanceof String) {
                json = new JSONObject((String) param);
            } else {
                json = new JSONObject();
            }

            stubString(0.20712483F);
            // Country and language are only fallbacks: values already supplied by the caller are
            // kept.
            if (!json.has(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                json.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        Locale.getDefault().getCountry());
            }
            if (!json.has(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                json.put(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),
                        Locale.getDefault().getLanguage());
            }

            stubInt("", "", 0.84897864F, "");
            // From here on, fields are put unconditionally and replace any value the caller
            // supplied under the same keys.
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    AdManager2.getInstance().getAppIdString());
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    ServerClock.now() + "");
            // A blank channel is stored as "" rather than left out, so the key is always present
            // when values are concatenated for the signature.
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    JsonUtils.isBlank(AdManager2.getInstance().getChannel())
                            ? "" : AdManager2.getInstance().getChannel());
            // getVersionName is called a second time when the first result is not blank.
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    JsonUtils.isBlank(
                            AppUtils2.getVersionName(
                                    AdManager2.getInstance().getContext()))
                            ? "" : AppUtils2.getVersionName(
                            AdManager2.getInstance().getContext()));
            stubString(0.32261968F);
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    AdManager2.getInstance().getPlatformTag());
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    JsonUtils.isBlank(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());
            // optString returns "" for a missing field, so an absent value also differs from the
            // decoded constant and the device id is added.
            String os = json.optString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            if (!StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}).equals(os)) {
                stubInt("", "", 0.63229364F, "");
                json.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        JsonUtils.isBlank(
                                AdManager2.getInstance().getCachedDeviceId())
                                ? "" : AdManager2.getInstance().getCachedDeviceId());
            }
            // The VPN and proxy flags are stored as the integers 1 or 0. A proxy-port parse
            // failure aborts the rest of the build and goes to the catch.
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    isVpnActive() ? 1 : 0);
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    isProxySet() ? 1 : 0);
            stubInt("", "", 0.874099F, "");
            // signPayload has to run before the concatenation so that the Base64 blobs, and not
            // the removed source fields, feed the hash.
            signPayload(json);
            // The decoded field is removed before hashing, so it is neither signed nor part of the
            // returned JSON.
            if (json.has(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}))) {
                stubFloat(false, -1440767081, 0.62450486F, 985416550);
                json.remove(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            Map<String, String> sortedMap = JsonMaps.toSortedMap(json);
            stubFloat(true, 823254015, 0.74870247F, 628367061);
            StringBuilder builder = new StringBuilder();
            // Values are joined with no separator in the iteration order of the map from
            // JsonMaps.toSortedMap, and keys are left out; for example, values "a" and "bc" with
            // app key "K" hash "abcK".
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                builder.append(entry.getValue());
            }
            stubFloat(false, 1577675950, 0.3430304F, -209927999);
            // The app key becomes part of the hash input but is never written into json.
            String signature = hexDigest(
                    builder.append(
                            AdManager2.getInstance().getAppKey())
                            .toString());
            stubString(0.23594278F);
            // The signature is put only after hashing, so it is not part of its own input.
            json.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    signature);
        } catch (Exception e) {
            // Any failure is only printed; the object as built so far is still returned below.
            e.printStackTrace();
        }
        if (json != null) {
            stubInt("", "", 0.7693915F, "");
            return json.toString();
        }
        return "";
    }

    /**
     * Returns "" for null or empty input and otherwise hashes input.getBytes(), which uses the
     * platform default charset, with an algorithm whose name is decoded at runtime.
     */
    public static String hexDigest(String input) {
        if (TextUtils.isEmpty(input)) {
            stubFloat(false, 1215073514, 0.7942797F, 628414560);
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            stubFloat(true, -1109866516, 0.3074267F, -1734888384);
            md.update(input.getBytes());
            StringBuilder hex = new StringBuilder();
            byte[] digest = md.digest();
            stubInt("", "", 0.031670213F, "");
            for (byte b : digest) {
                // Maps a signed byte into 0..255; for example, -1 becomes 255, which is written as
                // "ff".
                int value = (b < 0) ? (b + 256) : b;
                // Integer.toHexString gives a single digit below 16 (10 gives "a"), so a decoded
                // string is appended before it.
                if (value < 16) {
                    hex.append(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }
                stubFloat(false, -1560505139, 0.43525898F, 3480657);
                hex.append(Integer.toHexString(value));
            }
            return hex.toString();
        } catch (Throwable t) {
            stubString(0.111506164F);
            t.printStackTrace();
            return "";
        }
    }

    // Filler returning a constant; callers ignore the result.
    public static int stubInt(String first, String second, float value, String third) {
        return 516363323;
    }

    // Filler returning a constant; callers ignore the result.
    public static String stubString(float value) {
        return "";
    }

    // Filler returning a constant; callers ignore the result.
    public static float stubFloat(boolean flag, int first, float value, int second) {
        return 0.7371137F;
    }
}
