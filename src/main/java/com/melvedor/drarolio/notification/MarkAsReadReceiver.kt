/*
 * Marks a chat notification's messages as read. It reads the conversation, message and channel ids
 * from the intent, sends read receipts on an injected app-wide coroutine scope, and cancels the
 * matching notification.
 */
package com.melvedor.drarolio.notification

import android.content.Context
import android.content.Intent
import base.HiltMarkAsReadReceiver
import com.melvedor.drarolio.chat.DraftMessageUseCase
import com.melvedor.drarolio.chat.data.ChatRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

@AndroidEntryPoint
class MarkAsReadReceiver : HiltMarkAsReadReceiver() {
  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var chatService: ChatRepository

  @Inject
  lateinit var appScope: CoroutineScope

  @Inject
  lateinit var notificationHelper: NotificationHelper

  override fun onReceive(context: Context, intent: Intent?) {
    // The base onReceive runs before any injected field is used below.
    super.onReceive(context, intent)
    val conversationId = intent?.getStringExtra("melvedor:intent-extra:chat-id") ?: return
    val messageIdList = intent.getIntegerArrayListExtra("com.melvedor.drarolio:bundle-key:message-ids") ?: emptyList()
    val messageIds = messageIdList.toMutableList()
    // A missing or empty id list ends the call with no logging, no receipts and no cancellation.
    if (messageIds.isEmpty()) return
    val channelId = intent.getStringExtra("com.melvedor.drarolio:bundle-key:channel-id") ?: return
    // The notification id is derived from the channel and the conversation
    val notificationId = "com.melvedor.drarolio:$channelId:$conversationId".hashCode()
    logger.d(
      "[MarkAsReadReceiver] - conversationId=${conversationId}, messageIds=${messageIds}",
      mapOf(
        "conversationId" to conversationId,
        "messageIds" to messageIds,
      ),
    )
    appScope.launch {
      // The integer ids are sent as strings; [7, 12] becomes ["7", "12"].
      chatService.sendReadReceiptsV2(conversationId, messageIds.map { it.toString() })
    }
    // Cancellation does not wait for the launched send, so the notification is removed even if the
    // send later fails.
    notificationHelper.cancelNotification(notificationId)
  }
}
