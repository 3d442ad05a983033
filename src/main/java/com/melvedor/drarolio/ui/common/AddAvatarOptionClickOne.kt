/*
 * Click handler that runs the supplied action first and only afterwards dismisses the dialog,
 * ignoring the clicked view.
 */
package com.melvedor.drarolio.ui.common

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal class AddAvatarOptionClickOne(
    val dialog: MaterialDialog,
    val action: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
        // Reached only when action returns normally, so an exception from it leaves the dialog
        // showing.
        dialog.dismiss()
    }
}
