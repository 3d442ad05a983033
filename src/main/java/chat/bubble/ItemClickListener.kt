/*
 * Click handler that passes a fixed ChatMessage, captured at construction rather than read from
 * the holder, to the holder's view model. Every mode value, whether 0, 1, 2 or any other, ends in
 * the same onMessageClick call.
 */
package chat.bubble

import android.view.View
import app.chat.message.ChatMessage

class ItemClickListener : Function1<View, Unit> {

  private val mode: Int
  private val holder: MessageBubbleViewHolder
  private val chatMessage: ChatMessage

  constructor(
    holder: MessageBubbleViewHolder,
    chatMessage: ChatMessage,
    mode: Int
  ) {
    this.mode = mode
    this.holder = holder
    this.chatMessage = chatMessage
  }

  override operator fun invoke(view: View) {
    when (mode) {
      0 -> {
        holder.viewModel.onMessageClick(chatMessage)
      }
      1 -> {
        holder.viewModel.onMessageClick(chatMessage)
      }
      2 -> {
        holder.viewModel.onMessageClick(chatMessage)
      }
      else -> {
        holder.viewModel.onMessageClick(chatMessage)
      }
    }
  }
}
