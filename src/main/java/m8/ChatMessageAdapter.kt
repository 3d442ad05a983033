/*
 * Binds ActiveEscalation rows and sets a label from the state. Accepted rows show the message, or
 * an empty string if it is null. Cancelled and lapsed rows show who ended the escalation and when,
 * with the "you" string when endedBy's id equals the logged-in user id from the LiveData. Any
 * other state gets an empty label.
 */
package m8

import app.ui.base.BindingListAdapter
import app.util.inflateBinding
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.support3.formatDateTime
import com.melvedor.drarolio.R
import escalation.ActiveEscalation
import escalation.ActiveEscalationState
import app.databinding.BaseStatsBinding

class ChatMessageAdapter constructor(
  val context: Context,
  val loggedInUserId: MutableLiveData<String>
) :
  BindingListAdapter<ActiveEscalation, BaseStatsBinding>(diffCallback, null) {

  override fun bindItem(
    binding: BaseStatsBinding,
    item: ActiveEscalation
  ) {
    binding.item = item
    val label: String = when (item.state) {
      ActiveEscalationState.ACCEPTED -> {
        item.message ?: ""
      }
      ActiveEscalationState.CANCELLED -> {
        // Throws if the LiveData holds no value yet, so a cancelled or lapsed row must not be
        // bound before the user id is set.
        val userId = loggedInUserId.value ?: throw IllegalStateException("Logged in user id cannot be null")

        val endedBy = if (userId == item.endedBy?.id) {
          context.getString(R.string.you_response)
        } else {
          item.endedBy?.fullName ?: ""
        }

        binding.label =
          context.getString(
            R.string.limit_reason,
            endedBy,
            formatDateTime(item.endedAt)
          )
        // Returns early because the label is already set; falling through would overwrite it with
        // the when result.
        return
      }
      ActiveEscalationState.LAPSED -> {
        val userId = loggedInUserId.value ?: throw IllegalStateException("Logged in user id cannot be null")

        val endedBy = if (userId == item.endedBy?.id) {
          context.getString(R.string.you_response)
        } else {
          item.endedBy?.fullName ?: ""
        }

        binding.label =
          context.getString(
            R.string.lapsed_reason,
            endedBy,
            formatDateTime(item.endedAt)
          )
        return
      }
      else -> {
        ""
      }
    }

    binding.label = label
  }

  override fun createBinding(parent: ViewGroup): BaseStatsBinding =
    parent.inflateBinding(R.layout.setistatus_layout)

  companion object {
    // Type 2 matches rows by id and compares only id, type, state and message as contents.
    val diffCallback = DiffItemCallback<ActiveEscalation>(2)
  }
}
