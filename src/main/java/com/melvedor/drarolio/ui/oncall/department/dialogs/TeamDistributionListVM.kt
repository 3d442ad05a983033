/*
 * Holds the dialog's UI state and runs team code activation. activateTeamCode posts a busy state,
 * then calls the use case with the team id and message in a coroutine tied to the view model. It
 * then posts either an error state or the activated code. Each post replaces the whole state, so
 * any field not passed falls back to its default.
 */
package com.melvedor.drarolio.ui.oncall.department.dialogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.locating.ActivateTeamCodeUseCase
import com.melvedor.drarolio.locating.models.Team
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import messages.MessageResource
import app.data.query.MessageParams
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.models.roster.ChatActivatedCode
import states.TeamDistributionState
import typeutil.update

@HiltViewModel
class TeamDistributionListVM @Inject constructor(private val repository: ActivateTeamCodeUseCase) : ViewModel() {

    val uiState = MutableLiveData<TeamDistributionState>()

    fun activateTeamCode(team: Team, message: String) {
        viewModelScope.launch {
            postState(busy = true)
            val params = MessageParams(team.id, message)
            // EitherLeft is the failure branch, shown as one fixed error string resource;
            // EitherRight carries the activated code in value.
            repository(params).run {
                when (this) {
                    is EitherLeft -> {
                        postState(busy = false, error = MessageResource(R.string.team_distribution_notification_error))
                    }
                    is EitherRight -> {
                        postState(busy = false, activatedCode = value)
                    }
                }
            }
        }
    }

    /**
     * Builds a new state from the arguments, so the busy post at the start clears any earlier
     * error or code.
     */
    private fun postState(busy: Boolean = false, error: MessageResource? = null, activatedCode: ChatActivatedCode? = null) {
        uiState.update(TeamDistributionState(busy, error, activatedCode))
    }

}
