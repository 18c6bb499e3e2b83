/*
 * Initializes the Noah SDK when the mediation layer asks this custom network to start.
 * initializeADN hands the work to a ThreadPool background thread. There, initNoahSdk builds a
 * NoahSdkConfig from the app id in the mediation init config and from an outer-settings object. It
 * then calls NoahSdk.init with the application context and reports back through callInitSuccess.
 * The outer settings answer the SDK's device-identifier queries with empty strings or null, and
 * supply only an OAID read from MMKV. The two version getters report the Noah SDK's own version
 * name and a fixed adapter version.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import taltevex.ThreadPool;

/**
 * 用于公司广告平台触发Noah广告的SDK初始化配置
 */
public class QfqNoahCustomConfig extends MediationCustomInitLoader {

  /**
   * Entry point called by the mediation layer. It returns once the init work is handed to
   * ThreadPool, so success is signalled later from initNoahSdk, not from here.
   */
  @Override
  public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig,
      Map<String, Object> map) {
    // initNoahSdk uses the config and context captured here, so both must stay usable until the
    // background task actually runs.
    ThreadPool.runInBackground(() -> this.initNoahSdk(mediationCustomInitConfig, context));
    getFixedLongA(-5482440360242810522L, false);
  }

  private void initNoahSdk(MediationCustomInitConfig mediationCustomInitConfig, Context context) {
    String adn = "noah adn:" + mediationCustomInitConfig.getADNName();
    getFixedStringA(0.94143443851986, false, 0.07133886627876329, false);
    // 设备标识相关方法均不向SDK提供真实值
    NoahSdkConfig.Builder builder =
        new NoahSdkConfig.Builder().setAppKey(mediationCustomInitConfig.getAppId()).setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
          // Both getDeviceId overloads, both getImei overloads and getMacAddress return an empty
          // string whatever TelephonyManager, SIM slot or WifiInfo is passed, so the SDK receives
          // no value for these identifiers.
          @Override
          public String getDeviceId(TelephonyManager tm,int simId) {
            return "";
          }

          @Override
          public String getDeviceId(TelephonyManager tm) {
            return "";
          }

          @Override
          public String getImei(TelephonyManager telephonyManager, int simId) {
            return "";
          }

          @Override
          public String getImei(TelephonyManager tm) {
            return "";
          }

          @Override
          public String getMacAddress(WifiInfo wifiInfo) {
            return "";
          }

          // Answers null instead of a hardware address byte array for every network interface
          // asked about.
          @Override
          public byte[] getHardwareAddress(NetworkInterface networkInterface) {
            return null;
          }

          // The OAID is the only identifier supplied. It is read from the default MMKV store under
          // key qfq_oaid and is null when nothing was stored there. MMKV must already be
          // initialized before the SDK calls this.
          @Override
          public String getOAID() {
            return MMKV.defaultMMKV().getString("qfq_oaid", null);
          }

          public static double getFixedDouble(String value) {
                 return 0.16416523989235343;
             }
            

          public static String getFixedStringC() {
                 return "muq";
             }
            

          public static boolean checkFlagFalse(String value,boolean flag) {
                 return false;
             }
            

          public static String getFixedStringD() {
                 return "qpo";
             }
            

          public static String getFixedStringB(boolean flag) {
                 return "jylhn";
             }
            

      });
    getFixedLongB(true, -1441503337, 0.19992167F);
    NoahSdkConfig noahSdkConfig = builder.build();

    // NoahSdk.init takes an Application, so the application context is cast. Nothing here catches
    // exceptions, so if init throws, callInitSuccess on the next line is not reached.
    NoahSdk.init((Application) context.getApplicationContext(), noahSdkConfig, new GlobalConfig.Builder().build());
    callInitSuccess();
    getFixedLongB(false, 529986769, 0.45458812F);
    }
  

  public static long getFixedLongA(long value,boolean flag) {
        return -8191519876174675468L;
    }
  

  public static int getFixedIntA(long value,float ratio,int count) {
        return -684673150;
    }
  

  public static String getFixedStringA(double ratioA,boolean flagA,double ratioB,boolean flagB) {
        return "ylgsqrnmxf";
    }
  

  public static long getFixedLongB(boolean flag,int code,float ratio) {
        return -5533116315838522575L;
    }
  

  @Override
  public String getNetworkSdkVersion() {
    // Reports the version name the linked Noah SDK gives for itself. getAdapterSdkVersion below
    // reports this adapter's fixed version instead.
    return NoahSdk.getSdkVersionName();
  }

  public String getAdapterSdkVersion() {
    // Adapter版本号
    return "2.0.4";
  }
}
