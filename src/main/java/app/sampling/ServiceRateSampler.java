/*
 * Holds a per-service map of rate samplers that starts with a single default entry, while sample
 * itself keeps every span.
 */
package app.sampling;

import com.datadog.trace.core.DDSpan;

import java.util.Collections;
import java.util.Map;

public final class ServiceRateSampler implements Sampler {
    public volatile Map rates;

    @Override
    public final boolean sample(DDSpan span) {
        return true;
    }

    public ServiceRateSampler(Double defaultRate) {
        // a rate outside [0, 1] falls back to keeping everything
        double rate = 1.0;
        // A null defaultRate throws NullPointerException on unboxing; e.g. 0.25 is kept as given,
        // while 1.5 becomes 1.0.
        if (!(defaultRate < 0.0 || defaultRate > 1.0)) {
            rate = defaultRate;
        }

        this.rates = Collections.singletonMap("service:,env:", new RateSampler(rate));
    }
}
