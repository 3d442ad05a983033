package app.callback

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import binding.LayoutWrapper
import com.melvedor.drarolio.ui.widget.HCDatePicker
import com.melvedor.drarolio.ui.widget.HCPhoneNumberInput
import kotlinx.coroutines.flow.MutableStateFlow

// The screen members ActionHandler reads under the names its branches use.

/** The sites' loading flag of the on-call screen ([OnCallFragmentVM.loading]). */
val OnCallFragmentVM.sitesLoadingState: MutableStateFlow<Boolean>
    get() = loading

/** The e-mail input screen's navigation controller (the fragment's own, through its nav host). */
val EmailInputFragment.navController: NavController
    get() = NavHostFragment.findNavController(this)

/** The phone input's views ([HCPhoneNumberInput.views]), under the name the profile field rows use. */
val HCPhoneNumberInput.binding: LayoutWrapper
    get() = views

/** The phone number's text input layout ([LayoutWrapper.tilPhoneNumber]). */
val LayoutWrapper.inputLayout: View
    get() = tilPhoneNumber

/** Shows [message] as the date field's error (on its text input layout); null clears it. */
fun HCDatePicker.setError(message: CharSequence?) {
    binding.inputLayout.error = message
}

/**
 * The notification settings screen's navigation controller behind a lazy, as the settings click
 * reads it (the same controller as the screen's own, found through its nav host).
 */
val com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsFragment.initLazy: Lazy<NavController>
    get() = lazyOf(NavHostFragment.findNavController(this))

/**
 * The contacts picked so far on the contact selection screen, as its view model publishes them on
 * each pick (filteredContactsFlow holds the picked rows).
 */
@Suppress("UNCHECKED_CAST")
internal val com.melvedor.drarolio.ui.contacts.ContactSelectionListVM.selectedContacts:
    kotlinx.coroutines.flow.StateFlow<List<app.address.handlers.ContactViewItem>>
    get() = filteredContactsFlow as kotlinx.coroutines.flow.StateFlow<List<app.address.handlers.ContactViewItem>>

/** The toggle row's click callback ([app.ui.holders.ItemViewHolder.clickHandler]), under the name the row click reads. */
internal val app.ui.holders.ItemViewHolder.onItemClick: ((Any?) -> Unit)?
    get() = clickHandler

/** The toggle row's bound item ([app.ui.holders.ItemViewHolder.item]). */
internal val app.ui.holders.ItemViewHolder._item: Any?
    get() = item
