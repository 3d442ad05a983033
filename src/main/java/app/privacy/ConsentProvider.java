package app.privacy;

import app.consent.ConsentCallback;

import com.datadog.android.privacy.TrackingConsent;

/**
 * Holds the tracking consent and notifies a ConsentCallback listener of it.
 */
public interface ConsentProvider {
    void attach(ConsentCallback listener);

    void initialize(ConsentCallback listener);

    void reset();

    void setConsent(TrackingConsent trackingConsent);

    TrackingConsent getConsent();
}
