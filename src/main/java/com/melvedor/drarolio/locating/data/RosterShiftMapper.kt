/*
 * Turns one ShiftDTO into schedule list entries, reading its start and end instants as local
 * date-times in the `dispatcher` time zone. If the shift starts and ends on the same local date,
 * it becomes one entry. Otherwise it becomes two entries with the same id: the first ends at the
 * last instant of the start day, and the second begins at midnight of the day after the start.
 */
package com.melvedor.drarolio.locating.data

import app.models.roster.PaginatedShift
import app.support3.isSameDay
import java.time.LocalTime
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

internal fun MySchedulePagingSource.toRosterShifts(
    dto: ShiftDTO
): List<PaginatedShift> {

    val id = dto.id
    val baseTitle = dto.role?.name.orEmpty()
    val department = dto.role?.department?.name.orEmpty()

    val start = dto.startDate.toLocalDateTime(dispatcher).toJavaLocalDateTime()
    val end = dto.endDate.toLocalDateTime(dispatcher).toJavaLocalDateTime()

    val normalShift = PaginatedShift(
        id = id,
        name = baseTitle,
        department = department,
        dateTime = start,
        endDateTime = end
    )

    val s = dto.startDate.toLocalDateTime(dispatcher).date.toJavaLocalDate()
    val e = dto.endDate.toLocalDateTime(dispatcher).date.toJavaLocalDate()
    if (s.isSameDay(e)) {
        return listOf(normalShift)
    }

    // If the shift spans two days, create two shifts
    val overlapShiftFirst = PaginatedShift(
        id = id,
        name = "$baseTitle (Day 1/2)",
        department = department,
        dateTime = start,
        endDateTime = start.toLocalDate().atTime(LocalTime.MAX)
    )

    // The first part ends at LocalTime.MAX and this part starts at midnight, so the two never
    // overlap. For example, 22:00 to 06:00 becomes 22:00 to 23:59:59.999999999 and then 00:00 to
    // 06:00.
    val overlapShiftSecond = PaginatedShift(
        id = dto.id,
        name = "${dto.role?.name.orEmpty()} (Day 2/2)",
        department = dto.role?.department?.name.orEmpty(),
        dateTime = start.plusDays(1).toLocalDate().atStartOfDay(),
        endDateTime = end
    )

    return listOf(overlapShiftFirst, overlapShiftSecond)
}
