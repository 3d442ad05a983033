/*
 * Decides for each span whether it is kept; false drops it.
 */
package app.sampling;

import com.datadog.trace.core.DDSpan;

public interface Sampler {
    boolean sample(DDSpan span);
}
