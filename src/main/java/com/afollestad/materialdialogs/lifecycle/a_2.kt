package com.afollestad.materialdialogs.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog

// material-dialogs' lifecycle extension (LifecycleExtKt) under its minified name.
object a_2 {

    /** Ties [dialog] to [owner]: the dialog is dismissed when the owner is destroyed. */
    @JvmStatic
    fun a(dialog: MaterialDialog, owner: LifecycleOwner?): MaterialDialog = dialog.lifecycleOwner(owner)
}
