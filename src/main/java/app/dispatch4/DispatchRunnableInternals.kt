/*
 * Runs one of many small jobs chosen by an integer kind, with target and payload holding the
 * objects that job works on. Each constructor fixes kind and payload, and run() switches on kind
 * to cast both and act. The jobs include delivering a finished future to a callback, stopping or
 * tracking activities, posting an analytics event body, scheduling or tracking work specs,
 * resuming continuations, draining a limited queue, and socket acks, writes, pausing and request
 * events. Only kind 17 writes to target after construction, and only kind 0 has its own toString.
 */
package app.dispatch4

import analytics.EventDispatcher
import analytics.EventSettings
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import async.ContinuationHandle
import app.dispatch.Dispatcher
import async.ExceptionHandling
import async.ExecutorDispatcher
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.launchdarkly.sdk.LDValue
import common.LogRelay
import consumers.ValueSink
import core.UnitValue
import engine.EnginePacket
import events.EventHub
import fonts.FontLoadCallback
import foreground.ForegroundTracker
import io.socket.engineio.client.EngineIOException
import io.socket.engineio.client.`Transport$ReadyState`
import io.socket.utf8.UTF8Exception
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.logging.Logger
import jobs.PendingJob
import jobs.WeakRunner
import kotlin.coroutines.EmptyCoroutineContext
import limited.LimitedQueueDispatcher
import listeners.EventListener
import livedata.DedupedMapping
import mainthread.HandlerDispatcher
import org.json.JSONArray
import polling.PauseListener
import polling.PollingTransport
import polling.RequestEvents
import protocol.ProtocolPacket
import recreate.RecreationCallbacks
import recreate.StopActivityMethods
import results.FlaggedValue
import selection.ClauseOwner
import selection.SelectionInstance
import serial.SerialQueue
import shared.DescriptionEntry
import shared.PendingQueue
import shared.WorkDefinition
import socketio.AckSender
import text.DescriptionBuilder
import transport.SocketTransport
import util.FutureValues
import util.WorkSpecIds
import workdelay.DelayedScheduling
import worklog.WorkLogger

// The library-internal roles merged into DispatchRunnable (WorkManager, Datadog, AppCompat, socket.io and
// LaunchDarkly internals, serial queues), split from it so that the roles its importers post (the team chat
// opener, Glide's worker threads, socket.io sends) compile; they stand here unchanged.
class DispatchRunnableInternals : Runnable {

    /**
     * Picks the branch in run(); any value with no branch of its own, such as 4, 16, 21, 22 or
     * anything above 28, falls into the else branch, which expects an argument array in target and
     * RequestEvents in payload.
     */
    val kind: Int
    /**
     * Mutable because kind 17 replaces it with the next queued task on each pass of its loop;
     * every other kind only reads it.
     */
    var target: Any? = null
    val payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * The flag argument is ignored, and the order differs from the first constructor (payload,
     * target, kind), so callers must not swap target and payload.
     */
    constructor(payload: Any?, target: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Kind 10 starts with a fresh PendingQueue; each run polls one entry, so an entry must be
     * queued before the runnable runs, or run() throws IllegalStateException.
     */
    constructor(payload: EventHub) {
        this.kind = 10
        this.payload = payload
        this.target = PendingQueue(9)
    }
    /**
     * The job is held weakly, so a pending kind 9 runnable does not keep it alive; payload is set
     * to WeakRunner.instance, which run() never reads for this kind.
     */
    constructor(job: PendingJob) {
        this.kind = 9
        val runner = WeakRunner.instance
        this.target = WeakReference(job)
        this.payload = runner
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: an ExecutionException is unwrapped to its cause, while RuntimeException
                // and Error are passed on as they are; onSuccess runs outside the try, so an
                // exception from onSuccess propagates instead of reaching onFailure.
                val callback = payload as ResultCallback<Any?>
                val future = target as PendingResult<*>
                val o: Any?
                try {
                    o = FutureValues.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: RuntimeException) {
                    callback.onFailure(e)
                    return
                } catch (e: Error) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(o)
            }

            1 -> {
                val callbacks = target as RecreationCallbacks
                // Kind 1 records payload as the activity being recreated.
                callbacks.recreatingActivity = payload
            }

            2 -> {
                (target as Application).unregisterActivityLifecycleCallbacks(payload as RecreationCallbacks)
            }

            3 -> {
                try {
                    // Kind 3 calls the reflected stop method on target with payload as token,
                    // preferring the variant that takes a reason string and falling back to the
                    // one without.
                    val d: Method? = StopActivityMethods.stopWithReason
                    val token = payload
                    val owner = target
                    if (d != null) {
                        d.invoke(owner, token, false, "AppCompat recreation")
                    } else {
                        StopActivityMethods.stopWithoutReason.invoke(owner, token, false)
                    }
                } catch (e: RuntimeException) {
                    // only a plain RuntimeException reporting "Unable to stop" is rethrown
                    if (e.javaClass == RuntimeException::class.java &&
                        e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the stop method in
                    // InvocationTargetException, so those land here and are only logged.
                    Log.e(
                        "ActivityRecreator",
                        "Exception while invoking performStopActivity",
                        e
                    )
                }
            }

            5 -> {
                val relay = target as LogRelay
                // The relay's target is nullable, so the typeface is dropped when no callback is
                // set.
                val callback = relay.target as FontLoadCallback?
                callback?.onFontRetrieved(payload as Typeface)
            }

            6 -> {
                (target as ValueSink).accept(payload)
            }
            // Kind 7 serializes request.value as UTF-8 JSON into memory, sends it, and records
            // what the response reports on the dispatcher's shared atomics.
            7 -> {
                val request = target as FlaggedValue
                val dispatcher = payload as EventDispatcher
                try {
                    val os = ByteArrayOutputStream(2000)
                    val writer: Writer = BufferedWriter(
                        OutputStreamWriter(os, Charset.forName("UTF-8")),
                        2000,
                    )
                    val gson: Gson = com.launchdarkly.sdk.internal.events.d_2.w
                    val value = request.value as LDValue?
                    if (value != null) {
                        val type = value.javaClass
                        try {
                            gson.k(value, type, gson.h(writer))
                        } catch (e: IOException) {
                            // Wrapping in the unchecked JsonIOException lets the outer catch
                            // handle it like any other failure.
                            throw JsonIOException(e)
                        }
                    } else {
                        try {
                            gson.j(gson.h(writer))
                        } catch (e: IOException) {
                            throw JsonIOException(e)
                        }
                    }
                    // BufferedWriter can hold up to 2000 chars, so without this flush toByteArray
                    // could miss the end of the JSON.
                    writer.flush()
                    val r = (dispatcher.settings as EventSettings).sender.send(
                        true, os.toByteArray(), 1, (dispatcher.settings as EventSettings).endpoint
                    )
                    // A response carrying a date stores its epoch milliseconds in serverTime; with
                    // no date the previous value stays.
                    val serverDate = r.value as Date?
                    if (serverDate != null) {
                        (dispatcher.serverTime as AtomicLong).set(serverDate.time)
                    }
                    // A set flag on the response marks the dispatcher as shut down; a clear flag
                    // never resets it.
                    if (r.flag) {
                        (dispatcher.shutDown as AtomicBoolean).set(true)
                    }
                    // The request's own flag is copied to flagSent only after the send returned
                    // without throwing.
                    if (request.flag) {
                        (dispatcher.flagSent as AtomicBoolean).set(true)
                    }
                } catch (e: Exception) {
                    (dispatcher.logger as LogRelay).logError(
                        "Unexpected error in event processor: {}",
                        e.toString()
                    )
                    // No exception leaves this branch: each is logged as an error line, then at
                    // debug level with the exception attached.
                    val s = e.toString()
                    (dispatcher.logger as LogRelay).logDebugMessage(e, s)
                }
            }

            8 -> {
                val workSpec = target as WorkDefinition
                WorkLogger.get().debug(DelayedScheduling.TAG, "Scheduling work " + workSpec.id)
                (payload as DelayedScheduling).scheduler.schedule(workSpec)
            }

            9 -> {
                // If the job has been collected, the run does nothing.
                val o = (target as WeakReference<*>).get()
                if (o != null) {
                    (o as PendingJob).run()
                }
            }

            10 -> {
                val queue = target as PendingQueue
                val pending = queue.poll()
                    ?: throw IllegalStateException("No pending post available")
                val hub = payload as EventHub
                hub.deliver(pending)
            }

            11 -> {
                val tracker = payload as ForegroundTracker
                val workSpecId = target as String
                // Kind 11 looks the id up under the processor's lock; an unknown id, or work with
                // no constraints, ends the branch without changes.
                val processor = tracker.workManager.processor

                var workSpec: WorkDefinition? = null
                val processorLock: Any = processor.k
                synchronized(processorLock) {
                    val wrapper = processor.c(workSpecId)
                    if (wrapper != null) {
                        workSpec = wrapper.a
                    }
                }
                // constraints are only tracked for work that has any
                if (workSpec != null && workSpec!!.hasConstraints()) {
                    val trackerLock: Any = tracker.lock
                    synchronized(trackerLock) {
                        // Both maps use the same generational id as key, so running again for the
                        // same generation replaces the spec and the tracking job instead of adding
                        // a second entry.
                        tracker.workSpecsById[WorkSpecIds.generationalId(workSpec!!)] = workSpec
                        val job = androidx.work.impl.constraints.c_2.a(
                            tracker.constraintsTracker, workSpec!!, tracker.taskExecutor.dispatcher as Dispatcher, tracker
                        )
                        tracker.trackedJobs[WorkSpecIds.generationalId(workSpec!!)] = job
                    }
                }
            }

            12 -> {
                // Kind 12 maps target under the mapping's lock and posts only on change: starting
                // from null, a null result posts nothing; "a" is stored and posted; a second "a"
                // is equal and skipped; a later null is stored and posted.
                val mapping = payload as DedupedMapping
                val lock: Any = mapping.lock
                synchronized(lock) {
                    val o = mapping.mapper.apply(target)
                    if (mapping.currentValue == null && o != null) {
                        mapping.currentValue = o
                        mapping.liveData.postValue(o)
                    } else if (mapping.currentValue != null && mapping.currentValue != o) {
                        mapping.currentValue = o
                        mapping.liveData.postValue(o)
                    }
                }
            }
            13 -> {
                runAndRelease()
            }

            14 -> {
                // Kinds 14 and 15 swap roles: here the continuation is in payload, while kind 15
                // reads it from target.
                val continuation = payload as ContinuationHandle
                val dispatcher = target as ExecutorDispatcher
                continuation.resumeOnExecutor(dispatcher)
            }
            15 -> {
                val continuation = target as ContinuationHandle
                val dispatcher = payload as HandlerDispatcher
                continuation.resumeOnHandler(dispatcher)
            }
            17 -> {
                // Kind 17 keeps running queued tasks on this worker, with each task's exception
                // passed to the coroutine handler so one failure does not stop the loop.
                var fairness = 0
                while (true) {
                    try {
                        (target as Runnable).run()
                    } catch (t: Throwable) {
                        ExceptionHandling.handle(EmptyCoroutineContext, t)
                    }
                    val limited = payload as LimitedQueueDispatcher
                    // The next task is stored in target before the fairness check, so a
                    // re-dispatch below resumes with that task rather than losing it; an empty
                    // queue ends the loop.
                    target = limited.obtainNextTask() ?: return
                    // after 16 tasks in a row, hand the worker back to the underlying dispatcher if it asks for it
                    if (++fairness < 16) continue
                    // The counter is never reset: once it reaches 16, every later task triggers
                    // the isDispatchNeeded check until the worker is handed back.
                    val dispatcher = limited.dispatcher
                    if (dispatcher.isDispatchNeeded(limited)) {
                        // This same runnable is re-dispatched, so the loop continues later on
                        // whatever thread the dispatcher picks.
                        dispatcher.dispatch(limited, this)
                        return
                    }
                }
            }
            18 -> {
                val ack = payload as AckSender
                val acks = ack.sent
                // acks[0] is shared through the AckSender, so the ack goes out at most once
                // however many times this runs.
                if (!acks[0]) {
                    acks[0] = true
                    val logger: Logger = io.socket.client.f_2.t
                    val loggable = logger.isLoggable(Level.FINE)
                    val args = target as Array<*>
                    if (loggable) {
                        // Only the first argument is logged; an empty array logs null.
                        logger.fine(String.format("sending ack %s", if (args.isNotEmpty()) args[0] else null))
                    }
                    val ar = JSONArray()
                    for (os in args) {
                        ar.put(os)
                    }
                    // Every argument goes into the packet's array in order, and the packet carries
                    // the ack id.
                    val packet = ProtocolPacket(3, ar)
                    packet.id = ack.ackId
                    ack.socket.sendPacket(packet)
                }
            }
            19 -> {
                val select = target as SelectionInstance
                val clause = payload as ClauseOwner
                val u = UnitValue.instance
                (select as kotlinx.coroutines.selects.b_2).g(clause, u)
            }
            20 -> {
                val editText = target as EditText
                val dialog = payload as com.afollestad.materialdialogs.a_2
                // Focus is requested first so the field is the focused view when the input method
                // is asked to show for it.
                editText.requestFocus()
                val imm = dialog.x.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

            }
            23 -> {
                val listeners = payload as Array<EventListener>
                // The same first listener is registered for both "upgrade" and "upgradeError"; any
                // other array entries are unused.
                val listener = listeners[0]
                val socket = target as io.socket.engineio.client.c_2
                socket.listen("upgrade", listener)
                socket.listen("upgradeError", listeners[0])
            }
            24 -> {
                val transport = payload as SocketTransport
                // Kind 24 refuses to write unless the transport is OPEN, and rethrows
                // UTF8Exception unchecked.
                if (transport.readyState != `Transport$ReadyState`.OPEN) {
                    throw RuntimeException("Transport not open")
                }
                try {
                    transport.write((target as Array<EnginePacket>))

                } catch (e: UTF8Exception) {
                    throw RuntimeException(e)
                }

            }
            25 -> {
                // Kind 25 marks the transport PAUSED, then runs the runnable held in the outer
                // runnable's target.
                val outer = payload as DispatchRunnable
                PollingTransport.logger.fine("paused")
                (target as PollingTransport).readyState = `Transport$ReadyState`.PAUSED
                (outer.target as io.socket.engineio.client.a_2).run()

            }
            26 -> {
                val transport = payload as PollingTransport
                val self = this
                // Kind 26 sets PAUSED at once, then runs the kind 25 runnable either now or
                // through PauseListeners.
                transport.readyState = `Transport$ReadyState`.PAUSED
                val i = DispatchRunnable(self, transport, 25, false)
                if (transport.polling || !transport.writable) {
                    // pausing waits for the running poll and pending writes to finish
                    val total = intArrayOf(0)
                    if (transport.polling) {
                        PollingTransport.logger.fine("we are currently polling - waiting to pause")
                        total[0]++
                        transport.listen("pollComplete", PauseListener(total, i, 0))
                    }
                    if (!transport.writable) {
                        PollingTransport.logger.fine("we are currently writing - waiting to pause")
                        total[0]++
                        transport.listen("drain", PauseListener(total, i, 1))
                    }
                } else {
                    // With no poll running and the transport writable, the pause completes
                    // immediately.
                    i.run()
                }

            }
            27 -> {
                (payload as RequestEvents).transport.emit("responseHeaders", (target as Array<*>)[0])

            }

            28 -> {
                val args = target as Array<*>
                var err: Exception? = null
                // The error gets a cause only when the first argument is an Exception; otherwise
                // the cause is null.
                if (args.isNotEmpty() && args[0] is Exception) {
                    err = args[0] as Exception
                }
                val transport = (payload as RequestEvents).transport
                transport.emit("error", EngineIOException("xhr post error", err))

            }
            else -> {
                // In the default branch, string data and byte array data go to separate handlers;
                // other types or an empty array are ignored.
                val args = target as Array<*>
                val data = if (args.isNotEmpty()) args[0] else null
                val callbacks = payload as RequestEvents
                if (data is String) {
                    callbacks.transport.onStringData(data)
                } else if (data is ByteArray) {
                    callbacks.transport.onBinaryData(data)
                }

            }

        }
    }
    /**
     * The finally block schedules the queue's next task under its lock even when the task throws,
     * and the exception still propagates afterwards.
     */
    private fun runAndRelease() {
        try {
            (payload as Runnable).run()
        } finally {
            synchronized((target as SerialQueue).lock) { (target as SerialQueue).scheduleNext() }
        }
    }

    override fun toString(): String {
        when (kind) {
            0 -> {
                // Kind 0 describes itself with DispatchRunnable's simple name and one entry
                // holding the callback, linked on by setting the old tail's next and moving tail
                // to it.
                val helper =
                    DescriptionBuilder(DispatchRunnable::class.java.simpleName)
                val valueHolder =
                    DescriptionEntry()
                (helper.tail as DescriptionEntry).next = valueHolder
                helper.tail = valueHolder
                valueHolder.value = payload as ResultCallback<*>
                return helper.toString()
            }

            else -> return super.toString()
        }
    }
}
