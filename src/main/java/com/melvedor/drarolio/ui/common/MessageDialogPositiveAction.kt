/*
 * Dialog button callback that discards the dialog argument and simply runs the supplied action.
 */
package com.melvedor.drarolio.ui.common

import com.afollestad.materialdialogs.MaterialDialog

internal class MessageDialogPositiveAction(val action: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        action()
    }
}
