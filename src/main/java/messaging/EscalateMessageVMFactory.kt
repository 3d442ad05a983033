package messaging

import androidx.lifecycle.SavedStateHandle
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.StartEscalationUseCase
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM
import contacts.ContactRepository
import javax.inject.Inject
import logging.Logger

/**
 * Makes the view model of the message escalation screen. The escalation being built comes in the
 * screen's saved state: the builder extra that the message options put on the intent.
 */
class EscalateMessageVMFactory @Inject constructor(
    private val userRepository: ContactRepository,
    private val escalationRepository: EscalationUseCases,
    private val escalateUC: StartEscalationUseCase,
    private val organizationRepository: OrganizationService,
    private val logger: Logger,
) {

    /** Throws when the screen was started without the escalation builder. */
    fun create(savedStateHandle: SavedStateHandle): EscalateMessageVM = EscalateMessageVM(
        checkNotNull(savedStateHandle.get<Escalation.Builder>(ESCALATION_BUILDER)) { "escalation builder is required but was missing" },
        userRepository,
        escalationRepository,
        escalateUC,
        organizationRepository,
        logger,
    )

    companion object {
        /** The intent extra that carries the escalation builder. */
        const val ESCALATION_BUILDER = "melvedor:intent-extra:escalation-builder"
    }
}
