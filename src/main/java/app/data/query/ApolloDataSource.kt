package app.data.query

import androidx.paging.PagingSource
import app.context.ApiClient
import app.models.roster.Timestamped
import com.melvedor.drarolio.locating.data.MySchedulePagingSource
import java.time.LocalDateTime
import app.log.Logger2
import app.model.UiTextUtils

/**
 * Holds the API client and logger the user's shift pages are loaded with.
 */
class ApolloDataSource constructor(
    private val apolloClient: ApiClient,
    private val logger : Logger2
) {
    /** A new paging source of the user's shifts, from [params]' date and time on. */
    fun pagingSource(params: DateTimePagingParams): PagingSource<LocalDateTime, Timestamped> =
        MySchedulePagingSource(params.dateTime, apolloClient, logger)
}
