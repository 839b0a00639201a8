// Stand-in for Play Services' ad id client, for tests: a random id kept in SharedPreferences.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class AdvertisingIdClient {
    /**
     * Unlike the Play Services client, which binds to a Google service and declares checked
     * exceptions, this stub only reads local preferences.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        SharedPreferences p = context.getSharedPreferences("adid", Context.MODE_PRIVATE);
        if (!p.contains("id")) p.edit().putString("id", UUID.randomUUID().toString()).commit();
        return new Info(p.getString("id", null), p.getBoolean("limit", false));
    }

    public static class Info {
        private final String id;
        private final boolean limit;
        Info(String id, boolean limit) { this.id = id; this.limit = limit; }
        public String getId() { return id; }
        public boolean isLimitAdTrackingEnabled() { return limit; }
    }
}
