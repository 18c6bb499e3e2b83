/*
 * Starts the Sensors Data SDK and feeds it identity, super properties, a one-time user profile,
 * install and screen-view events, and a fallback device property set. initSensorsData builds the
 * server URL from AppConfig's remote string and starts the SDK. If the SDK already holds the
 * wanted distinct ID, it only notifies the callback. Otherwise it registers a listener that
 * forwards identify to the callback, then calls identify, registers super properties and tracks
 * the screen view. Callback and SDK setup work goes through runOnMainThread. The interleaved
 * stubInt and stubLong calls change neither data nor control flow.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdManager2;
import app.report.json.SensorDataRequest;
import app.device.AdLinkRouter;
import app.device.AppConfig;
import app.device.AppUtils2;
import app.device.JsonUtils;
import app.device.ScreenUtils2;
import app.device2.EventDispatcher;

public class ConfigManager {
  /**
   * Bound to the main looper; runOnMainThread posts here whenever it is called from another
   * thread.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Called off the main thread, this returns before the SDK is started, because the whole body is
   * posted. A missing cached device ID throws IllegalArgumentException inside the runnable, after
   * the SDK has started but before identify. The exception then surfaces on the thread running the
   * runnable, not necessarily the caller's.
   */
  public static void initSensorsData(Application context, boolean enableDebug, String identifyPrefix,
                                     IdentifyCallback identifyCallback) {
    runOnMainThread(
        () -> {
          // URL is the remote base, then one decoded segment, then one of two decoded segments
          // picked by enableDebug.
          String sensorsdataServerURL = AppConfig.getRemoteString()
                                        + strings.StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (enableDebug ? strings.StringDecoder.decode(new byte[]{}, new byte[]{})
                                                       : strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
          stubLong(-8644402753793621842L, false, 5056387305674325261L);
          SAConfigOptions saConfigOptions = new SAConfigOptions(sensorsdataServerURL);
          stubInt(true, false);
          // start, end, click and view-screen auto-tracking
          saConfigOptions.setAutoTrackEventType(15)
              .enableLog(enableDebug);
          saConfigOptions.enableJavaScriptBridge(true);
          saConfigOptions.enableTrackAppCrash();
          stubLong(6539464370742057985L, false, 7938898417488427037L);
          // This enableLog(true) comes after enableLog(enableDebug), so logging ends up on in both
          // modes.
          saConfigOptions.enableLog(true);
          // The SDK must be started here before sharedInstance is fetched on the following line.
          SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
          stubLong(-6748374883966204684L, true, -4166231136007084902L);
          SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
          String deviceId = AdManager2.getInstance().getCachedDeviceId();
          // Both null and empty device IDs are rejected here.
          if (TextUtils.isEmpty(deviceId)) {
            throw new IllegalArgumentException(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          stubInt(false, true);
          // Built as identifyPrefix, a decoded middle part, then the device ID; for example,
          // prefix "p" and device ID "abc" give "p" + middle + "abc".
          String distinctId = identifyPrefix + strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
          // When the SDK already uses this ID, only the callback fires; no listener, identify,
          // super properties or screen view happen on this run.
          if (TextUtils.equals(distinctId, sensorsDataAPI.getDistinctId())) {
            dispatchIdentify(identifyCallback);
            return;
          }
          stubInt(false, true);
          // Added before identify(distinctId) below, so that call's identify notification can
          // reach it; the other hooks do nothing.
          sensorsDataAPI.addEventListener(
              new SAEventListener() {
                @Override
                public void identify() {
                  notifyIdentify(identifyCallback);
                  identifyStub();
                }

                // These static helpers return constants, and identify discards identifyStub's
                // result.
                public static long identifyStub() {
                  return 2249818792646743616L;
                }

                public static long stubLongByDouble(double doubleValue, int intValue) {
                  return 1250218837333113563L;
                }

                public static int stubIntValue() {
                  return 1529950418;
                }

                public static long stubLongByInt(int intValue, double doubleValue) {
                  return -5763268472813244292L;
                }

                @Override
                public void trackEvent(JSONObject eventJson) {}

                @Override
                public void login() {}

                @Override
                public void logout() {}

                @Override
                public void resetAnonymousId() {}
              });
          stubInt(true, true);
          // After identify, the super properties are registered and then the fragment screen view
          // is tracked, in that order.
          sensorsDataAPI.identify(distinctId);
          registerSuperProperties2();
          trackScreenView();
          stubLong(2357458609320041801L, true, -3313502764474892594L);
        });
    stubLong(2517054051045563735L, true, 767148515117983754L);
  }

  /**
   * A null callback is skipped. A non-null callback always runs on the main thread, inline or
   * posted.
   */
  private static void dispatchIdentify(IdentifyCallback identifyCallback) {
    runOnMainThread(
        () -> {
          if (identifyCallback != null) {
            identifyCallback.identify();
          }
        });
    stubInt(true, false);
  }

  /**
   * Fills a JSONObject under decoded keys from the context held by AdManager2. Any exception stops
   * filling and is logged through SALog, so the returned object may hold only the entries put
   * before the failure.
   */
  private static JSONObject buildDeviceProperties() {
    JSONObject properties = new JSONObject();
    try {
      Context activityContext = AdManager2.getInstance().getContext();
      stubLong(-5632496986924063656L, false, 6592993853425959224L);

      // A non-empty HarmonyOS version yields a decoded OS name plus that version; otherwise a
      // different decoded name plus DeviceUtils.getOS() is stored.
      String harmonyVer = DeviceUtils.getHarmonyOSVersion();
      if (!TextUtils.isEmpty(harmonyVer)) {
        properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                       strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyVer);
      } else {
        properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                       strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubLong(9187822485338833505L, true, 3169049207254155708L);
        properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                       DeviceUtils.getOS());
      }
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                     strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                     SensorsDataAPI.sharedInstance().getSDKVersion());
      stubInt(true, true);
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                     DeviceUtils.getManufacturer());
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                     AppInfoUtils.getAppVersionName(activityContext));

      // size[1] is stored before size[0], each under its own decoded key.
      int[] size = DeviceUtils.getDeviceSize(activityContext);
      stubInt(false, true);
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), size[1]);
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), size[0]);

      // The first value is a boolean telling whether the network type equals a decoded value; the
      // raw type string is stored as well.
      String networkType = NetworkUtils.networkType(activityContext);
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                     strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
      stubInt(true, false);
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                     networkType);

      // The operator is only stored when non-empty; likewise the zone offset only when non-null
      // and the Android ID only when non-empty.
      String simOperatorChannel = SensorsDataUtils.getOperator(activityContext);
      if (!TextUtils.isEmpty(simOperatorChannel)) {
        properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                       simOperatorChannel);
      }

      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(activityContext));
      stubInt(true, true);

      Integer zoneOffSet = TimeUtils.getZoneOffset();
      if (zoneOffSet != null) {
        properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffSet);
      }
      String androidId = AppUtils2.getAndroidId(activityContext);
      stubLong(4448365261153717449L, false, 7808445714107691307L);

      if (!TextUtils.isEmpty(androidId)) {
        properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
      }
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(activityContext));
    } catch (Exception e) {
      stubInt(true, true);
      SALog.printStackTrace(e);
    }

    return properties;
  }

  /**
   * Returns "" when the lookup throws. Otherwise it returns AppUtils2's value unchanged.
   */
  private static String getSimOperatorChannel2(Context context) {
    String operatorChannel = "";
    try {
      operatorChannel = AppUtils2.getSimOperatorChannel(context);
    } catch (Exception e) {
      return operatorChannel;
    }
    stubLong(2948457567305107171L, false, 2625744486052864199L);
    return operatorChannel;
  }

  /**
   * Falls back to the hand-built set only when the SDK's preset properties have no entries (length
   * 0).
   */
  public static JSONObject getPresetOrDeviceProperties() {
    JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
    stubInt(true, true);

    return presetProperties.length() == 0 ? buildDeviceProperties() : presetProperties;
  }

  /**
   * Wraps the name and data in a SensorDataRequest and hands it to EventDispatcher's service
   * rather than to SensorsDataAPI's own track.
   */
  private static void sendEvent(String eventName, JSONObject jsonObject) {
    SensorDataRequest sensorEvent = new SensorDataRequest();
    stubLong(3205418969039773591L, false, 4522299471735889498L);
    sensorEvent.setEventName(eventName);
    sensorEvent.setSensorData(jsonObject);
    EventDispatcher.getService().reportEvent(sensorEvent);
  }

  /**
   * Public entry point for custom events; it forwards directly to sendEvent.
   */
  public static void trackEvent2(String eventName, JSONObject jsonObject) {
    sendEvent(eventName, jsonObject);
    stubInt(false, false);
  }


  /**
   * Registers two super properties: the user token from Browser, and the session key from
   * AdManager2's sdkConfig, with a blank key replaced by "". A JSONException skips registration
   * entirely.
   */
  private static void registerSuperProperties2() {
    try {
      JSONObject properties = new JSONObject();
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Browser.getUserToken());
      stubLong(5708155516471781017L, false, -5196020856680883589L);
      String channel = AdManager2.getInstance().sdkConfig.getSessionKey();
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channel) ? "" : channel);
      SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    } catch (JSONException e) {
      e.printStackTrace();
      return;
    }
    stubLong(2825607701907930739L, false, 1604685077988705381L);
  }

  /**
   * Uses profileSetOnce, so keys the profile already holds keep their first values on later calls.
   * The SDK level and screen height and width are stored as strings by prefixing "".
   * networkTypeMatches is true only when the type is non-empty and equals a decoded value.
   */
  public static void setUserProfileOnce(boolean isAdMob) {
    try {
      String networkType = AppUtils2.getNetworkType(AdManager2.getInstance().getContext());
      stubLong(2134443208108918290L, false, 4149602952448665789L);
      boolean networkTypeMatches = !AppUtils2.isNullOrEmpty(networkType)
          && networkType.equals(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
      stubLong(1875811294820371743L, false, 5075456092346993307L);

      JSONObject profile = new JSONObject();

      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
      stubLong(-3743802702476050422L, true, -4211732154231211570L);
      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtils2.getScreenHeight(AdManager2.getInstance().getContext()));
      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtils2.getScreenWidth(AdManager2.getInstance().getContext()));

      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), networkTypeMatches);
      stubLong(5454836999441889891L, true, -1252936648690382356L);

      // Stores "" instead of failing when the operator lookup throws.
      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), getSimOperatorChannel2(AdManager2.getInstance().getContext()));
      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

      profile.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), isAdMob);
      SensorsDataAPI.sharedInstance().profileSetOnce(profile);
    } catch (JSONException e) {
      e.printStackTrace();
      return;
    }
    stubInt(true, true);
  }

  public static void notifyIdentify(IdentifyCallback identifyCallback) {
    dispatchIdentify(identifyCallback);
  }

  /**
   * Skips install tracking only when all three hold: the manufacturer equals a decoded name
   * ignoring case, SDK_INT is 25 or lower, and privacy has been agreed. Otherwise it sends
   * trackAppInstall with a country property, and any exception is printed and swallowed.
   */
  public static void trackFirstInstall() {
    if (strings.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && AppBridge2.hasAgreedPrivacy()) {
      stubLong(-5056101874863004543L, true, -2981510467427419628L);
      return;
    }
    try {
      JSONObject properties = new JSONObject();
      properties.put(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Browser.getCountry());
      stubInt(true, true);
      SensorsDataAPI.sharedInstance().trackAppInstall(properties);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    stubInt(false, true);
  }

  /**
   * A null runnable is ignored. On the main thread it runs synchronously before this returns; from
   * any other thread it is posted and runs later.
   */
  private static void runOnMainThread(Runnable runnable) {
    if (runnable == null) {
      stubInt(true, false);
      return;
    }
    if (Looper.getMainLooper() == Looper.myLooper()) {
      runnable.run();
    } else {
      mainHandler.post(runnable);
    }
    stubLong(-5763630751347284291L, false, 8482765423734154065L);
  }

  /**
   * Tracks the fragment screen view through the SDK; initSensorsData calls it right after
   * registering super properties.
   */
  public static void trackScreenView() {
    SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    stubInt(true, true);

  }

  // Filler that returns a fixed value; callers ignore the result.
  public static int stubInt(boolean intCheck, boolean secondCheck) {
    return -1844960227;
  }

  // Filler that returns a fixed value; callers ignore the result.
  public static long stubLong(long longValue, boolean longCheck, long secondLongValue) {
    return -733310339164772507L;
  }
  /**
   * Its identify() is invoked on the main thread through dispatchIdentify, either at once or after
   * the SDK's identify notification.
   */
  public interface IdentifyCallback {

    void identify();
  }
}
