/*
 * On every emission, whatever its value, sends receipts for the messages the fragment's list
 * adapter holds; variant 0 sends delivery receipts, and any other variant sends read receipts.
 */
package com.melvedor.drarolio.ui.home.chat.message

import kotlinx.coroutines.flow.FlowCollector

class ReceiptSender(public val fragment: MessageFragment, private val variant: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                fragment.logger.debug("Collect undelivered messages and send receipts")
                // Only items already loaded into the adapter at this moment are covered.
                val messages = fragment.messageListAdapter.snapshot().items
                fragment.viewModel.sendDeliveryReceipts(messages)
            }
            else -> {
                fragment.logger.debug("Messages Loaded")
                fragment.logger.debug("Collect unread messages and send receipts")
                val messages = fragment.messageListAdapter.snapshot().items
                fragment.viewModel.sendReadReceipts(messages)
            }
        }
    }
}
