package department.adapters

import app.models.roster.ChatActivatedCode

/**
 * The host of the team distribution dialog: told of the code the dialog activated, before the
 * dialog closes.
 */
interface TeamDistributionListListener {
    fun onTeamDistributionListUpdate(code: ChatActivatedCode)
}
