package app.telemetry

/**
 * Reported error: a message with optional extra properties.
 */
open class ReportBase(
    val message: String,
    val additionalProperties: Map<String, Any?>?
)
