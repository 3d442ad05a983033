/*
 * Converts each value arriving from an upstream flow according to a case number fixed at
 * construction, then emits the converted value to the downstream collector. Most cases take an
 * Apollo GraphQL response. Errors or missing data become Either.Left through
 * ErrorMappers.toApiError. Otherwise the data is cast to one expected payload type and one field
 * or DTO is returned as Either.Right, while anything thrown inside the try, including a failed
 * cast, becomes Either.Left(UnknownError). Other cases turn a list into one title item or nothing,
 * forward only Some options, or trim a string. No state is kept beyond the collector and the case
 * number, so each emit stands alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enummap

import app.api.errors.ErrorMappers
import app.api.model.UnknownError
import app.auth.graphql.IsAddressAvailableData
import app.auth.graphql.MaskedAddressesData
import app.auth.graphql.RequestTokenForPasswordResetData
import app.auth.graphql.ResetPasswordData
import app.auth.graphql.VerifyTokenForPasswordResetData
import app.graphql.model.Organization3
import app.graphql.model.OrganizationOrganizationalUnit2
import app.graphql.model.OrganizationalUnitAddressLabels
import app.graphql.model.AddressLabelsQuery
import app.graphql.model.OrganizationalUnitQueryData4
import app.graphql.model.OrganizationalUnitQueryData6
import app.graphql3.CreateNewOrganizationData
import app.graphql3.FetchActiveEscalationsData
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
import com.melvedor.drarolio.users.models.AddressDTO
import kotlinx.coroutines.flow.FlowCollector

// Kind 13 (DataStore's internal read states) and kinds 17-21 (organization responses mapped through
// app/database/update's OrganizationMappers, of another version; no caller passes them) stand unchanged in
// ResultFlowMapperInternals.kt beside it.
/**
 * Flow collector that transforms each upstream value according to [caseIndex]
 * and forwards the result to [collector].
 */
class ResultFlowMapper(
    val collector: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Case 14: the Right value is the id of the organization attached to the caller's invite, read
     * from a SelfData8 payload. If the payload is of another type, the cast throws inside the try
     * and yields Left(UnknownError) instead of escaping.
     */
    private suspend fun acceptOrganizationInvite(response: ApolloResponse<*>) {
        val result: Either<Any, Int> = try {
            val data = response.data
            // hasErrors is tested before data, so a response that carries both data and errors
            // counts as a failure and its partial data is discarded.
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val invite = (data as SelfData8)
                Either.Right(invite.self.invite.organization.id)
            }
        } catch (e: Throwable) {
            // A Throwable without a message still produces an UnknownError, with an empty message
            // string.
            Either.Left(UnknownError(e.message ?: ""))
        }
        // The emit sits outside the try, so an exception thrown by the downstream collector
        // propagates to the caller instead of being wrapped in a Left.
        collector.emit(result)
    }

    /**
     * Case 15: maps the newly created organization's shared fields to an OrganizationDTO through
     * toOrganizationDto. Any exception from that mapping is caught and becomes Left(UnknownError).
     */
    private suspend fun createOrganization(response: ApolloResponse<*>) {
        val result: Either<Any, OrganizationDTO> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val create = (data as CreateNewOrganizationData)
                Either.Right(create.createNewOrganization.organizationFields.toOrganizationDto())
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    private suspend fun fetchAddressLabels(response: ApolloResponse<*>) {
        val result: Either<Any, List<*>> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val search = (data as AddressLabelsQuery.Data)
                // A unit that is not OrganizationalUnitAddressLabels, or whose addressLabels is
                // null, gives Right(emptyList) rather than a Left. Downstream therefore cannot
                // tell "no labels" from "unit of another type".
                Either.Right<List<*>>(
                    (search.organizationalUnitQuery.organizationalUnit as? OrganizationalUnitAddressLabels)?.addressLabels
                        ?: emptyList<Any?>()
                )
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * Case 22: the Right value is the unit's timeZone, typed String?.
     */
    private suspend fun fetchOrganizationTimezone(response: ApolloResponse<*>) {
        val result: Either<Any, String?> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val search = (data as OrganizationalUnitQueryData4)
                // The safe cast makes any unit other than OrganizationOrganizationalUnit2 produce
                // Right(null), not an error.
                Either.Right((search.organizationalUnitQuery.organizationalUnit as? OrganizationOrganizationalUnit2)?.timeZone)
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * Case 23: reports whether the organization allows invites.
     */
    private suspend fun invitesAllowed(response: ApolloResponse<*>) {
        val result: Either<Any, Boolean?> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val search = (data as OrganizationalUnitQueryData6)
                val organization = search.organizationalUnitQuery.organizationalUnit as? Organization3
                // A unit that is not Organization3 gives Right(false), unlike case 22, which gives
                // null for a mismatched unit.
                Either.Right(if (organization != null) organization.allowInvites else false)
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * Case 24: maps the user's organization to an OrganizationDTO from a UserData payload.
     */
    private suspend fun welnoRoById(response: ApolloResponse<*>) {
        val result: Either<Any, OrganizationDTO> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val join = (data as UserData)
                // welnoRoById reads UserData, and the invite-code join reads
                // UserQueryData. The two need different payload types even though they map the
                // same way.
                Either.Right(join.user.organization.organizationFields.toOrganizationDto())
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * Case 25: same mapping as case 24, but the payload must be UserQueryData. Any other type
     * fails the cast and becomes Left(UnknownError).
     */
    private suspend fun welnoRoWithInviteCode(response: ApolloResponse<*>) {
        val result: Either<Any, OrganizationDTO> = try {
            val data = response.data
            if (response.hasErrors() || data == null) {
                Either.Left(ErrorMappers.toApiError(response))
            } else {
                val join = (data as UserQueryData)
                Either.Right(join.user.organization.organizationFields.toOrganizationDto())
            }
        } catch (e: Throwable) {
            Either.Left(UnknownError(e.message ?: ""))
        }
        collector.emit(result)
    }

    /**
     * Case 28: there is no try here, so a non-String or null value throws straight into the flow.
     * Trimming strips leading and trailing whitespace, for example "  Hi \n" becomes "Hi".
     */
    private suspend fun trimMessageTemplateText(value: Any?) {
        collector.emit((value as String).trim())
    }

    /**
     * Dispatches on caseIndex. Indices with no branch of their own, such as 13, 17 to 21 or
     * negative numbers, fall to the final else and are treated as Options.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast to ApolloResponse sits before the try, so an upstream value of another
                // type throws to the flow instead of becoming a Left.
                val response = value as ApolloResponse<*>
                val result: Either<Any, Boolean?> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val check = (data as UserData2)
                        // Case 0: the Right value is the user's acceptedEula flag from a UserData2
                        // payload.
                        Either.Right(check.user.acceptedEula)
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            1 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, Boolean?> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val check = (data as SelfData4)
                        // Case 1: the Right value is the passwordChanged flag of the current self.
                        Either.Right(check.self.passwordChanged)
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            2 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, MemberDTO> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val update = (data as CreateUserData)
                        // Case 2: the CreateUserData payload is converted to a MemberDTO by
                        // BottomSheetHelper.toDto. Because the call sits inside the try, a failure
                        // in toDto also yields Left(UnknownError).
                        Either.Right(BottomSheetHelper.toDto(update))
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            3 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, Boolean?> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val status = (data as FetchActiveEscalationsData)
                        // Case 3: the Right value is me.eulaStatus, read from a
                        // FetchActiveEscalationsData payload.
                        Either.Right(status.me.eulaStatus)
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            4 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, Boolean?> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val available = (data as IsAddressAvailableData)
                        // Case 4: the Right value is the available flag from an
                        // IsAddressAvailableData payload.
                        Either.Right(available.available)
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            5 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, OrganizationBaseSelections?> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val profile = (data as SsoProfileForUserData)
                        // Case 5: a null ssoProfileForUser gives Right(null), not a Left.
                        // Otherwise the SelectionSet is built from auth0Id, id, the organization
                        // id, domain and the vendor's rawValue, in that order. The vendor field is
                        // null when there is no vendor.
                        Either.Right(
                            profile.ssoProfileForUser?.let { full ->
                                OrganizationBaseSelections(
                                    full.auth0Id,
                                    full.id,
                                    full.organization.id,
                                    full.domain,
                                    full.ssoVendor?.rawValue,
                                )
                            }
                        )
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            6 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, List<AddressDTO>> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val addresses = (data as MaskedAddressesData)
                        // Case 6: each masked address maps to one AddressDTO, in the same order.
                        // The fourth argument is always null, and state and zip are passed as raw
                        // values. An empty address list gives Right(emptyList).
                        addresses.maskedAddresses.map {
                            AddressDTO(
                                it.addressFields.street,
                                it.addressFields.city,
                                it.addressFields.state.rawValue,
                                null,
                                it.addressFields.zip.rawValue,
                            )
                        }.let { Either.Right(it) }
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            7 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, Unit> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        // Cases 7 to 9 cast the payload only to check its type, then return
                        // Right(Unit). The payload contents are ignored, so success means just "no
                        // errors, non-null data of the expected type".
                        val request = (data as RequestTokenForPasswordResetData)
                        Either.Right(Unit)
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            8 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, Unit> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val reset = (data as ResetPasswordData)
                        Either.Right(Unit)
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            9 -> {
                val response = value as ApolloResponse<*>
                val result: Either<Any, Unit> = try {
                    val data = response.data
                    if (response.hasErrors() || data == null) {
                        Either.Left(ErrorMappers.toApiError(response))
                    } else {
                        val verify = (data as VerifyTokenForPasswordResetData)
                        Either.Right(Unit)
                    }
                } catch (e: Throwable) {
                    Either.Left(UnknownError(e.message ?: ""))
                }
                collector.emit(result)
            }

            10 -> {
                // Case 10: any non-empty list, for example three items, becomes a single-element
                // list holding TitleItem("ASSIGNED"). An empty list becomes an empty list, so an
                // empty group gets no title.
                val list = if ((value as List<*>).isNotEmpty()) {
                    listOf(TitleItem("ASSIGNED"))
                } else emptyList()
                collector.emit(list)
            }

            11 -> {
                // Case 11: same rule as case 10, with the title DELEGATING.
                val list = if ((value as List<*>).isNotEmpty()) {
                    listOf(TitleItem("DELEGATING"))
                } else emptyList()
                collector.emit(list)
            }

            12 -> {
                // Case 12: same rule as case 10, with the title COMPLETED.
                val list = if ((value as List<*>).isNotEmpty()) {
                    listOf(TitleItem("COMPLETED"))
                } else emptyList()
                collector.emit(list)
            }

            // Cases 14, 15, 16 and 22 to 25 hand the cast response to the private helpers above,
            // which follow the same Left/Right rules. The cast is done here, outside their try
            // blocks.
            14 -> acceptOrganizationInvite(value as ApolloResponse<*>)
            15 -> createOrganization(value as ApolloResponse<*>)
            16 -> fetchAddressLabels(value as ApolloResponse<*>)
            22 -> fetchOrganizationTimezone(value as ApolloResponse<*>)
            23 -> invitesAllowed(value as ApolloResponse<*>)
            24 -> welnoRoById(value as ApolloResponse<*>)
            25 -> welnoRoWithInviteCode(value as ApolloResponse<*>)
            26 -> {
                // Cases 26 and 27: the cast throws for any value that is not an Option, including
                // null.
                value as Option<*>
                // Only Some is forwarded, as the whole Some and not unwrapped. None is dropped, so
                // downstream receives nothing for that upstream value.
                if (value is Some<*>) collector.emit(value)
            }

            27 -> {
                value as Option<*>
                if (value is Some<*>) collector.emit(value)
            }

            28 -> trimMessageTemplateText(value)
            else -> {
                // Same Option filtering as cases 26 and 27, applied to every index not listed
                // above.
                value as Option<*>
                if (value is Some<*>) collector.emit(value)
            }
        }
    }
}
