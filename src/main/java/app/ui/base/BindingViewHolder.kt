/*
 * RecyclerView holder that keeps a row's binding and shows its root view.
 */
package app.ui.base

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.LayoutBinding

class BindingViewHolder(
    val binding: LayoutBinding,
) : ViewHolder(binding.root)
