/*
 * Declares a logging sink. Callers check isEnabled for a level, then pass a placeholder message
 * with one, two or any number of arguments, or a whole object.
 */
package logging;

import com.launchdarkly.logging.LDLogLevel;

/**
 * Minimal abstraction for logging output.
 */
public interface Logger2 {
    boolean isEnabled(LDLogLevel level);

    void logMessage(LDLogLevel level, String messageWithPlaceholders, Object msgArg);
    void logWithTwoArgs(LDLogLevel level, String messageWithPlaceholders, Object msgArg1, Object msgArg2);
    void logWithArgs(LDLogLevel level, String messageWithPlaceholders, Object... msgArgs);

    void logObject(LDLogLevel level, Object o);
}
