/*
 * Process-wide static flags, written and read by other screens; both start out false.
 */
package config;

/**
 * 启动流程的标记：主页面已排队会员页（splashShown）或新人福利（welfareShown）时，首页不再重复排队
 */
public class FeatureFlags {

    public static boolean splashShown;

    public static boolean welfareShown;
}
