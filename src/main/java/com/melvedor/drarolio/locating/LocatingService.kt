/*
 * Builds the location views a caller shows: one department's schedule for a single day, and the
 * user's sites, both returned as Either results from LocatingRepository. A department schedule
 * combines the repository result with role notes from NotesDataSource and marks favourite roles.
 * Site lists gain overnight favourite roles only when the current day is the first of the month. A
 * failed main repository call is passed back unchanged, while failed extra lookups become empty
 * lists so the main data still returns. Starting a chat is handed to the chat repository held by
 * startChatUseCase.
 */
package com.melvedor.drarolio.locating

import app.chat.params.ChatRepositoryHolderR
import com.melvedor.drarolio.chat.data.ChatRepository
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.notes.data.NotesDataSource
import datetime.Clock2
import kotlinx.datetime.TimeZone
import datetime.Date2
import datetime.ExpiryDate
import datetime.InstantSource
import app.api.model.UnknownError2
import logging.Logger as Logger2
import arrow.core.Either.Left as EitherLeft
import arrow.core.Either.Right as EitherRight
import arrow.core.flatMap
import com.melvedor.drarolio.locating.LocatingResult as Result2
import app.models.roster.DepartmentItem
import app.models.roster.Site
import app.ui.sorting.SortComparator
import kotlinx.datetime.DateTimePeriod
import app.util.CommonUtils
import timeutil.plusPeriod
import app.api.errors.SpannableUtils
import java.time.YearMonth
import com.melvedor.drarolio.common.RoleId
import app.core.result.toArrow

class LocatingService(
    val repository: LocatingRepository,
    val notesRepository: NotesDataSource,
    val startChatUseCase: ChatRepositoryHolderR,
    val logger: Logger2
) {
    private val timeZone: Clock2 = TimeZone.currentSystemDefault()

    suspend fun fetchScheduleForDepartment(
        departmentId: Int,
        date: Date2,
    ): Result2<DepartmentItem> {
        val zone = TimeZone.currentSystemDefault()
        // The window starts at midnight of the given date in the system zone and ends 23:59:59
        // later, so it covers one whole local day without reaching into the next.
        val startDate = ExpiryDate(date.value.atStartOfDay(zone.zone).toInstant())
        val endDate = startDate.plusPeriod(
            DateTimePeriod(
                days = 0,
                hours = 23,
                minutes = 59,
                seconds = 59
            ),
            zone
        )
        // Day 1 of a month takes the overnight path, which gets no month argument; any other day,
        // such as the 15th, queries the regular schedule for the month containing the date.
        val departmentResult = if (date.value.dayOfMonth != 1) {
            repository.fetchScheduleForDepartment(
                departmentId,
                startDate,
                endDate,
                YearMonth.from(date.value)
            )
        } else {
            repository.fetchOvernightScheduleForDepartment(
                departmentId,
                startDate,
                endDate
            )
        }

        return when (departmentResult) {
            is EitherLeft -> departmentResult
            is EitherRight -> {
                val department = departmentResult.value
                // A role is marked favourite when its id is in favoriteRolesV2; the copies built
                // below read this flag back into _isFavorite.
                department.roles.forEach {
                    it.isFavorite = department.favoriteRolesV2.contains(it.id)
                }
                val notesResult = notesRepository.roleNoteForRoleIdsOnDepartment(
                    departmentId = departmentId,
                    roleIds = ArrayList(department.roles.map { it.id })
                ).toArrow()
                // A failed notes lookup gives no notes instead of failing the schedule, so every
                // role then carries an empty note list.
                val notes = when (notesResult) {
                    is EitherLeft -> emptyList()
                    is EitherRight -> notesResult.value
                }
                // Each role gets its shifts sorted and only the notes whose parentId equals its
                // id, so a note for another role never attaches here.
                val rolesModels = department.roles.map { role ->

                    role.copy(
                        shifts = role.shifts.sortedWith(SortComparator(1)),
                        notes = notes.filter { it.parentId == role.id },
                        _isFavorite = role.isFavorite,
                    )
                }

                EitherRight(
                    DepartmentItem(
                        id = department.id,
                        name = department.name,
                        avatar = department.avatar,
                        roles = rolesModels,
                        favoriteRoles = department.favoriteRoles,
                        favoriteRolesV2 = department.favoriteRolesV2,
                        teams = department.teams,
                        ladders = department.ladders
                    )
                )
            }
        }
    }

    suspend fun mySites(): Result2<List<Site>> {
        val date = YearMonth.now()
        val sitesResult = repository.fetchSitesForMonth(date)

        when (sitesResult) {
            is EitherLeft -> return sitesResult

            is EitherRight -> {
                val sites = sitesResult.value
                // Overnight favourite roles are only loaded on the first day of the month
                val isOverNightEnd = CommonUtils.toZonedDateTime(InstantSource, timeZone).value.dayOfMonth == 1
                // On any other day the sites are returned exactly as fetched.
                if (!isOverNightEnd) return EitherRight(sites)

                // For each site, an id that cannot be parsed becomes UnknownError2 with the parse
                // message. That error, or a failed fetch, is logged and replaced by an empty list,
                // so one bad site never fails the whole list.
                return sites.map { site ->
                    val favouritedRolesR = SpannableUtils.parseSiteId(site.id)
                        .mapLeft { UnknownError2(it.message) }
                        .flatMap { siteId ->
                            repository.fetchOvernightShiftFavouriteRoles(siteId, date)
                        }

                    val favouritedRoles = when (favouritedRolesR) {
                        is EitherLeft -> {
                            logger.error(favouritedRolesR.value.toString())
                            emptyList()
                        }

                        is EitherRight -> favouritedRolesR.value
                    }

                    site.copy(favouritedRoles = favouritedRoles)
                }.let { EitherRight(it) }
            }
        }
    }

    suspend fun mySitesV2(): Result2<List<Site>> {
        // Unlike mySites, sites are fetched without a month, and the month for overnight
        // favourites is taken inside each site's lookup.
        val sitesResult = repository.fetchSites()
        when (sitesResult) {
            is EitherLeft -> return sitesResult
            is EitherRight -> {
                val sites = sitesResult.value
                // Overnight favourite roles are only loaded on the first day of the month
                val isOverNightEnd = CommonUtils.toZonedDateTime(InstantSource, timeZone).value.dayOfMonth == 1
                if (!isOverNightEnd) return EitherRight(sites)
                return sites.map { site ->
                    val favouritedRolesR = SpannableUtils.parseSiteId(site.id)
                        .mapLeft { UnknownError2(it.message) }
                        .flatMap { siteId ->
                            val month = YearMonth.now()
                            repository.fetchOvernightShiftFavouriteRoles(siteId, month)
                        }
                    val favouritedRoles = when (favouritedRolesR) {
                        is EitherLeft -> {
                            logger.error(favouritedRolesR.value.toString())
                            emptyList()
                        }

                        is EitherRight -> favouritedRolesR.value
                    }
                    site.copy(favouritedRoles = favouritedRoles)
                }.let { EitherRight(it) }
            }
        }
    }

    /**
     * Passes null as the first argument and the raw values of the user ids as the participants.
     */
    suspend fun startChatWithUsers(users: List<UserId>) =
        (startChatUseCase.repository as ChatRepository).startChatWith(
            null,
            users.map { it.value }
        )
}
