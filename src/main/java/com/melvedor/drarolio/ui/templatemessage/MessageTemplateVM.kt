/*
 * View model for a template-message screen: the chat id and form id set by the screen combine into
 * a stream of the observed form. Request and response field lists are derived from that form and
 * mapped into value objects for review. send() pairs both ids, logs an analytics event and
 * launches a send of the mapped request fields at the chosen priority, with outcomes reported
 * through shared flows. Mapping writes two pieces of shared state, requestTitle and fieldValues,
 * and the outgoing message later reads requestTitle. setChatId and setTemplateId must both be
 * called before the form loads or a send can start.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.analytics.events.AnalyticsEventLogger
import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.viewModelScope
import android.app.Application
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import binding.ObservableStringProperty
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.R
import com.melvedor.drarolio.api.UploadMediaResponse
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.media.DownloadMedia
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.media.UploadMedia
import com.melvedor.drarolio.templatemessage.AcknowledgeMessageTemplate
import com.melvedor.drarolio.templatemessage.AddMessageTemplateFormFiledValue
import com.melvedor.drarolio.templatemessage.MessageTemplateFormWithId
import com.melvedor.drarolio.templatemessage.ReplyNoToMessageTemplate
import com.melvedor.drarolio.templatemessage.ReplyToMessageTemplate
import com.melvedor.drarolio.templatemessage.ReplyYesToMessageTemplate
import com.melvedor.drarolio.templatemessage.SendMessageTemplate
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import com.melvedor.drarolio.vm.ObservableViewModel
import datetime.toLocalDateOrNull
import errors.TemplateError as ErrorKind
import errors.FormFieldValueError
import errors.PublishError
import errors.TemplateError
import app.form.MediaListField as AttachmentFormField
import app.form.AttachmentMessageTemplateFieldValue as AttachmentValue
import app.form.CheckboxFormField
import app.form.CheckBoxMessageTemplateFieldValue as CheckboxValue
import app.form.DatePickerFormField as DateFormField
import app.form.DatePickerMessageTemplateFieldValue as DateValue
import app.form.SpinnerField as DropdownFormField
import app.form.SpinnerMessageTemplateValue as DropdownValue
import app.form.MessageTemplateFieldValue as FormFieldValue
import app.form.ValidationRule as MessageTemplateFormField
import app.form.MultiLineTextField as MultilineTextFormField
import app.form.RadioGroup as RadioFormField
import app.form.RadioMessageTemplateFieldValue as RadioValue
import app.form.LabelFormField as SectionFormField
import app.form.LabelMessageTemplateFieldValue as SectionValue
import app.form.TextField as TextFormField
import app.form.TextMessageTemplateValue as TextValue
import app.form.RequestTitle as TitleFormField
import app.form.SwitcherField as ToggleFormField
import app.form.SwitcherMessageTemplateValue as ToggleValue
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.flow.dispatch.MediaSupportState
import templatestate.SendStatus
import templates.ResponseMode
import app.core.result.LookupResult
import app.core.result.OptionNothing
import com.melvedor.drarolio.common.MessageId
import java.time.format.DateTimeFormatter
import app.chat.message.OutgoingMessageTemplate
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import common.Done
import eithers.fold
import params.SendInput
import java.util.UUID

/**
 * Keeps the Application, which supplies the fallback string when empty text fields are mapped; the
 * lint suppression covers holding that context in a field.
 */
@SuppressLint("StaticFieldLeak")
class MessageTemplateVM(
    internal val context: Application,
    messageTemplateFormWithId: MessageTemplateFormWithId,
    private val addMessageTemplateFormFiledValue: AddMessageTemplateFormFiledValue,
    private val dateWithMonthShortFormatter: DateTimeFormatter,
    internal val sendMessageTemplate: SendMessageTemplate,
    internal val replyToMessageTemplate: ReplyToMessageTemplate,
    internal val acknowledgeMessageTemplate: AcknowledgeMessageTemplate,
    internal val replyYesToMessageTemplate: ReplyYesToMessageTemplate,
    internal val replyNoToMessageTemplate: ReplyNoToMessageTemplate,
    internal val mediaUploader: UploadMedia,
    internal val mediaDownloader: DownloadMedia,
    private val analyticsService: AnalyticsEventLogger,
    internal val dataStore: PreferenceStore,
    internal val logger: Logger2,
) : ObservableViewModel() {

    internal val concurrencyLock = ConcurrencyLock(0)

    /** The screen events the template steps report. */
    internal val analytics get() = analyticsService
    /**
     * Holds the job most recently launched by doSendRequest; a new send replaces the reference
     * without cancelling the earlier job.
     */
    internal var sendJob: Job? = null
    internal var templateJob: Job? = null

    /**
     * Written as a side effect when mapFormField meets a title field and read when the outgoing
     * message is built, so a send uses the title from the latest mapping pass.
     */
    var requestTitle: String by ObservableStringProperty("", this, BR.requestTitle, null)

    /**
     * next() emits here and previous() emits on messageFlow. With no replay, an emission made
     * while nothing collects is dropped.
     */
    internal val eventFlow = MutableSharedFlow<Unit>()
    val events = eventFlow.asSharedFlow()

    internal val messageFlow = MutableSharedFlow<Unit>()
    val messages = messageFlow.asSharedFlow()

    /**
     * Exposed both as isSending and through isEnabled, so both read one flag.
     */
    private val isSendingFlow = MutableStateFlow(false)

    val isSending = isSendingFlow.asStateFlow()

    /**
     * Starts Idle. Every change re-emits the current form through template, and doDownloadMedia
     * checks it before downloading.
     */
    internal val sendStatusFlow =
        MutableStateFlow<SendStatus>(MediaSupportState.Idle)

    val sendStatus = sendStatusFlow.asStateFlow()

    /**
     * Set by the init collector: true whenever the latest request field list is non-empty.
     * isActive likewise tracks whether template holds a form.
     */
    var isRequestDirty: Boolean = false
    var isActive: Boolean = false

    /** How the received template asks to be answered; the unread details screen sets it from its intent. */
    var responseMode: ResponseMode = ResponseMode.NONE

    /** The stored "first STAT / first urgent message" tooltip flags, cached when loaded or marked. */
    internal var hasSeenRequestSentDialog: Boolean = false
    internal var hasSeenFirstUrgentMsgTooltip: Boolean = false
    internal var showFirstStatMessageTooltip: Boolean = false
    internal var showFirstUrgentMessageTooltip: Boolean = false

    /**
     * Wrapped in Some. template emits nothing until both this id and the form id are set.
     */
    fun setChatId(chatId: String) {
        chatIdFlow.value = Some(ChatId(chatId))
    }

    fun setTemplateId(templateId: String) {
        formIdFlow.value = Some(FormId(templateId))
    }

    fun setSendStatus(status: SendStatus) {
        sendStatusFlow.value = status
    }

    // Attachments of the current form, keyed by field id
    internal val fieldValues = LinkedHashMap<String, List<Media>>()
    /**
     * Both ids start as None, which keeps template at null and makes send() only log.
     */
    internal val chatIdFlow = MutableStateFlow<Option<ChatId>>(None)
    internal val formIdFlow = MutableStateFlow<Option<FormId>>(None)
    /** The received template message the screen answers (set by the unread details screen). */
    internal val pendingSelectionFlow = MutableStateFlow<LookupResult<MessageId>>(OptionNothing)

    /**
     * Emits only once both ids are present; for example, after setChatId("c1") alone nothing
     * happens, and a later setTemplateId("f1") starts observeForm("c1", "f1"). flatMapLatest
     * cancels the previous observation whenever either id changes. A failed result is routed to
     * handleError and becomes null, and the combine with sendStatus re-emits the current form on
     * every status change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val template = combineTransform(
        formIdFlow.map { it.getOrNull() },
        chatIdFlow.map { it.getOrNull() },
    ) { formId, chatId ->
        if (formId != null && chatId != null) emit(chatId to formId)
    }.flatMapLatest { (chatId, formId) -> messageTemplateFormWithId.observeForm(chatId.rawValue, formId.rawValue) }
        .map { result -> result.fold({ it }, { error -> handleError(FormFieldValueError(error)); null }) }
        .combine(sendStatus) { form, _ -> form }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Null forms are filtered out, so after an error the previous list stays in place. Lazily
     * keeps the flow running from its first subscriber onward.
     */
    val requestFields = template.filterNotNull()
        .map { form -> form.requestFields }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Clears fieldValues before each mapping. Because responseFields mapping clears the same map,
     * attachments recorded by one list are dropped when the other list is mapped.
     */
    val reviewRequestFields = requestFields.onEach {
        fieldValues.clear()
    }.map { fields -> fields.mapNotNull { mapFormField(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val responseFields = template.filterNotNull()
        .map { form -> form.responseFields }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * responseFields is a StateFlow and swallows equal consecutive lists. Combining it with
     * template forces a re-map on every form emission, including those caused by sendStatus
     * changes.
     */
    val reviewResponseFields = combine(responseFields, template.filterNotNull()) { fields, _ -> fields }
        .onEach { fieldValues.clear() }
        .map { fields -> fields.mapNotNull { mapFormField(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Starts at DEFAULT. setPriority changes it, and send() reads it both for the analytics event
     * and for the outgoing message.
     */
    private val priorityFlow =
        MutableStateFlow(MessagePriority.DEFAULT)
    val priority = priorityFlow.asStateFlow()

    fun setPriority(priority: MessagePriority) {
        priorityFlow.value = priority
    }

    internal val successFlow = MutableSharedFlow<Unit>()

    /** Typed wider than what the view model emits, so the read details screen can check for a [MessagingResult]. */
    val successEvents: SharedFlow<Any> = successFlow.asSharedFlow()

    /**
     * Carries string resource ids chosen in handleError, for the screen to resolve and show.
     */
    internal val errorMessagesFlow = MutableSharedFlow<Int>()
    val errorMessages = errorMessagesFlow.asSharedFlow()

    private val snackbarFlow = MutableSharedFlow<Int>()

    val snackbar = snackbarFlow.asSharedFlow()

    /**
     * Set true by doSendRequest just before launching. Job completion resets it, whatever the
     * outcome.
     */
    internal val isSubmittingFlow = MutableStateFlow(false)

    val isSubmitting = isSubmittingFlow.asStateFlow()

    /**
     * Whether the form's send checkbox is checked (ActionLambda kind 26 sets it): the sending flag
     * the screen's next button is enabled by.
     */
    val isEnabled get() = isSendingFlow

    /**
     * Emitted after a successful send and also for a Dismissed error, so collectors get the same
     * signal from both.
     */
    internal val yesEventsFlow = MutableSharedFlow<Unit>()
    val yesEvents = yesEventsFlow.asSharedFlow()

    /**
     * These collectors run for the whole life of viewModelScope, so template and requestFields
     * stay subscribed and never stop. reviewRequestFields is left to the review, so each time the
     * review subscribes it maps the fields as they were filled in.
     */
    init {
        // Both collectors live as long as viewModelScope and only copy derived state into the
        // plain flags.
        with(viewModelScope) {
            launch {
                template.collect { isActive = it != null }
            }
            launch {
                requestFields.collect { isRequestDirty = it.isNotEmpty() }
            }
        }
    }

    /**
     * Suspends on the emit, so it is called from coroutines: the template pipeline and the send
     * job.
     */
    internal suspend fun handleError(error: TemplateError) {
        when (error) {
            ErrorKind.Denied -> errorMessagesFlow.emit(R.string.form_field_location_denied)

            ErrorKind.Dismissed -> yesEventsFlow.emit(Unit)

            is FormFieldValueError -> errorMessagesFlow.emit(R.string.add_message_template_form_field_value_error)

            is PublishError -> errorMessagesFlow.emit(R.string.message_template_publish_error)
        }
    }

    /**
     * A null result drops the field from the review list through mapNotNull. This happens for
     * title fields, dropdowns whose selection is out of range, radio groups with no options, dates
     * that don't parse and unlisted field types.
     */
    internal fun mapFormField(formField: MessageTemplateFormField): FormFieldValue? {
        return when (formField) {
            is TitleFormField -> {
                requestTitle = formField.input.text
                null
            }

            is SectionFormField -> SectionValue(formField.id, formField.title)

            is TextFormField -> TextValue(
                formField.id,
                formField.title,
                formField.input.text.trim().ifEmpty { context.getString(2132018314) },
            )

            is MultilineTextFormField -> TextValue(
                formField.id,
                formField.title,
                formField.input.text.trim().ifEmpty { context.getString(2132018314) },
            )

            is CheckboxFormField -> CheckboxValue(
                formField.id,
                formField.title,
                ArrayList(formField.options),
            )

            is DropdownFormField ->
                if (formField.currentOption in formField.options.indices) {
                    // For example, options ["A", "B"] with currentOption 1 give ("B", 1), while
                    // currentOption -1 gives null.
                    DropdownValue(
                        formField.id,
                        formField.title,
                        formField.options[formField.currentOption] to formField.currentOption,
                    )
                } else {
                    null
                }

            is RadioFormField ->
                if (formField.options.isNotEmpty()) {
                    // Falls back to the first item when nothing is selected
                    val selectedIndex = formField.options.indexOfFirst { it.checked }.coerceAtLeast(0)
                    // For example, if the option at index 2 is checked the value is (2, that
                    // option's text). With none checked, indexOfFirst returns -1, which is coerced
                    // to 0.
                    RadioValue(
                        formField.id,
                        formField.title,
                        selectedIndex to formField.options[selectedIndex].text,
                    )
                } else {
                    null
                }

            is DateFormField -> formField.inputText.text.trim()
                .toLocalDateOrNull(dateWithMonthShortFormatter)
                ?.let { date -> DateValue(formField.id, formField.title, date) }

            is ToggleFormField -> ToggleValue(formField.id, formField.title, formField.switcherItem.checked)

            is AttachmentFormField -> {
                // Records this field's media under its id during the current mapping pass; the map
                // was cleared just before the pass began.
                fieldValues[formField.id] = formField.mediaList
                AttachmentValue(formField.id, formField.title, formField.mediaList)
            }

            else -> null
        }
    }

    /**
     * A null url becomes Uri.EMPTY, and the size is always 0.
     */
    internal fun UploadMediaResponse.toMedia(): Media {
        return Media(
            id,
            url?.let { Uri.parse(it) } ?: Uri.EMPTY,
            fileName,
            mimeType,
            0L,
        )
    }

    fun downloadMedia(media: Media) {
        val isValidUrlScheme = runCatching {
            media.uri.toString().toHttpUrl()
            true
        }.onFailure { throwable ->
            logger.error(throwable)
        }.getOrDefault(false)

        if (!isValidUrlScheme) {
            logger.warn(
                "Expected URL scheme 'http' or 'https' but was '${media.uri.scheme}'"
            )
            return
        }

        doDownloadMedia(media)
    }

    private fun doDownloadMedia(media: Media) {
        // Only the Unsupported status blocks a download; every other status, Idle included,
        // launches it.
        when (val status = sendStatus.value) {
            MediaSupportState.Unsupported -> {
                logger.info(
                    "Download media not supported for $status",
                )
            }

            else -> {
                // The download runs in viewModelScope, so leaving the screen cancels it.
                viewModelScope.launch {
                    mediaDownloader.download(media)
                }
            }
        }
    }

    fun next() {
        // Launched so that callers need not suspend while subscribers receive the emission.
        viewModelScope.launch {
            eventFlow.emit(Unit)
        }
    }

    fun previous() {
        viewModelScope.launch {
            messageFlow.emit(Unit)
        }
    }

    fun send() {
        // Some only when both ids are set. For example, a set chat id with a None form id gives
        // None.
        val ids = chatIdFlow.value.flatMap { chatId ->
            formIdFlow.value.map { formId -> chatId to formId }
        }
        // The analytics event is logged before the send is launched, so it records presses, not
        // successful sends.
        if (ids is Some) {
            analyticsService.sendTemplateMessagePressed(ids.value.second, priority.value)
        }
        when (ids) {
            is None -> logger.severe("chatId or formId is required but was missing")
            is Some -> doSendRequest(ids.value.first, ids.value.second)
        }
    }

    /**
     * Sends the reviewed [fields] of template [formId] to [chatId] under the current request title.
     * The message is stored as SENDING and then synced; a failure comes back as a [PublishError].
     */
    internal suspend operator fun SendMessageTemplate.invoke(
        chatId: ChatId,
        formId: FormId,
        fields: List<FormFieldValue>,
        priority: MessagePriority,
    ): Result2<TemplateError, Done> {
        // uniqueId is a fresh random UUID on each call, so repeated sends produce separate
        // messages. formId fills both templateId and requestFormId.
        val message = OutgoingMessageTemplate(
            chatId = chatId.rawValue,
            uniqueId = UUID.randomUUID().toString(),
            priority = priority,
            requestTitle = requestTitle,
            templateId = formId,
            requestFormId = formId,
            fields = fields,
        )
        // A failure from send is wrapped as PublishError, so handleError shows the publish error
        // string; success is passed through unchanged.
        return when (val result = send(SendInput(message))) {
            is EitherLeft -> EitherLeft(PublishError(result.value))
            is EitherRight -> result
        }
    }

    /**
     * Inside this class, sendMessageTemplate(...) resolves to the extension invoke operator above.
     */
    private fun doSendRequest(chatId: ChatId, formId: FormId) {
        isSubmittingFlow.value = true
        val job = viewModelScope.launch {
            // Reads the mapped list the state flow holds at launch time. Until something has
            // collected reviewRequestFields, that is the empty initial list.
            sendMessageTemplate(chatId, formId, reviewRequestFields.value, priority.value)
                .fold({ error -> handleError(error) }, { yesEventsFlow.emit(Unit) })
        }
        // Runs on success, on failure and on cancellation, so the submitting flag is always
        // cleared.
        job.invokeOnCompletion { isSubmittingFlow.value = false }
        sendJob = job
    }
}
