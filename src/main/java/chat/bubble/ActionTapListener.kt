package chat.bubble

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM

class ActionTapListener : Function1<View, Any> {

  private val mode: Int
  private val actor: MessageFragmentVM
  private val holder: MessageCardHolder

  constructor(
    actor: MessageFragmentVM,
    holder: MessageCardHolder,
    mode: Int
  ) {
    this.mode = mode
    this.actor = actor
    this.holder = holder
  }

  // modes 0 and 1 handle clicks on the bubble and the action button, any other mode a long click
  override operator fun invoke(view: View): Any {
    // Modes 0 and 1 both call onMessageClick, so tapping the bubble and tapping the button act
    // alike. Only the long click differs.
    return when (mode) {
      0 -> {
        actor.onMessageClick(holder.message)
        Unit
      }
      1 -> {
        actor.onMessageClick(holder.message)
        Unit
      }
      else -> actor.onMessageLongClick(holder.message)
    }
  }
}
