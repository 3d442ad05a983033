/*
 * Contract for a telemetry client that registers and removes message listeners by service name,
 * records events with property maps, writes raw bytes and sets named callbacks. It exposes
 * configuration, session, storage, logging, JSON parsing, metrics and upload collaborators, plus
 * the pending file list and an enabled flag. It also creates named executors and schedulers, and
 * holds a batch timeout and a message processor that callers set.
 */
package app.telemetry.api;

import app.db.runtime.DeviceInfo;
import app.metrics.ConnectivityModel;
import app.metrics.Metrics;
import app.metrics.TimeInfo;

import messaging.MessageListener;
import messaging.MessageProcessor;

import functions.Function1;

import com.datadog.android.core.internal.e_2;
import com.google.gson.h_2;

import telemetry.logging.InternalLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface TelemetryClient {
    void addListener(String serviceName, MessageListener listener);

    long getBatchTimeout();

    DeviceInfo getConfig();

    e_2 getLogger(String loggerName);

    String getName();

    h_2 getJsonParser();

    TimeInfo getSessionConfig();

    Long getSessionId();
    InternalLogger getStorage();
    List getPendingFiles();

    /**
     * Takes the event name, a value, an origin site and a raw property map; nothing here
     * constrains the map's key or value types.
     */
    void recordEvent(String name,
                     String value,
                     String originSite,
                     Map properties);

    ScheduledExecutorService newScheduler(String name);

    ExecutorService newExecutor(String name);

    void removeListener(String serviceName);
    void setProcessor(MessageProcessor processor);

    void setTimeout(long timeout);

    Metrics getMetrics();
    ConnectivityModel getUploader();

    Map getAttributes(String lastSeenId);

    boolean isEnabled();

    void writeBytes(byte[] bytes);

    String getServiceName();
    void setCallback(String callbackId, Function1 callback);

}
