/*
 * Maps each Result2 emission of organization settings before passing it downstream. On success the
 * DTOs become entities, are upserted into the public database, are read back from the whole table
 * and are mapped to domain settings; any value that is not EitherRight is emitted unchanged.
 * Because the table is read back after the upsert, downstream receives every stored row, not only
 * those in this emission.
 */
package app.database.update

import app.core.result.EitherRight
import app.core.result.Result2
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.data.OrganizationSettingsDTO
import com.melvedor.drarolio.organizations.models.OrganizationSettingsMapper
import kotlinx.coroutines.flow.FlowCollector

class OrganizationSettingsCollector(
    val downstream: FlowCollector<Any?>,
    val repository: OrganizationRepository
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = value as Result2<*, *>
        var either = result

        if (result is EitherRight<*>) {
            val result = result.value as List<OrganizationSettingsDTO>

            // The nested mfa and maskingNotifications objects are flattened into columns; for
            // example, a period of 3600 becomes 3600L.
            val data = result.map {
                OrganizationSettingsEntity(
                    id = it.id,
                    name = it.name,
                    imageUrl = it.imageUrl,
                    mfExemptPeriodInSeconds = it.mfa.mfExemptPeriodInSeconds.toLong(),
                    allowUnmasking = it.maskingNotifications.allowUnmasking
                )
            }
            repository.publicDb.organizationSettingsDao().upsertAll(data)
            either = EitherRight(repository.publicDb.organizationSettingsDao().getAllSettings() as List<*>)
        }
        // Only true on the success path, since a failure leaves either as the original value.
        if (either is EitherRight<*>) {
            val result = either.value as List<OrganizationSettingsEntity>
            either = EitherRight(result.map { OrganizationSettingsMapper.toOrganizationSettings(it) })
        }
        downstream.emit(either)
    }
}
