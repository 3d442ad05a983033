/*
 * Builds the selection list view model from the launching intent's extras and the activity's
 * injected app component. create reads four extras and assembles a user service from two
 * repository providers. It then passes all of these, with the default dispatcher, into the view
 * model and casts the result to the requested type. modelClass is not consulted, so the same type
 * is built for any request.
 */
package app.contacts.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvedor.drarolio.ui.contacts.ContactSelectionListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListVM
import com.melvedor.drarolio.users.UserService
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import kotlinx.coroutines.Dispatchers
import di.ActivityComponent

class ContactSelectionListVMFactory(
        val activity: ContactSelectionListActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both serializable extras are cast to non-null types, so the work status and user status
        // must be on the intent or create throws.
        val workStatus = activity.intent.getSerializableExtra("melvedor:intent-key:disable-users-with-work-status") as WorkStatus
        // Both boolean flags fall back to false when the intent lacks them.
        val showDescription = activity.intent.getBooleanExtra("melvedor:intent-key:show-description-for-work-status", false)
        val forceRefresh = activity.intent.getBooleanExtra("melvedor:intent-key:force-refresh", false)
        val userStatus = activity.intent.getSerializableExtra("melvedor:intent-key:filter-user-with-status") as UserStatus
        // The user service is built from the activity's injected component
        val appComponent = (activity.generatedComponent() as ActivityComponent).appComponent
        val userService = UserService(
                appComponent.locatingRepositoryProvider.get(),
                appComponent.userRepositoryProvider.get() as UserRepository
        )
        return ContactSelectionListVM(
                workStatus,
                showDescription,
                forceRefresh,
                userStatus,
                userService,
                Dispatchers.Default
        ) as T
    }
}
