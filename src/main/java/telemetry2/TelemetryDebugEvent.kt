package telemetry2

import app.drarolio.telemetry.NoOpFeature
import com.datadog.android.telemetry.model.TelemetryDebugEvent.Source

/**
 * Schema of a telemetry debug event
 */
data class TelemetryDebugEvent(
		val dd: NoOpFeature,
		val date: Long,
		val service: String,
		val source: Source,
		val version: String,
		val application: AddFieldsBase?,
		val session: Session?,
		val view: View2?,
		val action: UserDao?,
		val experimentalFeatures: List<String?>?,
		val telemetry: Telemetry
)
