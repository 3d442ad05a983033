/*
 * Builds the ChooseContactListVM for ChooseContactListActivity from the activity's launch intent
 * and its injected graph. create reads four extras: the disabled work status, the description
 * flag, the filter statuses and the pre-selected members. It then wires UsersLocator,
 * SearchHandler, ContactRepository and the contacts gateway into ContactUseCases. The activity's
 * intent, viewModelFactory and selectionOptions must already be set when the ViewModelProvider
 * calls create.
 */
package app.contacts.listeners

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.SingletonGraph
import app.intent.extras.ExtrasReader
import contacts.ContactRepository
import app.search.SearchHandler
import app.usecases.ContactUseCases
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ChooseContactListVM
import com.melvedor.drarolio.users.UsersLocator
import com.melvedor.drarolio.users.models.WorkStatus
import dagger.internal.Preconditions
import java.util.ArrayList
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.contacts.UserFilter

class ChooseContactListVMFactory(val activity: ChooseContactListActivity) : ViewModelProvider.Factory {

   @Suppress("UNCHECKED_CAST", "DEPRECATION")
   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // From API 34 each extra is read through ExtrasReader, and older levels use the untyped
      // intent getters, hence the DEPRECATION suppression.
      val sdkInt = Build.VERSION.SDK_INT
      val statusIntent = this.activity.intent
      // This extra is required: the safe cast turns a missing or wrongly typed value into null,
      // and checkNotNull then throws IllegalStateException.
      val status: WorkStatus = checkNotNull(
         if (sdkInt >= 34) {
            ExtrasReader.getDisabledWorkStatus(statusIntent) as? WorkStatus
         } else {
            statusIntent.getSerializableExtra("melvedor:intent-key:disable-users-with-work-status") as? WorkStatus
         }
      )

      // Defaults to false when the launching intent did not set it.
      val showDescription = this.activity.intent
         .getBooleanExtra("melvedor:intent-key:show-description-for-work-status", false)

      val filterIntent = this.activity.intent
      val filterStatuses = if (sdkInt >= 34) {
         ExtrasReader.getFilterStatuses(filterIntent) as? ArrayList<UserFilter>
      } else {
         filterIntent.getSerializableExtra("melvedor:intent-key:filter-user-with-status") as? ArrayList<UserFilter>
      }
      // A missing or wrongly typed filter list becomes an empty list, so the view model always
      // gets a list; toList gives it its own copy.
      val filter = (filterStatuses ?: emptyList()).toList()

      val membersIntent = this.activity.intent
      // Pre-selected members also fall back to an empty list; they are read as Parcelable and only
      // cast to List<UserId> at the constructor call.
      val preSelected = (if (sdkInt >= 34) {
         ExtrasReader.getPreSelectedMembers(membersIntent)?.toList()
      } else {
         membersIntent.getParcelableArrayListExtra<Parcelable>("melvedor:intent-key:pre-selected-members")?.toList()
      }) ?: emptyList()

      val viewModelFactory = this.activity.viewModelFactory
      val options = this.activity.selectionOptions

      // the view model's dependencies are taken straight from the injected graph
      val graph = viewModelFactory.graph
      val retainedGraph = graph.retainedGraph
      val singletonGraph = retainedGraph.singletonGraph
      val usersLocator = UsersLocator(
         singletonGraph.locatingRepositoryProvider.get(),
         singletonGraph.usersRepositoryProvider.get()
      )
      val searchHandler = SearchHandler(
         SingletonGraph.searchSource(singletonGraph),
         singletonGraph.loggerProvider.get()
      )
      // usersRepositoryProvider is asked a second time here, so whether this is the same
      // repository UsersLocator holds depends on that provider's scope.
      val userQuery = ContactRepository(singletonGraph.usersRepositoryProvider.get(), 1)
      val contactsGateway = SingletonGraph.contactsGateway(singletonGraph)
      val useCases = ContactUseCases(
         usersLocator,
         searchHandler,
         userQuery,
         contactsGateway,
         retainedGraph.profileRepository(),
         retainedGraph.organizationRepository()
      )
      val preferences = graph.singletonGraph.preferencesProvider.get() as PreferenceStore
      val dispatcher = kotlinx.coroutines.Dispatchers.Default
      Preconditions.checkNotNullFromProvides(dispatcher)
      // modelClass is never consulted and the result is cast to T unchecked, so asking this
      // factory for any other ViewModel type fails with ClassCastException where the caller uses
      // it.
      return ChooseContactListVM(
         status,
         showDescription,
         options,
         filter,
         preSelected as List<UserId>,
         useCases,
         preferences,
         dispatcher
      ) as T
   }
}
