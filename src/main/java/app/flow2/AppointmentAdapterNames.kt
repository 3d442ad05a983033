package app.flow2

import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.profile.ProfileVM
import kotlinx.coroutines.flow.StateFlow

// What AppointmentAdapter reads from the profile view model, under the names it uses.

/** The profile view model as the source of the current organisation. */
internal val ProfileVM.organizationSource: ProfileVM get() = this

/** The current organisation as a state (the view model's currentUserFlow holds it). */
internal val ProfileVM.currentOrganization: StateFlow<Organization?> get() = currentUserFlow

// The note row's views (item_appointment, bound by ProfileHeaderBinding) under the names AppointmentAdapter uses.

/** Binds [item] as the row's note (variable 47, the note ProfileHeaderBinding.setVariable takes). */
internal fun app.databinding.ProfileBindingBase.setItem(item: app.notes.ProfileNote) {
    setVariable(47, item)
}

/** When the note was written (the row's first text line, binding_3). */
internal val app.databinding.ProfileBindingBase.createdAtText: android.widget.TextView get() = addressView

/** The note's access label (public or private, binding_4). */
internal val app.databinding.ProfileBindingBase.tvVisibilityLabel: android.widget.TextView get() = phoneView

/** Who last edited the note and when (binding_5, which the binding hides while the note was never edited). */
internal val app.databinding.ProfileBindingBase.editedByText: android.widget.TextView get() = emailView

/** The row's more button (menuButton), which opens the note's options menu. */
internal val app.databinding.ProfileBindingBase.icMore: android.view.View get() = roleView
