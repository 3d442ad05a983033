// Stand-in for the unserved launchdarkly-android-client-sdk: the application's id, name and version given to the client.
package com.launchdarkly.sdk.android.integrations;

public final class ApplicationInfoBuilder {
    private String applicationId;
    private String applicationName;
    private String applicationVersion;
    private String applicationVersionName;

    /**
     * Values are stored as given; the library ignores values with characters other than letters,
     * digits, period, hyphen or underscore.
     */
    public ApplicationInfoBuilder applicationId(String applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    public ApplicationInfoBuilder applicationName(String applicationName) {
        this.applicationName = applicationName;
        return this;
    }

    public ApplicationInfoBuilder applicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
        return this;
    }

    public ApplicationInfoBuilder applicationVersionName(String applicationVersionName) {
        this.applicationVersionName = applicationVersionName;
        return this;
    }
}
