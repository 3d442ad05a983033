package com.melvedor.drarolio.ui.oncall.department

import app.api.model.NetworkError
import app.api.model.RoleError
import app.api.model.ServerError
import app.api.model.UnknownError2
import app.attachment.UriAttachment
import app.models.roster.RoleTarget
import app.models.roster.RoleV2
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import arrow.core.Either
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.locating.LocatingService
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.locating.models.Team
import datetime.Date2
import errors.ChatError
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

// The calls of DepartmentCalendarVM over the locating service and repository, each answer as an
// ApiResult: Success with the value, or Failure whose error is the API error the call ended with.

/** A department's roles on one day: all of them, and those someone is on call for now (a current shift); and its teams. */
class DepartmentSchedule(val roles: List<RoleV2>, val teams: List<Team>) {
    val onCallRoles: List<RoleV2> = roles.filter { it.currentShift != null }
}

/** The API error a failed department-calendar call ended with. */
class CalendarCallError(val error: Any) : Exception(error.toString())

/** The API error of a failed call (its exception when the failure carries none). */
internal val Failure<*>.error: Any get() = (exception as? CalendarCallError)?.error ?: exception

/** Why a chat could not start; an unknown error when the failure carries none. */
@get:JvmName("chatError")
internal val Failure<Chat>.error: ChatError get() = (exception as? CalendarCallError)?.error as? ChatError ?: UnknownError2()

private fun <A, B : Any> Either<A, B>.toApiResult(): ApiResult<B> =
    fold({ Failure(CalendarCallError(it as Any)) }, { Success(it) })

/** The roles of department [departmentId] on [date], with their notes and favourite flags. */
suspend fun LocatingService.getDepartmentSchedule(departmentId: Int, date: LocalDate): ApiResult<DepartmentSchedule> =
    fetchScheduleForDepartment(departmentId, Date2(date.toJavaLocalDate())).map { DepartmentSchedule(it.roles, it.teams) }.toApiResult()

/** The people on the role's shifts: the members a chat or a page can reach. */
val RoleV2.members: List<RoleTarget> get() = shifts

/** Sets the role's favourite flag (the star the list shows). */
fun RoleV2.setFavorite(favorite: Boolean) {
    isFavorite = favorite
}

suspend fun LocatingRepository.favorRole(id: RoleId): ApiResult<Unit> = favoriteRole(id.rawValue).map { }.toApiResult()

suspend fun LocatingRepository.unfavorRole(id: RoleId): ApiResult<Unit> = unFavoriteRole(id.rawValue).map { }.toApiResult()

/** The schedule of department [departmentId] from [from] to [to], downloaded as a file. */
suspend fun LocatingRepository.exportSchedule(departmentId: Int, from: Instant, to: Instant): ApiResult<UriAttachment> =
    downloadDepartmentSchedule(departmentId, from, to).toApiResult()

/**
 * Starts a chat with [userIds]. A refused request fails as REJECTED, an unknown member as
 * USER_UNAVAILABLE, another server error as FAILED.
 */
suspend fun LocatingService.createChat(userIds: List<UserId>): ApiResult<Chat> =
    startChatWithUsers(userIds).mapLeft { error ->
        when {
            error is NetworkError -> error
            error is ServerError && error.code in listOf(ServerErrorCode.FORBIDDEN, ServerErrorCode.INVALID_PERMISSIONS) -> RoleError.REJECTED
            error is ServerError && error.code == ServerErrorCode.USER_NOT_FOUND -> RoleError.USER_UNAVAILABLE
            error is ServerError -> RoleError.FAILED
            else -> UnknownError2()
        }
    }.toApiResult()
