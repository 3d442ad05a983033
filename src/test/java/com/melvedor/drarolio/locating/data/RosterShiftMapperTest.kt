/*
 * Checks how MySchedulePagingSource.toRosterShifts splits a shift that crosses midnight. A 20:00
 * to 08:00 shift becomes two parts named "(Day 1/2)" and "(Day 2/2)"; the second starts at
 * midnight of the next day and ends at 08:00, and the first ends on its start day. Start and end
 * are built as kotlinx instants in the system zone, so the expected local times hold in whatever
 * zone the test runs. The Apollo client and the empty logger only satisfy the constructor, since
 * the tests call nothing but toRosterShifts.
 */
package com.melvedor.drarolio.locating.data

import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.datetime.LocalDateTime as KxLocalDateTime

class RosterShiftMapperTest {

    @Test
    fun anOvernightShiftIsSplitAtMidnight() {
        val zone = TimeZone.currentSystemDefault()
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val source = MySchedulePagingSource(LocalDateTime.of(2024, 3, 4, 0, 0), client, object : Logger {})
        val shift = ShiftDTO(
            id = 5,
            user = UserDTO("u1"),
            startDate = KxLocalDateTime(2024, 3, 4, 20, 0).toInstant(zone),
            endDate = KxLocalDateTime(2024, 3, 5, 8, 0).toInstant(zone),
            role = RoleDTO(id = 9, name = "Night cover"),
        )

        val parts = source.toRosterShifts(shift)

        // The role name is kept and given a suffix: part number over part count.
        assertEquals(listOf("Night cover (Day 1/2)", "Night cover (Day 2/2)"), parts.map { it.name })
        // The second part starts exactly at midnight, 2024-03-05 00:00, not at the shift's
        // original start.
        assertEquals(LocalDateTime.of(2024, 3, 5, 0, 0), parts[1].dateTime)
        assertEquals(java.time.LocalTime.of(8, 0), parts[1].endDateTime.toLocalTime())
    }

    @Test
    fun eachPartOfAnOvernightShiftEndsOnItsOwnDay() {
        val zone = TimeZone.currentSystemDefault()
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val source = MySchedulePagingSource(LocalDateTime.of(2024, 3, 4, 0, 0), client, object : Logger {})
        val shift = ShiftDTO(
            id = 6,
            user = UserDTO("u1"),
            startDate = KxLocalDateTime(2024, 3, 4, 20, 0).toInstant(zone),
            endDate = KxLocalDateTime(2024, 3, 5, 8, 0).toInstant(zone),
            role = RoleDTO(id = 9, name = "Night cover"),
        )

        val parts = source.toRosterShifts(shift)

        // Only the date of the first part's end is pinned, so any time on 2024-03-04 passes.
        assertEquals(java.time.LocalDate.of(2024, 3, 4), parts[0].endDateTime.toLocalDate())
        // The second part keeps the shift's real end, 2024-03-05 08:00.
        assertEquals(LocalDateTime.of(2024, 3, 5, 8, 0), parts[1].endDateTime)
    }
}
