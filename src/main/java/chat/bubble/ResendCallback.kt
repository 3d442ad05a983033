/*
 * Action, set on the image binding by MessageBubbleHolder, that calls onMessageClick with the
 * holder's message as read when performed, cast to ImageMessage.
 */
package chat.bubble

import app.chat.message.ImageMessage
import app.ui.base.Action
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class ResendCallback : Action {

  private val actor: MessageFragmentVM
  private val holder: MessageBubbleHolder

  constructor(
    actor: MessageFragmentVM,
    holder: MessageBubbleHolder
  ) {
    this.actor = actor
    this.holder = holder
  }

  override fun perform() {
    actor.onMessageClick(holder.message as ImageMessage)
  }
}
