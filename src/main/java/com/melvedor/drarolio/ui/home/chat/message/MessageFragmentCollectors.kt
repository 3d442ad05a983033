package com.melvedor.drarolio.ui.home.chat.message

import androidx.paging.filter
import androidx.paging.map
import app.chat.message.ChatMessage
import app.chat.message.EmptyMessage
import app.chat.message.ImageMessage
import app.chat.message.TextMessage
import app.dialog.MaterialDialogStyle
import app.util.MessageOptionsHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvedor.drarolio.ui.home.chat.message.models.MessageClickOptions
import dialoglist.listItems
import app.util.TemplateMessageCollector
import com.melvedor.drarolio.utils.extensions.itemRangeInsertedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The collectors the message screen runs while its view is created: the paged messages into the
 * list (less the placeholders of rows that map to no message, such as a template message the chat
 * list stored without its form), the attachment preview (TemplateMessageCollector kind 2), the
 * recipient's status banner (kind 3) and the list's inserted positions (kind 4). Each gets its own child coroutine, because
 * collect suspends until its flow ends.
 */
internal fun registerVMCollectors3(fragment: MessageFragment): suspend CoroutineScope.() -> Unit = {
    launch {
        fragment.viewModel.messages
            .collectLatest { pagingData ->
                fragment.messageListAdapter.submitData(pagingData.filter { it !is EmptyMessage }.map { mapMessageItem(it, fragment.viewModel) })
            }
    }
    launch { fragment.viewModel.attachments.collect(TemplateMessageCollector(fragment, 2)) }
    launch { fragment.activityViewModel.recipient.filterNotNull().collect(TemplateMessageCollector(fragment, 3)) }
    launch { fragment.messageListAdapter.itemRangeInsertedFlow().collect(TemplateMessageCollector(fragment, 4)) }
}

/**
 * The collectors the message screen runs while started: a message received in this chat sends
 * the delivery receipts (ReceiptSender 0), each page update of the list the read receipts
 * (ReceiptSender 1), a long-pressed message opens its options, and a tapped one is handled
 * (onMessageClickBody): a template message opens its details (TemplateMessageCollector kind 1).
 */
internal fun registerVMCollectors4(fragment: MessageFragment): suspend CoroutineScope.() -> Unit = {
    launch { fragment.viewModel.newMessageReceived.collect(ReceiptSender(fragment, 0)) }
    launch { fragment.messageListAdapter.onPagesUpdatedFlow.collect(ReceiptSender(fragment, 1)) }
    launch { fragment.viewModel.messageLongClicked.collect { fragment.showMessageOptions(it) } }
    launch { fragment.viewModel.messageClicked.collect { fragment.viewModel.onMessageClickBody(it) } }
    launch { fragment.viewModel.mediaClickEvents.collect(TemplateMessageCollector(fragment, 1)) }
}

/**
 * The options of a long-pressed [message] (copy for text, view for images, details, escalate), in
 * a list dialog whose choice MessageOptionsHandler (kind 0) acts on.
 */
internal fun MessageFragment.showMessageOptions(message: ChatMessage) {
    val options = MessageClickOptions.entries.filter {
        when (it) {
            MessageClickOptions.COPY -> message is TextMessage
            MessageClickOptions.VIEW_IMAGE -> message is ImageMessage
            else -> true
        }
    }
    val handler = MessageOptionsHandler(ArrayList(options), this, message, 0)
    MaterialDialog(requireContext(), MaterialDialogStyle).show {
        lifecycleOwner(viewLifecycleOwner)
        listItems(options.map { getString(it.titleRes) }) { dialog, index, text -> handler(dialog, index, text) }
    }
}
