/*
 * Turns clicks on a MessageBubbleHolder into view-model calls, casting the holder's message to
 * ImageMessage when the click fires; mode 0 goes to onMessageClick, and every other mode goes to
 * onMessageLongClick, whose result is returned.
 */
package chat.bubble

import android.view.View
import app.chat.message.ImageMessage
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class BubbleTapListener : Function1<View, Any> {

  private val mode: Int
  private val actor: MessageFragmentVM
  private val holder: MessageBubbleHolder

  constructor(
    actor: MessageFragmentVM,
    holder: MessageBubbleHolder,
    mode: Int
  ) {
    this.mode = mode
    this.actor = actor
    this.holder = holder
  }

  // mode 0 handles a click, any other mode a long click
  override operator fun invoke(view: View): Any {
    return when (mode) {
      0 -> {
        // The cast throws ClassCastException if the holder was last bound to a message that is not
        // an ImageMessage.
        actor.onMessageClick(holder.message as ImageMessage)
        Unit
      }
      else -> actor.onMessageLongClick(holder.message as ImageMessage)
    }
  }
}
