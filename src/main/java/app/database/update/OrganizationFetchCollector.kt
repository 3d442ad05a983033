/*
 * Turns each fetched organization result into one domain result. An API error is converted to an
 * organization error and passed on. A fetched organization is first written to the repository,
 * then read back by organizationId and emitted.
 */
package app.database.update

import app.api.errors.asOrganizationError
import app.api.model.ApiError
import app.api.model.OrganizationError
import app.core.result.Result
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.organizations.models.Organization
import kotlinx.coroutines.flow.FlowCollector

class OrganizationFetchCollector(
    private val downstream: FlowCollector<Result<OrganizationError, Organization>>,
    private val repository: OrganizationRepositoryImpl,
    private val organizationId: Int
) : FlowCollector<Result<ApiError, OrganizationDTO>> {

    override suspend fun emit(value: Result<ApiError, OrganizationDTO>) {
        // Only the error side changes type here; the success side keeps the same organization
        // object.
        val mapped = when (value) {
            is Result.Left -> Result.Left(value.value.asOrganizationError)
            is Result.Right -> Result.Right(value.value)
        }

        // Store the fetched organization before reading it back from the database
        if (mapped is Result.Right) {
            val organizationDto = mapped.value
            // A null domain list is stored as an empty list.
            repository.update(
                OrganizationEntity(
                    organizationDto.id,
                    organizationDto.name,
                    organizationDto.imageUrl,
                    organizationDto.termsOfServiceUrl,
                    organizationDto.privacyPolicyUrl,
                    organizationDto.timezone,
                    organizationDto.domains ?: emptyList()
                )
            )
        }

        // The read comes after the update, so it returns the row just written; if either
        // repository call throws, nothing is emitted.
        val result = when (mapped) {
            is Result.Right -> Result.Right(Organization.fromEntity(fetchOrganization()))
            is Result.Left -> mapped
        }

        downstream.emit(result)
    }

    private suspend fun fetchOrganization(): OrganizationEntity =
        repository.get(organizationId)
}
