package callbacks

import app.address.handlers.ContactViewItem
import app.address.handlers.IndexHeaderViewItem
import app.core.result.EitherRight
import app.core.result.Result2
import app.model.ResultHolder
import com.melvedor.drarolio.ui.contacts.ContactSelectionListVM
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import java.util.UUID

/**
 * A view model's collector of the results it asks for; [kind] says which. Kind 8, the only one
 * callers build: the colleagues of ContactSelectionListVM's user request, published to its contact
 * list grouped under the upper-cased first letter of their last name (a header row before each
 * group, groups in the order their letter first appears). A failure leaves the list as it was.
 */
internal class ViewModelCallback(
    private val viewModel: ContactSelectionListVM,
    private val kind: Int,
) : FlowCollector<Result2<*, *>> {

    override suspend fun emit(value: Result2<*, *>) {
        if (value !is EitherRight<*>) return
        // A result still without users publishes an empty list.
        @Suppress("UNCHECKED_CAST")
        val users = ((value.value as ResultHolder<*>).data as Collection<User>?).orEmpty()
        val items = ArrayList<Any>(users.size)
        users.filter { it.lastName.isNotEmpty() }
            .groupBy { it.lastName.substring(0, 1).uppercase(Locale.US) }
            .forEach { (letter, group) ->
                items.add(IndexHeaderViewItem(group.firstOrNull()?.id ?: UUID.randomUUID().toString(), letter))
                items.addAll(group.map { ContactViewItem(it, viewModel.allowMultiple, disableForWorkStatus = viewModel.workStatus) })
            }
        viewModel.contactsState.value = items
    }
}
