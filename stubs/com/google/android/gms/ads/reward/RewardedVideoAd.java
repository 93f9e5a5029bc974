// Stand-in for the Google Mobile Ads service, written from this app's calls: no network, no real ads.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video that loads at once. Showing a loaded one plays nothing and grants the reward
 * straight away: opened, rewarded, closed; then it must be loaded again.
 */
public class RewardedVideoAd {

    /** The app's reward handlers all add 99 to the score, so the stand-in grants 99 points. */
    private static final RewardItem REWARD = new RewardItem("points", 99);

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewarded(REWARD);
            listener.onRewardedVideoAdClosed();
        }
    }

    /** Drops the listener and any loaded video; a later loadAd starts over. */
    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
