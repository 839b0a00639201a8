/*
 * Robolectric tests of GetAdvertisingId against the stub ad id client: on success it stores a UUID
 * with tracking not limited, and on failure an empty id with limiting on.
 */
package com.ixlefen.android.rkmetrics;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import com.ixlefen.android.rkmetrics.i.AdvertisingIdStore;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetAdvertisingIdTest {
    AdvertisingIdStore store = AdvertisingIdStore.getInstance();

    @Test public void storesTheServiceId() throws Exception {
        // The store is shared across tests, so clearing its context shows the success path uses
        // the context passed to execute.
        store.context = null;
        new GetAdvertisingId().execute(RuntimeEnvironment.getApplication()).get();
        // UUID.fromString throws on a malformed id, so this acts as the assertion.
        UUID.fromString(store.advertisingId);
        assertFalse(store.limitAdTracking);
    }

    @Test public void failureStoresFallbackUsingStoredContext() throws Exception {
        // A ContextWrapper without a base context makes getSharedPreferences throw, forcing the
        // failure path.
        store.context = new ContextWrapper(null);
        new GetAdvertisingId().execute().get();
        assertEquals("", store.advertisingId);
        assertTrue(store.limitAdTracking);
    }
}
