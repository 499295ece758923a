/*
 * Part of the AdMob stand-in (see MobileAds): it fills every request, so no load fails.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
