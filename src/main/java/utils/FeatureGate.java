/*
 * Keeps the master switch reachable from the utils package by delegation.
 */
package utils;

/**
 * 总控开关，见 app.util.FeatureGate
 */
public class FeatureGate {

    public static boolean isFeatureEnabled() {
        return app.util.FeatureGate.isFeatureEnabled();
    }
}
