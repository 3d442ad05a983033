package com.melvedor.drarolio.ui.home.chat.message

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.api.errors.MediaHelper
import app.chat.message.MessageDraft
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.media.Media
import kotlinx.coroutines.launch

/*
 * Names the conversation screen (MessageFragment) reads its view model and helpers by.
 */

/** The message list's saved scroll state, which the view model keeps as listState. */
internal var MessageFragmentVM.layoutManagerState: Parcelable?
    get() = listState
    set(value) {
        listState = value
    }

/** Files shared into the conversation from another app join the attachments of the next message. */
internal fun MessageFragmentVM.addSharedMedia(media: List<Media>) = addAttachments(media)

/** Text shared into the conversation from another app becomes the text being written. */
internal fun MessageFragmentVM.setSharedText(sharedText: String) {
    text = sharedText
}

/**
 * Puts [chatId]'s stored draft, when it has one, back into the text being written and its
 * priority; a chat with no stored draft keeps the empty composer.
 */
internal fun MessageFragmentVM.loadMessageDraftIfExist(chatId: String) {
    viewModelScope.launch {
        val draft = chatRepository.getMessageDraft(ChatId(chatId))
        if (draft != MessageDraft.default) {
            text = draft.text
            setPriority(draft.priority)
        }
    }
}

/** The picked or shared file at [uri], with its name, type and size (MediaHelper.queryMedia). */
internal fun MediaHelper.Companion.fromUri(context: Context, uri: Uri): Media = queryMedia(context, uri)

/** The message input panel under the list (fragment_message's compose bar). */
internal val app.databinding.ChatMessageBinding.toolbarBinding get() = include

/** The button that scrolls the list down to the newest message. */
internal val app.databinding.ChatMessageBinding.fabScrollToBottom get() = fab

/** The input panel's camera button. */
internal val app.databinding.ComposeBarBinding.btnCamera get() = cameraButton

/** The input panel's attach button. */
internal val app.databinding.ComposeBarBinding.btnAttach get() = attachButton

/** The input panel's send button. */
internal val app.databinding.ComposeBarBinding.btnSend get() = sendButton

/**
 * Registers [callback] for a contract of any result type: MediaPickResultCallback serves the camera,
 * permission and picker results by its mode, so it takes the result untyped.
 */
internal fun <I, O> Fragment.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<Any?>,
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result -> callback.onActivityResult(result) }

/** The attachments the screen is asked to open (openAttachment), observed with the view's lifecycle. */
internal val MessageFragmentVM.stateLiveData: androidx.lifecycle.LiveData<Media>
    get() = openAttachment.asLiveData()

/** The busy/unavailable banner's status line (view_busy_unavailable_banner's message text, which hides while empty). */
internal val app.databinding.DetailsBindingBase.tvStatus get() = emailView

/** The busy/unavailable banner's alternate-contact button. */
internal val app.databinding.DetailsBindingBase.btnMessageAlt get() = editButton

/** The input panel's priority button (its icon follows the chosen priority). */
internal val app.databinding.ComposeBarBinding.btnPriority get() = emojiButton

/** The media the image viewer pages through: the one tapped. */
internal fun app.api.errors.DateFormatter.toImageList(media: Media): List<Media> = listOf(media)

/** The date a user's status runs until, as the escalation dialogs show it (app.support3.formatDateTime). */
internal fun app.api.errors.DateFormatter.formatExpiry(dateTime: java.time.LocalDateTime?): String =
    app.support3.formatDateTime(dateTime)

/**
 * The stub of the busy/unavailable banner (view_busy_unavailable_banner): fragment_message's stub
 * above the message list, the one neither the escalation, the locked-chat banner nor the attachment
 * preview below the list takes.
 */
internal val app.databinding.ChatMessageBinding.busyBannerStub get() = fifthStub

/** The input panel's text field, which also takes media from the keyboard. */
internal val app.databinding.ComposeBarBinding.messageInput get() = inputText

/** Sends the delivery receipts of the messages the list holds (sendDeliveryReceiptsBlock), without holding up the caller. */
internal fun MessageFragmentVM.sendDeliveryReceipts(items: List<app.chat.viewitems.MessageViewItem>) {
    viewModelScope.launch { sendDeliveryReceiptsBlock(items.mapNotNull { it.message }) }
}

/** Sends the read receipts of the messages the list holds (sendReadReceiptsBlock), without holding up the caller. */
internal fun MessageFragmentVM.sendReadReceipts(items: List<app.chat.viewitems.MessageViewItem>) {
    viewModelScope.launch { sendReadReceiptsBlock(items.mapNotNull { it.message?.id }) }
}
