// Stand-in for the Google Mobile Ads service, written from this app's calls: no network, no real ads.
package com.google.android.gms.ads;

/** An ad request carries nothing here; the stand-in serves every request. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
