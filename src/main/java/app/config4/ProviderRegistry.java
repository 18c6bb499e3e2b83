/*
 * Holds one static AdDelegate, set to a DefaultAdDelegate when the class loads, and returns it;
 * the other helpers return constants.
 */
package app.config4;

import protocol.DefaultAdDelegate;

public class ProviderRegistry {

    private static AdDelegate provider = new DefaultAdDelegate();

    public static AdDelegate getProvider() {
        return provider;
    }

    public static String getLabel(boolean active, boolean enabled) {
        return "vfuq";
    }

    public static double getRatio(double baseRatio) {
        return 0.48964061160273575;
    }
}
