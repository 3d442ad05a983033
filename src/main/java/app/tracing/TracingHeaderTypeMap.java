/*
 * Maps tracing header type ordinals to switch case numbers: DATADOG 1, B3 2, B3MULTI 3,
 * TRACECONTEXT 4, and anything else 0.
 */
package app.tracing;

import com.datadog.android.trace.TracingHeaderType;

public abstract class TracingHeaderTypeMap {

    public static final int[] $SwitchMap$com$datadog$android$trace$TracingHeaderType;

    static {
        int[] map = new int[TracingHeaderType.values().length];
        // If a header type is absent at run time, this catch skips it and leaves its slot at 0, so
        // class setup still completes.
        try {
            map[TracingHeaderType.DATADOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TracingHeaderType.B3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TracingHeaderType.B3MULTI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TracingHeaderType.TRACECONTEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$trace$TracingHeaderType = map;
    }
}
