/*
 * Suspends while collecting mainViewModel.dialogRequests and, for each value, builds and shows a
 * new two-button MaterialDialog on the activity, so repeated values show repeated dialogs.
 */
package com.melvedor.drarolio.ui

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.dialog.MaterialDialogStyle
import app.flow.mapping.HomeActionHandler
import app.api.model.BaseBottomSheetFragment
import flows.CollectorAdapter

suspend fun collectStep7(activity: HomeActivity) {
    with(activity) {
        val flow = mainViewModel.dialogRequests
        flow
            .collect(CollectorAdapter(
                BaseBottomSheetFragment.INSTANCE
            ) {
                MaterialDialog(
                    activity,
                    MaterialDialogStyle
                ).apply {
                    // Ties the dialog to the activity's lifecycle so the dialog library dismisses
                    // it when the activity is destroyed.
                    lifecycleOwner(this@with)
                    // Title, message and button labels are given as string resource ids.
                    title(res = 2132017649)
                    message(res = 2132017647)
                    // The two buttons get separate HomeActionHandler instances, built with
                    // different integer arguments.
                    positiveButton(res = 2132017250, click = HomeActionHandler(activity, 6))
                    negativeButton(res = 2132017291, click = HomeActionHandler(activity, 7))
                }.show()
            })
    }
}
