package app.flow2

import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.profile.ProfileVM
import kotlinx.coroutines.flow.StateFlow

// What AppointmentAdapter reads from the profile view model, under the names it uses.

/** The profile view model as the source of the current organisation. */
internal val ProfileVM.organizationSource: ProfileVM get() = this

/** The current organisation as a state (the view model's currentUserFlow holds it). */
internal val ProfileVM.currentOrganization: StateFlow<Organization?> get() = currentUserFlow
