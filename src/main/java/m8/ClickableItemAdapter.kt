/*
 * Shows one row per escalation level and forwards throttled row clicks to an optional listener;
 * update builds the rows from an escalation's activated levels.
 */
package m8

import app.ui.base.BindingListAdapter
import app.util.inflateBinding
import android.view.ViewGroup
import safeclick.setSafeClickListener as onThrottleClick
import com.melvedor.drarolio.R
import escalation.ActiveEscalation
import escalation.EscalationLevelVM
import app.databinding.ContentFrameBinding

class ClickableItemAdapter constructor(
  val listener: ((item: EscalationLevelVM) -> Unit)?
) :
  BindingListAdapter<EscalationLevelVM, ContentFrameBinding>(diffCallback, null) {

  override fun bindItem(
    binding: ContentFrameBinding,
    item: EscalationLevelVM
  ) {
    binding.apply {
      sheet = item

      // The click handler is set again on every bind, so it captures the item now bound; with a
      // null listener a click does nothing.
      root.onThrottleClick {
        listener?.invoke(item)
      }
    }
  }

  /**
   * Shows one row per activated level of the escalation; each row keeps the escalation it belongs to.
   */
  fun update(escalation: ActiveEscalation) {
    // escalationId is the escalation id as a string, so equal levels from different escalations
    // diff as different items.
    submitList(escalation.activatedLevels.map { activated ->
      EscalationLevelVM(escalation.id.toString(), activated.level, activated.name, activated.members, null)
        .also { it.escalation = escalation }
    })
  }

  override fun createBinding(parent: ViewGroup): ContentFrameBinding =
    parent.inflateBinding(R.layout.getpaidsetilelayout)

  companion object {
    // Type 3 falls into the level branch of DiffItemCallback, which covers any type other than 0,
    // 1 and 2.
    val diffCallback = DiffItemCallback<EscalationLevelVM>(3)
  }
}
