package com.melvedor.drarolio.ui.profile

import app.ui.base.DialogManager
import com.afollestad.materialdialogs.MaterialDialog

/**
 * An explanation dialog of the notes screen (e.g. why only hosts may write a note): [title] over
 * [description] and one button reading [buttonMsg], which closes the dialog and runs [onClick].
 */
internal fun DialogManager.showTooltipDialog(
    title: String,
    description: String,
    buttonMsg: String,
    onClick: () -> Unit,
) {
    MaterialDialog(activity).show {
        title(text = title)
        message(text = description)
        positiveButton(text = buttonMsg) { onClick() }
    }
}
