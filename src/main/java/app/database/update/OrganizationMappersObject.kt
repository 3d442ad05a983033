package app.database.update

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
}
