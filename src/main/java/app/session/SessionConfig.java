/*
 * Mutable holder for one session's identifiers, tokens, flags and extras, filled either through
 * its setters or through SessionConfigBuilder, whose build() creates a fresh SessionConfig and
 * pushes every builder field into it through those setters. buildAdConfig then reads many of these
 * fields, plus the AppBridge2 country and channel lookups and a stored preference flag, to
 * assemble a UserInfo that it caches. getDeviceId and resolveAppChannel each prefer the bridge
 * value and fall back to a field set here. The traceValue, traceHit and traceTiming calls
 * scattered through the code return constants that callers ignore, so they change no state.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.AdConfig;
import ad.config.model.ChannelInfo;

import app.codec.StringDecoder;

import analytics.AppBridge2;

import app.ad.sdk.UserInfo;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class SessionConfig {

    private  String rawDeviceId;

    private  AdConfig configSource;
    /**
     * Cached UserInfo; buildAdConfig fills it once and returns it unchanged while it is non-null.
     */
    private  UserInfo adConfig;
    private String bundleId;
    private String token;
    private String secondaryId;
    private String secondaryToken;
    /**
     * Fallback for getDeviceId when the bridge country is null or empty; only setStoredId assigns
     * it, and build never calls that.
     */
    private String storedId;

    private String userAgent;
    private boolean sdkVerified;
    /**
     * Returned by resolveAppChannel when the bridge channel name is null or empty.
     */
    private String fallbackId;


    private String sourceTag;
    private ChannelInfo screenConfig;
    private boolean trackingAllowed;


    private String pageUrl;
    private  String versionName;
    private  String region;
    private String appChannel;
    private String apiHost;

    /**
     * Holds the very JSONObject passed to setExtras, so putExtra writes into that caller's object;
     * isEnabled returns it and buildAdConfig reads one string from it for withDisplayName.
     */
    private JSONObject extras;
    private boolean logEnabled;
    private boolean enabled;
    private boolean personalized;
    private boolean optIn;
    private String sessionId;
    private boolean consentGiven;
    /**
     * Read by both isInitialized and isReady; build fills it from the builder's refreshAllowed
     * value.
     */
    private boolean initialized;
    private boolean available;
    /**
     * Assigned only by setPersonalizedAndSent, from its second argument.
     */
    private boolean refreshAllowed;


  /**
   * isLogEnabled is true until setLogEnabled changes it; every other field keeps its Java default
   * of null or false.
   */
  public SessionConfig() {
        traceValue(0.8759038933363993, 0.3686033577198584, 0.7742782485809194, "");
        logEnabled = true;
    }



    public String  getPageUrl() {
        return pageUrl;
    }

    // Builds the ad SDK user info once and caches it
    public UserInfo buildAdConfig(Context ctx) {
        // Later changes to the fields do not reach a UserInfo that is already cached.
        if (adConfig == null) {
            traceValue(0.2074541662235435, 0.40977347698065425, 0.24488869827106885, "");

            // Stays empty unless extras exist; optString also yields an empty string when the key
            // is absent.
            String nickValue ="";
            JSONObject extJson = isEnabled();
            if (extJson != null) {
                nickValue = extJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Stays null unless the stored preference flag is true, in which case it holds a
            // single entry with value 1; either form is passed to withAttributes.
            Map<String, Object> attrMap = null;
            boolean pref = QfqPreferencesUtil.getBoolean(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (pref) {
                attrMap = new HashMap<>();
                attrMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            traceValue(0.47881748033175275, 0.4043477740434994, 0.1954443322345777, "");

            // withPhone gets the bridge channel or fallbackId from resolveAppChannel, not the
            // appChannel field, which goes to withEmail on the next step; withSessionKey likewise
            // gets the bridge country or storedId.
            UserInfo.Builder builder = new UserInfo.Builder().withPhone(resolveAppChannel()).withAvatarUrl(getRawDeviceId()).withSessionKey(getDeviceId()).withRegion(StringDecoder.decode(new byte[]{}, new byte[]{})).withUserId(ctx.getPackageName());
            traceValue(0.16359555769741352, 0.004178472224247609, 0.9160635697510219, "");
            UserInfo.Builder filledBuilder = builder.withEmail(getAppChannel()).withVerified(isTrackingAllowed()).withLoggedIn(isOptIn()).withProfile(getConfigSource()).withAccount(getScreenConfig());
            traceValue(0.35448216980864977, 0.3584786973601326, 0.17303987355320138, "");
            // Permissions are built from an empty array; the nickname comes from pageUrl and the
            // display name from the extras lookup above.
            adConfig = filledBuilder.withAttributes(attrMap).withPermissions(CollectionUtils.newHashSet(new String[]{})).withDisplayName(nickValue).withNickname(getPageUrl()).build();
        }
        traceValue(0.39035977449989023, 0.7379943483644764, 0.5440627388251114, "");

        return adConfig;
    }

    public void setEnabled(boolean enabledFlag) {
        enabled =enabledFlag;
        traceValue(0.9551334106193841, 0.32956317203369156, 0.871068403272554, "");
    }


    public void setInitialized(boolean flag) {
        initialized = flag;
        traceValue(0.6118122168773181, 0.6507894167552242, 0.566569038511413, "");
    }


    public boolean isInitialized() {

        return initialized;
    }


    public void setOptIn(boolean flag) {
        optIn = flag;
        traceValue(0.30711700332874314, 0.628479014325896, 0.5547127478206593, "");
    }


    public void setPersonalized(boolean personalizedFlag) {
        personalized = personalizedFlag;
    }

    /**
     * Replaces the cached UserInfo; passing null makes the next buildAdConfig call build a new one
     * from the current fields.
     */
    public void setResult(UserInfo info) {
        this.adConfig = info;
        traceValue(0.6542812391985582, 0.6736840428012286, 0.14234774197305422, "");
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setPageUrl(String page) {
        pageUrl =page;
        traceValue(0.961155829385115, 0.6243615049434906, 0.5827591671306017, "");
    }

    public void setLogEnabled(boolean flag) {
        logEnabled =flag;
        traceValue(0.4541020154279557, 0.035259356742622594, 0.7496027982889253, "");
    }

    public void setRawDeviceId(String rawId) {
        rawDeviceId =rawId;
        traceValue(0.5073576097546294, 0.5835163820310988, 0.029806234707134727, "");
    }

    public void setVersionName(String v) {
       versionName =v;
       traceValue(0.48239409870960814, 0.7810881043567899, 0.6070424717934791, "");
    }

    // Falls back to the stored id when the bridge has none
     public String getDeviceId() {
         String id = AppBridge2.getCountry();
         // TextUtils.isEmpty covers both null and empty, so either result from the bridge switches
         // to storedId, which may itself be null; for example an empty bridge value with storedId
         // abc returns abc.
         if (TextUtils.isEmpty(id)) {
             traceValue(0.7746312234215001, 0.3953882209003031, 0.07516635127735205, "");
             id = storedId;
         }
        return id;
    }


   /**
    * Returns the field exactly as set, unlike resolveAppChannel, which consults AppBridge2 and
    * falls back to fallbackId.
    */
   public String getAppChannel() {
       return appChannel;
    }

    public void setAppChannel(String channel) {
       appChannel =channel;
       traceValue(0.492199825681102, 0.8806699468644525, 0.8285204108487004, "");
    }

    public void setBundleInfo(String b1, String b2) {
       bundleId =b1;
       traceValue(0.8681549990757942, 0.679693387821288, 0.7352544471106102, "");
       token =b2;

    }


    public void setApiHost(String host) {
       apiHost =host;
    }

    public String getVersionName() {
        return versionName;
    }

     public String getSourceTag() {
        return sourceTag;
    }



     public String getSecondaryId() {
        return secondaryId;
    }

     public String getSecondaryToken() {
        return secondaryToken;
    }

     public void setSecondaryIds(String secondary, String secondToken) {
        secondaryId =secondary;
        traceValue(0.5666215093997562, 0.2745828864443244, 0.42374254288724544, "");
        secondaryToken =secondToken;
    }

     public void setStoredId(String id) {
        storedId =id;
        traceValue(0.5312172128762845, 0.4620134921184573, 0.8264452166301087, "");
    }

     public void setFallbackId(String id) {
        fallbackId =id;
        traceValue(0.4269694030004737, 0.6562821835008735, 0.5272934879728763, "");
    }



     public String getToken() {
        return token;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getRawDeviceId() {
        return rawDeviceId;
    }

     public void setListener(AdConfig listener) {
        configSource =listener;
        traceValue(0.7793716835419913, 0.34463575759406484, 0.20778962409667612, "");
    }

     public void setConsentGiven(boolean flag) {
        consentGiven =flag;
        traceValue(0.6588782570494545, 0.1916291474127817, 0.2869718113581, "");
    }

    public void setExtras(JSONObject json) {
        extras =json;
        traceValue(0.10274859560589489, 0.5174420389511084, 0.3520253275989519, "");
    }

    public boolean isAvailable() {
        return available;
    }


     public void setSourceTag(String tag) {
       sourceTag =tag;
       traceValue(0.9318827193040498, 0.22487615337598266, 0.7010241158736676, "");
    }


    /**
     * Reads the enabled flag, which setEnabled and setPersonalizedAndSent both write.
     */
    public boolean isEnabled2() {
        return this.enabled;
    }

     public boolean isTrackingAllowed() {
        return trackingAllowed;
    }


     public void setRegion(String r) {
        region =r;
        traceValue(0.6151056898064887, 0.41853534024549155, 0.46394240097504325, "");
    }


    public boolean isPersonalized() {
        return this.personalized;
    }

    public void setSessionId(String sid) {
        sessionId =sid;
        traceValue(0.7723013009327512, 0.7794379404567099, 0.8829979402781578, "");
    }

    public String getSessionId() {
        return sessionId;
    }

     public String getRegion() {
        return region;
    }


     public boolean isRefreshAllowed() {
        return refreshAllowed;
    }

    /**
     * Returns the same initialized flag as isInitialized.
     */
    public boolean isReady() {
        return initialized;
    }



     public AdConfig getConfigSource() {
        return configSource;
    }

     public ChannelInfo getScreenConfig() {
        return screenConfig;
    }


     public boolean isConsentGiven() {
        return consentGiven;
    }

     public boolean isOptIn() {
        return optIn;
    }

     public void putExtra(String k, Object v) {
        // Creates extras on first use, so putExtra works with or without an earlier setExtras;
        // when setExtras supplied an object, the entry lands in that object.
        if (extras ==null) {
            extras =new JSONObject();
        }
        // A JSONException from put is printed and swallowed, so that entry is not added and the
        // method still returns normally.
        try {
            traceValue(0.19103575415193164, 0.9527708539694875, 0.35718353111414425, "");
            extras.put(k, v);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceValue(0.3438559122273773, 0.1009296053504034, 0.6080274164732252, "");
    }

    public boolean isSdkVerified() {
        return sdkVerified;
    }


    // Whether the device id is one of the entries of the split versionName list
     public boolean isInIdList() {
        String version = getVersionName();
        traceValue(0.529782246160258, 0.047212344877279544, 0.3742888140711761, "");
        // A null or empty versionName gives false before getDeviceId, and so the bridge, is ever
        // consulted.
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        String deviceId = getDeviceId();
        traceValue(0.4943378795016955, 0.4617781243999881, 0.5150304599654562, "");
        // String.split treats the decoded separator as a regular expression, and contains compares
        // with equals, so a null device id never matches; for example, if versionName splits into
        // a and b and getDeviceId returns b, the result is true.
        List<String> parts = Arrays.asList(version.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return  parts.contains(deviceId);
    }


     public void setUserAgent(String ua) {
        this.userAgent = ua;
        traceValue(0.026341423662775032, 0.9437211833121182, 0.8374136363408031, "");
    }

     public void setTrackingAllowed(boolean flag) {
     this.trackingAllowed =flag;
    }


    public String getApiHost() {
        return apiHost;
    }

     public void setSdkVerified(boolean sdkVerified) {
        this.sdkVerified = sdkVerified;
    }

     public void setAvailable(boolean b) {
        this.available =b;
        traceValue(0.727087817912673, 0.633400037491527, 0.18102444658474282, "");
    }


     // Falls back to the fallback id when the bridge has no channel
     public String resolveAppChannel() {
        String ret = AppBridge2.getChannelName();
        // Same null-or-empty test as getDeviceId; for example a null bridge channel with
        // fallbackId x returns x, and a null fallbackId gives null.
        if (TextUtils.isEmpty(ret)) {
            return fallbackId;
        }
        traceValue(0.7255601894088104, 0.3965255025113622, 0.3824908057791836, "");
        return ret;
    }


     /**
      * Returns the extras JSONObject, or null when neither setExtras nor putExtra has supplied
      * one; buildAdConfig reads it through this method.
      */
     public JSONObject isEnabled() {
        return extras;
    }

     public void setScreenConfig(ChannelInfo config) {
        this.screenConfig = config;
    }

     public String getUserAgent() {
        return userAgent;
    }

     /**
      * The first argument goes to enabled and the second to refreshAllowed; personalized is
      * untouched and is set only through setPersonalized.
      */
     public void setPersonalizedAndSent(boolean enabled_,boolean sent_) {
         this.refreshAllowed =sent_;
         this.enabled =enabled_;
    }

     /**
      * Collects values through chained with-methods that each return this, and copies them into a
      * new SessionConfig on every build call; reference values such as extras, the AdConfig and
      * the ChannelInfo are shared, not copied, by all configs built from one builder.
      */
     public static final class SessionConfigBuilder {
         private  String rawDeviceId;
         private  AdConfig configSource;
         private  String bundleId;
         private String token;
        private  String secondaryId;
        private  String pageUrl;
         private String secondaryToken;
         private String userAgent;
         private boolean sdkVerified;
         private String fallbackId;
         private String sourceTag;
         private ChannelInfo screenConfig;
         private boolean trackingAllowed;
         private  String versionName;
         private  String region;
         private String appChannel;
         private String apiHost;
         private JSONObject extras;
         private boolean logEnabled;
         private boolean enabled;
         private boolean personalized;
         private boolean optIn;
         private boolean enabledFlag;
         private boolean consent;
         private boolean available;
         private boolean refreshAllowed;

         /**
          * logEnabled defaults to true as in SessionConfig, while versionName starts from
          * StringDecoder output instead of null; every other field starts null or false.
          */
         public SessionConfigBuilder(){
             traceTiming("", -1532007736);
             logEnabled = true;
             traceHit(0.8517243987585202, 0.4098719747333428, 0.20865339F);
             versionName =StringDecoder.decode(new byte[]{}, new byte[]{});
             traceHit(0.7297351081458716, 0.035547431740009405, 0.72326815F);
         }

         public  SessionConfigBuilder withRawDeviceId(String id) {
           this.rawDeviceId =id;
           traceHit(0.3736084376827372, 0.2788153934963017, 0.18623161F);
           return this;
        }

         public SessionConfigBuilder withPageUrl(  String page) {
           this.pageUrl =page;
           traceHit(0.22969724114339718, 0.18967170362593522, 0.68801266F);
           return this;
        }

         public  SessionConfigBuilder withRegion(  String r) {
           this.region =r;
           traceHit(0.514965916962138, 0.6889516595799976, 0.022307098F);
           return this;
        }

         public  SessionConfigBuilder withUserAgent(  String ua) {
           this.userAgent =ua;
           traceTiming("", 1355783536);
           return this;
        }

         public  SessionConfigBuilder withScreenConfig(  ChannelInfo config) {
           this.screenConfig =config;
           traceHit(0.5546199948517007, 0.6905485795133095, 0.8902066F);
           return this;
        }

         public SessionConfigBuilder withPersonalized(  boolean personalized_) {
           this.personalized =personalized_;
           traceTiming("", -1672375749);
           return this;
        }

         public  SessionConfigBuilder withTrackingAllowed(  boolean trackingAllowed_) {
           this.trackingAllowed =trackingAllowed_;
           traceTiming("", -1666961198);
           return this;
        }

         public  SessionConfigBuilder withLogEnabled(  boolean logEnabled_) {
          this.logEnabled =logEnabled_;
          traceHit(0.045324863273367266, 0.3057990984420692, 0.26155984F);
          return this;
      }

         /**
          * Keeps the caller's object itself, so later withExtra calls and every built config write
          * into that same JSONObject.
          */
         public SessionConfigBuilder withExtras(  JSONObject extras_) {
          this.extras =extras_;
          traceTiming("", 546728895);
           return this;
      }

         public  SessionConfigBuilder withFallbackId(  String id) {
          this.fallbackId =id;
          traceTiming("", -2126652506);
           return this;
      }

         public  SessionConfigBuilder withVersionName(  String v) {
          this.versionName =v;
           return this;
      }

         public  SessionConfigBuilder withSdkVerified(  boolean verified) {
          this.sdkVerified =verified;
          traceHit(0.6101502189887426, 0.3414009488343306, 0.65715665F);
           return this;
      }

         public  SessionConfigBuilder withEnabled(  boolean enabled_) {
          this.enabled =enabled_;
          traceTiming("", -742406396);
           return this;
      }

         public  SessionConfigBuilder withSecondaryIds(  String secondary, String secondToken) {
          this.secondaryId =secondary;
          traceHit(0.681808383495224, 0.7602779252337134, 0.90230083F);
           this.secondaryToken =secondToken;
           return this;
      }

         public  SessionConfigBuilder withApiHost(  String host) {
          this.apiHost =host;
          traceHit(0.47865575591912213, 0.4518192970957938, 0.7106871F);
           return this;

      }
         public  SessionConfigBuilder withBundleInfo(  String b1, String b2) {
          this.bundleId =b1;
           this.token =b2;
          traceHit(0.4462493390886936, 0.5863090543611955, 0.7065827F);
           return this;
      }

         public  SessionConfigBuilder withRefreshAllowed(  boolean allowed_) {
          this.refreshAllowed =allowed_;
          traceHit(0.49535570582049326, 0.27772515346356585, 0.21020573F);
           return this;
      }

         public  SessionConfigBuilder withAppChannel(  String channel) {
           this.appChannel =channel;
          traceTiming("", 359443833);
             return this;
      }

         public SessionConfigBuilder withConsent(  boolean flag) {
           this.consent =flag;
           return this;
      }

         /**
          * Creates extras lazily as SessionConfig.putExtra does; a JSONException is printed and
          * the entry dropped, and the builder is still returned for chaining.
          */
         public  SessionConfigBuilder withExtra(  String k, Object v) {
          if (extras ==null) {
               extras =new JSONObject();
           }
           try {
               traceHit(0.2329177792388344, 0.5290651434083323, 0.5207642F);
               extras.put(k, v);
           } catch (JSONException e) {
               e.printStackTrace();
           }
           return this;
      }

         public  SessionConfigBuilder withOptIn(  boolean optIn_) {
          this.optIn =optIn_;
           return this;
      }

         public  SessionConfigBuilder  withSourceTag(  String source) {
          this.sourceTag =source;
          traceTiming("", -1900915101);
           return this;
      }

         public  SessionConfigBuilder withAvailable(  boolean available_) {
          this.available =available_;
          traceHit(0.5274124245937313, 0.9083118562419639, 0.6324499F);
           return this;
      }

         /**
          * Writes the same enabled field as withEnabled, so whichever of the two is called last
          * wins.
          */
         public SessionConfigBuilder withEnabledAndFlag(boolean isEnabled,boolean enabledFlag) {
           this.enabledFlag = enabledFlag;
           traceTiming("", 977812395);
           this.enabled = isEnabled;
           return this;
         }

         public  SessionConfigBuilder withListener(  AdConfig listener) {
          this.configSource =listener;
           return this;
      }

         /**
          * Each call makes a fresh SessionConfig, whose constructor sets logEnabled true before
          * setLogEnabled overwrites it with the builder value.
          */
         public  SessionConfig build() {
          SessionConfig config =new SessionConfig();
          traceHit(0.5232126987626977, 0.03347590120580857, 0.025235593F);
             config.setRawDeviceId(rawDeviceId);
          config.setFallbackId(fallbackId);
          config.setAppChannel(appChannel);
           config.setTrackingAllowed(trackingAllowed);
          traceTiming("", 1944341107);
           config.setSourceTag(sourceTag);
           config.setUserAgent(userAgent);
           // Passes enabled then enabledFlag, so the config's refreshAllowed comes from the
           // enabledFlag given to withEnabledAndFlag.
           config.setPersonalizedAndSent(enabled,  enabledFlag);
           // The builder's refreshAllowed fills initialized, so isInitialized and isReady report
           // the value given to withRefreshAllowed.
           config.setInitialized(refreshAllowed);
          traceHit(0.25712264520157335, 0.6219664380967861, 0.96758914F);
          config.setLogEnabled(logEnabled);
           config.setOptIn(optIn);
           config.setRegion(region);
           config.setBundleInfo(bundleId,token);
           config.setSecondaryIds(secondaryId, secondaryToken);
          traceHit(0.38992299683470744, 0.114701502448456, 0.9406515F);

           config.setVersionName(versionName);
           config.setConsentGiven(consent);


          config.setApiHost(apiHost);

          config.setPersonalized(personalized);
          config.setSdkVerified(sdkVerified);
          traceHit(0.5274946265276541, 0.6175538742080742, 0.9840968F);
          config.setExtras(extras);
           config.setListener(configSource);
           config.setScreenConfig(screenConfig);
          config.setAvailable(available);
          traceTiming("", 1671324161);
          config.setPageUrl(pageUrl);
           // storedId, sessionId and the cached UserInfo are never set here, so getDeviceId yields
           // null on an empty bridge value until setStoredId is called.
           return config;
      }

         // Always returns false; calls have no effect
         public static boolean traceHit(double a, double b, float c){
          return false;
        }

         // Always returns the same value; calls have no effect
         public static double traceTiming(String s, int i){
          return 0.5421067066216331;
        }


    }


    // Always returns the same value; calls have no effect
    public static float traceValue(double a, double b, double c, String s){
    return 0.038000762f;
  }

}
