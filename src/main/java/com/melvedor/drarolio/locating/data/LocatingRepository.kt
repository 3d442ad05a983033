/*
 * Turns remote data-source results for the locating feature into app models and app-level errors.
 * Most methods call LocatingRemoteDataSource, map failures through ApiErrorMappers.toGenericError,
 * and map successes into Site, Role, DepartmentItem, SiteMinimal or attachment models. The current
 * user id is read from PreferenceStore before each conversion, so every User built from a DTO can
 * be marked as self. activateCode is the only public method that reports failure by throwing; the
 * others return Either.
 */
package com.melvedor.drarolio.locating.data

import android.net.Uri
import app.api.errors.ApiErrorMappers
import app.api.model.HasMessage as AppError
import app.api.model.DownloadScheduleError
import app.api.model.UnknownError2 as GenericError
import app.api.model.NetworkError
import app.api.model.NoAttachment
import app.api.model.OrganizationalUnitNotFound
import app.api.model.ServerError
import app.attachment.UriAttachment
import departments.DepartmentMapper
import app.mapping.toSiteMapping
import app.model.ErrorResult
import app.model.SuccessResult
import app.models.roster.ChatActivatedCode
import app.models.roster.DepartmentItem
import app.models.roster.Role
import app.models.roster.RoleDuration
import app.models.roster.Site
import app.model.parse
import com.melvedor.drarolio.data.mappers.fromDto
import app.siteid.SiteId
import app.support3.currentDateTime
import app.support3.parseTime
import kotlinx.datetime.Instant as ExpiryDate
import logging.Logger
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.raise.either
import arrow.core.right
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.data.mappers.parseChatType
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.locating.models.SiteMinimal
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserDTO
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import java.time.LocalTime
import java.time.YearMonth

/**
 * Keeps no state of its own beyond these three dependencies; the logger is used only by the
 * fetchSites variants and fetchSitesMinimal to record failures.
 */
class LocatingRepository(
    internal val logger: Logger,
    private val remoteDataSource: LocatingRemoteDataSource,
    private val dataStore: PreferenceStore
) {
    /**
     * A SuccessResult becomes the chat id plus a parsed ChatType, while an ErrorResult's cause is
     * rethrown, so callers must catch it rather than inspect a Left.
     */
    suspend fun activateCode(id: Int, code: String): ChatActivatedCode =
        when (val activateCode = remoteDataSource.activateCode(id, code)) {
            is SuccessResult -> {
                val activation = activateCode.data
                val chatId = activation.chat.id
                val chatType = ChatType.parseChatType(activation.chat.type)
                ChatActivatedCode(chatId, chatType)
            }

            is ErrorResult -> throw activateCode.cause
        }

    suspend fun downloadDepartmentSchedule(
        departmentId: Int,
        startDate: ExpiryDate,
        endDate: ExpiryDate
    ): Either<DownloadScheduleError, UriAttachment> {
        // A ServerError becomes a GenericError whose message carries the server code; network and
        // generic errors pass through unchanged. A successful but null attachment becomes a
        // NoAttachment Left, so the final map only ever sees a real attachment, whose url is
        // parsed into a Uri.
        return remoteDataSource.downloadDepartmentSchedule(departmentId, startDate, endDate)
            .mapLeft<DownloadScheduleError> { error ->
                when (error) {
                    is NetworkError -> error
                    is ServerError -> GenericError("DownloadScheduleError not handled for code: " + error.code)
                    is GenericError -> error
                }
            }
            .flatMap { attachment ->
                attachment?.right() ?: NoAttachment.left()
            }
            .map { result ->
                UriAttachment(
                    uri = Uri.parse(result.url),
                    contentType = result.mimeType,
                    fileName = result.fileName
                )
            }
    }

    /**
     * Only the error side is converted; the success value from the data source is returned as it
     * is.
     */
    suspend fun favoriteRole(id: Int) =
        remoteDataSource.favoriteRole(id).mapLeft { ApiErrorMappers.toGenericError(it) }

    suspend fun fetchOvernightScheduleForDepartment(
        departmentId: Int,
        startDate: ExpiryDate,
        endDate: ExpiryDate
    ): Either<AppError, DepartmentItem> {
        // Read once before the request and captured by the mapping lambda, so every user in the
        // returned department is compared against the same stored id.
        val userId = dataStore.getUserId()
        return remoteDataSource.fetchOvernightScheduleForDepartment(departmentId, startDate, endDate)
            .mapLeft { error ->
                ApiErrorMappers.toGenericError(error)
            }
            .map { DepartmentMapper.map(it) { user -> user.buildUser(userId) } }
    }

    suspend fun fetchOvernightShiftFavouriteRoles(
        siteId: SiteId,
        month: YearMonth
    ): Either<AppError, List<Role>> {
        // Each role goes through toRole; unlike fetchSites(month), isFavourite is not set here.
        val userId = dataStore.getUserId()
        return remoteDataSource.fetchOvernightShiftFavouriteRoles(siteId, month)
            .mapLeft { ApiErrorMappers.toGenericError(it) }
            .map { roles ->
                roles.map { items -> items.toRole(userId) }
            }
    }

    suspend fun fetchScheduleForDepartment(
        departmentId: Int,
        startDate: ExpiryDate,
        endDate: ExpiryDate,
        month: YearMonth
    ): Either<AppError, DepartmentItem> {
        // Same flow as the overnight variant, but the month is also forwarded to the data source.
        val userId = dataStore.getUserId()
        return remoteDataSource.fetchScheduleForDepartment(
            departmentId,
            startDate,
            endDate,
            month
        )
            .mapLeft { error ->
                ApiErrorMappers.toGenericError(error)
            }
            .map { DepartmentMapper.map(it) { user -> user.buildUser(userId) } }
    }

    /**
     * Either.catch turns any exception thrown while reading preferences or fetching into a logged
     * GenericError whose message may be empty. flatten then merges it with the inner Either, so
     * thrown and returned failures both end as a single Left. Departments and favourited roles are
     * sorted by name, and favouritedRolesV2 is always empty in this path.
     */
    suspend fun fetchSites(month: YearMonth): Either<AppError, List<Site>> =
        Either.catch {
            val userId = dataStore.getUserId()
            remoteDataSource.fetchSites(month)
                .mapLeft { error ->
                    ApiErrorMappers.toGenericError(error)
                }
                .map { organization ->
                    organization.map { siteDTO ->
                        Site(
                            id = siteDTO.id,
                            name = siteDTO.name,
                            timezone = siteDTO.timeZone,
                            departments = siteDTO.departments.map {
                                // Departments use the same user builder, so their members get
                                // isSelf from the same stored id.
                                DepartmentMapper.map(it) { user -> user.buildUser(userId) }
                            }.sortedWith(compareBy { it.name }),
                            favouritedRoles = siteDTO.favouritedRoles.map { role ->
                                // Roles listed on the site are the favourited ones
                                role.toRole(userId).also { it.isFavourite = true }
                            }.sortedWith(compareBy { it.name }),
                            favouritedRolesV2 = emptyList()
                        )
                    }
                }
        }.onLeft { err -> logger.log(err) }
            .mapLeft { err -> GenericError(err.message.orEmpty()) }
            .flatten()

    /**
     * Exceptions are not caught here, unlike the month variant; only Left values are logged, via
     * toString.
     */
    suspend fun fetchSites(): Either<AppError, List<Site>> =
        either {
            val userId = dataStore.getUserId()
            // A missing organization id raises OrganizationalUnitNotFound and stops the block
            // before any network call is made.
            val organizationId = dataStore.getCurrentOrganizationId()
                ?: raise(OrganizationalUnitNotFound("Organization ID not found"))
            remoteDataSource.fetchSites(organizationId)
                .mapLeft { ApiErrorMappers.toGenericError(it) }
                .map { sites -> sites.map { it.toSiteMapping { user -> user.buildUser(userId) } } }
                .bind()
        }.onLeft { logger.error(it.toString()) }

    suspend fun fetchSitesMinimal(): Either<AppError, List<SiteMinimal>> =
        Either.catch {
            // No user id is read, because SiteMinimal keeps only the site id and name.
            remoteDataSource.fetchSitesMinimal()
                .mapLeft { ApiErrorMappers.toGenericError(it) }
                .map { sites -> sites.map { site -> SiteMinimal(site.id, site.name) } }
        }.onLeft { err -> logger.log(err) }
            .mapLeft { err -> GenericError(err.message.orEmpty()) }
            .flatten()

    /**
     * Mirror of favoriteRole: only the error side is converted.
     */
    suspend fun unFavoriteRole(id: Int) =
        remoteDataSource.unFavoriteRole(id).mapLeft { ApiErrorMappers.toGenericError(it) }

    /**
     * Start and end times that cannot be parsed fall back to midnight (LocalTime.MIN) instead of
     * failing the whole role.
     */
    private fun RoleDTO.toRole(userId: String?): Role =
        Role(
            id = id,
            name = name,
            pagerNumber = pagerNumber,
            duration = let { role ->
                val startTime = role.startTime.parseTime().getOrElse { LocalTime.MIN }
                // The end time is only formatted for display; the day-crossing check below uses
                // the start time and the duration.
                val endTime = role.endTime.parseTime().getOrElse { LocalTime.MIN }
                val monthNow = currentDateTime()
                // Today's date at the start time plus duration seconds. For example, start 22:00
                // with duration 28800 ends at 06:00 the next day, so crossDayBoundaries is true;
                // start 09:00 with the same duration ends at 17:00, so it is false.
                val monthFuture = monthNow.with(startTime).plusSeconds(role.duration.toLong())
                RoleDuration(
                    startTime = startTime.formatTime(),
                    endTime = endTime.formatTime(),
                    duration = role.duration,
                    crossDayBoundaries = monthNow.with(startTime).toLocalDate() != monthFuture.toLocalDate()
                )
            },
            user = currentShift?.user?.let {
                // A user is attached only when both currentShift and its user are non-null;
                // otherwise the role has no user.
                it.buildUser(userId)
            }
        )

    private fun UserDTO.buildUser(userId: String?): User =
        User.Builder(
            id,
            username,
            firstName.orEmpty(),
            lastName.orEmpty()
        ).also {
            // An id that UserId.parse rejects yields false; otherwise isSelf is true only when the
            // parsed value equals the stored user id.
            it.isSelf = UserId.parse(id).map { parsedId -> parsedId.value == userId }.getOrElse { false }
            it.inviteCode = inviteCode
            it.jobTitle = jobTitle
            // A null work status becomes an empty string before WorkStatus.parse is called.
            it.workStatus = WorkStatus.parse(workStatus.orEmpty())
            it.statusExpiryDate = statusExpiryDate
            it.statusMessage = statusDescription
            it.avatarUrl = avatar?.url
            it.status = UserStatus.parse(status)
            // altContact is always cleared, whatever the DTO holds.
            it.altContact = null
            // Null addresses and null reset fields both become empty lists, so the User never
            // holds null for these.
            it.addresses = addresses.orEmpty().map { address -> Address.fromDto(address) }
            it.workResetFields = workStatusResetFields?.map { field -> WorkStatusResetOption.parse(field) }.orEmpty()
            it.isDirectorySynced = isDirectorySynced
        }.build()
}
