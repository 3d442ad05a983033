package states

import app.models.roster.ChatActivatedCode
import messages.MessageResource

/**
 * The team distribution dialog's state: busy while a code is being activated, then either the
 * error to show or the activated code.
 */
data class TeamDistributionState(
    val isBusy: Boolean,
    val error: MessageResource?,
    val activatedCode: ChatActivatedCode?,
)
