/*
 * Holds the activity's callbacks behind one Function1 type, and the index fixed at construction
 * chooses the branch. Branch 0 ignores its argument, puts the user ids of the view model's current
 * filters into a result intent, sets the result and finishes the activity. Branches 1 and 2 cast
 * their argument to CombinedLoadStates and map the refresh state onto view model flags. Branch 1
 * checks the contacts adapter and branch 2 checks the search adapter.
 */
package app.contacts.listeners

import android.content.Intent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity

// Index 0 returns the selected contacts, 1 and 2 track contacts and search load states.
class ChooseContactListCallback(
    private val activity: ChooseContactListActivity,
    private val index: Int,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (index) {
            0 -> { ChooseContactListActivity.sharedHelper
                val intent = Intent()
                val selected = activity.viewModel.filters.value

                intent.putStringArrayListExtra(
                    "melvedor:intent-result-key:selected-contacts",
                    ArrayList(selected.map { item -> item.user.id })
                )

                // -1 is Activity.RESULT_OK, so the caller receives the id list as a successful
                // result before the activity closes.
                activity.setResult(-1, intent)
                activity.finish()
                return Unit
            }
            1 -> { val loadStates = value as CombinedLoadStates
                ChooseContactListActivity.sharedHelper

                val vm = activity.viewModel
                val refresh = loadStates.refresh
                vm.isLoading.value = refresh is LoadState.Loading
                // True only once a refresh has finished and the adapter holds items. NotLoading
                // with 0 items gives false, and so does an Error state.
                vm.isRefreshing.value =
                    refresh is LoadState.NotLoading &&
                        activity.contactsAdapter.getItemCount() != 0
                return Unit
            }
            else -> { val loadStates = value as CombinedLoadStates
                ChooseContactListActivity.sharedHelper

                val vm = activity.viewModel
                val refresh = loadStates.refresh
                vm.isLoading.value = refresh is LoadState.Loading
                // Uses the same test as branch 1, checked against the search adapter's count, but
                // writes the result into hasError.
                vm.hasError.value =
                    refresh is LoadState.NotLoading &&
                        activity.searchAdapter.getItemCount() != 0
                return Unit
            }
        }
    }
}
