package flows

import com.melvedor.drarolio.organizations.models.OrganizationScope
import com.melvedor.drarolio.ui.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the values of a home view model step to [model]; [kind] 1 switches to each organization scope it
 * receives ([MainViewModel.switchOrganization]).
 */
class ViewModelCollector(private val model: MainViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> model.switchOrganization(value as OrganizationScope)
            else -> throw IllegalArgumentException("Unknown collector kind $kind")
        }
    }
}
