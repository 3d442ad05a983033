package com.melvedor.drarolio.ui.home.chat.message

import androidx.paging.map
import app.util.TemplateMessageCollector
import com.melvedor.drarolio.utils.extensions.itemRangeInsertedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The collectors the message screen runs while its view is created: the paged messages into the
 * list, the attachment preview (TemplateMessageCollector kind 2), the recipient's status banner
 * (kind 3) and the list's inserted positions (kind 4). Each gets its own child coroutine, because
 * collect suspends until its flow ends.
 */
internal fun registerVMCollectors3(fragment: MessageFragment): suspend CoroutineScope.() -> Unit = {
    launch {
        fragment.viewModel.messages
            .collectLatest { pagingData ->
                fragment.messageListAdapter.submitData(pagingData.map { mapMessageItem(it, fragment.viewModel) })
            }
    }
    launch { fragment.viewModel.attachments.collect(TemplateMessageCollector(fragment, 2)) }
    launch { fragment.activityViewModel.recipient.filterNotNull().collect(TemplateMessageCollector(fragment, 3)) }
    launch { fragment.messageListAdapter.itemRangeInsertedFlow().collect(TemplateMessageCollector(fragment, 4)) }
}

/**
 * The collectors the message screen runs while started: a message received in this chat sends
 * the delivery receipts (ReceiptSender 0), each page update of the list the read receipts
 * (ReceiptSender 1).
 */
internal fun registerVMCollectors4(fragment: MessageFragment): suspend CoroutineScope.() -> Unit = {
    launch { fragment.viewModel.newMessageReceived.collect(ReceiptSender(fragment, 0)) }
    launch { fragment.messageListAdapter.onPagesUpdatedFlow.collect(ReceiptSender(fragment, 1)) }
}
