package m8

import app.ui.base.BindingListAdapter
import app.util.inflateBinding
import android.view.ViewGroup
import safeclick.setSafeClickListener as onThrottleClick
import com.melvedor.drarolio.R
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

      // Reset on every bind so a recycled view reports the item it currently shows.
      root.onThrottleClick {
        listener?.invoke(item)
      }
    }
  }

  override fun createBinding(parent: ViewGroup): ContentFrameBinding =
    parent.inflateBinding(R.layout.getpaidsetilelayout)

  companion object {
    val diffCallback = DiffItemCallback<EscalationLevelVM>(3)
  }
}
