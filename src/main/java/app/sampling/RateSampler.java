/*
 * Keeps or drops a trace at a fixed rate, deterministically per trace id: for a given rate the
 * same id always gets the same verdict. The threshold is computed once in the constructor, and
 * sample compares each id's hash with it.
 */
package app.sampling;

import tracing.SamplingConstants;
import tracing.SpanContext;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class RateSampler implements TraceSampler {
    public static final BigInteger MULTIPLIER;
    public static final BigInteger MODULUS;
    public static final BigDecimal SCALE;
    public final double rate;
    public final BigInteger threshold;

    @Override
    public final boolean sample(SpanContext span) {
        // Rates 1.0 and 0.0 short-circuit before any hashing; BigInteger.mod keeps the hash
        // non-negative.
        double rate = this.rate;
        // the trace id is hashed into [0, 2^64) and kept when it falls below the rate's threshold
        return rate == 1.0 || rate != 0.0 && span.context.traceId.multiply(MULTIPLIER).mod(MODULUS).compareTo(this.threshold) < 0;
    }

    public RateSampler(double rate) {
        this.rate = rate;
        // new BigDecimal(double) takes the rate's exact binary value, and toBigInteger truncates
        // the scaled product toward zero.
        this.threshold = (new BigDecimal(rate)).multiply(SCALE).toBigInteger();
    }

    static {
        MULTIPLIER = new BigInteger("1111111111111111111");
        BigInteger two = new BigInteger("2");
        MODULUS = two.pow(64);
        SCALE = new BigDecimal(SamplingConstants.SCALE_FACTOR);
    }
}
