/*
 * Carries a telemetry metric message with optional extra properties, as a TelemetryBase.
 */
package app.telemetry

data class Metric(
    val message: String,
    val additionalProperties: Map<String, Any?>?
) : TelemetryBase()
