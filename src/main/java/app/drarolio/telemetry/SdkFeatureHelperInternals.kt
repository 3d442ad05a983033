/*
 * Implements many SDK-facing interfaces in one open class. The kind given to the constructor
 * chooses between two behaviours in equals, hashCode and construct. Most overrides have empty
 * bodies or fixed results: consent is always GRANTED, every upload reports UploadSuccess.instance,
 * and convert returns its event unchanged. The real logic is in apply, which turns the first
 * WorkSpecRecord of a list into a WorkInfoSnapshot with a computed next run time, in
 * serializeUserInfo, which builds a JSON object, in a lazily created shared request factory, and
 * in the companion's length-prefixed encoding of protocol names.
 */
package app.drarolio.telemetry

import app.drarolio.telemetry.SdkFeatureHelper.Companion.toProtocolNames
import android.content.Context
import android.view.Window
import androidx.fragment.app.G_2
import androidx.work.WorkInfo.State
import persistence.BatchId
import com.datadog.android.privacy.TrackingConsent
import com.google.gson.JsonObject
import com.google.gson.internal.ObjectConstructor
import component.CoroutineKey
import app.privacy.ConsentProvider
import consent.RequestSettings
import digest.DigestContainer
import eventmapping.EventMapper
import events.TrackedEvent
import feature.FeatureFactory
import com.melvedor.drarolio.ui.common.LifecycleListener
import app.pipeline.MappingFunction
import metrics.BatchMetadata
import metrics.BatchMetrics
import okhttp3.Protocol
import org.json.JSONException
import paths.DataBuffer
import pluginstate.PluginState
import plugins.PluginHost
import scheduling.ScheduleCalculator
import screen.WindowCallbacks
import sdk.SdkCore
import sdkcontext.DatadogContext
import sdkcontext.UserInfo
import serialization.Serializer
import time.TimeProvider
import upload.BatchUploader
import upload.UploadStatus
import upload.UploadSuccess
import work.Periodicity
import work.RemovalReason
import work.WorkInfoSnapshot
import workspec.WorkSpecDefaults
import workspec.WorkSpecRecord
import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

// The library-internal roles merged into SdkFeatureHelper (Datadog, WorkManager, Auth0 and OkHttp internals under
// obfuscated names), split from it so that the class the graph builds compiles; they stand here unchanged.
open class SdkFeatureHelperInternals(@JvmField val kind: Int) : ViewTrackingStrategy, LifecycleListener, CoroutineKey<G_2>,
    FeatureFactory, TimeProvider, BatchUploader, BatchMetrics, EventMapper<TrackedEvent>,
    MappingFunction<List<WorkSpecRecord>?, WorkInfoSnapshot?>, ConsentProvider, PluginHost, WindowCallbacks,
    androidx.customview.widget.d_2, ObjectConstructor<Any>, com.hbb20.c_2, Serializer<UserInfo> {

    override fun a(context: Context?) {
    }

    override fun apply(input: List<WorkSpecRecord>?): WorkInfoSnapshot? {
        var periodicity: Periodicity? = null
        var result: WorkInfoSnapshot? = null
        // Only the first record is used: a null or empty list gives null, and any later records
        // are ignored.
        if (input != null && input.size > 0) {
            val spec = input[0]
            val progressList = spec.progress
            val progress = if (!progressList.isEmpty()) progressList[0] else androidx.work.a_2.b
            // spec.id must be a valid UUID string; otherwise UUID.fromString throws
            // IllegalArgumentException.
            val id = UUID.fromString(spec.id)
            // The tags are copied into a new HashSet, so later changes to spec.tags do not reach
            // the snapshot.
            val tags = HashSet(spec.tags)
            val interval = spec.intervalDuration
            // A zero interval leaves periodicity null. Any other interval, paired with the flex
            // duration, gives a Periodicity.
            if (interval != 0L) {
                periodicity = Periodicity(interval, spec.flexDuration)
            }
            val enqueued = State.ENQUEUED
            val runAttemptCount = spec.runAttemptCount
            val initialDelay = spec.initialDelay
            val state = spec.state
            // A next run time is computed only for ENQUEUED work; every other state gets
            // Long.MAX_VALUE.
            val nextScheduleTime = if (state == enqueued) {
                // Read only so that WorkSpecDefaults gets initialised
                WorkSpecDefaults.defaultValue
                // The ENQUEUED test already holds in this branch, so this reduces to
                // runAttemptCount > 0. Example: an enqueued spec with one earlier attempt counts
                // as backed off.
                val isBackedOff = state == enqueued && runAttemptCount > 0
                val isPeriodic = interval != 0L
                ScheduleCalculator.nextRunTime(
                    isBackedOff,
                    runAttemptCount,
                    spec.backoffPolicy,
                    spec.backoffDelay,
                    spec.lastEnqueueTime,
                    spec.periodCount,
                    isPeriodic,
                    initialDelay,
                    spec.flexDuration,
                    interval,
                    spec.nextScheduleOverride
                )
            } else {
                Long.MAX_VALUE
            }
            result = WorkInfoSnapshot(
                id,
                spec.state,
                tags,
                spec.output,
                progress,
                runAttemptCount,
                spec.generation,
                spec.constraints,
                initialDelay,
                periodicity,
                nextScheduleTime,
                spec.stopReason
            )
        }
        return result
    }

    override fun bindComponent(component: G_2) {
    }

    override fun attach(state: PluginState?) {
    }

    override fun onStop() {
    }

    override fun onEvent(type: Int, value: Serializable?) {
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // For kind 0, any two instances of exactly this class are equal, whatever their kind,
            // while subclasses are excluded because javaClass must match. Other kinds keep the
            // identity equality of Any.
            0 -> this === other || SdkFeatureHelperInternals::class.java == other?.javaClass
            else -> super.equals(other)
        }
    }

    override fun createChildFeature(): FeatureFactory {
        // Child features always get kind 5, whatever this instance's kind is.
        return SdkFeatureHelperInternals(5)
    }

    override fun onBatchDeleted(batchFile: File, removalReason: RemovalReason?) {
    }

    override fun createHashFunction(): Any {
        try {
            // SHA-256 is required on every Java platform, so the catch only turns the checked
            // exception into an unchecked one.
            return DigestContainer(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // For kind 0, every instance gets the class's hash, in line with the class-based
            // equality above.
            0 -> SdkFeatureHelperInternals::class.java.hashCode()
            else -> super.hashCode()
        }
    }

    override fun convert(event: TrackedEvent): TrackedEvent {
        return event
    }

    override fun reset() {
    }

    override fun initialize(state: PluginState?) {
    }

    override fun bindFragment(component: G_2) {
    }

    override fun attachWindow(
        window: Window?,
        context: Context,
        sdkCore: SdkCore,
    ) {
    }

    override fun onBatchWritten(batchFile: File, batchMetadata: BatchMetadata?) {
    }

    /**
     * Start and end times each read the clock when called, so they give call times rather than a
     * stored interval.
     */
    override fun getStartTime(): Long {
        return System.currentTimeMillis()
    }

    override fun getEndTime(): Long {
        return System.currentTimeMillis()
    }

    override fun getConsent(): TrackingConsent {
        // Always GRANTED, and setConsent below discards its argument, so the value reported never
        // changes.
        return TrackingConsent.GRANTED
    }

    override fun uploadBatch(
        context: DatadogContext,
        batch: List<*>,
        batchMetadata: ByteArray?,
        callback: BatchId?
    ): UploadStatus {
        // Every batch is reported as a success, and none of the arguments is used.
        return UploadSuccess.instance
    }

    override fun setConsent(consent: TrackingConsent) {
    }

    @Throws(JSONException::class)
    override fun serializeUserInfo(model: UserInfo): String {
        val serializedObject = JsonObject()
        // id, name and email are added only when non-null.
        model.id?.let {
            serializedObject.addProperty("id", it)
        }
        model.name?.let {
            serializedObject.addProperty("name", it)
        }
        model.email?.let {
            serializedObject.addProperty("email", it)
        }
        for ((key, value) in model.additionalProperties) {
            // Keys in UserInfo.reservedKeys are skipped, so additionalProperties cannot add them.
            // Every other value is converted and added under its own key.
            if (key !in UserInfo.reservedKeys) {
                serializedObject.add(key, com.datadog.android.core.internal.utils.a_2.k(value))
            }
        }

        // On a Gson JsonObject, getAsJsonObject returns the same object, and toString gives its
        // compact JSON text.
        return serializedObject.getAsJsonObject().toString()
    }

    override fun u(sdkCore: SdkCore, context: Context) {
    }

    override fun construct(): Any {
        return when (kind) {
            // Kind 23 yields an empty LinkedHashSet; every other kind yields an empty
            // ConcurrentHashMap, which rejects null keys and values.
            23 -> LinkedHashSet<Any>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    fun getRequestFactory(): com.auth0.android.request.internal.a_2 {
        // Double-checked lazy creation: the unlocked read returns an existing instance at once.
        // The check is repeated inside the class lock so that threads which all missed the first
        // read do not each build one. It is built from default RequestSettings.
        com.auth0.android.request.internal.a_2.c?.let { return it }
        synchronized(SdkFeatureHelperInternals::class.java) {
            if (com.auth0.android.request.internal.a_2.c == null) {
                com.auth0.android.request.internal.a_2.c =
                    com.auth0.android.request.internal.a_2(RequestSettings())
            }
        }
        return com.auth0.android.request.internal.a_2.c!!
    }

    companion object {
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = DataBuffer()
            // Each name is written as a length byte followed by the name through writeString, so a
            // 2-character name such as "h2" is preceded by the byte 2.
            for (protocol in toProtocolNames(protocols)) {
                buffer.writeByte(protocol.length)
                buffer.writeString(protocol)
            }
            // Reads back everything written so far, giving the whole encoded list as one array.
            return buffer.readByteArray(buffer.size)
        }
    }
}
