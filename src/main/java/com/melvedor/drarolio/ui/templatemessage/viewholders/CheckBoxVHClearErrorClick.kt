/*
 * Click handler that clears the checkbox row's error by setting the binding's error to null.
 */
package com.melvedor.drarolio.ui.templatemessage.viewholders

import android.view.View

internal class CheckBoxVHClearErrorClick(
    private val holder: CheckBoxVH
) : (View) -> Unit {
    override fun invoke(v: View) {
        holder.binding.error = null
    }
}
