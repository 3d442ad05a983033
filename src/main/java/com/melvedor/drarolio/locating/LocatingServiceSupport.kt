package com.melvedor.drarolio.locating

import app.api.errors.SpannableUtils
import app.api.model.HasMessage
import app.models.roster.Site
import app.models.roster.Role
import com.melvedor.drarolio.common.RoleId
import app.siteid.SiteId
import app.siteid.ValidationError
import app.util.CommonUtils
import arrow.core.Either
import com.melvedor.drarolio.locating.data.LocatingRepository
import datetime.DateTime
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toLocalDateTime

/** What the service's calls give back: Right with the value, Left with the failure. */
typealias LocatingResult<T> = Either<HasMessage, T>

/** The java.time zone of this time zone. */
internal val TimeZone.zone: ZoneId get() = toJavaZoneId()

/** The sites of the organization for [month]. */
internal suspend fun LocatingRepository.fetchSitesForMonth(month: YearMonth): Either<HasMessage, List<Site>> =
    fetchSites(month)

/** The current date and time of [clock] in [timeZone]. */
internal fun CommonUtils.toZonedDateTime(clock: Clock, timeZone: TimeZone): DateTime =
    DateTime(clock.now().toLocalDateTime(timeZone).toJavaLocalDateTime())

/** The [SiteId] of a site's id, as validation.parseSiteId checks it. */
internal fun SpannableUtils.parseSiteId(rawValue: Int): Either<ValidationError, SiteId> =
    validation.parseSiteId(rawValue)

/** Whether the role with [roleId] is one of these roles. */
internal operator fun List<Role>.contains(roleId: RoleId): Boolean = any { it.id == roleId.rawValue }
