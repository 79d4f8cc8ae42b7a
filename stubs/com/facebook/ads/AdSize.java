/* Stand-in for the FAN ad service's SDK (com.facebook.ads), which is not rebuilt here: see README.md. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
