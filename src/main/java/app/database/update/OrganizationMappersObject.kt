package app.database.update

import app.auth.graphql.OrganizationForEmail
import app.graphql.fragment.OrganizationFields
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import app.mapper.toOrganizationDto as organizationDto

/**
 * The organization response mappings as members of one object, the form the response collectors
 * call them in (`with(OrganizationMappers) { ... }`).
 */
object OrganizationMappers {

    /** An organization's fields as its DTO (app.mapper's toOrganizationDto). */
    fun OrganizationFields.toOrganizationDto(): OrganizationDTO = organizationDto()

    /**
     * The organization an email address belongs to (FetchOrganizationForEmailQuery), read from its
     * OrganizationFragment; the fragment carries the id as a GraphQL ID string of the numeric id.
     */
    fun OrganizationForEmail.toOrganizationDto(): OrganizationDTO = with(organizationFragment) {
        OrganizationDTO(
            id = id.toInt(),
            name = name,
            imageUrl = image,
            termsOfServiceUrl = termsOfServiceUrl,
            privacyPolicyUrl = privacyPolicyUrl,
        )
    }
}
