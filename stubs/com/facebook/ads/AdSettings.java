/* Stand-in for the FAN ad service's SDK (com.facebook.ads), which is not rebuilt here: see README.md. */
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }
}
