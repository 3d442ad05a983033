/*
 * Binds each ActiveEscalation into a list row and gives every row the same listener;
 * DiffItemCallback type 0 matches rows by id and compares contents with equals.
 */
package m8

import app.ui.base.BindingListAdapter
import app.util.inflateBinding
import android.view.ViewGroup
import com.melvedor.drarolio.R
import escalation.ActiveEscalation
import actions.ActiveEscalationListener
import app.databinding.DialogActionsBinding

class ActorItemAdapter constructor(
  val actor: ActiveEscalationListener,
  ) :
  BindingListAdapter<ActiveEscalation, DialogActionsBinding>(DiffItemCallback.DIFF_CALLBACK, null) {

  override fun bindItem(
    binding: DialogActionsBinding,
    item: ActiveEscalation
  ) {
    binding.apply {
      // handler receives the row's own escalation, while model receives the one listener shared by
      // all rows.
      handler = item
      model = actor
    }
  }

  override fun createBinding(parent: ViewGroup): DialogActionsBinding =
    parent.inflateBinding(R.layout.list_item_active_escalation)
}
