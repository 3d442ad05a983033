/*
 * Implements AddressBaseSelections with methods that take no action. Session, action, resource,
 * error, timed-operation, long-task and SDK calls are all accepted and dropped. Only the two
 * getters return anything: an empty attribute map and a null logger. Callers holding an instance
 * therefore record and send nothing.
 */
package app.rum.noop

import cache.keys.CacheKey
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind
import com.datadog.android.rum.RumResourceMethod
import app.telemetry.TelemetryBase
import mapping.DepartmentMapper
import logging.InternalLogger

/**
 * Keeps no state, so every instance behaves the same, and calls in any order have no effect.
 */
class NoOpRumMonitor : AddressBaseSelections {
    override fun registerFeature(name: String?, feature: DepartmentMapper?) {}
    override fun onSdkEvent(telemetry: TelemetryBase?) {}
    override fun startSession() {}
    override fun stopSession() {}
    override fun addAction(type: RumActionType, name: String?, attributes: Map<String, Any?>?) {}
    override fun startAction(type: RumActionType, attributes: LinkedHashMap<String, Any?>?) {}
    override fun stopAction(type: RumActionType, attributes: LinkedHashMap<String, Any?>?) {}
    override fun addCrashError(
        message: String?, source: RumErrorSource,
        stackTrace: String?, attributes: Map<String, Any?>?,
    ) {}

    override fun startResource(
        key: CacheKey?, method: RumResourceMethod,
        url: String?, attributes: Map<String, Any?>,
    ) {}

    override fun stopResourceWithError(
        key: CacheKey?, statusCode: String?, source: RumErrorSource,
        throwable: Throwable?, attributes: Map<String, Any?>?,
    ) {}

    override fun stopResource(
        key: CacheKey?, statusCode: Int?,
        size: Long?, kind: RumResourceKind,
        attributes: LinkedHashMap<String, Any?>?,
    ) {}

    override fun addError(
        message: String, source: RumErrorSource,
        throwable: Throwable, details: ArrayList<Any?>?,
    ) {}

    override fun addErrorEvent(
        message: String?, source: RumErrorSource,
        throwable: Throwable?, attributes: Map<String, Any?>?,
    ) {}

    override fun startTimedOperation(key: Any, name: String, attributes: Map<String, Any?>) {}
    override fun stopTimedOperation(key: Any, attributes: Map<String, Any?>) {}
    override fun recordLongTask(durationNs: Long, target: String) {}
    /**
     * Reports no global attributes; the map from emptyMap() is read-only, so callers cannot add to
     * it.
     */
    override fun getGlobalAttributes(): Map<String, Any?> = emptyMap()
    /**
     * Null signals that no logger is available, so callers must handle null.
     */
    override fun getInternalLogger(): InternalLogger? = null
    override fun stopSdk() {}
    override fun addFeature(name: String?, feature: DepartmentMapper?) {}
}
