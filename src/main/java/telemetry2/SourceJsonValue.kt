package telemetry2

import com.datadog.android.telemetry.model.TelemetryDebugEvent.Source

/** The JSON text of the telemetry source, as the event serializes it. */
val Source.jsonValue: String
    get() = toJson().asString
