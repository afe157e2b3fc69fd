// Stand-in for the Facebook Audience Network SDK, which is not served here: no network, no real ads.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50), BANNER_HEIGHT_90(90), RECTANGLE_HEIGHT_250(250);

    /** Height in dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
