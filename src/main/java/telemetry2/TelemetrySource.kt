/*
 * Returns the Source whose jsonValue equals the string, and first throws NoSuchElementException
 * when none matches.
 */
package telemetry2

import com.datadog.android.telemetry.model.TelemetryDebugEvent.Source

fun fromJson(jsonString: String): Source = Source.values().first { it.jsonValue == jsonString }
