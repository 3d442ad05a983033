package com.melvedor.drarolio.ui.templatemessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEventLogger
import app.core.result.LookupResult
import app.core.result.OptionSome
import app.form.MessageTemplateForm
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn

/** The present value when it is a [T]; null when absent or of another type. */
internal inline fun <reified T> LookupResult<*>.getOrNull(): T? = (this as? OptionSome<*>)?.value as? T

/** The chat id's raw string, as the template use cases take it. */
internal val ChatId.value: String get() = rawValue

/** Group chats list only the templates enabled for them; other chats list every template. */
internal fun MessageTemplateForm.isAvailableFor(chatType: ChatType): Boolean =
    chatType != ChatType.GROUP || metaData?.isEnabledForGroupChat == true

/** Shares this flow in [viewModel]'s scope, replaying the latest value to new collectors. */
internal fun <T> Flow<T>.bindToViewModel(viewModel: ViewModel): SharedFlow<T> =
    shareIn(viewModel.viewModelScope, SharingStarted.Lazily, replay = 1)

/** Reports that a template was picked from the list, under the template events' naming. */
internal fun AnalyticsEventLogger.trackMessageTemplateSelected(templateId: FormId) {
    trackEvent("template_message_selected", mapOf("template_id" to templateId.rawValue))
}

/** The chat the list is for, under the name the list's collectors read it by. */
internal val MessageTemplateListActivityVM.chatId: StateFlow<LookupResult<*>>
    get() = chatIdFlow
