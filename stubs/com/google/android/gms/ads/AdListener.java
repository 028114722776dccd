/*
 * Stand-in for the ad service's listener, not the real ad library. The stand-ins never call it,
 * since no ad is ever loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
