package app.ui.base

import androidx.recyclerview.widget.RecyclerView.ViewHolder as N0_2
import app.binding.LayoutBinding

/**
 * Holding the binding lets every bind reuse it; its root is the row view.
 */
class BindingViewHolder(
    val binding: LayoutBinding,
) : N0_2(binding.root)
