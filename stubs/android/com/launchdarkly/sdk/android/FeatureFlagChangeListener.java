// Stand-in for the unserved launchdarkly-android-client-sdk: told the key of a feature flag whose value changed.
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
