// Stand-in for the Google Mobile Ads service, written from this app's calls: no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty banner that layouts can hold. Every load succeeds: its listener hears onAdLoaded on the
 * main thread, also when the listener is set after loadAd, as the app does.
 */
public class AdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loadPending;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        loadPending = true;
        mainHandler.post(this::tellLoaded);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
        if (loadPending) {
            mainHandler.post(this::tellLoaded);
        }
    }

    private void tellLoaded() {
        if (loadPending && adListener != null) {
            loadPending = false;
            adListener.onAdLoaded();
        }
    }

    /** Drops the listener and a load not yet told, so nothing is heard after the screen has gone. */
    public void destroy() {
        loadPending = false;
        adListener = null;
    }
}
