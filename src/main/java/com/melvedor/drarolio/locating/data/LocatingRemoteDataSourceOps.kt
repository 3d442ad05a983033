package com.melvedor.drarolio.locating.data

import app.api.model.ApiError
import app.api.errors.toApiError
import app.dto.TeamDTO
import app.graphql3.LocatingData3
import app.graphql3.LocatingData5
import app.dto.TeamMemberDTO
import app.mapper.toUserProfileDto
import app.graphql3.Site2
import app.dto.SiteDTO
import app.mapper.toRoleDto
import app.mapper.toShiftDto
import com.melvedor.drarolio.common.models.ImageDTO
import app.model.ErrorResult
import app.model.HttpClients
import app.model.SuccessResult
import app.models.roster.Role
import java.time.LocalTime
import arrow.core.Either
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import json.JsonProvider
import kotlinx.serialization.json.Json
import responses.toThrowable
import result.ApiResult

/** The remote data source's results: Right with the value, Left with the failure. */
typealias Outcome<E, A> = Either<E, A>
typealias OutcomeSuccess<A> = Either.Right<A>
typealias OutcomeFailure<E> = Either.Left<E>

/** A failed request: a server answer, a transport failure or an unknown error. */
typealias DataError = ApiError

/** The failure of a failed outcome. */
val <E> Either.Left<E>.error: E get() = value

/** The shared JSON decoder the REST bodies are read with. */
internal val appJson: Json get() = JsonProvider.get()

/** The oncall REST endpoints are called as the signed-in user. */
internal val HttpClients.client get() = authHttpClient

/** A REST request that came back with [code] [message]; [kind] 2 marks a non-2xx answer or a missing body. */
data class RequestError(override val message: String, val kind: Int) : ApiError

/** Right with the data when the response has data and no errors; otherwise Left with its error. */
fun <D : Operation.Data> ApolloResponse<D>.toOutcome(): Outcome<DataError, D> {
    val data = data
    return if (!hasErrors() && data != null) Either.Right(data) else Either.Left(toApiError())
}

fun Throwable.toDataError(): DataError = toApiError()

/** Runs the call; the extracted data on success, the cause on a GraphQL error or a failed request. */
internal suspend fun <D : Operation.Data, T> apiCall(
    call: () -> ApolloCall<D>,
    dataExtractor: (D) -> T
): ApiResult<T> =
    try {
        val response = call().execute()
        val data = response.data
        if (!response.hasErrors() && data != null) SuccessResult(dataExtractor(data)) else ErrorResult(response.toThrowable())
    } catch (e: ApolloException) {
        ErrorResult(e)
    }

/** The activation as the repository reads it: the code as a team, its activating user and the chat. */
internal fun LocatingData3.toDomain(): ActivatedCodeDTO = locating.activateCode.let { activation ->
    val user = activation.activatedBy.namePartsUserFields
    ActivatedCodeDTO(
        code = TeamDTO(activation.code.id, activation.code.name, "", emptyList()),
        activatedBy = UserDTO(user.userId, user.username, firstName = user.firstname, lastName = user.lastname),
        chat = ChatDTO(
            id = activation.chat.id,
            title = activation.chat.title,
            type = activation.chat.type.rawValue,
            status = activation.chat.status.rawValue,
            organizationId = activation.chat.organizationId ?: 0
        )
    )
}

/** The work status named by [value]; an unknown one is NONE. */
internal fun WorkStatus.Companion.parse(value: String?): WorkStatus = safeValueOf(value)

/** The account status named by [value]; an unknown one is NONE_. */
internal fun UserStatus.Companion.parse(value: String?): UserStatus = safeValueOf(value)

/** The reset option named by [value]; an unknown one is UNKNOWN__. */
internal fun WorkStatusResetOption.Companion.parse(value: String?): WorkStatusResetOption = from(value)

/** The time as the roles show it (see app.support3.formatTime). */
internal fun LocalTime.formatTime(): String = app.support3.formatTime(this)

/** The role's favourite flag under the name the repository sets it by. */
internal var Role.isFavourite: Boolean
    get() = isFavorite
    set(value) {
        isFavorite = value
    }

/**
 * A site of the month's sites query: its departments by id and name only, and its favourited roles
 * with the user on their current shift.
 */
internal fun Site2.toSiteDto(): SiteDTO = SiteDTO(
    id = id,
    name = name,
    timeZone = timeZone,
    picture = picture?.let { ImageDTO(url = it.url) },
    departments = departments.filterNotNull().map { department -> DepartmentDTO(id = department.id, name = department.name) },
    favouritedRoles = favouritedRolesForMonth.map { role ->
        role.roleFields.toRoleDto().copy(currentShift = role.currentShift?.shiftFields?.toShiftDto())
    }
)

/**
 * The department's schedule: its roles with their current and listed shifts, the month's favourited
 * roles by id, and its teams with each member's user and role (the role with its current shift).
 */
internal fun LocatingData5.toDepartmentDto(): DepartmentDTO = locating.department.let { department ->
    DepartmentDTO(
        id = department.id,
        roles = department.schedule?.roles.orEmpty().map { role ->
            role.roleFields.toRoleDto().copy(
                currentShift = role.currentShift?.shiftFields?.toShiftDto(),
                shifts = role.shifts.map { it.shiftFields.toShiftDto() }
            )
        },
        favouritedRoles = department.favouritedRolesForMonth.map { RoleDTO(id = it.id) },
        teams = department.teams.map { team ->
            TeamDTO(team.id, team.name, team.type.rawValue, team.members.map { member ->
                TeamMemberDTO(
                    user = member.user?.namePartsWithAvatarUserFields?.toUserProfileDto(),
                    role = member.role?.roleFields?.toRoleDto()?.copy(
                        currentShift = member.role.currentShift?.shiftFields?.toShiftDto()
                    )
                )
            })
        }
    )
}
