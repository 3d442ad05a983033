/*
 * Shows the adapter item at the given position as the spinner's text, passing false so that no
 * filtering runs.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

internal class SpinnerVHListener(
    private val holder: SpinnerVH
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        holder.binding.tvSpinner.setText(
            holder.binding.tvSpinner.adapter.getItem(value).toString(),
            false
        )
    }
}
