/*
 * Holds a load-state row's action-button binding and retry handler; its view type is 0.
 */
package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding

class RetryViewHolder constructor(
    val binding: ActionButtonBinding,
    val retryHandler: Action
) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        val viewType = 0
    }

}
