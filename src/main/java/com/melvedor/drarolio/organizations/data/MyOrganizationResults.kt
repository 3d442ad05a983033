package com.melvedor.drarolio.organizations.data

import app.graphql.fragment.OrganizationFields
import app.graphql3.MeResponse
import kotlinx.serialization.json.Json

/** One of the signed-in user's organizations, as fetchMyOrganizations returns it. */
typealias MyOrganizationResult = OrganizationDTO

/**
 * The user's organizations in the server's order; null entries are dropped. The fields come
 * straight from the response, so [json] is not needed to read them.
 */
@Suppress("UNUSED_PARAMETER")
internal fun MeResponse.toMyOrganizationResultList(json: Json): List<MyOrganizationResult> =
    me.organizations.filterIsInstance<OrganizationFields>().map { organization ->
        OrganizationDTO(
            id = organization.id,
            name = organization.name,
            imageUrl = organization.image,
            termsOfServiceUrl = organization.termsOfServiceUrl,
            privacyPolicyUrl = organization.privacyPolicyUrl,
        )
    }
