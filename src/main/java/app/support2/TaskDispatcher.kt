/*
 * One class serves as several callback types, and the integer kind chooses the behaviour of each
 * callback. target and payload are cast on each call to whatever that behaviour expects, so a
 * dispatcher only works with the callbacks that match the objects it was built with. As a future
 * resolver, it runs work on an executor and completes the future, with a shared flag that records
 * cancellation. As a store function on a SQLite database, it either purges events that have run
 * out of retries or loads a batch of events with their metadata. As a guarded section, it deletes
 * events by id or records dropped-event counts. It also filters tracing headers, chains a date
 * picker into a time picker, and forwards window insets to a callback.
 */
package app.support2

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.text.format.DateFormat
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.work.DirectExecutor
import app.compat.ContextColors
import app.datepicker.DateSelectedListener
import app.events.EventRecord
import app.events.EventStore
import app.events.MetadataEntry
import app.events.StoreFunction
import app.guard.GuardedSection
import app.insets.RelativePadding
import app.network.LayoutWrapper
import settings.status.callbacks.UnavailabilityDateHandler
import app.timepicker.TimeSelectedListener
import app.tracing.HeaderInjector
import app.transport.EventBuilder
import app.transport.RecordHolder
import app.ui.DialogHelper
import app.support3.DateTimeUtilsKt
import app.work.CancelFlag
import app.work.CompleterTask
import app.work.ForegroundAction
import com.datadog.android.trace.TracingHeaderType
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements several callback interfaces in one class; [kind] selects what each callback does.
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) :
    GuardedSection<Any?>, StoreFunction<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>, HeaderInjector,
    DateSelectedListener, OnApplyWindowInsetsListener, TimeSelectedListener {

    /**
     * Shorthand for kind 6, with an executor as target and a function as payload. attachCompleter
     * then takes its else branch and runs the function on that executor.
     */
    constructor(target: Executor, payload: () -> Any?) : this(6, target, payload)

    /**
     * Both branches share one pattern. A fresh AtomicBoolean is shared between a CancelFlag
     * listener on the completer and a CompleterTask, and the task is then queued on the target
     * executor. The listener runs on DirectExecutor, so it fires on whatever thread cancels the
     * future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            5 -> {
                val cancelled = AtomicBoolean(false)
                // marks the work as cancelled when the future is cancelled
                val cancelListener = CancelFlag(cancelled, 0)
                // The listener is registered before the task is queued, so a cancellation that
                // arrives while the task waits or runs still sets the flag the task holds.
                completer.addCancellationListener(cancelListener, DirectExecutor.INSTANCE)
                (target as Executor).execute(CompleterTask(cancelled, completer, payload as ForegroundAction, 2))
                // CallbackToFutureAdapter uses the value the resolver returns as a debug label for
                // the future, not as its result.
                return "setForegroundAsync"
            }

            else -> {
                val cancelled = AtomicBoolean(false)
                // Same as kind 5, except that the CancelFlag and CompleterTask constructors get
                // different trailing arguments and the payload is a plain function.
                val cancelListener = CancelFlag(cancelled, 1)
                completer.addCancellationListener(cancelListener, DirectExecutor.INSTANCE)
                @Suppress("UNCHECKED_CAST")
                (target as Executor).execute(CompleterTask(cancelled, completer, payload as () -> Any?))
                // The returned Unit is only the future's debug tag. The future's value comes from
                // the completer.
                return Unit
            }
        }
    }

    /**
     * The database is passed in as o1. Kind 3 purges events that have exhausted their retries, and
     * any other kind loads a batch of events with their metadata and returns them.
     */
    override fun apply(o1: Any?): Any? {
        when (kind) {
            3 -> {
                val db = o1 as SQLiteDatabase
                val store = target as EventStore
                // The SQL in payload runs first, before the retry count is read, so any rows it
                // changes are already reflected in the counts.
                db.compileStatement(payload as String).execute()

                // Groups the events with 16 or more attempts by transport, so that each
                // transport's count is recorded as dropped for MAX_RETRIES_REACHED before those
                // rows are deleted.
                val cursor = db.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.recordDroppedEvents(
                            count.toLong(),
                            Reason.MAX_RETRIES_REACHED,
                            transportName
                        )
                    }
                } finally {
                    cursor.close()
                }
                // Uses the same threshold as the count query, so exactly the rows just reported
                // are removed.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }

            else -> {
                val store = target as EventStore
                val metrics = store.config

                // The batch size from the store config caps the total number of events returned,
                // across all priorities.
                val countLimit = metrics.loadBatchSize

                val db = o1 as SQLiteDatabase

                val holder = payload as RecordHolder

                // The requested priority is loaded first and can fill the whole batch by itself.
                val events = store.loadEvents(
                    db,
                    holder,
                    countLimit
                )

                // Fill the remaining room with events of the other priorities.
                for (priority in Priority.values()) {
                    if (priority != holder.priority) {
                        // Example: with a batch size of 10, if the first load returns 7, the next
                        // priority is asked for at most 3. The loop stops once the room reaches 0
                        // or less. Priorities are tried in the order of Priority.values(), and the
                        // holder's own priority is skipped.
                        val remainingSize = countLimit - events.size
                        if (remainingSize <= 0) {
                            break
                        }

                        events.addAll(
                            store.loadEvents(
                                db,
                                holder.withPriority(priority),
                                remainingSize
                            )
                        )
                    }
                }

                // Retrieve metadata of all the chosen events, indexed by event id.
                val idToMetadata: MutableMap<Long, MutableSet<MetadataEntry>> = java.util.HashMap()
                // Builds a SQL selection clause from the loaded ids, with commas only between
                // them. For ids 4, 9 and 12 the clause is event_id IN (4,9,12).
                val eventIds = StringBuilder("event_id IN (")
                for (i in 0 until events.size) {
                    eventIds.append(events[i].id)
                    if (i < events.size - 1) {
                        eventIds.append(',')
                    }
                }
                eventIds.append(')')
                val cursor: Cursor = db.query(
                    "event_metadata",
                    arrayOf(
                        "event_id",
                        "name",
                        "value"
                    ),
                    eventIds.toString(),
                    null,
                    null,
                    null,
                    null
                )
                try {
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(0)
                        // Several metadata rows can belong to one event, so each id gets a set
                        // that is created when the id is first seen.
                        var metadata = idToMetadata[id]
                        if (metadata == null) {
                            metadata = HashSet<MetadataEntry>()
                            idToMetadata[id] = metadata
                        }
                        metadata.add(
                            MetadataEntry(
                                cursor.getString(1),
                                cursor.getString(2)
                            )
                        )
                    }
                } finally {
                    cursor.close()
                }

                // Make record builders enrich themselves with metadata, finally build them.
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val record: EventRecord = iterator.next()
                    val idx = record.id
                    // Events with no metadata rows stay in the list unchanged. Only the others are
                    // rebuilt.
                    if (!idToMetadata.containsKey(idx)) {
                        continue
                    }
                    val recordBuilder: EventBuilder =
                        record.event.toBuilder()
                    val id = record.id
                    for (e in idToMetadata.getValue(id)) {
                        recordBuilder.addMetadata(
                            e.name,
                            e.value
                        )
                    }
                    // Replaces the element in place through the list iterator. This keeps the
                    // batch order and the record's id and context while swapping in the event
                    // rebuilt with its metadata.
                    iterator.set(
                        EventRecord(
                            idx,
                            record.context,
                            recordBuilder.build()
                        )
                    )
                }

                return events
            }
        }
    }

    /**
     * Always returns null. The guarded section is run only for its effect on the store.
     */
    override fun execute(): Any? {
        when (kind) {
            0 -> {
                val ids = payload as Iterable<*>
                val store = (target as ChatDaoImpl).eventStore as EventStore

                // An empty id collection skips the statement, so no DELETE is run with an empty
                // list.
                if (ids.iterator().hasNext()) {
                    val idsString = EventStore.formatIdList(ids)
                    store.getDatabase().compileStatement("DELETE FROM events WHERE _id in $idsString")
                        .execute()
                }
            }

            else -> {
                // The payload map's keys are treated as transport names and its values as Int
                // counts. Each entry becomes one dropped-events record on the owner's metrics
                // store.
                val entries: Iterator<*> = (payload as HashMap<*, *>).iterator()
                val owner = target as ChatDaoImpl
                while (entries.hasNext()) {
                    val entry = entries.next() as MutableMap.MutableEntry<*, *>
                    (owner.metricsStore as EventStore).recordDroppedEvents(
                        (entry.value as Int).toLong(),
                        Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
            }
        }
        return null
    }

    /**
     * Removes the header and sets it again unless it belongs to a tracing header type that is not enabled.
     *
     * @param key the header field name
     * @param value the header field value
     */
    override fun injectHeader(key: String, value: String) {
        val injectD = target as LayoutWrapper
        @Suppress("UNCHECKED_CAST")
        val injector = this.payload as Set<TracingHeaderType>
        // Any existing value for the key is removed first, so the header ends up with exactly one
        // value, or none. Example: with only DATADOG enabled, traceparent is removed and not added
        // back, while x-datadog-trace-id is replaced. Keys outside the four groups are always set
        // again.
        injectD.removeHeader(key)
        when (key) {
            "b3" -> if (injector.contains(TracingHeaderType.B3)) injectD.addHeader(
                key,
                value
            )

            "X-B3-TraceId", "X-B3-SpanId", "X-B3-Sampled" -> if (injector.contains(
                    TracingHeaderType.B3MULTI
                )
            ) injectD.addHeader(key, value)

            "x-datadog-trace-id", "x-datadog-origin", "x-datadog-parent-id", "x-datadog-tags", "x-datadog-sampling-priority" -> if (injector.contains(
                    TracingHeaderType.DATADOG
                )
            ) injectD.addHeader(
                key,
                value
            )

            "tracestate", "traceparent" -> if (injector.contains(TracingHeaderType.TRACECONTEXT)) injectD.addHeader(
                key,
                value
            )

            else -> injectD.addHeader(key, value)
        }
    }

    override fun onDatePicked(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based and LocalDate.of expects 1 to 12, so monthOfYear 0
        // becomes January.
        val localDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
        // Chains the two pickers. A kind 8 dispatcher holds the caller's handler and the chosen
        // date, and its onTimePicked later joins that date with the picked time.
        val onTimeSetListener = TaskDispatcher(8, payload as UnavailabilityDateHandler?, localDate)

        val self = target as SelectUnavailabilityPeriodDF

        // The time dialog opens at five minutes past the current time.
        val time = LocalTime.now().plusMinutes(5)
        val is24Hour = DateFormat.is24HourFormat(self.activity)
        val context = self.requireContext()

        val timePickerDialog =
            TimePickerDialog.p(
                onTimeSetListener,
                time.hour,
                time.minute,
                is24Hour
            )
        val color = ContextColors.getColor(context, 2131100638)
        // Both colours are read from the same resource and forced to full opacity by rebuilding
        // them with alpha 255.
        timePickerDialog.O = Color.argb(
            255,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        val color1 = ContextColors.getColor(context, 2131100638)
        timePickerDialog.R = Color.argb(
            255,
            Color.red(color1),
            Color.green(color1),
            Color.blue(color1)
        )
        timePickerDialog.J = true

        timePickerDialog.w()
        // For today, the current time is the earliest selectable time
        if (localDate == DateTimeUtilsKt.today()) {
            timePickerDialog.t(time.hour, time.minute, time.second)
        }

        DialogHelper.showDialog(
            self.childFragmentManager,
            timePickerDialog,
            true,
            12
        )
    }

    override fun onTimePicked(hourOfDay: Int, minute: Int, seconds: Int) {
        // Builds the final moment from the date stored by onDatePicked and the picked time, then
        // passes it to the handler held in target.
        val pickedTime = LocalTime.of(hourOfDay, minute, seconds)
        (target as UnavailabilityDateHandler).invoke(LocalDateTime.of(payload as LocalDate?, pickedTime))
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        @Suppress("UNCHECKED_CAST")
        val callback = target as (View, WindowInsetsCompat, RelativePadding?) -> Any?
        callback.invoke(v, insets, payload as RelativePadding?)
        // The insets are returned unchanged, so the callback only observes them and does not
        // consume them.
        return insets
    }
}
