/*
 * Backs a screen listing message templates for one chat. It waits until both the chat id and the
 * chat type states hold values, then loads the chat's template forms. It keeps only the forms
 * available for that chat type, tracks a loading flag and exposes the result as a flow. Favour and
 * unfavour actions read the current chat id and send failures to a shared handler that turns some
 * errors into string resource ids. Opening a template and showing a page are reported as one-off
 * shared-flow events.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.analytics.events.AnalyticsEventLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.widget.models.SearchModel
import com.melvedor.drarolio.templatemessage.FavourMessageTemplateWithId
import com.melvedor.drarolio.templatemessage.LoadMessageTemplateForms
import com.melvedor.drarolio.templatemessage.UnFavourMessageTemplateWithId
import app.api.model.HasMessage
import eithers.tapLeft as onLeft
import app.api.model.NetworkError
import errors.SignInRequiredError
import errors.UnknownAppError
import app.api.model.UnknownError2
import app.form.MessageTemplateForm
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.Logger
import result.Absent
import app.core.result.LookupResult

class MessageTemplateListActivityVM(
    private val loadMessageTemplateForms: LoadMessageTemplateForms,
    private val favourMessageTemplateWithId: FavourMessageTemplateWithId,
    private val unFavourMessageTemplateWithId: UnFavourMessageTemplateWithId,
    private val analyticsService: AnalyticsEventLogger,
    private val logger: Logger
) : ViewModel() {

    val searchModel =
        SearchModel(onTextChanged = ::handleAction)
    private val isLoading = MutableStateFlow(false)
    val isLoadingFlow = isLoading.asStateFlow()
    /**
     * Starts as Absent, so allTemplates loads nothing until a caller sets it; favorTemplate and
     * unFavorTemplate read its current value directly.
     */
    internal val chatIdState = MutableStateFlow<LookupResult<*>>(Absent)
    val chatIdFlow = chatIdState.asStateFlow()
    /**
     * Must hold a ChatType once set; otherwise the combine below skips the pair and nothing loads.
     */
    internal val chatTypeState = MutableStateFlow<LookupResult<*>>(Absent)

    // Emits only once both the chat id and the chat type are present.
    val allTemplates = chatIdFlow.filter { it !is Absent }
        .combineTransform(chatTypeState.asStateFlow().filter { it !is Absent })
        { chatId, chatType ->
            val valChatId = chatId.getOrNull<ChatId>() ?: return@combineTransform
            // Either value failing its typed getOrNull ends this pair without emitting, so a
            // partly set state never starts a load.
            val valChatType = chatType.getOrNull<ChatType>() ?: return@combineTransform
            emit(Pair(valChatId, valChatType))
        }.flatMapLatest { pair ->
            val chatType = pair.second
            // flatMapLatest cancels an ongoing load when a new id/type pair arrives. The loading
            // flag is set on start and cleared by the first result.
            loadMessageTemplateForms.loadForms(pair.first.value)
                .mapNotNull { result ->
                    isLoading.value = false
                    // A failed result is passed to handleError when it carries a HasMessage, then
                    // becomes null and is dropped by mapNotNull. Collectors therefore keep the
                    // last successful list.
                    result.onFailure { (it as? HasMessage)?.let { error -> handleError(error) } }.getOrNull()
                }
                .map { forms -> forms.filter { it.isAvailableFor(chatType) } }
        }
        .onStart { isLoading.value = true }
        .bindToViewModel(this)

    /**
     * Has no replay, so a page event sent while nothing collects pages is lost.
     */
    private val pageEvents = MutableSharedFlow<Int>()
    val pages = pageEvents.asSharedFlow()

    private val _searchQuery = MutableStateFlow("")
    internal val searchQueryFlow = _searchQuery

    private val errorMessages = MutableSharedFlow<Int>()

    /**
     * Network and unknown errors become string resource ids on errorMessages. Sign-in and unknown
     * app errors are only logged as warnings, and any other HasMessage has no effect.
     */
    private suspend fun handleError(error: HasMessage) {
        when (error) {
            UnknownAppError -> {
                logger.warn("error not handled: $error")
            }

            SignInRequiredError -> {
                logger.warn("error not handled: $error")
            }

            is NetworkError -> {
                errorMessages.emit(R.string.base_No_Internet)
            }

            is UnknownError2 -> {
                errorMessages.emit(R.string.base_Unexpected_error)
            }
        }
    }

    private val searchTrigger = MutableStateFlow(false)
    /**
     * Passes a value only after 300 ms without a change, and drops a value equal to the previous
     * one.
     */
    @OptIn(FlowPreview::class)
    private val searchTap = searchTrigger.debounce(300).distinctUntilChanged()

    private fun handleAction(action: String) {
    }

    fun favorTemplate(template: MessageTemplateForm) {
        viewModelScope.launch {
            // With no chat id set, the error is logged and the coroutine ends before any request
            // is made.
            val currentChatId: ChatId = chatIdFlow.value.getOrNull() ?: run {
                logger.error("chatId required but was missing")
                return@launch
            }
            // A Left result is sent to handleError; a Right result is ignored.
            favourMessageTemplateWithId.favour(
                currentChatId.value,
                template.id.rawValue
            ).onLeft { handleError(it) }
        }
    }

    fun open(template: MessageTemplateForm) {
        viewModelScope.launch {
            // The shared flow has no replay or buffer, so the form id is lost if no collector is
            // active.
            openForms.emit(template.id)
        }
        // Runs right away, without waiting for the launched emit.
        analyticsService.trackMessageTemplateSelected(template.id)
    }


    /**
     * Property initializers run at construction, so this exists before open can be called, even
     * though it is declared below open.
     */
    private val openForms = MutableSharedFlow<FormId>()
    val openFormEvents = openForms.asSharedFlow()

    fun unFavorTemplate(template: MessageTemplateForm) {
        viewModelScope.launch {
            val currentChatId: ChatId = chatIdFlow.value.getOrNull() ?: run {
                logger.error("chatId required but was missing")
                return@launch
            }
            // Called through its invoke operator rather than a named method like the favour call;
            // failures go the same way.
            unFavourMessageTemplateWithId(
                currentChatId.value,
                template.id.rawValue
            ).onLeft { handleError(it) }
        }
    }

    fun showPage() {
        viewModelScope.launch {
            // The page number sent is always 1.
            pageEvents.emit(1)
        }
    }

}
