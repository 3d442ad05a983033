package app.dispatch

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.BindingHolder
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.contacts.ContactListFragment

// The names Dispatcher's permission and month-header roles read their targets by.

/** The contacts-permission launcher of the contact list (its READ_CONTACTS request launcher). */
internal val ContactListFragment.permissionLauncher get() = activityResultLauncher

/** The contacts-permission launcher of the invite screen (its READ_CONTACTS request launcher). */
internal val MiriVelActivity.permissionLauncher get() = resultLauncher

/** The view a header binding holds: a BindingHolder's view, any other binding's root. */
internal val ViewBinding.view: View get() = (this as? BindingHolder)?.view ?: root
