/*
 * Each method calls the matching UserProfileDataSource request, turns its Result2 into an arrow
 * Either through toRemote, and then reads the GraphQL answer. The fetch, profile update and
 * address order methods use map, so a known error member of a result union arrives on the Right
 * side as an app error object next to the DTOs; callers must check the type of the Right value,
 * not only Left. addAddressWithChallenge uses flatMap instead, so every error member, and any
 * member it does not know, becomes a Left UnexpectedError. The Unit methods drop the answer body
 * and report only whether the request itself failed. The class keeps no state of its own besides
 * the source.
 */
package com.melvedor.drarolio.users.data

import app.api.model.ApiError
import app.api.model.RestApiError
import app.api.model.UnknownError2 as UnexpectedError
import app.chat.member.ProfileField
import app.core.result.Result2
import app.core.result.toArrow
import app.graphql.model.AccessForbiddenError
import app.graphql.model.AddressAdd
import app.graphql.model.AddressInUseErrorAddAddress
import app.graphql.model.CannotModifyDirSyncFieldsError
import app.graphql.model.ChallengeFailedErrorAddAddress
import app.graphql.model.ChallengeNotFoundError
import app.graphql.model.Data2
import app.graphql.model.DuplicateAddressesUpdateAddressPreference
import app.graphql.model.ErrorUserNotFoundErrorUpdateProfile2
import app.graphql.model.FullOrganizationMemberGeneralUserUpdateProfile2
import app.graphql.model.FullOrganizationMemberResult
import app.graphql.model.InvalidAddressCountUpdateAddressPreference
import app.graphql.model.InvalidUpdateAddressPreference
import app.graphql.model.UnverifiedAddressUpdateAddressPreference
import app.graphql.model.UpdateProfileNoteData
import app.mapper.toAddressDto
import app.api.model.OrganizationalUnitNotFound
import app.graphql.model.ErrorOrganizationalUnitNotFound4
import app.graphql.model.FullOrganizationMember
import app.graphql.model.OrganizationMember2
import com.melvedor.drarolio.common.models.ImageDTO
import app.graphql.model.OrganizationOrganizationalUnit3
import app.graphql.model.OrganizationUnitMember
import app.graphql.model.OtherErrorOrganizationalUnit2
import app.graphql.model.UserNotFoundError
import app.graphql.model.UserNotMemberOfOrganizationError
import app.mapper.toUserDto
import errors.UserUnavailable
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressDTO
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.models.UserDTO
import errors.AddressOrderConflict
import errors.AddressOrderInvalid
import errors.AddressOrderNotFound
import errors.ProfileUpdateForbidden
import errors.ProfileValidationError
import errors.UserNotFound
import errors.asRestApiError
import profile.AddressOrderUpdated

/**
 * The profile data source as UserProfileRepository reads it: each answer as an arrow Either, a
 * failed request as the REST error family, and a result union as the app's DTO or error of the
 * same kind (a result of another kind is passed on as it is, so the repository names it unhandled).
 */
class UserProfileRemote(internal val source: UserProfileDataSource) {

    /** The user's DTO, or why the organization or member was not found. */
    suspend fun fetchUserWithId(orgId: Int, id: UserId, includeCPF: Boolean): Either<RestApiError, Any> =
        source.fetchUserWithId(orgId, id.value, includeCPF).toRemote().map { data ->
            when (val unit = data.organizationalUnitQuery.organizationalUnit) {
                is OrganizationUnitMember -> when (val member = unit.member) {
                    is FullOrganizationMember -> member.toUserDto()
                    is OrganizationMember2 -> UserDTO(member.id, member.username, member.accountStatus.rawValue, member.firstName, member.lastName,
                        jobTitle = member.role, addresses = member.addresses.map { it.toAddressDto() }, avatar = member.avatar?.let { ImageDTO(it.url) },
                        workStatus = member.workStatus.status?.rawValue, statusDescription = member.workStatus.message)
                    is UserNotFoundError -> UserNotFound
                    is UserNotMemberOfOrganizationError -> UserUnavailable(member.message)
                    else -> member
                }
                is ErrorOrganizationalUnitNotFound4 -> OrganizationalUnitNotFound(unit.message)
                else -> unit
            }
        }

    /** The signed-in member of organization [orgId] (with directory sync and address sync states), or why not. */
    suspend fun fetchSelfInOrganization(orgId: Int, includeCPF: Boolean): Either<RestApiError, Any> =
        source.fetchMe(orgId, includeCPF).toRemote().map { data ->
            when (val unit = data.organizationalUnitQuery.organizationalUnit) {
                is OrganizationOrganizationalUnit3 -> unit.me.toUserDto().copy(
                    isDirectorySynced = unit.me.isDirectorySynced,
                    addresses = unit.me.addresses.map { it.toAddressDto().copy(isDirectorySynced = it.syncStatus) },
                )
                is ErrorOrganizationalUnitNotFound4 -> OrganizationalUnitNotFound(unit.message)
                is OtherErrorOrganizationalUnit2 -> UnexpectedError(unit.message)
                else -> unit
            }
        }

    /**
     * The Boolean comes straight from the source with no result union to sort out, so Left here
     * means only that the request failed, as toRemote maps it.
     */
    suspend fun isSelfDirectorySynced(orgId: Int): Either<RestApiError, Boolean> =
        source.isSelfDirectorySynced(orgId).toRemote()

    /**
     * Adds the address the challenge [challengeId] verified, with [addressLabel] (the callers pass the
     * challenge id first and a label, often null, last).
     */
    suspend fun addAddressWithChallenge(
        challengeId: String,
        visibility: AddressVisibility,
        addressLabel: String?,
    ): Either<RestApiError, AddressDTO> =
        source.addAddressWithChallenge(challengeId, visibility, addressLabel).toRemote().flatMap { data ->
            when (val added = data.selfMutation.addAddress) {
                is AddressAdd -> added.toAddressDto().right()
                is AddressInUseErrorAddAddress -> UnexpectedError(added.message).left()
                is ChallengeFailedErrorAddAddress -> UnexpectedError(added.message).left()
                is ChallengeNotFoundError -> UnexpectedError(added.message).left()
                else -> UnexpectedError("Unhandled AddAddressResult for challenge $challengeId: $added").left()
            }
        }

    /** The updated user (its names and job title), or why the profile was not updated. */
    suspend fun updateSelfProfile(firstName: String, lastName: String, jobTitle: String): Either<RestApiError, Any> =
        source.updateSelfProfile(firstName, lastName, jobTitle).toRemote().map { data: Data2 ->
            when (val result = data.selfMutation.updateProfile) {
                is FullOrganizationMemberGeneralUserUpdateProfile2 -> UserDTO(
                    id = result.id,
                    username = result.username,
                    firstName = result.firstName,
                    lastName = result.lastName,
                    jobTitle = result.role,
                )
                is ErrorUserNotFoundErrorUpdateProfile2 -> UserNotFound
                is CannotModifyDirSyncFieldsError -> ProfileValidationError(result.message)
                is AccessForbiddenError -> ProfileUpdateForbidden(result.message)
                else -> result
            }
        }

    /**
     * A null label sends a null value to the source; only the label's raw value goes out. map { }
     * drops the answer's data, so a Right means just that the request went through.
     */
    suspend fun updateSelfAddressLabel(addressId: String, addressLabel: AddressLabel?): Either<RestApiError, Unit> =
        source.updateSelfAddressLabel(addressId, addressLabel?.value).toRemote().map { }

    /** The addresses in their new order, or why the order was refused. */
    suspend fun setAddressOrder(addresses: List<Address>): Either<RestApiError, Any> =
        source.setAddressOrder(addresses).toRemote().map { data: UpdateProfileNoteData ->
            when (val result = data.selfMutation.updateAddressPreference) {
                is FullOrganizationMemberResult -> AddressOrderUpdated(result.addresses.map { it.toAddressDto() })
                is InvalidAddressCountUpdateAddressPreference -> AddressOrderInvalid(result.message)
                is InvalidUpdateAddressPreference -> AddressOrderInvalid(result.message)
                is DuplicateAddressesUpdateAddressPreference -> AddressOrderConflict(result.message)
                is UnverifiedAddressUpdateAddressPreference -> AddressOrderNotFound(result.message)
                else -> result
            }
        }

    /**
     * The whole field is handed to the source as it is, and the answer body is dropped by map { }.
     * Nothing in the answer is inspected here, so success reflects only the request outcome as
     * toRemote reports it.
     */
    suspend fun updateCustomProfileField(profileField: ProfileField): Either<RestApiError, Unit> =
        source.updateCustomProfileField(profileField).toRemote().map { }

    /**
     * Only the raw value of the destination user id is passed, together with the given list
     * unchanged. As with the other Unit methods, the answer body is dropped, so every field's
     * result is folded into one Right or one Left.
     */
    suspend fun addCustomFields(destinationUserId: UserId, fields: ArrayList<ProfileField>): Either<RestApiError, Unit> =
        source.addCustomFields(destinationUserId.value, fields).toRemote().map { }

    /**
     * The field is named only by its id string. A Right says nothing about whether such a field
     * existed, since the answer body is not read.
     */
    suspend fun deleteCustomProfileField(id: String): Either<RestApiError, Unit> =
        source.deleteCustomProfileField(id).toRemote().map { }

    /**
     * toArrow turns the Result2 into an Either, and mapLeft then rewrites only the failure side
     * through asRestApiError, leaving the success value as it was. For example, a failed
     * fetchUserWithId arrives as Left(ApiError), leaves here as Left(RestApiError) and skips the
     * following map, while a successful one stays Right(data) and reaches the union mapping. Every
     * public method goes through this step, which is why they all share the RestApiError left
     * type. It is an extension declared inside the class, so code outside the class can only call
     * it where a UserProfileRemote is in scope as the dispatch receiver.
     */
    internal fun <T> Result2<ApiError, T>.toRemote(): Either<RestApiError, T> = toArrow().mapLeft { it.asRestApiError() }
}
