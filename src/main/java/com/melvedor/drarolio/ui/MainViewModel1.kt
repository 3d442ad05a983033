/*
 * Combines the non-null self-user flow with the organization state and, for each pair emitted,
 * sends the pair to analytics and then re-identifies the feature-flag client with a context built
 * from the user and organization.
 */
package com.melvedor.drarolio.ui

import app.featureflags.FeatureFlagClient
import com.melvedor.drarolio.users.models.AddressType
import com.launchdarkly.sdk.LDContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import com.launchdarkly.sdk.ContextKind
import app.featureflags.ldClient
import app.featureflags.regionSource

internal suspend fun MainViewModel.collectUserAndOrganization()
= combine(
    selfUserState.filterNotNull(),
    combinedState,
    transform = { selfUser, organization -> selfUser to organization },
).collect { pair ->
    val (user, organization) = pair
    analyticsService.setUser(user, organization)

    // Update the LaunchDarkly context from the user and organization
    (featureFlags as FeatureFlagClient).apply {
        // Starts from the client's current context, so any attributes not overwritten below carry
        // over.
        val builder = LDContext.builderFromContext(context)
        builder.kind(ContextKind.DEFAULT)
        builder.key(user.id)
        builder.anonymous(false)
        builder.set("firstName", user.firstName)
        builder.set("lastName", user.lastName)
        val email = user.addresses.firstOrNull { it.type == AddressType.EMAIL }?.address ?: ""
        // A user with no EMAIL address gets a placeholder address built from the username instead.
        builder.set("email", if (email.isEmpty()) "${user.username}+fakelaunchdarklyemail@company.example" else email)
        // A null organization is sent as id -1.
        builder.set("organization_id", organization?.id ?: -1)
        builder.set("region", regionSource.userRegion.value.rawValue)

        val ldContext = builder.build()
        ldClient.identify(ldContext)
    }
}
