package com.melvedor.drarolio.ui.templatemessage

import android.content.Intent
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.flow.dispatch.MessageTemplateDetailsBaseActivity
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import app.databinding.ActivityMessageTemplateDetailsBinding

/** A lazy value without locking; read it only from the main thread. */
internal fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** The parcelable extra [key]; a missing extra fails with IllegalArgumentException. */
internal fun <T : Parcelable> Intent.extraParcel(key: String): T =
    getParcelableExtra<T>(key) ?: throw IllegalArgumentException("$key is required but was missing")

/** The enum extra [key], or [defValue] when it is absent. */
internal inline fun <reified T : Enum<T>> Intent.enumExtraOrDefault(defValue: T, key: String): T =
    getSerializableExtra(key) as? T ?: defValue

/** The details screen's ids and priority from its intent, under the names the unread screen reads. */
internal val MessageTemplateDetailsBaseActivity.chatIdLazy: Lazy<ChatId>
    get() = lazyOf(chatId as ChatId)

internal val MessageTemplateDetailsBaseActivity.formIdLazy: Lazy<FormId>
    get() = lazyOf(formId as FormId)

internal val MessageTemplateDetailsBaseActivity.messagePriorityLazy: Lazy<MessagePriority>
    get() = lazyOf(messagePriority as MessagePriority)

/** The chat and template the view model works on, as the details screens set them. */
internal var MessageTemplateVM.chatId: ChatId?
    get() = chatIdFlow.value.getOrNull()
    set(value) {
        if (value != null) setChatId(value.rawValue)
    }

internal var MessageTemplateVM.templateId: FormId?
    get() = formIdFlow.value.getOrNull()
    set(value) {
        if (value != null) setTemplateId(value.rawValue)
    }

/** The details screen's binding and view model, under the names the read details screen uses. */
internal val MessageTemplateDetailsBaseActivity.viewBinding: ActivityMessageTemplateDetailsBinding
    get() = binding

internal val MessageTemplateDetailsBaseActivity.templateDetailsViewModel: MessageTemplateVM
    get() = viewModel

/**
 * Makes the binding observe LiveData for as long as [owner] lives, under the name the unread screen
 * calls (the read screen sets lifecycleOwner the same way).
 */
internal fun ViewDataBinding.onActionCallback(owner: LifecycleOwner) = setLifecycleOwner(owner)
