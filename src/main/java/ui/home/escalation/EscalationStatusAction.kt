/*
 * A single `Function1` type whose `index` chooses which of five status-dialog actions a call runs,
 * so one class can serve as several callbacks. The argument is cast to whatever that action
 * expects, and a wrong type throws `ClassCastException`. Indexes 0 and 1 take a clicked `View`, 2
 * an `ActiveEscalation`, and 3 a nullable list. Any other index takes `Unit`.
 */
package ui.home.escalation

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.R
import app.dialog.MaterialDialogStyle
import escalation.ActiveEscalation
import com.melvedor.drarolio.ui.home.escalation.status.EndEscalationConfirmListener
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusDialogFragment

public class EscalationStatusAction(
  private val fragment: EscalationStatusDialogFragment,
  private val index: Int,
) : Function1<Any?, Unit> {
  override fun invoke(p0: Any?) {
    when(index) {
      0 -> {
        p0 as View
          fragment.dismiss()

      }
      1 -> {
        p0 as View
          // The confirm button hands off to `EndEscalationConfirmListener`. The cancel button has
          // no click handler of its own.
          MaterialDialog(fragment.requireContext(), MaterialDialogStyle).show {
            title(res = R.string.escalationsEndEscalationDialogTitle)
            message(res = R.string.escalationsEndEscalationDialogDescription)
            positiveButton(res = R.string.escalationsEndEscalationDialogConfirmBtn, click = EndEscalationConfirmListener(fragment = fragment))
            negativeButton(res = R.string.escalationsEndEscalationDialogCancelBtn)
          }

      }
      2 -> {
        val escalation_to_end = p0 as ActiveEscalation
          // The same escalation both fills the binding's options and becomes the banner adapter's
          // only item.
          fragment.requireBinding.setOptions(escalation_to_end)
          fragment.bannerAdapter.submitList(listOf(escalation_to_end))

      }
      3 -> {
        // A null list becomes an empty one, so the footer is cleared rather than left showing old
        // items.
        val levels = p0 as List<Nothing>?
          fragment.footerAdapter.submitList(levels ?: emptyList())

      }
      else -> {
        // Every index besides 0 to 3, for example 4, returns the fragment's result and dismisses
        // it.
        p0 as Unit
          fragment.returnResultAndDismiss()

      }
    }

  }
}
