/*
 * Handles the confirm button of the team code dialog. It reads the text typed into the inflated
 * input layout and passes it, with the dialog fragment's team, to that fragment's view model to
 * activate.
 */
package com.melvedor.drarolio.ui.oncall.department.dialogs

import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.locating.models.Team
import extensions.textValue
import viewbinding.BindingListener

class TeamCodeConfirmListener(private val listener: TeamDistributionListDF, private val inputLayout: BindingListener) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        val team: Team = listener.team
        val message = inputLayout.input.textValue()
        val viewModel: TeamDistributionListVM = listener.viewModel
        viewModel.activateTeamCode(team, message)
    }
}
