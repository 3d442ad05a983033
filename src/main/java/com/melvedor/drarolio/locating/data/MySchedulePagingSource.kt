/*
 * Loads the user's shifts from a GraphQL query one page of days at a time, keyed by a
 * LocalDateTime, and lays them over one empty placeholder per day of the page. load chooses a
 * pagination direction and a day range from the load type, then calls fetchMyShifts. It keeps only
 * shifts that start on a day in that range and puts each mapped shift in place of its day's
 * placeholder, or appends it when that slot is already taken. It then sorts the list by timestamp,
 * and the earliest and latest timestamps become the keys for the neighbouring pages. Placeholder
 * ids come from one counter that every instance shares through the companion object.
 */
package com.melvedor.drarolio.locating.data

import app.models.roster.PaginatedEmptyShift
import app.models.roster.Timestamped
import responses.toThrowable as toApolloError
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melvedor.drarolio.api.v1.auth.type.PaginationDirection
import com.melvedor.drarolio.utils.network.executeWithRetry
import app.model.ErrorResult
import app.model.Outcome as Result2
import app.model.SuccessResult
import app.support3.formatUtc
import app.support3.isSameDay
import errors.buildError
import kotlinx.datetime.TimeZone
import q6.Logger
import app.context.ApiClient
import app.graphql3.FetchMyShiftsQuery
import com.apollographql.apollo3.api.Optional
import java.time.LocalDate
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Pages the current user's shifts day by day, filling days without shifts with empty placeholders.
 */
internal class MySchedulePagingSource(
    private val initialTime: LocalDateTime,
    private val apolloClient: ApiClient,
    private val logger: Logger,
) : PagingSource<LocalDateTime, Timestamped>() {
    /**
     * Turns on Paging's jumping. Because getRefreshKey returns null, a refresh after a jump has no
     * key, so load falls back to initialTime.
     */
    private val jumpEnabled = true
    private var initialLoad = true
    /**
     * This is the system default time zone. The filter in load uses it to turn each shift's start
     * Instant into a local date.
     */
    internal val dispatcher = TimeZone.currentSystemDefault()

    override val jumpingSupported: Boolean
        get() = jumpEnabled

    override fun getRefreshKey(state: PagingState<LocalDateTime, Timestamped>): LocalDateTime? {
        logger.e("PagingState: $state")
        return null
    }

    override suspend fun load(params: LoadParams<LocalDateTime>): LoadResult<LocalDateTime, Timestamped> {
        val key = params.key ?: initialTime
        // The query gets jump value 1 only after a Prepend has cleared initialLoad and only when a
        // key is given. Every load before that sends 0.
        val jumpTime = if (!initialLoad && params.key != null) 1 else 0

        val direction = when (params) {
            is LoadParams.Refresh, is LoadParams.Append -> PaginationDirection.next

            is LoadParams.Prepend -> {
                initialLoad = false
                PaginationDirection.previous
            }
        }

        return when (
            val results = fetchMyShifts(
                key,
                jumpTime,
                params.loadSize,
                direction
            )
        ) {
            is SuccessResult -> {
                val placeholders = mutableListOf<Timestamped>()
                // The end day is exclusive. With key day D and loadSize 7, Refresh covers D to
                // D+6, Append covers D+1 to D+7 and Prepend covers D-7 to D-1.
                val emptyTimestamps = when(params) {
                    is LoadParams.Refresh -> buildDayPlaceholders(key.toLocalDate(), key.toLocalDate().plusDays(params.loadSize.toLong()))
                    is LoadParams.Append -> buildDayPlaceholders(key.toLocalDate().plusDays(1), key.toLocalDate().plusDays(params.loadSize.toLong() + 1))
                    is LoadParams.Prepend -> buildDayPlaceholders(key.toLocalDate().minusDays(params.loadSize.toLong()), key.toLocalDate())
                }
                placeholders.addAll(emptyTimestamps)
                val mapped = results.data.asSequence()
                    .filter { shift ->
                        // Keep only shifts that start on a day covered by this page
                        val startDay = shift.startDate.toLocalDateTime(dispatcher).date.toJavaLocalDate()
                        placeholders.any { it.timestamp.toLocalDate().isSameDay(startDay) }
                    }
                    .flatMap(this::toRosterShifts)
                    .filterNotNull()

                // The first shift on a day replaces that day's empty placeholder. A second shift
                // on the same day finds the first shift at that index and is appended. Shifts
                // outside the range are also appended.
                mapped.forEach { node ->
                    val index = placeholders.indexOfFirst {
                        it.timestamp.toLocalDate().isSameDay(node.dateTime.toLocalDate())
                    }
                    if (index != -1) {
                        if (placeholders[index] is PaginatedEmptyShift) {
                            placeholders[index] = node
                        } else {
                            placeholders.add(node)
                        }
                    } else {
                        placeholders.add(node)
                    }
                }

                // Appended shifts sit after the placeholders, so this sort puts the whole page
                // back in time order.
                val sorted: List<Timestamped> = placeholders.sortedBy { it.timestamp }

                // The keys are the first and last timestamps of the page. An empty page yields
                // null keys, which ends paging in both directions.
                val prevKey = sorted.firstOrNull()?.timestamp
                logger.e("PrevKey: $prevKey")
                val nextKey = sorted.lastOrNull()?.timestamp
                logger.e("NextKey: $nextKey")

                val currentPage = LoadResult.Page(data = sorted, prevKey = prevKey, nextKey = nextKey)
                logger.e("CurrentPage: $currentPage")
                currentPage
            }

            is ErrorResult -> {
                logger.logError(results.cause)
                LoadResult.Error(results.cause)
            }
        }
    }

    /**
     * The loop fills in each day from start up to end, not counting end. If start is not before
     * end, the list is empty.
     */
    private fun buildDayPlaceholders(start: LocalDate, end: LocalDate) =
        mutableListOf<PaginatedEmptyShift>().apply {
            var date = start
            while (date < end) {
                add(
                    PaginatedEmptyShift(
                        id.incrementAndGet(),
                        date.atStartOfDay(),
                    )
                )
                date = date.plusDays(1)
            }
        }

    private suspend fun fetchMyShifts(
        currentTime: LocalDateTime,
        jumpTime: Int,
        numToFetch: Int,
        paginationDirection: PaginationDirection,
    ): Result2<List<ShiftDTO>> {
        val query = FetchMyShiftsQuery(
            Optional.Present(currentTime.formatUtc()),
            Optional.Present(jumpTime),
            Optional.Present(numToFetch),
            Optional.Present(paginationDirection),
        )

        // The inner catch returns parse failures as raw errors, and the outer catch wraps query
        // failures with code 2. Both catches rethrow CancellationException so that coroutine
        // cancellation still propagates.
        return try {
            val response = apolloClient.query(query).executeWithRetry()
            try {
                val data = response.data
                if (!response.hasErrors() && data != null) {
                    SuccessResult(data.locating.myShifts.shifts.map { it.toShiftDTO() })
                } else {
                    ErrorResult(response.toApolloError())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorResult(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorResult(buildError(2, "Failed to retrieve user schedule shifts", e))
        }
    }

    companion object {
        /**
         * Counting starts at Int.MIN_VALUE, so ids stay negative for the first 2^31 placeholders.
         * incrementAndGet wraps around on overflow.
         */
        private val id = AtomicInteger(Int.MIN_VALUE)
    }
}
