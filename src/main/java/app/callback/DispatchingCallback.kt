package app.callback

import accessibility.CommandArguments
import accessibility.ViewCommand
import action.ClickAction
import androidx.activity.result.ActivityResultCallback as ResultCallback
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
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
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.hbb20.CountryCodePicker.PhoneNumberValidityChangeListener as q_2
import com.melvedor.drarolio.ui.common.InAppUpdateHelper
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import com.melvedor.drarolio.ui.auth.verifyphone.PhoneValidationFragment
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListFragment
import com.melvedor.drarolio.ui.launcher.LaunchDestination
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.profile.EditProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileFragment
import com.melvedor.drarolio.ui.profile.ProfilePage
import com.melvedor.drarolio.ui.tasks.TaskListActivity
import com.melvedor.drarolio.ui.tasks.TaskListFragment
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import eventstore.EventStore
import eventstore.OrganizationBaseSelections
import extensions.showMessage
import extensions.showToast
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
import java.time.LocalTime
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import metrics.StoreCallback
import picker.TimeSetListener
import priority.PriorityMapping
import response.UploadResponse
import scheduling.Uploader
import scheduling.WorkInitializer
import app.api.model.BaseBottomSheetFragment
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import app.ui.base3.TaskViewHolder as TaskItemHolder
import com.melvedor.drarolio.ui.widget.ToggleImageButton.OnCheckedChangeListener as OnToggleListener
import transport.TransportContext
import util.PlatformContentInfoBuilder
import util.textValue
import work.BackgroundWork

/**
 * Adapter for several functional callbacks; [kind] selects the behaviour of each callback.
 */
class DispatchingCallback(
    val target: Any,
    val kind: Int
) :
    ResultCallback<Any?>,
    BaseBottomSheetFragment,
    q_2,
    BackgroundWork,
    TabLayoutMediator.TabConfigurationStrategy,
    OrganizationBaseSelections,
    CommitContentListener,
    OpenHelperFactory,
    OnToggleListener,
    TimeSetListener,
    ViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Each kind expects a fixed type for output, either ActivityResult or Boolean, and a fixed
     * type for target. A mismatch fails with ClassCastException instead of being ignored.
     */
    override fun onActivityResult(
        output: Any?,
    ) {
        when (kind) {

            // The dialog is dismissed whatever the result. It switches organization only on
            // RESULT_OK with an id present, and -1 means no id was returned.
            16 -> {
                val result = output as ActivityResult
                val data = result.data
                val dialog = target as OrganizationListSwitcherBottomSheetDF
                if (result.resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val organizationId = data.getIntExtra("melvedor:result-key:joined-organization-id", -1)
                        if (organizationId != -1) {
                            dialog.mainViewModel.switchOrganization(organizationId)
                        }
                    }
                }
                dialog.dismiss()
            }

            // The picked result is forwarded to the host activity, which then finishes, only when
            // the returned data carries the action flag as true. Otherwise the screen stays open
            // and the result is dropped.
            17 -> {
                val result = output as ActivityResult
                val fragment = target as ArchivedConversationListFragment
                val act = fragment.requireActivity()
                val data = result.data
                if (data != null) {
                    val action = data.getBooleanExtra("melvedor:request-key:action", false)
                    if (action) {
                        act.setResult(result.resultCode, result.data)
                        act.finish()
                    }
                }
            }

            // Here output is the Boolean grant from a permission request, not an ActivityResult.
            11 -> {
                val isGranted = output as Boolean
                val fragment = target as EditProfileFragment
                if (isGranted) {
                    fragment.openImagePicker()
                } else {
                    fragment.showMessage("Permission denied.")
                }
            }

            // Any outcome other than RESULT_OK with data finishes the launcher, so the user never
            // stays on it after a cancelled flow.
            0 -> {
                val result = output as ActivityResult
                val data = result.data
                val activity = target as LauncherActivity
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    // A missing destination on a successful result is a contract break and throws
                    // instead of falling back to a screen.
                    val parcelableExtra = data.getParcelableExtra<Parcelable>("final_destination")
                        ?: throw IllegalArgumentException("final_destination argument is required but was null")
                    val dest = parcelableExtra as LaunchDestination.FinalDestination
                    when (dest) {
                        LaunchDestination.FinalDestination.Home -> {
                            val vm = activity.viewModel
                            // The maintenance page is shown only when a maintenance entry exists
                            // and the user's current region is one of its regions. Otherwise the
                            // app goes home.
                            val maintenanceResult =
                                vm.maintenancePageService.get()?.takeIf {
                                    vm.userRegion.value in it.regions
                                }

                            if (maintenanceResult != null) {
                                val maintenanceUrl = maintenanceResult.url
                                activity.logger.log(
                                    "We are under maintenance",
                                    mapOf("maintenance_url" to maintenanceUrl)
                                )
                                activity.openMaintenancePage(Uri.parse(maintenanceUrl))
                            } else {
                                activity.navigateToHome()
                            }
                        }

                        LaunchDestination.FinalDestination.OnBoarding -> {
                            val intent =
                                Intent(activity, OnBoardingActivity::class.java)
                            activity.startActivity(intent)
                            // The launcher finishes so Back from onboarding does not return to it.
                            activity.finish()
                        }
                    }
                } else {
                    activity.finish()
                }
            }

            // On a cancelled consent or missing data the user sees a toast and nothing is filled
            // in.
            6 -> {
                val result = output as ActivityResult
                val fragment = target as PhoneValidationFragment
                val data = result.data
                if (result.resultCode != Activity.RESULT_OK || data == null) {
                    fragment.showToast(2132017852, 1)
                    return
                }
                val message: String =
                    data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                // This takes the first run of six consecutive digits. "Code 123456" gives
                // "123456", and "1234567" also gives "123456". With no match the field is cleared
                // to "".
                val code = Regex("\\d{6}").find(message)?.value
                fragment.binding.edtCode.setText(code ?: "")
            }

            // Only failures are logged. A successful update flow needs no action here.
            2 -> {
                val result = output as ActivityResult
                if (result.resultCode != Activity.RESULT_OK) {
                    val helper = target as InAppUpdateHelper
                    helper.logger.error("Update flow failed")
                }
            }

            19 -> {
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val act = target as TaskListActivity
                    act.viewModel.refresh()
                }
            }

            else -> {
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val fragment = target as TaskListFragment
                    fragment.viewModel.refresh()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun postRequest(request: Any?): BackendResponse {
        val request = request as BackendRequest
        val ref = target as TransportBackend
        val url = request.url
        // Request logging happens only when the tag is loggable at INFO (level 4).
        val requestTag = com.bumptech.glide.e_2.z("CctTransportBackend")
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(ref.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed automatically. 301, 302 and 307 are returned below with their
        // Location so the caller decides whether to retry.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty(
            "User-Agent",
            "datatransport/3.3.0 android/"
        )
        // The body is written through GZIPOutputStream, so this header must stay in step with that
        // stream.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the gzip stream through use writes its trailer before the response code is
            // read.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    ref.dataEncoder.encode(
                        request.body,
                        BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subtypes. They must be
            // caught before the IOException branch, or they would be reported as 400 instead of
            // 500.
            com.bumptech.glide.e_2.j("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            // A wait time of 0 tells the caller no server back-off applies.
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
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField: String? = connection.getHeaderField("Location")
            return BackendResponse(responseCode, URL(headerField), 0L)
        }
        // Any other non-200 code is returned without a body or wait time.
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }

        connection.getInputStream()
            .use { inputStream ->
                var inputStream = inputStream
                // The response is unzipped only when the server declares gzip, because
                // Accept-Encoding does not force it.
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    inputStream = GZIPInputStream(inputStream)
                }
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


    /**
     * LocalTime.of throws DateTimeException outside hour 0–23, minute 0–59 or second 0–59.
     */
    override fun onTimeChanged(hour: Int, minute: Int, second: Int) {
        val time = LocalTime.of(
            hour, minute, second
        )
        @Suppress("UNCHECKED_CAST")
        val ref = target as (LocalTime) -> Unit
        ref.invoke(time)
    }

    override fun onValidityChanged(isValid: Boolean) {
        val fragment = target as PhoneInputFragment
        val vm = fragment.viewModel
        val text: TextInputEditText = fragment.binding.edtPhoneNumber
        val phoneNumber = text.textValue()
        // Blank input is always invalid, even when the picker reports the number as valid.
        vm.isPhoneNumberValid.value = !phoneNumber.isBlank() && isValid
    }


    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes ProfilePage.PAGES directly, so the mediator's tab count must not exceed
        // that list.
        tab.text = ProfilePage.PAGES[position].let {
            val target = target as ProfileFragment
            when (it) {
                ProfilePage.Overview -> {
                  target.getString(it.rawValue)
                }

                ProfilePage.Job -> {
                    // The Job title is a format string filled with the current header title, which
                    // may be null before it loads.
                    target.getString(it.rawValue,
                       target.profileViewModel.headerTitle.value
                    )
                }
            }
        }
    }

    override fun onCheckedChanged(button: ToggleImageButton, checked: Boolean) {
        when(kind) {
            // Kind 21 only records the checked state on the task. Any other kind treats a toggle
            // as a click.
            21 -> (target as TaskItemHolder).task.checked = checked
            else ->  (target as ClickAction).onClick()
        }
    }

    override fun perform(
        view: View,
        arguments: CommandArguments?,
    ): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)
    }

    override fun run(canvas: Canvas) {
        when(kind){
            25 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else ->  NavigationView.a(target as NavigationView, canvas)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
    }

    override fun handle(provider: Provider<Any?>) {
        when(kind) {
            27 ->  CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else ->  RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }

    }

    /**
     * Each row must be (count, transport_name), as produced by the kind 9 query. Every group is
     * recorded as dropped for being too old, and the cursor is read to the end.
     */
    override fun apply(cursor: Any?): Any? {
        val cursor = cursor as Cursor
        val eventDropFileStore = target as EventStore
        while (cursor.moveToNext()) {
            eventDropFileStore.recordLogEventDropped(cursor.getInt(0), Reason.MESSAGE_TOO_OLD, cursor.getString(1))
        }
        return null
    }

    override fun onBackgroundWork(): Any? {
        when(kind) {
            7 -> {
                val ref = target as Uploader
                val fileStore = ref.eventStore as EventStore
                val database = fileStore.getDb()
                // Clearing the dropped counters and stamping the upload time share one
                // transaction. Either both happen or neither does, so counts are never lost
                // without the timestamp moving.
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
                    // Reading inside a transaction gives StoreCallback a consistent snapshot of
                    // the dropped-event table.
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
            9 -> {
                val eventJSONFileStore = target as EventStore
                // This is the cutoff for old events. With a clock of 1,000,000 ms and a clean-up
                // age of 600,000 ms, events with timestamp_ms below 400,000 are removed.
                val time = eventJSONFileStore.clock.getTime() - eventJSONFileStore.config.eventCleanUpAge
                val db = eventJSONFileStore.getDb()
                db.beginTransaction()
                try {
                    val param = time.toString()
                    // Old events are counted per transport and recorded as dropped before
                    // deletion. Both statements use the same cutoff, so the recorded counts match
                    // the deleted rows.
                    EventStore.withCursor(
                        db
                            .rawQuery(
                                "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                arrayOf(param)
                            ), DispatchingCallback(
                            eventJSONFileStore,
                            14
                        )
                    )
                    // This returns the number of deleted rows. The transaction is marked
                    // successful only after the delete itself succeeded.
                    return db.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf(param)
                    ).also {
                        db.setTransactionSuccessful()
                    }
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                val ref = target as WorkInitializer
                val executor = ref
                val fileStore = ref.store as EventStore
                val database = fileStore.getDb()
                database.beginTransaction()
                // Contexts are collected inside the transaction and scheduled only after it ends,
                // so the database is not held while scheduling.
                val list = mutableListOf<TransportContext>()
                try {
                    // The join keeps only contexts that still have at least one event, and
                    // distinct removes repeats.
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf()
                    ) .use { r ->
                        while (r.moveToNext()) {
                            val builder = TransportContext.builder()
                            builder.setBackendName(r.getString(1))
                            builder.priority = PriorityMapping.fromValue(r.getInt(2))
                            val extras = r.getString(3)
                            // A null extras column stays null. Otherwise it is Base64-decoded with
                            // default flags.
                            builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                            list.add(builder.build())
                        }
                    }

                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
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

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = target as Context
        val callback = configuration.callback
        val name = configuration.name
        // An empty name is rejected as well as null.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return androidx.sqlite.db.framework.c_2(context, name, callback, true, true)
    }

    override fun onCommitContent(
        inputContentInfo: InputContent,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        // Read permission on the content URI is requested only on API 25 and later, and only when
        // the IME granted it.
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
                // Content is not inserted if the permission cannot be obtained.
                return false
            }
            val parcelable = (inputContentInfo.impl as InputContentImpl).getInputContentInfo() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val impl = inputContentInfo.impl as InputContentImpl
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

        // The commit counts as handled only when this call returns null.
        return X_2.k(target as B_2, contentInfo) == null
    }
}
