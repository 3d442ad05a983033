package com.melvedor.drarolio.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import app.chat.message.OutgoingTextMessage
import base.HiltReplyReceiver
import app.chat.request.OutgoingParams
import app.core.result.EitherLeft
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.SendMessageUseCase
import com.melvedor.drarolio.chat.message.models.MessagePriority
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Receives the text typed into a chat notification's reply action (NotificationHelper's
 * buildReplyAction), sends it to the conversation, and adds it to the notification's thread.
 */
@AndroidEntryPoint
class ReplyReceiver : HiltReplyReceiver() {
  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var sendMessage: SendMessageUseCase

  @Inject
  lateinit var appScope: CoroutineScope

  @Inject
  lateinit var notificationHelper: NotificationHelper

  override fun onReceive(context: Context, intent: Intent?) {
    super.onReceive(context, intent)
    val conversationId = intent?.getStringExtra("melvedor:intent-extra:chat-id") ?: return
    val channelId = intent.getStringExtra("com.melvedor.drarolio:bundle-key:channel-id") ?: return
    // The reply input's label is also the key its text comes back under.
    val text = RemoteInput.getResultsFromIntent(intent)
      ?.getCharSequence(context.getString(R.string.ActionReply2))
      ?.toString()
      ?.trim()
    if (text.isNullOrEmpty()) return
    // The notification id is derived from the channel and the conversation, as for mark-as-read.
    val notificationId = "com.melvedor.drarolio:$channelId:$conversationId".hashCode()
    logger.debug("[ReplyReceiver] - conversationId=$conversationId")
    val message = OutgoingTextMessage(
      chatId = conversationId,
      uniqueId = UUID.randomUUID().toString(),
      priority = MessagePriority.DEFAULT,
      text = text,
    )
    appScope.launch {
      val result = sendMessage(OutgoingParams(message))
      if (result is EitherLeft<*>) {
        logger.error("[ReplyReceiver] - reply not sent to $conversationId")
        notificationHelper.cancelNotification(notificationId)
        return@launch
      }
      // The sent reply is appended to the conversation shown; without one the notification goes.
      val existing = notificationHelper.findActiveNotification(notificationId)
      val conversation = existing?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
      when {
        existing == null || conversation == null -> notificationHelper.cancelNotification(notificationId)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
          notificationHelper.updateReplyNotification(existing, conversation, text, notificationId)
        else -> notificationHelper.postReplyConversation(conversation, text, existing, notificationId)
      }
    }
  }
}
