/*
 * Sends user-profile GraphQL queries and mutations through clientV2, each with the same pipeline:
 * ApiCall turns the operation into a flow, the response is mapped to an Either, any exception
 * thrown upstream is turned into a Left holding an ApiError, and the first emitted value is
 * returned. The queries and updateSelfProfile pass through withRetry, while the address and
 * custom-field mutations do not. Every method logs a Left with the logger before returning it, so
 * a caller receives the error value and a log entry is written as well. No state is kept between
 * calls apart from the client and the logger, so the methods can be called in any order.
 */
package com.melvedor.drarolio.users.data

import com.melvedor.drarolio.common.models.AccessType
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressVisibility
import app.api.model.ApiError
import app.graphql.model.AddAddressMutation
import app.graphql.model.AddCustomFieldsMutation
import app.graphql.model.DeleteCustomFieldMutation
import app.graphql.model.FetchDirectorySyncStatusQuery
import app.graphql.model.FetchUserWithIdQuery
import app.graphql.model.MeQuery
import graphql.SelfQuery
import app.graphql.model.SelfQueryData3
import app.graphql.model.OrganizationMe
import app.graphql.model.SelfMutationData5
import app.graphql.CreateProfileFieldInput
import app.graphql.model.SetAddressesOrderMutation
import app.graphql.model.UpdateAddressLabelMutation
import app.graphql.model.UpdateCustomFieldMutation
import app.graphql.model.UpdateSelfProfileMutation
import app.graphql.AddressDetails
import app.graphql.MemberDetails
import app.graphql.OrganizationalUnitInput
import app.graphql.ProfileFieldDetailsInput
import app.graphql.ProfileFieldInput
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first as w
import logging.Logger
import mapping.ProfileFieldPropertyConverter
import app.context.ApiCall
import app.context.ApiClient
import optional.JobTitleAbsent
import optional.JobTitlePresent
import app.chat.member.ProfileField
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import result.toEither
import com.melvedor.drarolio.utils.network.withRetry

/**
 * Holds only the API client and the logger. Each method builds its own ApiCall, so concurrent
 * calls share nothing else.
 */
class UserProfileDataSource(
    private val clientV2: ApiClient,
    private val logger: Logger,
) {
    suspend fun fetchMe(orgId: Int, includeCPF: Boolean): Either<ApiError, MeQuery.Data> {
        // catch sits after map, so it also covers exceptions thrown by toEither or withRetry.
        // Because first is taken after catch, a failing request gives a Left here and is not
        // rethrown.
        val result = ApiCall(clientV2, MeQuery(orgId, includeCPF))
            .toFlow()
            .withRetry()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        // Only failures are logged, using the error's toString. A Right is returned without any
        // logging.
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * Uses the same pipeline as fetchMe, but the query takes no organization id.
     */
    suspend fun fetchSelf(includeCPF: Boolean): Either<ApiError, SelfQueryData3> {
        val result = ApiCall(clientV2, SelfQuery(includeCPF))
            .toFlow()
            .withRetry()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    suspend fun fetchUserWithId(
        orgId: Int,
        userId: String,
        includeCPF: Boolean,
    ): Either<ApiError, FetchUserWithIdQuery.Data> {
        // The organization id is sent as an OrganizationalUnitInput whose type is always
        // organization, so this lookup cannot target any other kind of unit.
        val result = ApiCall(
            clientV2,
            FetchUserWithIdQuery(
                orgUnit = OrganizationalUnitInput(
                    id = orgId,
                    type = OrganizationalUnitType.organization,
                ),
                userId = userId,
                includeCPF = includeCPF,
            ),
        )
            .toFlow()
            .withRetry()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * The Boolean is taken from the data inside toEither, so a Right always holds a plain true or
     * false and never holds the raw query data.
     */
    suspend fun isSelfDirectorySynced(orgId: Int): Either<ApiError, Boolean> {
        // A unit that comes back as an error instead of the Organization yields Right(false), the
        // same as a member who is not synced. A request failure yields a Left, not false.
        val result = ApiCall(clientV2, FetchDirectorySyncStatusQuery(orgId = orgId))
            .toFlow()
            .withRetry()
            .map { response ->
                response.toEither { data ->
                    (data.organizationalUnitQuery.organizationalUnit as? OrganizationMe)?.me?.isDirectorySynced ?: false
                }
            }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * Sends all three values wrapped as JobTitlePresent, so an empty string is still sent as a
     * value and is not left out.
     */
    suspend fun updateSelfProfile(
        firstName: String,
        lastName: String,
        role: String,
    ): Either<ApiError, app.graphql.model.Data2> {
        // MemberDetails takes its arguments by position. Swapping firstName, lastName and role
        // here would write each value into a different profile field.
        val result = ApiCall(
            clientV2,
            UpdateSelfProfileMutation(
                MemberDetails(
                    JobTitlePresent(firstName),
                    JobTitlePresent(lastName),
                    JobTitlePresent(role),
                ),
            ),
        )
            .toFlow()
            .withRetry()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * challengeId is passed straight to the mutation as its first argument. This method does not
     * check it.
     */
    suspend fun addAddressWithChallenge(
        challengeId: String,
        visibility: AddressVisibility,
        addressLabel: String?,
    ): Either<ApiError, SelfMutationData5> {
        // A null label is sent as JobTitleAbsent. The visibility's rawValue is converted through
        // AccessType.safeValueOf and is always sent as present.
        val result = ApiCall(
            clientV2,
            AddAddressMutation(
                challengeId,
                AddressDetails(
                    if (addressLabel == null) JobTitleAbsent else JobTitlePresent(addressLabel),
                    JobTitlePresent(AccessType.safeValueOf(visibility.rawValue)),
                ),
            ),
        )
            .toFlow()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * Unlike addAddressWithChallenge, which sends the label as a plain string, this method sends
     * it wrapped in AddressLabel.
     */
    suspend fun updateSelfAddressLabel(
        addressId: String,
        addressLabel: String?,
    ): Either<ApiError, app.graphql.model.SelfMemberMutationData2> {
        // The label is wrapped in AddressLabel before going into the mutation. A null label skips
        // the wrapper and becomes Optional.Absent.
        val addressLabelArgument = addressLabel?.let { AddressLabel(it) }
        // Has no withRetry, so a failed request is logged and returned as a Left after a single
        // attempt.
        val result = ApiCall(
            clientV2,
            UpdateAddressLabelMutation(
                addressId,
                if (addressLabelArgument == null) JobTitleAbsent else JobTitlePresent(addressLabelArgument),
            ),
        )
            .toFlow()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * Only each Address's address value is sent, in list order. For example, a list [B, A] sends
     * B's value first and then A's, and the order is passed through unchanged. An empty list sends
     * an empty list.
     */
    suspend fun setAddressOrder(addresses: List<Address>): Either<ApiError, app.graphql.model.UpdateProfileNoteData> {
        val result = ApiCall(
            clientV2,
            SetAddressesOrderMutation(addresses.map { it.address }),
        )
            .toFlow()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * Creates every field in one mutation under a single section id. The whole batch comes back as
     * one Either and is not split per field.
     */
    suspend fun addCustomFields(
        fieldSectionUniqueId: String,
        updatedValues: ArrayList<ProfileField>,
    ): Either<ApiError, app.graphql.model.SelfMutationData6> {
        // A null fieldId or selectedLabel is sent as an empty string. A null visibility is passed
        // as "" to ProfileFieldVisibility.safeValueOf. For example, a list of two ProfileFields
        // becomes two CreateProfileFieldInput values in the same order.
        val updatedValuesInput = updatedValues.map {
            CreateProfileFieldInput(
                fieldId = it.fieldId.orEmpty(),
                label = it.selectedLabel ?: "",
                visibility = ProfileFieldVisibility.safeValueOf(it.visibility?.rawValue ?: ""),
                details = with(ProfileFieldPropertyConverter) { it.toPropertyUpdate() },
            )
        }
        // The mapped list is copied into a new ArrayList before it is placed in the mutation.
        val result = ApiCall(
            clientV2,
            AddCustomFieldsMutation(
                sectionUniqueId = fieldSectionUniqueId,
                fields = ArrayList(updatedValuesInput),
            ),
        )
            .toFlow()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * Identifies the field to change by field.id, not by fieldId, which addCustomFields uses.
     */
    suspend fun updateCustomProfileField(
        field: ProfileField,
    ): Either<ApiError, UpdateCustomFieldMutation.Data> {
        // Label, visibility and details are all wrapped as JobTitlePresent, so every update sends
        // all three. A null label is sent as an empty string, and a null visibility is passed as
        // "" to safeValueOf.
        val fieldData = ProfileFieldInput(
            JobTitlePresent(field.selectedLabel ?: ""),
            JobTitlePresent(ProfileFieldVisibility.safeValueOf(field.visibility?.rawValue ?: "")),
            JobTitlePresent(with(ProfileFieldPropertyConverter) { field.toPropertyUpdate() }),
        )
        // Has no withRetry, like the other mutations in this class, so a failure is reported after
        // a single attempt.
        val result = ApiCall(
            clientV2,
            UpdateCustomFieldMutation(
                fieldUniqueId = field.id,
                fieldData = fieldData,
            ),
        )
            .toFlow()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }

    /**
     * Sends only the unique id. The Right carries the mutation's result data, which this method
     * does not inspect.
     */
    suspend fun deleteCustomProfileField(
        fieldUniqueId: String,
    ): Either<ApiError, app.graphql.model.SelfMutationData> {
        val result = ApiCall(
            clientV2,
            DeleteCustomFieldMutation(
                fieldUniqueId = fieldUniqueId,
            ),
        )
            .toFlow()
            .map { response -> response.toEither() }
            .catch { emit(EitherLeft(ApiError(it))) }
            .w()
        if (result is EitherLeft) {
            logger.logError(result.value.toString())
        }
        return result
    }
}
