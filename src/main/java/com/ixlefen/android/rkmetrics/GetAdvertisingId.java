/*
 * Reads the device advertising ID and its limit-ad-tracking flag through reflection on a
 * background thread, then publishes both into the shared AdvertisingIdStore singleton, which also
 * keeps the Context used.
 */
package com.ixlefen.android.rkmetrics;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.reflect.Method;

import com.ixlefen.android.rkmetrics.h.Logger;
import com.ixlefen.android.rkmetrics.i.AdvertisingIdStore;

class GetAdvertisingId extends AsyncTask<Context, Integer, Void> {

    AdvertisingIdStore adStore = AdvertisingIdStore.getInstance();

    @Override
    protected Void doInBackground(Context... params) {
        Logger.info("RAKE", "GetAdvertisingId execute in background thread");
        String advertisingId = "";
        // Starts as limited, so a failed lookup leaves tracking treated as opted out.
        boolean isLimitAdTrackingEnabled = true;

        // A Context already held by the store wins; otherwise the caller must pass one, since
        // params[0] is read outside the try.
        if(adStore.context == null){
            adStore.context = params[0];
        }


        // Play Services is looked up by reflection so the library works without it
        try {
            Class<?> cls= Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            // The null receiver is there because getAdvertisingIdInfo is invoked as a static
            // method.
            Object advertisingInfo = cls.getDeclaredMethod("getAdvertisingIdInfo", Context.class).invoke(null, adStore.context);

            Class<?> advertisingInfoClass= Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient$Info");
            Method getId = advertisingInfoClass.getDeclaredMethod("getId");
            advertisingId= (String)getId.invoke(advertisingInfo);
            Method isLimitAdTrackingEnabledMethod = advertisingInfoClass.getDeclaredMethod("isLimitAdTrackingEnabled");
            isLimitAdTrackingEnabled = (Boolean)isLimitAdTrackingEnabledMethod.invoke(advertisingInfo);

            Logger.info("RAKE", "advertisingId:"+advertisingId+" isLimitAdTrackingEnabled:"+isLimitAdTrackingEnabled);
        } catch (Exception e) {
            Logger.error("RAKE", "[ERROR] getAdvertisingId exception");
            Logger.error("RAKE", e);
        } finally {
            // This runs on success or failure, so a failure before getId stores an empty ID, and
            // one after it keeps the ID with the flag left true.
            adStore.advertisingId = advertisingId;
            adStore.limitAdTracking = isLimitAdTrackingEnabled;
        }
        return null;
    }
}
