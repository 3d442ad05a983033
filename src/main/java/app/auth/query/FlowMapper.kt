/*
 * Reshapes values coming from upstream flows before handing them to the wrapped collector. The
 * integer fixed at construction picks which of the fixed transformations emit applies. Most
 * branches take a network Response, check it for errors or missing data, and turn the payload into
 * DTOs with mapper functions. They then emit one flat Result: the API error, an UnknownError
 * carrying an exception message, or the mapped value. The remaining branches filter or unwrap
 * simpler values such as maps, nullable values, lists, organization ids, results, users and avatar
 * states. Both fields are read-only, so each emit is handled on its own.
 */
package app.auth.query

import api.UnknownError
import avatar.AvatarState
import avatar.Empty
import app.auth.query.ResponseMappers
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.users.models.User
import app.core.result.EitherLeft
import app.core.result.EitherRight
import either.Result
import either.value
import app.api.errors.toApiError
import graphql.AddressAccess
import app.graphql.model.AddressMutationUpdateAddress
import app.graphql.model.AddressNotFoundError
import graphql.AddressVisibilityData
import graphql.MemberCountData
import graphql.OrganizationalUnit
import app.graphql.model.OtherUpdateAddress
import graphql.PaginatedMembers
import kotlinx.coroutines.flow.FlowCollector
import mapper.toAddressAccessDto
import mapper.toProfileUserDto
import mapper.toTaskDto
import mapper.toUserInviteDto
import network.Response
import operations.AssignedTasksData
import app.graphql3.ColleaguesData
import operations.ColleaguesForMessagingWidgetData
import operations.CompletedTasksData
import operations.CreateTaskData
import operations.DelegatedTasksData
import operations.MeInvitesData
import operations.ResendInviteData
import operations.UpdateTaskData
import operations.UpdateTasksData
import operations.UserWithIdData
import util.errorResult

/**
 * Collector behind several mapped and filtered flows; [caseIndex] selects the transformation
 * applied before a value is passed on to [downstream].
 *
 * Response mappings build a nested result: the outer one holds any exception thrown while
 * mapping, the inner one the outcome of the response itself.
 */
class FlowMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

  /**
   * Dispatches on caseIndex on every call. A value that is not the type the chosen branch expects
   * fails the cast at the top of that branch. That cast sits outside any try, so the
   * ClassCastException reaches the collecting flow instead of becoming an error result. Any index
   * outside 0 to 28, including a negative one, falls through to the else branch.
   */
  override suspend fun emit(value: Any?) {
  when (caseIndex) {
    0 -> {
            // The cast only checks for Response, because the type argument is erased. A payload of
            // another type fails later, inside the try, when it is handed to the mapper, and is
            // then reported through the catch path.
            @Suppress("UNCHECKED_CAST")
            (value as Response<ColleaguesData>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            // The outer EitherRight means mapping finished without throwing. On
                            // that path the inner result is what gets emitted, so downstream never
                            // sees two nested layers.
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    // Errors take precedence: a response carrying both errors and
                                    // data yields the API error, and the data is ignored.
                                    EitherLeft(response.toApiError())
                                } else {
                                    // The "!!" cannot fail here because of the null check above.
                                    // Any exception thrown by the mapper is caught below rather
                                    // than escaping the flow.
                                    val dtoList =
                                        ChatDtoMapper.toColleagueList(response.data!!)
                                    EitherRight(dtoList)
                                }
                            )
                        } catch (t: Throwable) {
                            // Every throwable raised by the checks or the mapping lands here. The
                            // emit below treats a left value as a Throwable and keeps only its
                            // message.
                            errorResult(t, t)
                        }
                    // This emit is outside the try, so an exception thrown by downstream
                    // propagates unchanged rather than being turned into an error result. If the
                    // left value's Throwable has a null message, downstream receives UnknownError
                    // with an empty string.
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    1 -> {
            // Same shape as branch 0, but the result is built here by mapping each colleague one
            // at a time.
            @Suppress("UNCHECKED_CAST")
            (value as Response<ColleaguesForMessagingWidgetData>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    // An empty colleagues list gives EitherRight of an empty list,
                                    // not an error.
                                    val colleagues = response.data!!.colleagues.map { c ->
                                        ChatDtoMapper.toColleague(c)
                                    }
                                    EitherRight(colleagues)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    2 -> {
            // Only the current user's sent invites are read, each through its userInviteFields
            // fragment.
            @Suppress("UNCHECKED_CAST")
            (value as Response<MeInvitesData>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    // An empty sentInvites list emits EitherRight of an empty
                                    // list.
                                    val invites = response.data!!.me.sentInvites.map { invite ->
                                        toUserInviteDto(invite.userInviteFields)
                                    }
                                    EitherRight(invites)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    3 -> {
            @Suppress("UNCHECKED_CAST")
            (value as Response<MemberCountData>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    // Each step uses a safe cast, so any mismatch falls back to 0.
                                    // For example, members that are not an OrganizationalUnit give
                                    // 0. So does a null or non-PaginatedMembers
                                    // paginatedMembersInScopes, or a null totalResultsCount. Only
                                    // a response with both an OrganizationalUnit and a
                                    // PaginatedMembers with a total of, say, 12 emits
                                    // EitherRight(12).
                                    val count =
                                        (response.data!!.organizationalUnitQuery.members
                                            as? OrganizationalUnit)
                                            ?.paginatedMembersInScopes
                                            ?.let {
                                                // A wrong runtime type here becomes null through
                                                // "as?" instead of throwing, and ends in the same 0
                                                // fallback.
                                                it as? PaginatedMembers
                                            }
                                            ?.totalResultsCount ?: 0
                                    // A count of 0 therefore means either a real zero or an
                                    // unexpected response shape; downstream cannot tell them
                                    // apart.
                                    EitherRight(count)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    4 -> {
            @Suppress("UNCHECKED_CAST")
            (value as Response<UserWithIdData>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    // Maps the profile fragment to the profile DTO; a failure
                                    // inside the conversion goes through the catch below.
                                    val profileUser = response.data!!.profile.fragment.toProfileUserDto()
                                    EitherRight(profileUser)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    // Only success or failure is reported. The data's type is never checked and its content never
    // read, so any Response works for this branch.
    5 -> {
            (value as Response<*>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    // Unit signals that the response had data and no errors.
                                    EitherRight(Unit)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    // Behaves exactly like branch 5: the payload is ignored and only the error check matters.
    6 -> {
            (value as Response<*>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    EitherRight(Unit)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    // Also identical to branch 5, emitting EitherRight(Unit) on any error-free response that has
    // data.
    7 -> {
            (value as Response<*>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    EitherRight(Unit)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    // Same check-only mapping as branch 5.
    8 -> {
            (value as Response<*>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    EitherRight(Unit)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    9 -> {
            @Suppress("UNCHECKED_CAST")
            (value as Response<ResendInviteData>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    // The invite fields sit two fragment levels below self; that
                                    // nested fragment is what toUserInviteDto converts.
                                    val userInvite = toUserInviteDto(
                                        response.data!!.self.fragment.fragment
                                    )
                                    EitherRight(userInvite)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    10 -> {
            @Suppress("UNCHECKED_CAST")
            (value as Response<AddressVisibilityData>)
                .let { response ->
                    val result: Result<*, *> =
                        try {
                            EitherRight(
                                if (response.hasErrors() || response.data == null) {
                                    EitherLeft(response.toApiError())
                                } else {
                                    // Every outcome other than an AddressAccess throws. The catch
                                    // below turns each thrown message into the UnknownError that
                                    // downstream receives. For example, an AddressNotFoundError
                                    // ends up as an error whose message is "Address not found",
                                    // not as an API error.
                                    val updateAccess =
                                        when (
                                            val update = response.data!!.selfMemberMutation?.updateAddress
                                        ) {
                                            is AddressMutationUpdateAddress ->
                                                update.updateAccess as? AddressAccess
                                                    ?: throw IllegalStateException("An error occurred")

                                            is AddressNotFoundError ->
                                                throw IllegalStateException("Address not found")

                                            is OtherUpdateAddress ->
                                                throw IllegalStateException(
                                                    "UpdateAddressVisibility not handled for $update"
                                                )

                                            // A missing selfMemberMutation and a missing
                                            // updateAddress both reach this branch through the
                                            // safe call.
                                            null ->
                                                throw IllegalStateException("An error occurred")
                                        }
                                    // Reached only with a real AddressAccess, because every other
                                    // branch of the when throws.
                                    val addressAccess = updateAccess.toAddressAccessDto()
                                    EitherRight(addressAccess)
                                }
                            )
                        } catch (t: Throwable) {
                            errorResult(t, t)
                        }
                    downstream.emit(
                        when (result) {
                            is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                            is EitherRight -> result.value
                        }
                    )
                }
        }

    11 -> {
            val m = value as Map<*, *>
            // Empty maps are dropped and non-empty ones pass through unchanged. Callers therefore
            // see nothing at all for an empty map, not an empty value.
            if (m.isNotEmpty()) downstream.emit(value)
        }

    12 -> {
            val headers = value as Map<*, *>
            // Emits only the first entry, in the map's own iteration order. An empty map makes
            // first() throw NoSuchElementException, which is not caught here and ends the flow
            // with that exception.
            downstream.emit(headers.entries.first())
        }

    13 -> {
            val m = value as Map<*, *>
            // Same filter as branch 11: only non-empty maps reach downstream.
            if (m.isNotEmpty()) downstream.emit(value)
        }

    14 -> {
            val headers = value as Map<*, *>
            // Same as branch 12; an empty map throws NoSuchElementException from first().
            downstream.emit(headers.entries.first())
        }

    15 -> {
            // Nulls are dropped; every other value, of any type, passes through untouched.
            if (value != null) downstream.emit(value)
        }

    16 -> {
            // From here on the cast sits outside a let, but the flow is the same: check, map
            // inside try, then flatten and emit.
            @Suppress("UNCHECKED_CAST")
            val response = value as Response<CreateTaskData>
            val result: Result<*, *> =
                try {
                    EitherRight(
                        if (response.hasErrors() || response.data == null) {
                            EitherLeft(response.toApiError())
                        } else {
                            // The created task is read two fragment levels below self and
                            // converted with toTaskDto.
                            EitherRight(
                                response.data!!.self.fragment.fragment.toTaskDto()
                            )
                        }
                    )
                } catch (t: Throwable) {
                    errorResult(t, t)
                }
            downstream.emit(
                when (result) {
                    is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                    is EitherRight -> result.value
                }
            )
        }

    17 -> {
            @Suppress("UNCHECKED_CAST")
            val response = value as Response<CompletedTasksData>
            val result: Result<*, *> =
                try {
                    EitherRight(
                        if (response.hasErrors() || response.data == null) {
                            EitherLeft(response.toApiError())
                        } else {
                            // Each item's taskFields becomes one task DTO, keeping the list order;
                            // an empty items list gives EitherRight of an empty list.
                            EitherRight(
                                response.data!!.tasks.items.map { it.taskFields.toTaskDto() }
                            )
                        }
                    )
                } catch (t: Throwable) {
                    errorResult(t, t)
                }
            downstream.emit(
                when (result) {
                    is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                    is EitherRight -> result.value
                }
            )
        }

    18 -> {
            // Same list mapping as branch 17, applied to the assigned-tasks query type.
            @Suppress("UNCHECKED_CAST")
            val response = value as Response<AssignedTasksData>
            val result: Result<*, *> =
                try {
                    EitherRight(
                        if (response.hasErrors() || response.data == null) {
                            EitherLeft(response.toApiError())
                        } else {
                            EitherRight(
                                response.data!!.tasks.items.map { it.taskFields.toTaskDto() }
                            )
                        }
                    )
                } catch (t: Throwable) {
                    errorResult(t, t)
                }
            downstream.emit(
                when (result) {
                    is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                    is EitherRight -> result.value
                }
            )
        }

    19 -> {
            // Same list mapping as branch 17, for the delegated-tasks query type.
            @Suppress("UNCHECKED_CAST")
            val response = value as Response<DelegatedTasksData>
            val result: Result<*, *> =
                try {
                    EitherRight(
                        if (response.hasErrors() || response.data == null) {
                            EitherLeft(response.toApiError())
                        } else {
                            EitherRight(
                                response.data!!.tasks.items.map { it.taskFields.toTaskDto() }
                            )
                        }
                    )
                } catch (t: Throwable) {
                    errorResult(t, t)
                }
            downstream.emit(
                when (result) {
                    is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                    is EitherRight -> result.value
                }
            )
        }

    20 -> {
            // Check-only mapping like branch 5: the data is ignored and success emits
            // EitherRight(Unit).
            val response = value as Response<*>
            val result: Result<*, *> =
                try {
                    EitherRight(
                        if (response.hasErrors() || response.data == null) {
                            EitherLeft(response.toApiError())
                        } else {
                            EitherRight(Unit)
                        }
                    )
                } catch (t: Throwable) {
                    errorResult(t, t)
                }
            downstream.emit(
                when (result) {
                    is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                    is EitherRight -> result.value
                }
            )
        }

    21 -> {
            @Suppress("UNCHECKED_CAST")
            val response = value as Response<UpdateTaskData>
            val result: Result<*, *> =
                try {
                    EitherRight(
                        if (response.hasErrors() || response.data == null) {
                            EitherLeft(response.toApiError())
                        } else {
                            // The updated task sits three fragment levels below self here, one
                            // deeper than in branch 16.
                            EitherRight(
                                response.data!!.self.fragment.fragment.fragment.toTaskDto()
                            )
                        }
                    )
                } catch (t: Throwable) {
                    errorResult(t, t)
                }
            downstream.emit(
                when (result) {
                    is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                    is EitherRight -> result.value
                }
            )
        }

    22 -> {
            @Suppress("UNCHECKED_CAST")
            val response = value as Response<UpdateTasksData>
            val result: Result<*, *> =
                try {
                    EitherRight(
                        if (response.hasErrors() || response.data == null) {
                            EitherLeft(response.toApiError())
                        } else {
                            // Only the last element of the returned list is mapped. An empty list
                            // makes last() throw NoSuchElementException inside the try, so
                            // downstream gets an error result, not a crash.
                            EitherRight(
                                response.data!!.self.fragment.last().taskFields.toTaskDto()
                            )
                        }
                    )
                } catch (t: Throwable) {
                    errorResult(t, t)
                }
            downstream.emit(
                when (result) {
                    is EitherLeft -> EitherLeft(UnknownError((result.value as Throwable).message ?: ""))
                    is EitherRight -> result.value
                }
            )
        }

    23 -> {
            val list = value as List<*>
            // The list is wrapped as a success without any check; an empty list is emitted as
            // EitherRight of an empty list.
            val result = EitherRight(list)
            downstream.emit(result)
        }

    24 -> {
            // A null organization id is emitted as -1 instead of being skipped, so downstream
            // always receives a value.
            val orgId = value as OrganizationId?
            downstream.emit(orgId?.value ?: -1)
        }

    25 -> {
            // Same null-to -1 mapping as branch 24.
            val orgId = value as OrganizationId?
            downstream.emit(orgId?.value ?: -1)
        }

    26 -> {
            val result = value as Result<*, *>
            // The result's value is emitted whichever side it holds. Left and right payloads
            // arrive downstream the same way, and the wrapper is lost.
            downstream.emit(result.value)
        }

    27 -> {
            val result = value as Result<*, *>
            // Same unwrapping as branch 26.
            downstream.emit(result.value)
        }

    28 -> {
            val user = value as User
            // Emits whatever resolveContactStatus returns for the user; no result wrapping or
            // error handling is applied here.
            val contactStatus = ResponseMappers.resolveContactStatus(user)
            downstream.emit(contactStatus)
        }

    else -> {
            // "as" binds tighter than "is", so the value is first cast to AvatarState and then
            // tested. Downstream receives true only when it is Empty. A value that is not an
            // AvatarState throws ClassCastException instead of yielding false.
            val empty = value as AvatarState is Empty
            downstream.emit(empty)
        }
  }
  }
}
