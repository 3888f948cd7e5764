package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad listener; no ad raises an event here.
 */
public abstract class AdListener {
}
