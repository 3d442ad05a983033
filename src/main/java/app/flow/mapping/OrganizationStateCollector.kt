package app.flow.mapping

import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Queues the unsecured-notifications prompt ([SecureNotificationContent]) for each organization
 * the home view model's organization flow emits; kind 0 is the only kind its caller uses.
 */
internal class OrganizationStateCollector(private val model: MainViewModel, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.addOnStartEvent(SecureNotificationContent(value as Organization))
    }
}
