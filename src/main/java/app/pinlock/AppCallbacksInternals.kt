/*
 * Supplies the shared callback implementations behind many library-facing interfaces, with [mode]
 * choosing behaviour only in logMessage, logWithThrowable, construct and toJson; the other
 * overrides act the same in every mode. The companion keeps a queue of AsyncTimeout nodes, linked
 * from the sentinel AsyncTimeout.head and ordered by timeoutAt. scheduleTimeout inserts into it
 * and wakes the waiter through AsyncTimeout.condition, and awaitTimeoutNode waits on that
 * condition and removes due nodes. Condition.await and signal need the thread to hold the lock the
 * condition came from, so both methods only work inside that lock.
 */
package app.pinlock

import clock.Clock2
import timeout.AsyncTimeout
import timeout.WatchdogThread
import binding.ObservableCallbacks
import binding.ObservableField
import binding.ReferenceHolder
import binding.ViewDataBinding
import lockscreen.ConfigHolder
import app.metrics.ConnectivityModel
import app.dispatch.ViewKey
import util.ToStringHelper
import logging.LoggerFactory
import logging.Logger as Logger2
import persistence.file.FileDirectoryProvider
import profile.ProfileBuilder
import coroutine.CoroutineKey
import applock.AppLockActivity
import applock.AppLockFragment
import installer.ProfileCallbacks
import dispatch.DispatchCallbacks
import registration.RegistrationCallbacks
import executor.ExecutorCallbacks
import serialization.SerializerCallbacks
import queue.QueueCallbacks
import listeners.ListenerCallbacks

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.preference.PreferenceManager
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.datastore.core.CorruptionException
import androidx.profileinstaller.ProfileInstaller

import com.bumptech.glide.b_2
import com.google.gson.internal.ObjectConstructor
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.launchdarkly.sdk.android.C_2

import io.michaelrocks.libphonenumber.android.Phonemetadata.PhoneMetadata

import java.io.File
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level

// The library-internal roles of AppCallbacks (the supertypes it was merged from), unchanged; [mode] picks which
// behaviour the shared callbacks use.
open class AppCallbacksInternals(@JvmField val mode: Int) : ProfileCallbacks, DispatchCallbacks, CoroutineKey,
    Clock2, RegistrationCallbacks, FileDirectoryProvider, ObservableCallbacks, ExecutorCallbacks, SerializerCallbacks,
    b_2, ObjectConstructor<Any>, LoggerFactory, QueueCallbacks,
    ListenerCallbacks {

    override fun resolveFile(isDebug: Boolean): File? = null
    override fun createProfileBuilder(): ProfileBuilder = ProfileBuilder()
    override fun logMessage(level: Level, message: String) {
        // Mode 19 prints every level to standard output, Level.OFF included; any other mode writes
        // to the Android log under the tag "EventBus".
        when (mode) {
            19 -> println("[$level] $message")
            else -> {
                // The identity check skips only the Level.OFF constant itself; every other level
                // is mapped to a log priority.
                if (level === Level.OFF) return
                Log.println(toAndroidLogPriority(level), "EventBus", message)
            }
        }
    }
    override fun getRootDir(): File? = null
    override fun elapsedRealtimeMillis(): Long = SystemClock.elapsedRealtime()
    override fun getRegionData(metadata: PhoneMetadata): Any? = metadata.R
    override fun logResultCode(resultCode: Int, cause: Serializable?) {
        // An unknown result code maps to an empty message and is still logged at debug level.
        val diagnosticMsg = when (resultCode) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only these three outcomes are logged as errors, and only they pass the cause along as
        // the throwable; every other code logs just its name.
        if (resultCode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND ||
            resultCode == ProfileInstaller.RESULT_IO_EXCEPTION ||
            resultCode == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", diagnosticMsg, cause as Throwable?)
        } else {
            Log.d("ProfileInstaller", diagnosticMsg)
        }
    }
    /**
     * Corruption is never recovered from here: the exception is rethrown to the caller.
     */
    override fun handleCorruption(e: CorruptionException): Any = throw e
    /**
     * Each call creates a new bitmap with no pooling, and a null config throws
     * NullPointerException.
     */
    override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap = Bitmap.createBitmap(width, height, config!!)
    /**
     * Recycling frees the bitmap at once, so it must not be drawn or read afterwards.
     */
    override fun recycleBitmap(bitmap: Bitmap) = bitmap.recycle()
    override fun onStart() {}
    override fun logCompressedProfile() { Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED") }
    override fun allocateBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap = Bitmap.createBitmap(width, height, config!!)
    override fun onTrim(level: Int) {}
    override fun onLowMemory() {}
    override fun getLogger(name: String): Logger2 = C_2(this, name)
    override fun createReference(binding: ViewDataBinding, index: Int, bindings: ReferenceQueue<Any>): ObservableField<*> = ReferenceHolder(binding, index, bindings).listener
    override fun onDestroy() {}
    /**
     * Same routing as logMessage, with the stack trace added: in mode 19 it is printed after the
     * message, otherwise it is appended to it on a new line.
     */
    override fun logWithThrowable(level: Level, message: String, throwable: Throwable) {
        when (mode) {
            19 -> with(System.out) {
                println("[$level] $message")
                throwable.printStackTrace(this)
            }
            else -> {
                if (level === Level.OFF) return
                val fullMessage = "$message\n${Log.getStackTraceString(throwable)}"
                Log.println(toAndroidLogPriority(level), "EventBus", fullMessage)
            }
        }
    }
    /**
     * Mode 24 gives an empty ArrayDeque; any other mode gives an empty TreeMap, which without a
     * comparator needs mutually comparable keys.
     */
    override fun construct(): Any = when (mode) {
        24 -> ArrayDeque<Any>()
        else -> TreeMap<Any, Any>()
    }
    /**
     * The value must match the mode: mode 1 casts it to ViewKey and any other mode to
     * ConnectivityModel, so any other type throws ClassCastException.
     */
    override fun toJson(value: Any): String = when (mode) {
        1 -> {
            val viewKey = value as ViewKey
            com.google.gson.h_2().apply {
                n("type", "view")
                n("viewId", viewKey.viewId)
                k(viewKey.documentVersion, "documentVersion")
            }.toString()
        }
        else -> {
            val connectivityModel = value as ConnectivityModel
            com.google.gson.h_2().apply {
                j("connectivity", connectivityModel.connectivity.toJson())

                // Each optional field is passed on only when it is non-null, so a missing carrier,
                // speed or strength adds nothing to the object.
                connectivityModel.carrierName?.let { n("carrier_name", it) }
                connectivityModel.carrierId?.let { ToStringHelper.addProperty(it, this, "carrier_id") }
                connectivityModel.upKbps?.let { ToStringHelper.addProperty(it, this, "up_kbps") }
                connectivityModel.downKbps?.let { ToStringHelper.addProperty(it, this, "down_kbps") }
                connectivityModel.strength?.let { ToStringHelper.addProperty(it, this, "strength") }
                connectivityModel.cellularTechnology?.let { n("cellular_technology", it) }
            }.e().toString()
        }
    }

    companion object {
        @JvmStatic
        fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // Creating the sentinel head starts a single daemon watchdog thread, so the queue
            // never keeps the process alive.
            val lock = AsyncTimeout.lock
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }
            val now = System.nanoTime()
            // The timeout is the sooner of the relative timeout and the deadline: with now = 1000,
            // timeoutNanos = 500 and a deadline at 1200, timeoutAt = 1000 + min(500, 200) = 1200.
            // Having neither is an AssertionError.
            when {
                timeoutNanos != 0L && hasDeadline -> {
                    node.timeoutAt = now + minOf(timeoutNanos, node.deadlineNanoTime() - now)
                }
                timeoutNanos != 0L -> {
                    node.timeoutAt = now + timeoutNanos
                }
                hasDeadline -> {
                    node.timeoutAt = node.deadlineNanoTime()
                }
                else -> {
                    throw AssertionError()
                }
            }
            // Times are compared as offsets from now, not as raw nanoTime values, because
            // System.nanoTime can wrap.
            val remainingNanos = node.timeoutAt - now
            var prev = AsyncTimeout.head!!
            // The walk passes nodes whose remaining time is less than or equal to this one, so
            // equal timeouts stay in insertion order.
            while (prev.next != null && remainingNanos >= prev.next!!.timeoutAt - now) {
                prev = prev.next!!
            }
            node.next = prev.next
            prev.next = node
            // The waiter only sleeps until the first node's timeout, so it is woken only when the
            // new node becomes the first.
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal()
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeoutNode(): AsyncTimeout? {
            // An empty queue waits up to the idle timeout. The head sentinel is returned only if
            // the queue is still empty and the full idle time has passed. Null means it woke early
            // or a node arrived, and the caller should look again.
            val node = AsyncTimeout.head!!.next
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                return if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    AsyncTimeout.head
                } else {
                    null
                }
            }
            val waitNanos = node.timeoutAt - System.nanoTime()
            // The first node is not yet due: wait for its remaining time and return null, since an
            // earlier node may have been added meanwhile.
            if (waitNanos > 0) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // A due node is unlinked from the front, cleared of its link and marked with state 2
            // before it is returned.
            AsyncTimeout.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int = when {
            level.intValue() < 800 -> when {
                level.intValue() < 500 -> 2
                else -> 3
            }
            level.intValue() < 900 -> 4
            level.intValue() < 1000 -> 5
            else -> 6
        }

    }
}
