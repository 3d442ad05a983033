/*
 * Maps a dialog list selection back to the option at the chosen index and passes it to onSelect.
 */
package com.melvedor.drarolio.ui.oncall

import com.afollestad.materialdialogs.MaterialDialog

internal class RoleOptionDialogListener<T : Any?>(
    private val options: List<T>,
    private val onSelect: (T) -> Unit
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(first: MaterialDialog, second: Int, third: CharSequence) {
        // The index must fall within options. The clicked text is ignored.
        onSelect.invoke(options[second])
    }
}
