// Stand-in for the Google Mobile Ads service, written from this app's calls: no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that loads at once and shows nothing; showing it uses it up. */
public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
