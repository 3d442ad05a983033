/*
 * Turns each upstream value into a result chosen by caseIndex and emits it to collector. Kind 13
 * unwraps a DataStore read state into its value. Kinds 17 to 21 turn an Apollo response into an
 * arrow Either: Left holds an API error or an UnknownError, and Right holds organization data
 * mapped through OrganizationMappers. Every response helper follows one order: check for errors,
 * cast the data, map it, then emit once outside the try. A caseIndex with no branch drops the
 * value and emits nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enummap

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.api.errors.ErrorMappers
import app.api.model.UnknownError
import app.auth.graphql.FetchOrganizationForEmailData
import app.auth.graphql.IsAddressAvailableData
import app.auth.graphql.MaskedAddressesData
import app.auth.graphql.RequestTokenForPasswordResetData
import app.auth.graphql.ResetPasswordData
import app.auth.graphql.VerifyTokenForPasswordResetData
import app.database.update.OrganizationMappers
import app.database.update.toUserOrganizationDetails
import app.graphql.model.Organization3
import app.graphql.model.OrganizationOrganizationalUnit2
import app.graphql.model.OrganizationalUnitAddressLabels
import app.graphql.model.OrganizationalUnitDetail
import app.graphql.model.AddressLabelsQuery
import app.graphql.model.OrganizationalUnitQueryData
import app.graphql.model.OrganizationalUnitQueryData4
import app.graphql.model.OrganizationalUnitQueryData6
import app.graphql3.CreateNewOrganizationData
import app.graphql3.FetchActiveEscalationsData
import app.graphql3.LocatingData2
import app.graphql3.MeData
import app.graphql3.MeResponse
import app.graphql3.SelfData4
import app.graphql3.SelfData8
import app.graphql3.UserData
import app.graphql3.UserData2
import app.graphql3.UserQueryData
import app.mapper.toOrganizationDto
import app.sso.CreateUserData
import app.sso.SsoProfileForUserData
import app.util.BottomSheetHelper
import arrow.core.Either
import arrow.core.Option
import arrow.core.Some
import com.apollographql.apollo3.api.ApolloResponse
import com.melvedor.drarolio.common.widget.models.TitleItem
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.organizations.data.OrganizationProfileTemplateDTO
import com.melvedor.drarolio.users.models.AddressDTO
import kotlinx.coroutines.flow.FlowCollector

// The roles merged into ResultFlowMapper that cannot compile here, split from it and standing unchanged: kind 13
// (DataStore's internal read states) and kinds 17-21 (organization responses mapped through app/database/update's
// OrganizationMappers, of another version).
/**
 * Flow collector that transforms each upstream value according to [caseIndex]
 * and forwards the result to [collector].
 */
class ResultFlowMapperInternals(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Nulls in the organization list are dropped before mapping, so organizations [a, null, b]
     * give Right of two DTOs, and an empty list gives Right of an empty list.
     */
    private suspend fun fetchMyOrganizations(response: ApolloResponse<*>) {
        val result: Either<Any, List<OrganizationDTO>> = try {
            val data = response.data
            // The errors check runs before the data is read, so a response that carries both data
            // and errors still yields Left and its partial data is never mapped.
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val me = (data as MeResponse)
                me.me.organizations.filterNotNull().map { with(OrganizationMappers) { it.toOrganizationDto() } }
                    .let { Either.Right(it) }
            }
        } catch (e: Throwable) {
            // Any throwable from the cast or the mapping ends here; a throwable with a null
            // message gives an UnknownError with an empty string.
            Either.Left(UnknownError(e.message ?: ""))
        }
        // The emit sits outside the try, so a failure thrown by the downstream collector
        // propagates instead of being wrapped as UnknownError.
        collector.emit(result)
    }

    /**
     * The organization fields are read from under locating.organization of the response data.
     */
    private suspend fun fetchOrganization(response: ApolloResponse<*>) {
        val result: Either<Any, OrganizationDTO> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val locating = (data as LocatingData2)
                with(OrganizationMappers) { locating.locating.organization.organizationFields.toOrganizationDto() }.let {
                    Either.Right(it)
                }
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * The single organization found for the email address is mapped into one DTO.
     */
    private suspend fun fetchOrganizationForEmail(response: ApolloResponse<*>) {
        val result: Either<Any, OrganizationDTO> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val search = (data as FetchOrganizationForEmailData)
                with(OrganizationMappers) { search.organizationForEmail.toOrganizationDto() }.let { Either.Right(it) }
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * Each invite on the user's record becomes user organization details, in the response's order;
     * Right is typed List<*>.
     */
    private suspend fun fetchOrganizationInvites(response: ApolloResponse<*>) {
        val result: Either<Any, List<*>> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val me = (data as MeData)
                Either.Right(with(OrganizationMappers) { me.me.invites.map { invite -> invite.toUserOrganizationDetails() } })
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * The whole organizational unit query data is mapped into one profile template DTO.
     */
    private suspend fun fetchOrganizationProfileTemplate(response: ApolloResponse<*>) {
        val result: Either<Any, OrganizationProfileTemplateDTO> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                with(OrganizationMappers) { (data as OrganizationalUnitQueryData).toOrganizationProfileTemplateDTO() }.let { Either.Right(it) }
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * For kinds 17 to 21 the cast to ApolloResponse happens here, outside each helper's try, so a
     * value of another type throws ClassCastException to the caller instead of emitting Left.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            13 -> {
                val state = value as State<*>
                // A failed read is not emitted; its stored exception is rethrown to whoever
                // collects this flow.
                if (state is ReadException<*>) {
                    throw state.readException
                }
                // Final and UnInitialized raise IllegalStateException through error(), and any
                // other state that is not Data throws NoWhenBranchMatchedException; past this
                // block state is smart-cast to Data.
                if (state !is Data<*>) {
                    if (state is Final<*> || state is UnInitialized) {
                        error(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The stored value is emitted as is, which may be null.
                val data = state.value
                collector.emit(data)
            }

            17 -> fetchMyOrganizations(value as ApolloResponse<*>)
            18 -> fetchOrganization(value as ApolloResponse<*>)
            19 -> fetchOrganizationForEmail(value as ApolloResponse<*>)
            20 -> fetchOrganizationInvites(value as ApolloResponse<*>)
            21 -> fetchOrganizationProfileTemplate(value as ApolloResponse<*>)
        }
    }
}
