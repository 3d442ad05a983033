/*
 * Stores a successful list of multi-factor exempt organization DTOs as rows, then reads the stored
 * rows back and emits them downstream as domain models. The first when writes through the public
 * database's DAO, and the second converts what was read. An error result passes through both steps
 * unchanged.
 */
package app.database.update

import app.api.model.ApiError
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import com.melvedor.drarolio.organizations.data.MFExemptOrganizationDTO
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.models.MFExemptOrganization
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class MultiFactorExemptOrganizationCollector(
    private val downstream: FlowCollector<Result2<ApiError, List<MFExemptOrganization>>>,
    private val repository: OrganizationRepository,
) : FlowCollector<Result2<ApiError, List<MFExemptOrganizationDTO>>> {

    override suspend fun emit(value: Result2<ApiError, List<MFExemptOrganizationDTO>>) {
        val result = value

        val ui = when (result) {
            is EitherRight -> {
                // Each DTO becomes one row keyed by its id, stamped with the instant of this emit
                // as its expiry date.
                val data = result.value.map { dto ->
                    PinCodeExemptOrganizationEntity(
                        organizationId = dto.id,
                        organizationName = dto.name,
                        expiryDate = Clock.System.now()
                    )
                }

                val db = repository.publicDb.mfExemptOrganizationDao()
                db.upsertAll(data)

                // The emitted list comes from the DAO read after the upsert, not from the incoming
                // DTOs, so it reflects whatever getAllExempt returns after the write.
                EitherRight(
                    db.getAllExempt()
                )
            }

            is EitherLeft -> {
                // The same error instance is re-emitted, and no mapping happens on failure.
                result
            }
        }

        val entities = when (ui) {
            is EitherRight -> {
                val data = ui.value.map { entity ->
                    MFExemptOrganization(
                        id = entity.organizationId,
                        name = entity.organizationName
                    )
                }
                EitherRight(data)
            }

            is EitherLeft -> {
                ui
            }
        }

        downstream.emit(entities)
    }
}
