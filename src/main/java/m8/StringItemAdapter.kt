/*
 * Binds each string as a row title. Callers can pass their own string diff and ExecutorHolder, or
 * use the no-argument constructor.
 */
package m8

import app.ui.base.BindingListAdapter
import app.util.inflateBinding
import android.view.ViewGroup
import app.model.ExecutorHolder
import androidx.recyclerview.widget.DiffUtil
import com.melvedor.drarolio.R
import app.databinding.CardTitleBinding

class StringItemAdapter(
  diffCallback: DiffUtil.ItemCallback<String>,
  diffContext: ExecutorHolder?
) :
  BindingListAdapter<String, CardTitleBinding>(diffCallback, diffContext) {

  /** With the adapter's own string diff and the shared diff executor. */
  constructor() : this(diffCallback, null)

  override fun bindItem(
    binding: CardTitleBinding,
    item: String
  ) {
    binding.title = item
  }

  override fun createBinding(parent: ViewGroup): CardTitleBinding {
    return parent.inflateBinding(R.layout.setileitemtype)
  }

  companion object {
    /**
     * Type 1 treats two strings as the same item only when they are equal, so an edited string
     * diffs as a removal plus an insertion, not an update.
     */
    val diffCallback = DiffItemCallback<String>(1)
  }
}
