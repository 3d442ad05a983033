package app.di2

import android.app.Application
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.StartEscalationUseCase
import com.melvedor.drarolio.escalation.data.EscalationRepository
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationVM
import dagger.hilt.android.internal.Contexts
import departmentescalation.DepartmentEscalationVMFactory
import logging.Logger

/**
 * The [DepartmentEscalationVMFactory] that SwitchingProvider2 id 10 hands out: builds the department
 * escalation form's view model for the escalation being built, on the app's escalation repository
 * and logger, as [EscalationStatusVMFactory] does for the status dialog.
 */
class DepartmentEscalationVMFactoryImpl(private val provider: SwitchingProvider2) : DepartmentEscalationVMFactory {

    override fun create(escalationBuilder: Escalation.Builder): DepartmentEscalationVM {
        val component = provider.singletonComponent
        val repository = component.provider85.get() as EscalationRepository
        val logger = component.dispatchersProvider.get() as Logger
        val application = Contexts.getApplication(component.contextHolder.context) as Application
        // The ladders and the on-call lists each get their own use case on the same repository and logger.
        return DepartmentEscalationVM(
            escalationBuilder,
            application,
            EscalationUseCases(repository, logger),
            StartEscalationUseCase(repository, logger),
            EscalationUseCases(repository, logger),
            logger,
        )
    }
}
