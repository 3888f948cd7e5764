/*
 * Wraps a Bundle as the options type of the proxy API, which ProxyClientFactory casts to. Reads
 * return a copy of the bundle, and equality and hashing are both worked out from the bundle.
 */
package app.auth;

import android.os.Bundle;

import com.google.android.gms.common.internal.Objects;

public final class ProxyOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    /**
     * Options backed by an empty bundle.
     */
    public static final ProxyOptions EMPTY = new ProxyOptions(new Bundle(), null);

    private final Bundle bundle;

    /**
     * The bundle is stored as the same reference it was given, so the caller should not change it
     * afterwards.
     */
    ProxyOptions(Bundle bundle, ProxyOptionsBuilder builder) {
        this.bundle = bundle;
    }

    public final Bundle getBundle() {
        // Returns a new Bundle each time, so changes a caller makes to the result never reach the
        // stored options.
        return new Bundle(bundle);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ProxyOptions)) {
            return false;
        }
        ProxyOptions that = (ProxyOptions) object;
        return Objects.checkBundlesEquality(bundle, that.bundle);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(bundle);
    }
}
