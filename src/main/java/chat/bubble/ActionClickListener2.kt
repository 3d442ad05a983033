/*
 * Forwards a view click to the holder's view model: mode 0 calls onMessageClick and returns Unit,
 * and any other mode returns whatever onMessageLongClick returns for the holder's current message.
 */
package chat.bubble

import android.view.View

class ActionClickListener2 : Function1<View, Any> {

  private val mode: Int
  private val holder: MessageBubbleViewHolder

  constructor(
    holder: MessageBubbleViewHolder,
    mode: Int
  ) {
    this.mode = mode
    this.holder = holder
  }

  // mode 0 handles a click, any other mode a long click
  override operator fun invoke(view: View): Any {
    return when (mode) {
      0 -> {
        holder.viewModel.onMessageClick(holder.message)
        Unit
      }
      else -> holder.viewModel.onMessageLongClick(holder.message)
    }
  }
}
