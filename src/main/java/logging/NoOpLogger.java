/*
 * Discards every log call. isEnabled reports false for each level and every log method has an
 * empty body. Callers that test isEnabled first skip building their messages, and callers that
 * don't test it lose only the call itself.
 */
package logging;

import com.launchdarkly.logging.LDLogLevel;

public final class NoOpLogger implements Logger2 {

    /**
     * Shared instance.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final boolean isEnabled(LDLogLevel level) {
        // Returning false lets guarded callers skip formatting work before they call a log method.
        return false;
    }

    @Override
    public final void logMessage(LDLogLevel level,
                                 String messageWithPlaceholders,
                                 Object msgArg) {
    }

    @Override
    public final void logWithTwoArgs(LDLogLevel level,
                                     String messageWithPlaceholders,
                                     Object msgArg1,
                                     Object msgArg2) {
    }

    @Override
    public final void logWithArgs(LDLogLevel level,
                                  String messageWithPlaceholders,
                                  Object... msgArgs) {
    }

    @Override
    public final void logObject(LDLogLevel level,
                                Object o) {
    }
}
