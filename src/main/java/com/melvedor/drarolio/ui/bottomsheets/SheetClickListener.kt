package com.melvedor.drarolio.ui.bottomsheets

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.R
import kotlinx.coroutines.launch

/**
 * The page sheet's start button: sends the page of [type] to [targetId] with the text of the sheet's message input
 * (etURN), on the sheet's view lifecycle.
 */
class SheetClickListener(
    val sheet: PageNumberSheet,
    val type: PageNumberSheet.PageType,
    val targetId: String?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val message = sheet.requireView().findViewById<TextInputEditText>(R.id.etURN)?.text?.toString()
        sheet.viewLifecycleOwner.lifecycleScope.launch {
            sheet.submitPage(type, targetId, message)
        }
    }
}
