/*
 * MaterialDialog callback that ends, through the status fragment's view model, the escalation that
 * view model currently holds.
 */
package com.melvedor.drarolio.ui.home.escalation.status

import com.afollestad.materialdialogs.MaterialDialog

class EndEscalationConfirmListener(
    private val fragment: EscalationStatusDialogFragment
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        val viewModel = fragment.viewModel
        // Throws IllegalStateException when no escalation has loaded yet.
        val escalation = checkNotNull(viewModel.endUiState.value)
        viewModel.endEscalation(escalation)
    }
}
