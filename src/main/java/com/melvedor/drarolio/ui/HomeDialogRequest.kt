package com.melvedor.drarolio.ui

import app.dialog.MaterialDialogStyle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/** A dialog a sheet asks the home screen to show ([MainViewModel.openDialog]). */
class HomeDialogRequest(
    val title: String,
    val message: String,
    val allowCancel: Boolean,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val positiveButtonAction: () -> Unit,
)

/** Shows each dialog the home view model is asked for ([MainViewModel.openDialogRequests]) over the home screen. */
suspend fun collectDialogRequests(activity: HomeActivity) {
    activity.mainViewModel.openDialogRequests.collect { request ->
        MaterialDialog(activity, MaterialDialogStyle).apply {
            lifecycleOwner(activity)
            title(text = request.title)
            message(text = request.message)
            cancelable(request.allowCancel)
            cancelOnTouchOutside(request.allowCancel)
            positiveButton(text = request.positiveButtonText) { request.positiveButtonAction() }
            negativeButton(text = request.negativeButtonText)
        }.show()
    }
}
