/*
 * Part of the AdMob stand-in (see com.google.android.gms.ads.MobileAds).
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
