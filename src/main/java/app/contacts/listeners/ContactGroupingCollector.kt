/*
 * Turns a loaded user list into contact list items and hands them, or the load error, to the
 * contact list view model. A right result is unwrapped, grouped by last-name initial with a header
 * item before each group, and pushed to the contact source. A left result goes to the view model's
 * error handler. Pending invites are forwarded as received, null included.
 */
package app.contacts.listeners

import app.address.handlers.ContactViewItem
import app.address.handlers.IndexHeaderViewItem
import app.api.model.ApiError
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.model.ResultHolder
import com.melvedor.drarolio.ui.contacts.ContactListVM
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import java.util.UUID

class ContactGroupingCollector(
        private val viewModel: ContactListVM
) : FlowCollector<Result2<*, *>> {
    override suspend fun emit(value: Result2<*, *>) {
        when (value) {
            is EitherRight<*, *> -> {
                // A null resolve result becomes an empty list, so an empty item list is still
                // pushed.
                val users = (value.value as ResultHolder<List<User>>).resolve().orEmpty()
                val items = ArrayList<Any>(users.size)
                // Contacts are grouped under the uppercased first letter of their last name
                val groups = users.filter { it.lastName.length > 0 }
                        .groupBy { it.lastName.substring(0, 1).uppercase(Locale.ENGLISH) }
                for ((initial, group) in groups) {
                    val id = group.firstOrNull()?.id ?: UUID.randomUUID().toString()
                    items.add(IndexHeaderViewItem(id, initial))
                    items.addAll(group.map { ContactViewItem(it) })
                }
                viewModel.contactSource.k(items)
            }
            is EitherLeft<*, *> -> ContactListVM.onContactsError(viewModel, value.error as ApiError)
        }
    }
}

class ContactInviteCollector(
        private val viewModel: ContactListVM
) : FlowCollector<List<User>?> {
    override suspend fun emit(value: List<User>?) {
        viewModel.pendingInvites.k(value)
    }
}
