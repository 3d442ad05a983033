/*
 * Data-class key of telemetry type, message and optional kind.
 */
package telemetry

import com.datadog.android.telemetry.internal.TelemetryType

internal data class TelemetryEventId(val type: TelemetryType, val message: String, val kind: String?)
