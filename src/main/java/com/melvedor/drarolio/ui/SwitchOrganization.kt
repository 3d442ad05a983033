/*
 * Switches to the given organization scope and, on success, reloads users and the self user.
 * Unless the new id is -1, it also fetches that organization's terms status. It then emits the id
 * on statusChanges and logs a switch_organizations analytics event.
 */
package com.melvedor.drarolio.ui

import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.models.OrganizationScope
import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right

internal suspend fun MainViewModel.switchOrganizationAndReload(scope: OrganizationScope) {
    // A missing organization id counts as a failure
    val organizationId = when (val result = switchOrganizationUseCase(scope)) {
        is Right<*> -> {
            // If the use case returns a null Int, this becomes Left(Unit), so none of the
            // follow-up steps run.
            val receiver = (result.value as Int?)?.let(::OrganizationId)
            if (receiver != null) Right(receiver) else Left(Unit)
        }
        is Left<*> -> result
    }
    if (organizationId is Right<*>) {
        val id = (organizationId.value as OrganizationId).value
        // The reloads are started before the id is emitted on statusChanges.
        doLoadUsers(true)
        fetchSelfUser()
        if (id != -1) {
            fetchTosStatusForOrg(id)
        }
    }
    if (organizationId is Right<*>) {
        statusChanges.emit(organizationId.value as OrganizationId)
    }
    if (organizationId is Right<*>) {
        analyticsService.logEvent(
            "switch_organizations",
            mapOf("organization_id" to (organizationId.value as OrganizationId).value)
        )
    }
}
