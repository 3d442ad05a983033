/*
 * Contract for a source of TrackingConsent that can be read, set and reset, and that takes
 * TrackingConsentProviderCallback listeners.
 */
package app.privacy;

import com.datadog.android.privacy.TrackingConsentProviderCallback;

import com.datadog.android.privacy.TrackingConsent;

public interface ConsentProvider {
    void attach(TrackingConsentProviderCallback listener);

    void initialize(TrackingConsentProviderCallback listener);

    void reset();

    void setConsent(TrackingConsent trackingConsent);

    TrackingConsent getConsent();
}
