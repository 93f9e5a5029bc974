// Stand-in for the Google Mobile Ads service, written from this app's calls: no network, no real ads.
package com.google.android.gms.ads;

/** Callbacks of a banner; the app overrides them and calls the super methods, so they are empty. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
