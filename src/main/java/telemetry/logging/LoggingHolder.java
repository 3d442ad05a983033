/*
 * Holds a single LoggingHolder and a static Datadog logger object, both created at class load.
 */
package telemetry.logging;

public final class LoggingHolder {
    public static final LoggingHolder instance = new LoggingHolder();
    public static final com.datadog.android.core.internal.logger.a_2 logger = new com.datadog.android.core.internal.logger.a_2(null);
}
