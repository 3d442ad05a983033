/*
 * Handles one fetched organization list. On success it turns each DTO into an OrganizationEntity,
 * saves the list into two databases reached through the repository's client, and emits the rows
 * read back from the root database as domain models. On failure it emits an error built with
 * toOrganizationError instead of the raw ApiError. Each call emits exactly one value downstream.
 */
package app.database.update

import app.api.errors.toOrganizationError
import app.api.model.ApiError
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.models.Organization
import kotlinx.coroutines.flow.FlowCollector

class OrganizationListCollector(
    private val downstream: FlowCollector<Result2<*, List<Organization>>>,
    private val repository: OrganizationRepository
) : FlowCollector<Result2<ApiError, List<OrganizationDTO>>> {

    override suspend fun emit(value: Result2<ApiError, List<OrganizationDTO>>) {
        val result = value

        downstream.emit(
            when (result) {
                is EitherRight -> {

                    // Null domains from the API become an empty list, because the entity's domains
                    // column is non-null.
                    val data = result.value.map { dto: OrganizationDTO ->
                        OrganizationEntity(
                            id = dto.id,
                            name = dto.name,
                            avatarUrl = dto.imageUrl,
                            tosUrl = dto.termsOfServiceUrl,
                            privacyPolicyUrl = dto.privacyPolicyUrl,
                            timezone = dto.timezone,
                            domains = dto.domains ?: listOf(),
                        )
                    }

                    // This root-database DAO is both written to and read from. The emitted list
                    // comes from it alone.
                    val db = repository
                        .client.root
                        .db.organizationDao()

                    db.saveOrganizations(data)

                    // The general database gets the same rows, but nothing here reads them back.
                    repository.client.general
                        .db.organizationDao().saveOrganizations(data)

                    EitherRight(
                        db.getAllOrganizations().map { Organization.fromEntity(it) }
                    )
                }

                is EitherLeft -> {
                    // The downstream collector accepts any error type, which lets the converted
                    // error replace ApiError.
                    EitherLeft(
                        error = result.error.toOrganizationError()
                    )
                }
            }
        )
    }
}
