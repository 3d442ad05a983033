package state

import event.Event
import model.Organization

/** What the SSO organization list shows: loading, a one-shot error message, and the organizations at hand. */
data class OrganizationsState(
    val isLoading: Boolean,
    val error: Event<Int>?,
    val organizations: List<Organization>?,
)
