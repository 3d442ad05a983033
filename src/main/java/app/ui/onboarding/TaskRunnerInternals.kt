/*
 * Runs one of many unrelated posted tasks chosen by the integer type, and each branch casts the
 * shared target to the kind of object that type expects. Some branches repost this same runnable
 * to keep going: the onboarding pager timer, the list auto-scroller and the resubmitted scheduler
 * worker. Others drain a queue until it is empty or the thread is interrupted, and the rest do a
 * single UI, socket or analytics step. The table-invalidation branch calls
 * readInvalidatedTableIds, which must run inside the transaction that branch opens. A target of
 * the wrong kind fails at the first cast, and any type without its own branch invalidates a
 * RippleView.
 */
package app.ui.onboarding

import app.dispatch2.SimpleQuery
import app.db.runtime.TableInvalidationTracker
import app.analytics.ActivityLifecycleTracker
import app.appbar.ToolbarBar
import app.binding.DataBindingBase
import app.binding.WeakBindingListener
import app.biometric.FingerprintPromptFragment
import app.cache.ResourceReference
import app.callbacks.OpenCallback
import app.concurrent.TaskScheduler
import app.dialog.ModalBehavior
import app.engineio.EngineTask
import app.engineio.PendingTask
import app.escalation.department.DepartmentEscalationClickHandler
import app.eventloop.EventLoop
import app.graphics.RedrawTarget
import app.parser.SocketPacket
import app.render.DeferredUpdater
import net.norlatia.ConnectTimeoutTask
import app.socketio.ReconnectTask
import net.norlatia.SocketEmitter
import app.support.PageIndicatorManager
import app.support.ReferenceCleaner
import app.support.TaskLogs
import app.transport.BufferedTransport
import app.transport.WebSocketCallbacks
import app.transport.WebSocketTransport
import app.widget.ListAutoScroller
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.view.menu.MenuBuilder
import androidx.customview.widget.ViewDragHelper
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.andexert.library.RippleView
import com.bumptech.glide.RequestManager
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationFragment
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.widget.HCBannerView
import com.rd.PageIndicatorView
import io.socket.client.Manager
import io.socket.client.SocketIOException
import io.socket.engineio.client.EngineIOException
import io.socket.engineio.client.Transport
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONException
import org.json.JSONObject

// The library-internal roles merged into TaskRunner (Room's invalidation tracker, socket.io, Glide, data binding,
// biometric and Material internals, and screens' posted tasks that wait on them), split from it so that the
// invite dialog's focus task compiles; they stand here unchanged.
/**
 * A posted task; [type] selects which piece of work runs on [target].
 */
class TaskRunnerInternals(
    val target: Any?,
    val type: Int
) : Runnable {

    /**
     * Collects column 0 of every room_table_modification_log row with invalidated = 1, then runs
     * the tracker's cleanup statement to clear those flags. It is called only from type 1, inside
     * that branch's non-exclusive transaction, so the read and the reset commit or roll back
     * together. A missing cleanup statement throws IllegalStateException at the first check, and
     * type 1 catches that and treats it as an empty set.
     */
    fun readInvalidatedTableIds(): Set<Int> {
        val tracker: TableInvalidationTracker = this.target as TableInvalidationTracker
        val invalidatedTableIds = buildSet {
            // use closes the cursor even if reading a row throws, and buildSet keeps each table id
            // only once.
            tracker.database.query(SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1), null).use {
                while (it.moveToNext()) {
                    add(it.getInt(0))
                }
            }
        }

        // The cleanup statement runs only when ids were found, so a check that finds no
        // invalidated tables writes nothing.
        if (invalidatedTableIds.isNotEmpty()) {
            if ((this.target as TableInvalidationTracker).cleanupStatement == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = (this.target as TableInvalidationTracker).cleanupStatement
                ?: throw IllegalArgumentException("Required value was null.")
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    /**
     * Every branch casts target on its own, so an instance must be built with a target of the kind
     * its type expects.
     */
    override fun run() {
        when (this.type) {
            0 -> {
                val onBoardingActivity: OnBoardingActivity = this.target as OnBoardingActivity
                // Wraps the tour back to the start: with 3 pages and currentPage 3, the page
                // resets to 0, page 0 is shown, and currentPage is left at 1 for the next tick.
                if (onBoardingActivity.currentPage >= onBoardingActivity.pagerAdapter.itemCount) {
                    onBoardingActivity.currentPage = 0
                }
                val binding = onBoardingActivity.binding
                // This is a post-increment, so the page shown is the old value and the next tick
                // advances by one.
                val i = onBoardingActivity.currentPage++
                binding.viewPager.setCurrentItem(i, true)
                // Reposts itself every 2000 ms, so the slideshow keeps running until this runnable
                // is removed from the handler.
                onBoardingActivity.handler.postDelayed(this, 2000L)
            }
            1 -> {
                val tracker: TableInvalidationTracker = this.target as TableInvalidationTracker
                // The read lock is held through the whole check and released in the finally, which
                // also runs on the early returns below.
                val readLock = tracker.database.readWriteLock.readLock()
                readLock.lock()
                var invalidatedTableIds: Set<Int>
                try {
                    // compareAndSet lets only one run consume a pending refresh. A run that finds
                    // the flag already false, or a tracker that is not initialized, returns
                    // without querying.
                    if (tracker.ensureInitialization() && tracker.pendingRefresh.compareAndSet(true, false)) {
                        // If the writable database is already in a transaction, the refresh is
                        // skipped, and pendingRefresh has already been cleared by this point.
                        if (!tracker.database.openHelper.writableDatabase.inTransaction()) {
                            val db = tracker.database.openHelper.writableDatabase
                            db.beginTransactionNonExclusive()
                            try {
                                invalidatedTableIds = this.readInvalidatedTableIds()
                                db.setTransactionSuccessful()
                            } finally {
                                db.endTransaction()
                            }
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } catch (e : IllegalStateException) {
                    // A closed or failing database is logged and treated as having no invalidated
                    // tables, so no observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    invalidatedTableIds = emptySet()
                } catch (e : SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    invalidatedTableIds = emptySet()
                } finally {
                    readLock.unlock()
                }
                if (invalidatedTableIds.isNotEmpty()) {
                    val tracker2 : TableInvalidationTracker = this.target as TableInvalidationTracker
                    // Observers are notified after the read lock is released, while holding the
                    // observer map's monitor during the iteration.
                    synchronized(tracker2.observerMap) {
                        for ((_, observer) in tracker2.observerMap) {
                            observer.notifyInvalidated(invalidatedTableIds)
                        }
                    }
                }
            }
            3 -> {
                // This is a worker loop: it takes tasks until awaitTaskToRun returns null, and
                // then the run ends.
                while (true) {
                    val scheduler : TaskScheduler = this.target as TaskScheduler
                    // awaitTaskToRun is called while holding the scheduler's monitor.
                    val task = synchronized(scheduler) {
                        scheduler.awaitTaskToRun()
                    }
                    if (task == null) {
                        return
                    }
                    val queue = task.queue!!
                    val loggable: Boolean = TaskScheduler.logger.isLoggable(Level.FINE)
                    // The start time is taken only when FINE logging is on; otherwise it stays -1
                    // and is never read.
                    val startNanos : Long = if (loggable) {
                        val nanoTime : Long = System.nanoTime()
                        TaskLogs.log(task, queue, "starting")
                        nanoTime
                    } else -1L
                    try {
                        TaskScheduler.runTask(scheduler, task)
                    } catch (e: Throwable) {
                        // When a task throws, this same runnable is resubmitted to the executor so
                        // that another worker keeps draining tasks, and then the error is
                        // rethrown. The failure is logged in the finally with the time it took.
                        try {
                            (scheduler.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) TaskLogs.log(task, queue, "failed a run in " + TaskLogs.formatDuration(System.nanoTime() - startNanos))
                        }
                    }
                    if (loggable) TaskLogs.log(task, queue, "finished run in " + TaskLogs.formatDuration(System.nanoTime() - startNanos))
                }
            }
            4 -> {
                val updater: DeferredUpdater = this.target as DeferredUpdater
                // The scheduled flag is cleared before update(), so a request made during the
                // update schedules a fresh one.
                updater.updateScheduled = false
                updater.update()
            }
            5 -> {
                val autoScroller : ListAutoScroller = this.target as ListAutoScroller
                // Does nothing once animating is false, which is what stops the self-reposting at
                // the end.
                if (autoScroller.animating) {
                    val needsReset: Boolean = autoScroller.needsReset
                    val scroller = autoScroller.scroller
                    // A reset restarts the ramp at the current time, with no stop time and a
                    // stopValue of 0.5.
                    if (needsReset) {
                        autoScroller.needsReset = false
                        val startTime: Long = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.deltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    // Scrolling stops when a stop time was set and the ramp-down after it has
                    // passed, or when shouldAnimate() returns false.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false
                        return
                    }
                    val needsCancel: Boolean = autoScroller.needsCancel
                    val targetView: View = autoScroller.target
                    // A one-time event with action 3 (ACTION_CANCEL) at 0,0 is sent to the target
                    // view so it drops its own touch handling while the list scrolls; the event is
                    // then recycled.
                    if (needsCancel) {
                        autoScroller.needsCancel = false
                        val uptimeMillis: Long = SystemClock.uptimeMillis()
                        val cancelEvent: MotionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                        targetView.onTouchEvent(cancelEvent)
                        cancelEvent.recycle()
                    }
                    // deltaTime is set by the reset above, so a value of zero means the scroller
                    // was never started.
                    if (scroller.deltaTime == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val currentTime: Long = AnimationUtils.currentAnimationTimeMillis()
                    val value: Float = scroller.getValueAt(currentTime)
                    // The time since the last frame sets the size of the delta, and deltaTime
                    // moves to the current time for the next frame.
                    val elapsed: Long = currentTime - scroller.deltaTime
                    scroller.deltaTime = currentTime
                    // Interpolated value scales the scroll: 4v - 4v^2.
                    val delta : Int = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.targetVelocity).toInt()
                    autoScroller.listView.scrollListBy(delta)
                    // Reposts itself for the next animation frame for as long as animating stays
                    // true.
                    targetView.postOnAnimation(this)
                }
            }
            6 -> {
                val lifecycleTracker: ActivityLifecycleTracker = this.target as ActivityLifecycleTracker
                val isForeground: Boolean = lifecycleTracker.isForeground
                val analytics = lifecycleTracker.analytics
                // Acts only when the tracker is paused but still marked foreground. isForeground
                // is cleared first, so a repeated run does nothing.
                if (isForeground && lifecycleTracker.isPaused) {
                    lifecycleTracker.isForeground = false
                    try {
                        val sessionLength: Double = (System.currentTimeMillis() - ActivityLifecycleTracker.sessionStartTime).toDouble()
                        val config = lifecycleTracker.config
                        // A session is recorded only when its length lies within
                        // [minimumSessionDuration, sessionTimeoutDuration) and automatic events
                        // are enabled.
                        if (sessionLength >= config.minimumSessionDuration && sessionLength < config.sessionTimeoutDuration && analytics.trackAutomaticEvents) {
                            // Converts milliseconds to seconds with one decimal. For example,
                            // 12345 ms gives 12.345; times 10 that is 123.45, which rounds to 123,
                            // giving 12.3.
                            val round: Double = Math.round((sessionLength / 1000.0) * 10.0) / 10.0
                            val jSONObject: JSONObject = JSONObject()
                            jSONObject.put("\$ae_session_length", round)
                            analytics.people.increment("\$ae_total_app_sessions", 1.0)
                            analytics.people.increment("\$ae_total_app_session_length", round)
                            analytics.track("\$ae_session", jSONObject, true)
                        }
                    } catch (e2 : JSONException) {
                        e2.printStackTrace()
                    }
                    // The flush on background happens whether or not a session was recorded.
                    if (analytics.config.flushOnBackground) {
                        analytics.flush()
                    }
                }
            }
            7 -> {
                val pageIndicatorView: PageIndicatorView = this.target as PageIndicatorView
                (pageIndicatorView.j.k as PageIndicatorManager).indicator()
                // Any fade already running is cancelled before a new 250 ms fade to alpha 0
                // begins.
                pageIndicatorView.animate().cancel()
                pageIndicatorView.animate().alpha(0.0f).setDuration(250L)
            }
            8 -> {
                // pendingRebind is cleared before rebinding, so a change that arrives later can
                // request another rebind.
                synchronized(this) {
                    (this.target as DataBindingBase).pendingRebind = false
                }
                while (true) {
                    // Drains the shared reference queue first. Each weak binding listener found
                    // there is unregistered, and other references are simply dropped.
                    val poll: Reference<*>? = DataBindingBase.referenceQueue.poll()
                    if (poll != null) {
                        if (poll is WeakBindingListener<*>) {
                            poll.unregister()
                        }
                    } else {
                        // A detached root skips binding for now. The reattach listener is removed
                        // and then added again, so it ends up registered once.
                        if (!(this.target as DataBindingBase).root.isAttachedToWindow) {
                            val view: View = (this.target as DataBindingBase).root
                            val listener = DataBindingBase.reattachListener
                            view.removeOnAttachStateChangeListener(listener)
                            (this.target as DataBindingBase).root.addOnAttachStateChangeListener(listener)
                        } else {
                            (this.target as DataBindingBase).executePendingBindings()
                        }
                        return
                    }
                }
            }
            9 -> {
                (this.target as RedrawTarget).view.invalidate()
            }
            // Sets the drag state to 0, which is ViewDragHelper's idle state.
            10 -> {
                (this.target as ViewDragHelper).setDragState(0)
            }
            11 -> {
                // Sets the pager's scroll state to 0 (idle) and then repopulates its pages.
                val viewPager: ViewPager = this.target as ViewPager
                viewPager.setScrollState(0)
                viewPager.populate()
            }
            12 -> {
                val referenceCleaner: ReferenceCleaner = this.target as ReferenceCleaner
                // remove() blocks until a reference is enqueued, and this loop runs until the thread is interrupted.
                while (true) {
                    try {
                        while (true) {
                            // Blocks on remove() and passes each dequeued reference to
                            // cleanupReference. The cast expects every enqueued object to be a
                            // ResourceReference.
                            referenceCleaner.cleanupReference((referenceCleaner.referenceQueue as ReferenceQueue<*>).remove() as ResourceReference)
                        }
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that catching the exception cleared, so code
                        // further up the stack still sees the interrupt, and then ends the loop.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            13 -> {
                val requestManager: RequestManager = this.target as RequestManager
                // Registers the request manager as a listener on its own lifecycle.
                requestManager.lifecycle.addListener(requestManager)
            }
            14 -> {
                (this.target as HCBannerView).hide(200L)
            }
            15 -> {
                val toolbarBar: ToolbarBar = this.target as ToolbarBar
                val windowCallback = toolbarBar.windowCallback
                val menu1: Menu = toolbarBar.menu
                // Only a MenuBuilder can pause item-change dispatch; any other menu is rebuilt
                // without pausing.
                val menuBuilder : MenuBuilder? = menu1 as? MenuBuilder
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    menu1.clear()
                    // If the window callback declines to create or prepare the panel menu, the
                    // menu is cleared again so no half-built items remain. Dispatch resumes in the
                    // finally, even when a step throws.
                    if (!windowCallback.onCreatePanelMenu(0, menu1) || !windowCallback.onPreparePanel(0, null, menu1)) {
                        menu1.clear()
                    }
                } finally {
                    menuBuilder?.startDispatchingItemsChanged()
                }
            }
            16 -> {
                val timeoutTask: ConnectTimeoutTask = this.target as ConnectTimeoutTask
                Manager.logger.fine(String.format("connect attempt timed out after %d", timeoutTask.timeout))
                // On a connect timeout, the open subscription is destroyed, the engine emits an
                // error, and the manager emits connect_timeout with the timeout value.
                timeoutTask.openSubscription.destroy()
                val engine = timeoutTask.engine
                EventLoop.exec(io.socket.engineio.client.a_2(engine, 1))
                engine.emit("error", SocketIOException("timeout"))
                timeoutTask.manager.emitAll("connect_timeout", timeoutTask.timeout)
            }
            17 -> {
                val reconnectTask: ReconnectTask = this.target as ReconnectTask
                // The whole step is skipped when skipReconnect is set. The flag is read again
                // after the attempt events, so a change made by their listeners is honored.
                if (!reconnectTask.manager.skipReconnect) {
                    Manager.logger.fine("attempting reconnect")
                    val manager: Manager = reconnectTask.manager
                    // The backoff's attempt count is sent with both reconnect_attempt and
                    // reconnecting.
                    val attempts = manager.backoff.attempts
                    manager.emitAll("reconnect_attempt", attempts)
                    manager.emitAll("reconnecting", attempts)
                    if (!manager.skipReconnect) {
                        val openCallback = OpenCallback(this, 12)
                        EventLoop.exec(io.socket.client.b_2(manager, openCallback))
                    }
                }
            }
            18 -> {
                val socket = this.target as io.socket.client.Socket
                // A packet of type 1 is sent only while the socket is connected, and onclose runs
                // only if the socket still counts as connected after destroy().
                if (socket.connected) {
                    val logger: Logger = io.socket.client.Socket.logger
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine("performing disconnect (" + socket.nsp + ")")
                    }
                    socket.packet(SocketPacket(1))
                }
                socket.destroy()
                if (socket.connected) {
                    socket.onclose("io client disconnect")
                }
            }
            19 -> {
                val logger: Logger = io.socket.engineio.client.Socket.logger
                val loggable: Boolean = logger.isLoggable(Level.FINE)
                val engineTask: EngineTask = this.target as EngineTask
                if (loggable) {
                    logger.fine("writing ping packet - expecting pong within " + engineTask.socket.pingTimeout + "ms")
                }
                val socket = engineTask.socket
                // Queues an EngineTask of type 2 for the same socket on the event loop, then
                // passes the socket and its pingTimeout to the static W0.
                EventLoop.exec(EngineTask(socket, 2))
                val timeoutSocket = engineTask.socket
                io.socket.engineio.client.Socket.W0(timeoutSocket, timeoutSocket.pingTimeout)
            }
            20 -> {
                (this.target as EngineTask).socket.emit("ping")
            }
            21 -> {
                (this.target as SocketEmitter).emit("error", EngineIOException("No transports available"))
            }
            22 -> {
                val departmentEscalationFragment : DepartmentEscalationFragment = this.target as DepartmentEscalationFragment
                // requireContext throws if the fragment is not attached.
                val context: Context = departmentEscalationFragment.requireContext()
                val dialog: MaterialDialog = MaterialDialog(context, ModalBehavior)
                dialog.lifecycleOwner(departmentEscalationFragment.viewLifecycleOwner)
                MaterialDialog.c(dialog, 2132017616, null, null, 6)
                MaterialDialog.e(dialog, 2132017248, null, DepartmentEscalationClickHandler(departmentEscalationFragment, 0), 2)
                // The dialog ignores back presses and outside taps, so the user must answer
                // through one of the two buttons, handled by DepartmentEscalationClickHandler
                // types 0 and 1.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                MaterialDialog.d(dialog, 2132017208, null, DepartmentEscalationClickHandler(departmentEscalationFragment, 1), 2)
                dialog.show()
            }
            23 -> {
                val transport: BufferedTransport = this.target as BufferedTransport
                // The transport is marked writable before drain is emitted, so listeners reacting
                // to drain can write at once.
                transport.writable = true
                transport.emit("drain")
            }
            24 -> {
                ((this.target as PendingTask).runnable as TaskRunner).run()
            }
            25 -> {
                val transport: WebSocketTransport = (this.target as WebSocketCallbacks).transport
                // The WebSocket transport is set to CLOSED before close is emitted, so listeners
                // see the final state.
                transport.readyState = Transport.ReadyState.CLOSED
                transport.emit("close")
            }
            26 -> {
                // The target here is a TaskRunner whose own target is the WebSocket transport.
                val transport: WebSocketTransport = (this.target as TaskRunner).target as WebSocketTransport
                transport.writable = true
                transport.emit("drain")
            }
            27 -> {
                // Defers the type 26 step to the event loop's next tick, passing this task as that
                // TaskRunner's target.
                EventLoop.nextTick(TaskRunner(this, 26))
            }
            28 -> {
                val fingerprintFragment : FingerprintPromptFragment = this.target as FingerprintPromptFragment
                // A fragment without a context skips the reset and logs a warning. Otherwise the
                // view model's dialog state is set to 1 and a help message is taken from a string
                // resource.
                fingerprintFragment.context.let { context1: Context? ->
                    if (context1 == null) {
                        Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.")
                    } else {
                        fingerprintFragment.viewModel.setDialogState(1)
                        fingerprintFragment.viewModel.setHelpMessage(context1.getString(2132017926))
                    }
                }
            }
            else -> (this.target as RippleView).invalidate()
        }
    }
}
