/*
 * Checks, under Robolectric, that the client builder behind AuthApi.PROXY_API makes an
 * AuthProxyClient from ProxyOptions. It also checks that ProxyOptions compares by its bundle's
 * entries while handing out copies of that bundle.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import authproxy.AuthProxyClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyApiTest {

    /**
     * Builds options from a one-entry bundle, with null as the constructor's second argument.
     */
    private static ProxyOptions options(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return new ProxyOptions(bundle, null);
    }

    @Test
    public void theProxyApiBuildsTheAuthProxyClientFromItsOptions() {
        Context context = RuntimeEnvironment.getApplication();
        Api.AbstractClientBuilder builder = AuthApi.PROXY_API.zaa();
        ConnectionCallbacks callbacks = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        // The callbacks and the failure listener do nothing; only the type of the built client is
        // checked.
        Object client = builder.buildClient(context, Looper.getMainLooper(), ClientSettings.createDefault(context),
                options("a", 1), callbacks, result -> { });
        assertTrue(client instanceof AuthProxyClient);
        // An options argument that is not a ProxyOptions fails with ClassCastException, so the
        // builder casts what it is given.
        assertThrows(ClassCastException.class, () -> builder.buildClient(context, Looper.getMainLooper(),
                ClientSettings.createDefault(context), "not options", callbacks, result -> { }));
    }

    @Test
    public void optionsAreEqualByTheirBundlesEntriesAndHandOutCopies() {
        ProxyOptions one = options("a", 1);
        assertEquals(one, options("a", 1));
        assertNotEquals(one, options("a", 2));
        assertNotEquals(one, options("b", 1));
        // Writing into the returned bundle leaves the options equal to a fresh a=1 one, so
        // getBundle hands out a copy.
        one.getBundle().putInt("b", 2);
        assertEquals(one, options("a", 1));
        // An empty bundle gives options equal to the EMPTY constant.
        assertEquals(ProxyOptions.EMPTY, new ProxyOptions(new Bundle(), null));
    }
}
