package app.ui.base2

import app.featureflags.FeatureFlagClient
import app.settings.rows.RegionItem
import com.melvedor.drarolio.ui.settings.SettingsFragmentVM
import com.melvedor.drarolio.ui.settings.featureFlags
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 filters users by a feature flag. Other kinds append the region row to a list.
 */
class SettingsFlowCollector(private val upstream: FlowCollector<Any?>, private val viewModel: SettingsFragmentVM, private val kind: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
       when (kind) {
           0 -> {
               val user = value as User
               // While the flag is off, the user is dropped, not held back for later.
               if ((viewModel.featureFlags as FeatureFlagClient).client.isEnabled("and-show-missing-address-banner")) {
                   upstream.emit(user)
               }
           }
           else -> {
               val v = value as List<*>
               val country = viewModel.dataStore.getUserRegion()
               // The region row always goes last. For example, three rows become four. A region
               // not stored (or not supported) shows as UNKNOWN__, as an unlisted code does.
               val list = v + RegionItem(country ?: UserRegion.UNKNOWN__)
               upstream.emit(list)
           }
       }

    }
}
