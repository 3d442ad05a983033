/*
 * Loads location data (sites, department teams, schedules and favourite roles), changes role
 * favourites and activates codes, using the injected GraphQL clients and, for overnight shifts,
 * plain HTTP requests. Most GraphQL methods share one pipeline: the operation becomes a flow, goes
 * through withRetry, and each response becomes an Outcome. A thrown exception is caught and
 * emitted as OutcomeFailure, only the first emission is kept, and failures are logged before being
 * returned. The HTTP methods build an OkHttp request, await it and pick fields out of the JSON
 * body by hand. fetchOvernightScheduleForDepartment calls two other methods in sequence and merges
 * their results with its own. The class holds no mutable state between calls.
 */
package com.melvedor.drarolio.locating.data

import app.network.config.NetworkHosts
import clients.ApolloClients
import com.melvedor.drarolio.api.v1.auth.type.ScheduleMonths
import com.melvedor.drarolio.common.types.DepartmentId
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.utils.extensions.await
import com.melvedor.drarolio.utils.network.withRetry
import java.time.YearMonth
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import units.OrganizationalUnitId as LocationScope
import app.siteid.SiteId
import logging.Logger
import result.ApiResult
import app.model.HttpClients
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import app.graphql3.ActivateCodeMutation
import app.graphql3.DownloadDepartmentScheduleQuery
import app.api.model.RestApiError
import arrow.core.Either
import com.melvedor.drarolio.common.models.AttachmentDTO
import errors.asRestApiError
import app.mapper.toRosterDto
import app.graphql3.FavoriteRoleMutation
import app.graphql3.FetchScheduleQuery as ScheduleForDepartmentQuery
import app.graphql3.FetchSitesMinimalQuery as SitesMinimalQuery
import app.graphql3.FetchSitesQuery as SitesQuery
import app.graphql3.FetchTeamsForDepartmentQuery as TeamsForDepartmentQuery
import app.graphql3.UnFavoriteRoleMutation as UnfavoriteRoleMutation
import app.graphql.model.FetchSitesForOrganizationQuery as SiteQuery
import app.mapping.toSiteDtos

/**
 * Every call works only through the injected clients and logger, so concurrent calls share nothing
 * but those objects.
 */
class LocatingRemoteDataSource(
    private val apiClients: ApolloClients,
    private val httpClients: HttpClients,
    private val logger: Logger,
) {
    /**
     * The month is turned into a ScheduleMonths entry by position. For March, monthValue is 3, so
     * index 2 is read. A null site list becomes an empty success rather than a failure, and each
     * site is mapped to a DTO.
     */
    suspend fun fetchSites(month: YearMonth) =
        apiClients.apiClient.query(
            SitesQuery(
                // knownValues() lists the months in calendar order
                ScheduleMonths.knownValues()[month.monthValue - 1],
                month.year
            )
        )
            .toFlow()
            .withRetry()
            .map { it.toOutcome().map { data -> data.locating.sites.orEmpty().map { site -> site.toSiteDto() } } }
            .catch { emit(OutcomeFailure(it.toDataError())) }
            .first()
            .also {
                // The log happens as a side effect; the same Outcome is returned unchanged to the
                // caller.
                if (it is OutcomeFailure) {
                    logger.error(it.error.toString())
                }
            }

    /**
     * Unlike the month-filtered overload, the query takes no arguments and returns the site
     * objects as they come, without mapping them to DTOs.
     */
    suspend fun fetchSitesMinimal() =
        apiClients.apiClient.query(SitesMinimalQuery())
            .toFlow()
            .withRetry()
            .map { it.toOutcome().map { data -> data.locating.sites.orEmpty() } }
            .catch { emit(OutcomeFailure(it.toDataError())) }
            .first()
            .also {
                if (it is OutcomeFailure) {
                    logger.error(it.error.toString())
                }
            }

    /**
     * This overload goes through siteApiClient rather than apiClient. The query is built from a
     * single id, and the whole response is converted by toSiteDtos.
     */
    suspend fun fetchSites(siteId: Int) =
        apiClients.siteApiClient.query(SiteQuery(id = siteId))
            .toFlow()
            .withRetry()
            .map { it.toOutcome().map { data -> data.toSiteDtos() } }
            .catch { emit(OutcomeFailure(it.toDataError())) }
            .first()
            .also {
                if (it is OutcomeFailure) {
                    logger.error(it.error.toString())
                }
            }

    /**
     * Every team's teamFields is mapped through toRosterDto. fetchOvernightScheduleForDepartment
     * also calls this method and turns its failure into an empty team list.
     */
    suspend fun fetchTeamsForDepartment(departmentId: Int)
            = apiClients.apiClient.query(
                TeamsForDepartmentQuery(id = departmentId)
            )
                .toFlow()
                .withRetry()
                .map { it.toOutcome().map { data -> data.locating.department.teams.map { team -> team.teamFields.toRosterDto() } } }
                .catch { emit(OutcomeFailure(it.toDataError())) }
                .first()
                .also {
                    if (it is OutcomeFailure) {
                        logger.error(it.error.toString())
                    }
                }

    /**
     * Both bounds are sent as Instant.toString() text. The month and year are sent as separate
     * arguments, derived by the same index lookup as in fetchSites.
     */
    suspend fun fetchScheduleForDepartment(
        departmentId: Int,
        startDate: Instant,
        endDate: Instant,
        month: YearMonth,
    )
        = apiClients.apiClient.query(
                ScheduleForDepartmentQuery(
                    departmentId = departmentId,
                    shiftStartDateTime = startDate.toString(),
                    shiftEndDateTime = endDate.toString(),
                    // knownValues() lists the months in calendar order
                    month = ScheduleMonths.knownValues()[month.monthValue - 1],
                    year = month.year
                )
            )
                .toFlow()
                .withRetry()
                .map { it.toOutcome().map { data -> data.toDepartmentDto() } }
                .catch { emit(OutcomeFailure(it.toDataError())) }
                .first()
                .also {
                    if (it is OutcomeFailure) {
                        logger.error(it.error.toString())
                    }
                }

    /**
     * The month goes out as its English enum name in lower case, so MARCH is sent as march. The
     * year goes out as a decimal string.
     */
    suspend fun fetchOvernightShiftFavouriteRoles(
        selectedDepartment: LocationScope,
        month: YearMonth,
    ): Outcome<DataError, List<RoleDTO>> {
        val request = Request.Builder()
            .url(
                NetworkHosts.url("https://api.example/prod/oncall/favouriteRoles").toHttpUrl()
                    .newBuilder()
                    .addQueryParameter("month", month.month.name.lowercase(Locale.ENGLISH))
                    .addQueryParameter("year", month.year.toString())
                    .also {
                        // Only a DepartmentId or a SiteId adds a scope parameter. An
                        // OrganizationId sends just month and year.
                        when (selectedDepartment) {
                            is DepartmentId -> it.addQueryParameter(
                                "departmentId",
                                selectedDepartment.rawValue.toString()
                            )
                            is SiteId -> it.addQueryParameter(
                                "siteId",
                                selectedDepartment.rawValue.toString()
                            )
                            is OrganizationId -> {}
                        }
                    }
                    .build()
            )
            .build()

        val response = httpClients.client.newCall(request).await()
        val body = response.body

        // Success needs both a 2xx status and a non-null body. If either is missing, the failure
        // branch runs.
        return if (response.isSuccessful && body != null) {
            // The reader is closed by use once the body has been read. A body that is not valid
            // JSON, or whose fields have the wrong shape, throws out of this method rather than
            // becoming an OutcomeFailure.
            body.charStream().use { reader ->
                val favRoles = when (selectedDepartment) {
                    is DepartmentId -> appJson.decodeFromString(JsonObject.serializer(), reader.readText())
                        .getOrDefault("department", JsonObject(emptyMap()))
                        .jsonObject
                    is SiteId -> appJson.decodeFromString(JsonObject.serializer(), reader.readText())
                        .getOrDefault("site", JsonObject(emptyMap()))
                        .jsonObject
                    else -> JsonObject(emptyMap())
                }
                    .getOrDefault("favouritedRolesForMonth", JsonArray(emptyList()))
                    .jsonArray

                // If the scope key or favouritedRolesForMonth is missing, this decodes an empty
                // array and gives OutcomeSuccess with an empty list. It does the same for any
                // scope that is neither a DepartmentId nor a SiteId.
                appJson
                    .decodeFromJsonElement(ListSerializer(RoleDTO.serializer()), favRoles)
                    .let { OutcomeSuccess(it) }
            }
        } else {
            val error = RequestError(
                "Failed to retrieve overnight shifts fav roles. code=${response.code}, message=${response.message}",
                2
            )
            // On this path the body is never read, so the response is closed here explicitly.
            response.close()
            logger.error(error.toString())
            OutcomeFailure(error)
        }
    }

    /**
     * Shift roles come from the HTTP response. Favourites and teams come from two further calls,
     * made one after the other inside the body reader, so the reader stays open until both finish.
     */
    suspend fun fetchOvernightScheduleForDepartment(
        departmentId: Int,
        startDate: Instant,
        endDate: Instant,
    ): Outcome<DataError, DepartmentDTO> {
        // Unlike fetchScheduleForDepartment, no month parameter is sent; only the department id
        // and the two instants go out.
        val request = Request.Builder()
            .url(
                NetworkHosts.url("https://api.example/prod/oncall/shifts").toHttpUrl()
                    .newBuilder()
                    .addQueryParameter(name = "departmentId", value = departmentId.toString())
                    .addQueryParameter(name = "startDate", value = startDate.toString())
                    .addQueryParameter(name = "endDate", value = endDate.toString())
                    .build()
            )
            .build()

        val response = httpClients.client.newCall(request).await()
        val body = response.body

        // Only a missing body or a non-2xx status returns OutcomeFailure here. Later errors from
        // the favourites and teams calls are turned into empty lists instead.
        if (!response.isSuccessful || body == null) {
            val error = RequestError(
                "Failed to retrieve overnight shifts. code=${response.code}, message=${response.message}",
                2
            )
            response.close()
            logger.error(error.toString())
            return OutcomeFailure(error)
        }

        return body.charStream().use { reader ->
            val jsonBody = appJson.decodeFromString(JsonObject.serializer(), reader.readText())

            // A missing department object reads as empty. That leads to no roles and the id
            // fallback of -1 further down.
            val dept = jsonBody
                .getOrDefault("department", JsonObject(emptyMap()))
                .jsonObject
            // Roles are ordered by name before being stored, so the schedule's role list does not
            // depend on the server's order.
            val shiftsDTO = dept
                .getOrDefault("roles", JsonArray(emptyList()))
                .jsonArray
                .let { roles ->
                    appJson.decodeFromJsonElement(ListSerializer(RoleDTO.serializer()), roles)
                }
                .sortedBy { it.name }

            // The favourites month comes from startDate in the device's current time zone. An
            // instant late on a month's last day in UTC already falls in the next month for a zone
            // ahead of UTC, so that month's favourites would be asked for.
            val favouriteRoles = when (
                val favourites = fetchOvernightShiftFavouriteRoles(
                    DepartmentId(departmentId),
                    YearMonth.from(
                        startDate.toLocalDateTime(TimeZone.currentSystemDefault())
                            .date
                            .toJavaLocalDate()
                    )
                )
            ) {
                is OutcomeFailure -> emptyList<RoleDTO>()
                is OutcomeSuccess -> favourites.value
            }

            // A failure here yields an empty team list; the schedule is still returned as a
            // success.
            val teams = when (val teamsResult = fetchTeamsForDepartment(departmentId)) {
                is OutcomeFailure -> emptyList()
                is OutcomeSuccess -> teamsResult.value
            }

            // In this DTO, roles holds the department's roles and favouritedRoles only the
            // favourited ones.
            val schedule = DepartmentDTO(
                id = dept
                    .getOrDefault("id", JsonPrimitive(-1))
                    .jsonPrimitive
                    .int,
                roles = shiftsDTO,
                favouritedRoles = favouriteRoles,
                teams = teams,
            )

            // This is reached only after both follow-up calls have finished. Their failures appear
            // only as empty lists inside the DTO.
            OutcomeSuccess(schedule)
        }
    }

    /**
     * The result is the mutation's Outcome with nothing mapped from its data. Failures are logged
     * as in the query methods.
     */
    suspend fun favoriteRole(roleId: Int)
            = apiClients.apiClient.mutation(
                FavoriteRoleMutation(roleId = roleId)
            )
                .toFlow()
                .withRetry()
                .map { it.toOutcome() }
                .catch { emit(OutcomeFailure(it.toDataError())) }
                .first()
                .also {
                    if (it is OutcomeFailure) {
                        logger.error(it.error.toString())
                    }
                }

    /**
     * This mirrors favoriteRole with the unfavourite mutation and returns its raw Outcome in the
     * same way.
     */
    suspend fun unFavoriteRole(roleId: Int)
            = apiClients.apiClient.mutation(
                UnfavoriteRoleMutation(roleId = roleId)
            )
                .toFlow()
                .withRetry()
                .map { it.toOutcome() }
                .catch { emit(OutcomeFailure(it.toDataError())) }
                .first()
                .also {
                    if (it is OutcomeFailure) {
                        logger.error(it.error.toString())
                    }
                }

    suspend fun activateCode(roleId: Int, code: String): ApiResult<ActivatedCodeDTO> {
        return apiCall(
            call = {
                apiClients.apiClient.mutation(ActivateCodeMutation(roleId, code))
            },
            dataExtractor = { data ->
                data.toDomain()
            }
        )
    }

    /**
     * The department's schedule file for the period, or null when the server attached none;
     * failures come back as REST errors and are logged.
     */
    suspend fun downloadDepartmentSchedule(
        departmentId: Int,
        startDate: Instant,
        endDate: Instant,
    ): Either<RestApiError, AttachmentDTO?> =
        apiClients.apiClient.query(
            DownloadDepartmentScheduleQuery(departmentId, startDate.toString(), endDate.toString())
        )
            .toFlow()
            .withRetry()
            .map { response ->
                response.toOutcome().map { data ->
                    data.locating.department.schedule?.downloadFile?.let { file ->
                        AttachmentDTO(id = file.id, url = file.url, mimeType = file.mimeType, fileName = file.fileName)
                    }
                }
            }
            .catch { emit(OutcomeFailure(it.toDataError())) }
            .first()
            .also {
                // Logging happens while the error is still a DataError; only after that is it
                // converted to a RestApiError for the Either.
                if (it is OutcomeFailure) {
                    logger.error(it.error.toString())
                }
            }
            .mapLeft { it.asRestApiError() }
}
