/*
 * Adapts one target object, fixed with an integer kind at construction, to many library callback
 * interfaces. Each override casts target to the type it expects and works on it, so a target of
 * the wrong type fails with ClassCastException at the first cast. kind picks the branch in run,
 * handle and onBackgroundWork; apply and the others ignore it. postRequest sends a gzipped JSON
 * POST and maps network and encoding failures to status codes. onBackgroundWork runs SQLite
 * transactions on an event store, and its cleanup branch builds a second instance whose apply
 * records expired events as dropped before they are deleted.
 */
package app.callback

import accessibility.CommandArguments
import accessibility.ViewCommand
import android.content.ClipData
import android.content.Context
import android.database.Cursor
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.appcompat.widget.B_2
import androidx.core.view.X_2
import androidx.core.view.c_2
import androidx.core.view.d_2
import androidx.core.view.inputmethod.InputConnectionCompat
import backend.BackendResponse
import backend.BackendRequest
import backend.TransportBackend
import clientmetrics.MetricsBuilder
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import eventstore.EventStore
import eventstore.OrganizationBaseSelections
import inputcontent.InputContent
import inputmethod.CommitContentListener
import inputmethod.InputContentImpl
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import metrics.StoreCallback
import priority.PriorityMapping
import response.UploadResponse
import scheduling.Uploader
import scheduling.WorkInitializer
import app.api.model.BaseBottomSheetFragment
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import transport.TransportContext
import util.PlatformContentInfoBuilder
import work.BackgroundWork

/**
 * The library-internal roles of [DispatchingCallback] (datatransport, Crashlytics, material, sqlite and input-content
 * callbacks); [kind] selects the behaviour of each callback.
 */
class DispatchingCallbackInternals(
    val target: Any,
    val kind: Int
) :
    BaseBottomSheetFragment,
    BackgroundWork,
    OrganizationBaseSelections,
    CommitContentListener,
    OpenHelperFactory,
    ViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Needs request to be a BackendRequest and target a TransportBackend. Results: 500 when the
     * connection cannot open or the host is unknown, 400 when writing the body fails, the redirect
     * code plus its Location URL for 301, 302 and 307, the bare code for any other non-200, and
     * for 200 the parsed next-request wait. For example, a 404 gives BackendResponse(404, null,
     * 0).
     */
    @Throws(IOException::class)
    fun postRequest(request: Any?): BackendResponse {
        val request = request as BackendRequest
        val ref = target as TransportBackend
        val url = request.url
        val requestTag = com.bumptech.glide.e_2.z("CctTransportBackend")
        // Level 4 is Log.INFO, so the request URL is logged only when info logging is enabled for
        // that tag.
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is a fixed 30 seconds; only the read timeout comes from the backend.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(ref.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed, so the caller gets the 3xx code and the Location URL instead
        // of the redirected reply.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty(
            "User-Agent",
            "datatransport/3.3.0 android/"
        )
        // These headers match the body written below, which is JSON compressed through
        // GZIPOutputStream. Accept-Encoding asks for a gzip reply, and the Content-Encoding check
        // further down handles that reply.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, which
            // completes the compressed data. ConnectException and UnknownHostException are
            // subclasses of IOException, so they must be caught before the IOException clause or
            // they would be reported as 400.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    ref.dataEncoder.encode(
                        request.body,
                        BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            com.bumptech.glide.e_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            com.bumptech.glide.e_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            com.bumptech.glide.e_2.j("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        } catch (e: IOException) {
            com.bumptech.glide.e_2.j("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        }

        // getResponseCode waits for the server's reply. An IOException it throws is not caught
        // here and reaches the caller, as the @Throws declares.
        val responseCode = connection.getResponseCode()
        val statusTag = com.bumptech.glide.e_2.z("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        com.bumptech.glide.e_2.i(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        com.bumptech.glide.e_2.i(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // A redirect returns the code with the Location header turned into a URL, and the body is
        // not read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField: String? = connection.getHeaderField("Location")
            return BackendResponse(responseCode, URL(headerField), 0L)
        }
        // Every other code except 200 returns at once with no wait time, including other 2xx codes
        // such as 204.
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }

        connection.getInputStream()
            .use { inputStream ->
                var inputStream = inputStream
                // The reply is decompressed only when the server marks it as gzip; otherwise the
                // raw stream is parsed.
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    inputStream = GZIPInputStream(inputStream)
                }
                // Returning from inside use closes both streams. The only value kept from the
                // parsed upload response is nextRequestWaitMillis.
                inputStream.use { stream ->
                    return BackendResponse(
                        responseCode,
                        null,
                        UploadResponse.parse(
                            BufferedReader(
                                InputStreamReader(
                                    stream
                                )
                            )
                        )
                            .nextRequestWaitMillis
                    )
                }
            }
    }

    override fun perform(
        view: View,
        arguments: CommandArguments?,
    ): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)
    }

    /**
     * Kind 25 hands the canvas to MaskableFrameLayout. Every other kind casts target to
     * NavigationView.
     */
    override fun run(canvas: Canvas) {
        when(kind){
            25 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else ->  NavigationView.a(target as NavigationView, canvas)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
    }

    /**
     * Kind 27 goes to the native component proxy. Any other kind casts target to
     * CrashlyticsRemoteConfigListener and calls RemoteConfigDeferredProxy.
     */
    override fun handle(provider: Provider<Any?>) {
        when(kind) {
            27 ->  CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else ->  RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }

    }

    /**
     * Cursor callback that ignores kind. For each row, column 0 is read as an int count and column
     * 1 as a name, and they are recorded as dropped with MESSAGE_TOO_OLD. The kind 9 branch feeds
     * it the grouped COUNT(*), transport_name query, so a row (5, "x") records 5 dropped events
     * for "x". Always returns null.
     */
    override fun apply(cursor: Any?): Any? {
        val cursor = cursor as Cursor
        val eventDropFileStore = target as EventStore
        while (cursor.moveToNext()) {
            eventDropFileStore.recordLogEventDropped(cursor.getInt(0), Reason.MESSAGE_TOO_OLD, cursor.getString(1))
        }
        return null
    }

    /**
     * Every branch opens a transaction and ends it in finally. setTransactionSuccessful is reached
     * only when the statements before it do not throw, so a failure rolls the branch's changes
     * back.
     */
    override fun onBackgroundWork(): Any? {
        when(kind) {
            // Deletes every dropped-event row and stamps last_metrics_upload_ms with the current
            // clock time. Both run in one transaction, so either both apply or neither does. The
            // time is a number joined straight into the SQL text.
            7 -> {
                val ref = target as Uploader
                val fileStore = ref.eventStore as EventStore
                val database = fileStore.getDb()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped")
                        .execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + fileStore.clock.getTime()
                    )
                        .execute()

                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            // Starts an empty metrics builder (no window, no global metrics, empty namespace and
            // entry list) and a map keyed by log source. It then streams each dropped row's
            // source, reason and count through StoreCallback. Whatever withCursor returns for that
            // callback is the result of this branch.
            8 -> {
                val appendLog = target as EventStore
                val mutableListOf = MetricsBuilder()
                mutableListOf.window = null
                mutableListOf.entries = ArrayList()
                mutableListOf.globalMetrics = null
                mutableListOf.namespace = ""
                val hashMap: MutableMap<String?, MutableList<LogEventDropped?>?> =
                    HashMap<String?, MutableList<LogEventDropped?>?>()

                val database = appendLog.getDb()
                database.beginTransaction()
                val metrics: Any?
                try {
                    metrics = EventStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf()
                        ),
                        StoreCallback(
                            appendLog,
                            hashMap,
                            mutableListOf,
                            3
                        )
                    )
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            // The cutoff is the clock time minus eventCleanUpAge. For example, a time of 1,000,000
            // ms and an age of 600,000 select events with timestamp_ms below 400,000. Matching
            // events are first counted per transport and recorded as dropped through apply, then
            // deleted. Both statements use the same param inside one transaction, so the counted
            // rows are the deleted rows.
            9 -> {
                val eventJSONFileStore = target as EventStore
                val time = eventJSONFileStore.clock.getTime() - eventJSONFileStore.config.eventCleanUpAge
                val db = eventJSONFileStore.getDb()
                db.beginTransaction()
                try {
                    val param = time.toString()
                    EventStore.withCursor(
                        db
                            .rawQuery(
                                "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                arrayOf(param)
                            ), DispatchingCallbackInternals(
                            eventJSONFileStore,
                            14
                        )
                    )
                    // The result of this branch is the number of deleted event rows.
                    return db.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf(param)
                    ).also {
                        // The transaction is marked successful only after the delete returns. The
                        // return inside try still runs the finally that ends the transaction.
                        db.setTransactionSuccessful()
                    }
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                // Collects each distinct transport context that has at least one stored event,
                // rebuilt from its backend name, priority and extras. Scheduling runs only after
                // the transaction has ended.
                val ref = target as WorkInitializer
                val executor = ref
                val fileStore = ref.store as EventStore
                val database = fileStore.getDb()
                database.beginTransaction()
                val list = mutableListOf<TransportContext>()
                try {
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    ) .use { r ->
                        while (r.moveToNext()) {
                            val builder = TransportContext.builder()
                            builder.setBackendName(r.getString(1))
                            // Priority is stored as an int and mapped back through
                            // PriorityMapping.
                            builder.priority = PriorityMapping.fromValue(r.getInt(2))
                            val extras = r.getString(3)
                            // Extras are stored as Base64 text and decoded with flag 0
                            // (Base64.DEFAULT). A null column stays null.
                            builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                            list.add(builder.build())
                        }
                    }

                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Makes one schedule call per collected context, each with the same arguments 1
                // and false.
                for (context in list) {
                    executor.scheduler.schedule(
                        context,
                        1,
                        false
                    )
                }
            }
        }
        return null
    }

    /**
     * Needs target to be a Context. A null or empty database name throws IllegalArgumentException
     * before any helper is built.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = target as Context
        val callback = configuration.callback
        val name = configuration.name
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return androidx.sqlite.db.framework.c_2(context, name, callback, true, true)
    }

    /**
     * On API 25 and above, when the flags carry the read-URI grant, permission is requested first.
     * If that request throws, the failure is logged and false is returned without inserting
     * anything.
     */
    override fun onCommitContent(
        inputContentInfo: InputContent,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        val shouldGetPermission = sdkInt >= 25
            && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        if (shouldGetPermission) {
            try {
                (inputContentInfo.impl as InputContentImpl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable = (inputContentInfo.impl as InputContentImpl).getInputContentInfo() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val impl = inputContentInfo.impl as InputContentImpl
        // The clip holds the content's description and a single item with its content URI.
        val clipData = ClipData(
            impl.getDescription(),
            ClipData.Item(impl.getContentUri())
        )
        // Platform builder from API 31, compat builder below
        val builder: c_2 = if (sdkInt >= 31) {
            PlatformContentInfoBuilder(clipData, 2)
        } else {
            d_2().also {
                it.k = clipData
                it.l = 2
            }
        }
        builder.l(impl.getLinkUri())
        builder.setExtras(extras)
        val contentInfo = builder.a()

        // The result is true exactly when the call on the target, cast to B_2, returns null for
        // the built content.
        return X_2.k(target as B_2, contentInfo) == null
    }
}
