/*
 * Process-wide singleton whose public mutable fields hold a Context and the advertising id with
 * its limit-ad-tracking flag.
 */
package com.ixlefen.android.rkmetrics.i;

import android.content.Context;

public class AdvertisingIdStore {
    private static final AdvertisingIdStore instance = new AdvertisingIdStore();
    public Context context;
    public String advertisingId;
    public boolean limitAdTracking;

    public static AdvertisingIdStore getInstance() { return instance; }
}
