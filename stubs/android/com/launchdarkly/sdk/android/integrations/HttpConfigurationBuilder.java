// Stand-in for the unserved launchdarkly-android-client-sdk: HTTP settings of the client (kept; the stand-in reads its
// flags from a local file and makes no requests).
package com.launchdarkly.sdk.android.integrations;

public final class HttpConfigurationBuilder {
    int connectTimeoutMillis = 10_000;

    public HttpConfigurationBuilder connectTimeoutMillis(int connectTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        return this;
    }
}
