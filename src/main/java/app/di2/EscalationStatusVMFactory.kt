package app.di2

import android.os.Bundle
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusOrigin
import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusVM
import logging.Logger

/**
 * The [PublicUserSelections] that SwitchingProvider2 id 6 hands out: builds the dialog's
 * EscalationStatusVM from the arguments DialogManager puts on EscalationStatusDialogFragment.
 */
class EscalationStatusVMFactory(private val provider: SwitchingProvider2) : PublicUserSelections {

    override fun create(arguments: Bundle): EscalationStatusVM {
        val escalationId = arguments.getInt("melvedor:bundle:escalation-id")
        val origin = arguments.getParcelable<EscalationStatusOrigin>("melvedor:bundle:view-status-origin")
            ?: throw IllegalArgumentException("EscalationStatusOrigin must be provided")
        val component = provider.singletonComponent
        val repository = component.provider85.get() as EscalationRepository
        val logger = component.dispatchersProvider.get() as Logger
        // Start and end each get their own use case on the same repository and logger.
        val startEscalation = EscalationUseCases(repository, logger)
        val endEscalation = EscalationUseCases(repository, logger)
        return EscalationStatusVM(escalationId, origin, startEscalation, endEscalation, component.preferencesProvider.get() as PreferenceStore)
    }
}
