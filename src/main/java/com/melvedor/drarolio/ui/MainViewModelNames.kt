package com.melvedor.drarolio.ui

import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.StateFlow

// Names the status and organization sheets call the home view model's members by.

/** Switches to the organization with [organizationId]; the same as [MainViewModel.switchOrganization]. */
fun MainViewModel.switchOrganizationById(organizationId: Int) = switchOrganization(organizationId)

/** The signed-in user as the view model follows it ([MainViewModel.selfUserFlow]). */
val MainViewModel.selfUserState: StateFlow<User?> get() = selfUserFlow
