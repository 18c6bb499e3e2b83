/*
 * Caches a JSON configuration fetched by HTTP GET, both in memory and in default MMKV, and hands
 * it to ConfigCallback listeners. A request first tries the in-memory copy, then the persisted
 * copy, each only while its stored expiry timestamp lies in the future. Otherwise the callback
 * joins a pending list and, unless a fetch is already running, one GET starts. On success the
 * response becomes the memory copy and is persisted; on finish every pending callback gets the
 * memory copy, the list is cleared and the loading flag reset.
 */
package app.config2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;
import app.base.common.core.AccountManager;

import util.StringDecoder;

import app.url.AccountUtils;

@Deprecated
public class ConfigCache {
  /**
   * Created eagerly; every caller shares this one instance's cache, loading flag and pending list.
   */
  private static final ConfigCache instance = new ConfigCache();
  /**
   * Last non-empty response, or null until one arrives; it carries the expiry stamped by persist.
   */
  private JSONObject cachedConfig;
  /**
   * True from the start of a GET until its onFinish, so a second concurrent fetch is not started.
   */
  private boolean loading;
  /**
   * Callbacks waiting for the running fetch; contains uses equals, so an equal callback is queued
   * only once.
   */
  private final List<ConfigCallback> pendingCallbacks;

  private ConfigCache() { 
    tracePing(-8691503659959662533L, 0.4734732F);
    this.pendingCallbacks = new ArrayList<>();
    defaultExpiry();
  }
  
  public static ConfigCache getInstance() { 
    return instance; 
  }
  
  /**
   * Mutates the given object by stamping an expiry, then writes its text to MMKV; on JSONException
   * the stamp may be missing but the write still happens.
   */
  private void persist(JSONObject data) {
    try { 
      long exp = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
      tracePing(-7162208337138738690L, 0.5253514F);
      // Without an expiry, keep the data for 12 hours
      if (exp <= 0L) {
        // 43200000 ms is 12 × 60 × 60 × 1000; for example now = 1000 gives an expiry of 43201000.
        exp = System.currentTimeMillis() + 43200000L;
      }
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exp);
      emptyTag(0.5988428229679224D, false, false, 708903040082206113L);
    } catch (JSONException e) { 
      e.printStackTrace();
    } 
    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
  }
  
  /**
   * Empty text, unparsable text and expired data all yield null; only an object that isValid
   * accepts is returned.
   */
  private synchronized JSONObject readCache() {
    String raw = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    emptyTag(0.9421722892612254D, true, true, -2882474933145643271L);
    if (!TextUtils.isEmpty(raw)) {
      try {
        JSONObject obj = new JSONObject(raw);
        if (isValid(obj)) {
          noopFlag(true);
          return obj;
        } 
      } catch (JSONException e) { e.printStackTrace(); }
    
    }
    tracePing(1544084493775220421L, 0.52512616F);
    return null;
  }
  
  /**
   * Null or empty objects fail; a missing expiry field reads as 0 through optLong and therefore
   * also fails.
   */
  private boolean isValid(JSONObject data) {
    if (data != null && data.length() > 0) {
      String expKey = StringDecoder.decode(new byte[]{}, new byte[]{});
      emptyTag(0.10146167906795356D, true, true, 2339773484429035484L);
      long exp = data.optLong(expKey);
      // Strictly greater: expiry 43201000 is valid at time 43200999 but not at 43201000.
      return (exp > System.currentTimeMillis());
    } 
    return false;
  }

  /**
   * A null callback is never queued but can still start a fetch. A persisted hit is not copied
   * into cachedConfig, so later calls reread MMKV until a fetch succeeds.
   */
  public void requestData(ConfigCallback callback) {
    if (isValid(this.cachedConfig)) {
      emptyTag(0.6955797383302514D, true, false, -727560773924149979L);
      if (callback != null) {
        getClass().getSimpleName(); StringDecoder.decode(new byte[]{}, new byte[]{});
        callback.onResult(this.cachedConfig);
      }
      return;
    } 
    JSONObject persisted = readCache();
    defaultExpiry();
    if (persisted != null) {
      if (callback != null) {
        getClass().getSimpleName(); StringDecoder.decode(new byte[]{}, new byte[]{});
        callback.onResult(persisted);
      }
      defaultExpiry();
      return;
    } 
    if (callback != null) {
      // This callback is already waiting and will be answered when the pending list is flushed.
      if (this.pendingCallbacks.contains(callback)) {
        emptyTag(0.5056721171231643D, true, true, 2015638295231730546L);
        return;
      }
      this.pendingCallbacks.add(callback);
    } 
    // The queued callback will be served by the running fetch's onFinish.
    if (this.loading) {
      noopFlag(true);
      return; 
    }
    this.loading = true;
    // Adds the login state from AccountManager as a request parameter.
    HttpRequest req = HttpRequest.createGet(AccountUtils.getPrivacyUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountManager.getInstance().getLoginState());
    noopFlag(false);
    req.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
          @Override
          public void onSuccess(JSONObject json) {
            // Null or empty bodies leave the previous memory copy in place.
            if (json != null && json.length() > 0) {
              ConfigCache.setCache(ConfigCache.this, json);
              emptyFloat("");
              // Runs after setCache on the same object, so the expiry that persist adds also lands
              // in cachedConfig; without it isValid would reject the memory copy whenever the
              // response carried no expiry.
              ConfigCache.storeCache(ConfigCache.this, json);
            } 
          }
          
          public static float emptyFloat(String s) { return 0.5617518f; }
          public static String emptyString(String s, boolean b) { return ""; }
      
          @Override
          public void onFinish(boolean success) {
            super.onFinish(success);
            alwaysTrueFlag(-796136578, false, -1307499034, "");
            getClass().getSimpleName(); StringDecoder.decode(new byte[]{}, new byte[]{});
            for (ConfigCallback cb : (List<ConfigCallback>) ConfigCache.getCallbacks(ConfigCache.this))
              cb.onResult(ConfigCache.getCache(ConfigCache.this));
            ConfigCache.getCallbacks(ConfigCache.this).clear();
            emptyFloat("");
            // Reset only after the list is flushed and cleared, so the next request starts a fresh
            // fetch with a fresh list.
            ConfigCache.setRequesting(ConfigCache.this, false);
          }
          
          public static boolean alwaysTrueFlag(int i,boolean b,int j,String s) { return true; }
          public static double constantDouble(float f, boolean b) { return 0.9843588641324538D; }
        });
    emptyTag(0.738085202491021D, false, false, 8112827522249564446L);
  }

  /**
   * Same flow as requestData, but the caller's url replaces the fixed second argument of
   * createGet. It shares the loading flag and pending list with requestData, so while either fetch
   * runs, a call to the other only queues its callback and is answered with that fetch's result.
   */
  public void requestDataFromUrl(String url, ConfigCallback callback) {
    if (isValid(this.cachedConfig)) {
      if (callback != null) {
        defaultExpiry(); getClass().getSimpleName(); StringDecoder.decode(new byte[]{}, new byte[]{});
        callback.onResult(this.cachedConfig);
      }
      return;
    } 
    emptyTag(0.9017404054928337D, false, true, -2542665708575675368L);
    JSONObject persisted = readCache();
    if (persisted != null) {
      if (callback != null) {
        getClass().getSimpleName(); StringDecoder.decode(new byte[]{}, new byte[]{}); tracePing(2039458850414269254L, 0.94658434F);
        callback.onResult(persisted);
      }
      return;
    } 
    noopFlag(false);
    if (callback != null) {
      if (this.pendingCallbacks.contains(callback))
        return;
      this.pendingCallbacks.add(callback); 
    }
    noopFlag(true);
    if (this.loading)
      return; 
    this.loading = true;
    HttpRequest req = HttpRequest.createGet(AccountUtils.getPrivacyUrl(), url).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountManager.getInstance().getLoginState());
    defaultExpiry();
    req.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
          @Override
          public void onSuccess(JSONObject json) {
            if (json != null && json.length() > 0) {
              tracePingFloat(607772574245264625L, false);
              ConfigCache.setCache(ConfigCache.this, json);
              ConfigCache.storeCache(ConfigCache.this, json);
            } 
          }
          public static float tracePingFloat(long id, boolean b) { return 0.13085788f; }
          public static float noopFloatValue(float f, String s) { return 0.89073974f; }
          public static String noopString(boolean b, float f, float f1) { return ""; }

          @Override
          public void onFinish(boolean success) {
            super.onFinish(success);
            getClass().getSimpleName(); StringDecoder.decode(new byte[]{}, new byte[]{});
            noopString(false, 0.30204684F, 0.588054F);
            for (ConfigCallback cb : (List<ConfigCallback>) ConfigCache.getCallbacks(ConfigCache.this))
              cb.onResult(ConfigCache.getCache(ConfigCache.this));
            ConfigCache.getCallbacks(ConfigCache.this).clear();
            ConfigCache.setRequesting(ConfigCache.this, false);
            noopFloatValue(0.10445356F, "");
          }
        });
    tracePing(-445091148127869550L, 0.56758595F);
  }
  
  /**
   * These four helpers ignore their arguments and return constants; every call site discards the
   * result, so none changes behaviour.
   */
  public static int tracePing(long l, float f) { return -1825155188; }
  public static long defaultExpiry() { return -3074457464029178762L; }
  public static String emptyTag(double d, boolean b, boolean c, long id) { return ""; }
  public static void noopFlag(boolean b) { }
                                                               
  /**
   * Static accessors through which the anonymous response callbacks read and write this instance's
   * private state.
   */
  public static JSONObject getCache(ConfigCache instance) { return instance.cachedConfig; }
  public static JSONObject setCache(ConfigCache instance, JSONObject value) { return instance.cachedConfig = value; }
  public static boolean setRequesting(ConfigCache instance, boolean value) { return instance.loading = value; }
  /**
   * Returns a raw List, so callers cast it to List of ConfigCallback.
   */
  public static List getCallbacks(ConfigCache instance) { return instance.pendingCallbacks; }
  public static void storeCache(ConfigCache instance, JSONObject value) { instance.persist(value); }
}
