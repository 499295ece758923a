/*
 * Part of the AdMob stand-in (see MobileAds): the stand-in has no settings to keep.
 */
package com.google.android.gms.ads;

public class RequestConfiguration {

    public Builder toBuilder() {
        return new Builder();
    }

    public static class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
