/*
 * Contract for sending a record with metadata and exposing a MetricsClient.
 */
package network;

import app.metrics.MetricsClient;

import java.util.Map;

public interface ApiClient {
    void sendRecord(String entity, String identifier, String payload, Map metadata);

    MetricsClient getClient();
}
