package app.flow2

import androidx.lifecycle.LifecycleOwner
import app.ui.base.DialogManager
import com.melvedor.drarolio.ui.profile.EditProfileFragment

// EditProfileFragment's members under the names EditProfileStateCollector uses.

/** The other contact methods' list with address labels (the flag on). */
val EditProfileFragment.otherMethodsAdapter: AddressAdapter3? get() = addressListAdapter

/** The other contact methods' list without address labels (the flag off). */
val EditProfileFragment.otherMethodsAdapterOld: AddressAdapter? get() = simpleAddressAdapter

/** The phone numbers' list. */
val EditProfileFragment.phoneNumberAdapter: AddressVisibilityDelegate? get() = phoneAddressAdapter

/** A dialog with a title, a body and one button that closes it, shown through [helper] while [owner] lives. */
fun DialogManager.Companion.showConfirmDialog(
    helper: DialogManager,
    owner: LifecycleOwner,
    title: String,
    body: String,
    confirmLabel: String,
) = helper.showConfirmDialog(owner = owner, title = title, message = body, positiveText = confirmLabel)
