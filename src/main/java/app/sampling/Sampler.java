package app.sampling;

import tracing.SpanContext;

/**
 * Decides for each span whether it is kept. Returning true keeps it.
 */
public interface Sampler {
    boolean sample(SpanContext span);
}
