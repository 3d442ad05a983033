// Stand-in for the unserved launchdarkly-android-client-sdk: makes the builders that LDConfig.Builder takes.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder;
import com.launchdarkly.sdk.android.integrations.HttpConfigurationBuilder;

public final class Components {
    private Components() {
    }

    public static HttpConfigurationBuilder httpConfiguration() {
        return new HttpConfigurationBuilder();
    }

    public static ApplicationInfoBuilder applicationInfo() {
        return new ApplicationInfoBuilder();
    }
}
