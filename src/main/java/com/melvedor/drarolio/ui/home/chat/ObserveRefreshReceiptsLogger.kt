/*
 * Only writes one error-level log line about urgent-message receipts. Nothing is collected or
 * sent.
 */
package com.melvedor.drarolio.ui.home.chat

import logging.Logger

class ObserveRefreshReceiptsLogger(private val fragment: ChatListFragment) {

    suspend fun run() = Logger.e(
        fragment.logger,
        "Remote refresh completes -> Sending delivery receipts for urgent messages"
    )
}
