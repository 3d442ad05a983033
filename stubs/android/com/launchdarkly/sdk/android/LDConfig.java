// Stand-in for the unserved launchdarkly-android-client-sdk: the client's configuration (mobile key, HTTP and
// application settings); the stand-in client uses none of them to reach a service.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder;
import com.launchdarkly.sdk.android.integrations.HttpConfigurationBuilder;

public final class LDConfig {
    final String mobileKey;
    final boolean autoEnvAttributes;
    final HttpConfigurationBuilder http;
    final ApplicationInfoBuilder applicationInfo;

    private LDConfig(Builder builder) {
        this.mobileKey = builder.mobileKey;
        this.autoEnvAttributes = builder.autoEnvAttributes == Builder.AutoEnvAttributes.Enabled;
        this.http = builder.http;
        this.applicationInfo = builder.applicationInfo;
    }

    public static final class Builder {
        public enum AutoEnvAttributes { Enabled, Disabled }

        private final AutoEnvAttributes autoEnvAttributes;
        private String mobileKey;
        private HttpConfigurationBuilder http = Components.httpConfiguration();
        private ApplicationInfoBuilder applicationInfo = Components.applicationInfo();

        public Builder(AutoEnvAttributes autoEnvAttributes) {
            this.autoEnvAttributes = autoEnvAttributes;
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder http(HttpConfigurationBuilder http) {
            this.http = http;
            return this;
        }

        public Builder applicationInfo(ApplicationInfoBuilder applicationInfo) {
            this.applicationInfo = applicationInfo;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}
