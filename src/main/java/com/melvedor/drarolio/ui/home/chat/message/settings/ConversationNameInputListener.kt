/*
 * Forwards text entered in a MaterialDialog input to the fragment's view model as the new
 * conversation name; the dialog argument is not read.
 */
package com.melvedor.drarolio.ui.home.chat.message.settings

import com.afollestad.materialdialogs.MaterialDialog

class ConversationNameInputListener(private val fragment: FenreDorFragment) :
    (MaterialDialog, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        fragment.viewModel.apply {
            val name = text.toString()
            setConversationName(name)
        }
    }
}
