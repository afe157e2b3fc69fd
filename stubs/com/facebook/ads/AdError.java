// Stand-in for the Facebook Audience Network SDK, which is not served here: no network, no real ads.
package com.facebook.ads;

public class AdError {
}
