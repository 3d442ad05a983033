/*
 * Row holder for the call-option list: it keeps the binding and the bound option, and sets one
 * throttled click on the row root when it is created.
 */
package app.flow2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.click.setThrottledClick
import app.databinding.TextViewBinding
import app.hilt.fragment2.UiCallback
import com.melvedor.drarolio.ui.profile.CallOption

internal class CallOptionViewHolder(
    val binding: TextViewBinding,
    onClick: (option: CallOption) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by the adapter on every bind. Reading it, directly or through callOption, before the
     * first bind throws.
     */
    lateinit var option: CallOption

    /** The option bound last, as the row's click callback reads it. */
    val callOption: CallOption get() = option

    init {
        binding.root.setThrottledClick(UiCallback(6, onClick, this))
    }
}
