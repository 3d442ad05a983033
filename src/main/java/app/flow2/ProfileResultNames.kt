package app.flow2

import android.view.View
import app.api.errors.DateFormatter
import app.snackbar.SnackbarActions
import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.ui.profile.CallOption
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import java.time.format.DateTimeFormatter

// The profile screens' members under the names their fragment-result handlers use.

/** The contact option chosen in the chooser sheet for [address]: handled as a click on the address with that option. */
fun ProfileAboutFragment.onActivityChooserDismissed(address: Address, callOption: CallOption?) =
    handleAddressClicked(address, null, callOption)

fun OldProfileFragment.onActivityChooserDismissed(address: Address, callOption: CallOption?) =
    handleAddressClicked(address, null, callOption)

/** The about tab's injected time formatter, used for the page-sent time. */
val ProfileAboutFragment.formatterH24Short: DateTimeFormatter get() = dateFormatter

/** The profile shown, as the handlers read it (userHolder.flow.value). */
val ProfileVM.userHolder get() = profileState

/** A user invited but not signed up yet (status SHELL). */
val User.isShell: Boolean get() = isShell()

/** The snackbar's action button, as SnackbarActions sets it. */
fun DateFormatter.setAction(snackbar: Snackbar, textRes: Int, listener: ((View) -> Unit)?, defaults: Int): Snackbar =
    SnackbarActions.setAction(snackbar, textRes, listener, defaults)

/** The about tab's list of the profile's custom fields (the contact-preferences layout's field list). */
val ProfileAboutFragment.cpfListAdapter: VisitableMultiTypeAdapter get() = fieldListAdapter
