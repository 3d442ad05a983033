package com.melvedor.drarolio.organizations

import app.api.model.ApiError
import app.core.result.Result2
import app.core.result.toResult2
import arrow.core.Either
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.data.OrganizationRemoteDataSource
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.organizations.data.toEither
import com.melvedor.drarolio.organizations.models.MFExemptOrganization
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.organizations.models.OrganizationSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/*
 * The repository's answers in the shapes OrganizationService hands on: Result2 for the screens
 * that match on EitherLeft/EitherRight, typed ids, and null for "no organization".
 */

/** The organization [id] under [requestPolicy], each answer as a Result2. */
fun OrganizationRepository.fetchOrganization(
    id: OrganizationId,
    requestPolicy: RequestPolicy,
): Flow<Result2<Any, Organization>> =
    fetchOrganization(id.value, requestPolicy).map { result -> result.toResult2() }

/** The organization [id] from the cache, fetched from the server while it is not cached. */
fun OrganizationRepository.fetchOrganization(id: Int): Flow<Either<Any, Organization>> =
    fetchOrganization(id, RequestPolicy.CACHE_FIRST)

/** The right values of [block]'s flow; a left one (nothing to show) as null. */
fun <T> flowFromFold(block: () -> Flow<Either<*, T>>): Flow<T?> =
    block().map { result -> result.getOrNull() }

/** The address labels the organization [organizationId] offers. */
suspend fun OrganizationRemoteDataSource.fetchAddressLabels(organizationId: Int): Result2<ApiError, List<AddressLabel>> =
    fetchAddressLabelsFor(organizationId).toEither().map { it.addressLabels }.toResult2()

/** Exempt organizations' settings as the pin lock reads them (id and name), each answer as a Result2. */
fun Flow<Either<ApiError, List<OrganizationSettings>>>.asExemptOrganizations(): Flow<Result2<ApiError, List<MFExemptOrganization>>> =
    map { result ->
        result.map { settings -> settings.map { MFExemptOrganization(id = it.id, name = it.name) } }.toResult2()
    }

/** The signed-in user's organizations under [requestPolicy]; failures are left out, so the last list stays. */
fun OrganizationRepository.getOrganizations(requestPolicy: RequestPolicy): Flow<List<Organization>> =
    fetchMyOrganizations(requestPolicy).mapNotNull { result -> result.getOrNull() }

/** The current organization as a state (null while none is chosen or it is not loaded). */
class OrganizationState(val currentOrganization: Organization?)

/** The current organization, each change as an [OrganizationState]. */
fun OrganizationService.observeState(): Flow<OrganizationState> = currentOrganization().map { OrganizationState(it) }
