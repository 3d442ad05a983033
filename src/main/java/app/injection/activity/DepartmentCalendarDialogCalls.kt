package app.injection.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.afollestad.materialdialogs.internal.message.DialogContentLayout

// material-dialogs calls of the calendar's alerts sheet under the minified names the collector uses.

/** MaterialDialog.title with its defaults mask: bit 2 leaves the text out. */
internal fun MaterialDialog.Companion.f(dialog: MaterialDialog, res: Int?, text: String?, defaults: Int): MaterialDialog =
    dialog.title(res, if (defaults and 2 != 0) null else text)

/** The dialog's root layout. */
internal val MaterialDialog.r: DialogLayout get() = view

/** The content part of the dialog's layout. */
internal fun DialogLayout.getContentLayout(): DialogContentLayout = contentLayout

/** The list of the content, or null when the dialog is not a list dialog. */
internal fun DialogContentLayout.getRecyclerView() = recyclerView
