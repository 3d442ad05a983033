/*
 * Handles three events of an attachment group view holder, picked by the resId given at
 * construction. resId 0 shows or hides an error, 1 reports a chosen attachment option, and any
 * other value opens a bottom-sheet list of options. The sheet opened in the last branch is stored
 * in the holder's dialog field, and branch 1 reads that field to dismiss the sheet after the
 * choice is reported.
 */
package mivalio

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption
import com.melvedor.drarolio.ui.templatemessage.viewholders.AttachmentGroupVH
import app.util.CommonHelpers

class TemplateCallback(owner: AttachmentGroupVH, resId: Int) : (Any?) -> Unit {

    val owner: AttachmentGroupVH
    val resId: Int
    init {
        this.owner = owner
        this.resId = resId
    }

    /**
     * The argument is cast to String, TemplateAttachmentOption or View depending on resId, and a
     * mismatch throws ClassCastException.
     */
    override fun invoke(p0: Any?) {
        when (resId) {
            0 -> {
                val value = p0 as String
                val holder = this.owner
                val binding = holder.binding
                (binding.errorText as TextView).text = value
                val binding2 = holder.binding
                (binding2.errorView as MaterialCardView).visibility =
                    if (value.isBlank()) View.GONE else View.VISIBLE
            }
            1 -> {
                val option = p0 as TemplateAttachmentOption
                val holder = this.owner
                // The option is reported before the sheet closes. When no sheet is open, dialog is
                // null and the dismiss is skipped.
                holder.attachmentOptionClick.invoke(holder.attachmentGroup, option)
                val dialog = holder.dialog
                dialog?.dismiss()
            }
            else -> {
                p0 as View
                val holder = this.owner
                val helper = holder.alertDialogHelper
                val layoutMode = LayoutMode.WRAP_CONTENT
                val lifecycleOwner = holder.owner
                val sheet = BottomSheet(layoutMode)
                val dialog2 = MaterialDialog(helper.activity, sheet)
                // Ties the dialog to the holder's lifecycle owner.
                dialog2.lifecycleOwner(lifecycleOwner)
                CommonHelpers.attachListAdapter(dialog2, holder.adapter, LinearLayoutManager(helper.activity))
                dialog2.show()
                // Kept so that a later option choice can dismiss this sheet. Each click opens a
                // new sheet and replaces the stored one.
                holder.dialog = dialog2
            }
        }
    }
}
