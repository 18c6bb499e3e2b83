/*
 * Holds a shared splash callback whose lambda ignores both of its arguments.
 */
package config;

import app.ads2.AdCallbacks;

/**
 * 弹窗来源：识别结果页（不处理回调）
 */
public class Constants {

    public static final AdCallbacks.SplashCallback FROM_IDENTIFY_FRUIT_TRA = (event, msg) -> {
    };
}
