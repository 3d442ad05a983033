package app.dispatch2

import androidx.paging.PagingSource
import app.data.query.ApolloDataSource
import app.data.query.DateTimePagingParams
import app.models.roster.Timestamped
import java.time.LocalDateTime

/**
 * The schedule's paging source factory (the deferred factory's kind 1 for the user's shifts): each
 * call builds a new shift source from [params] through [source].
 */
fun SwitchSupplier(
    switchId: Int,
    params: DateTimePagingParams,
    source: ApolloDataSource,
): () -> PagingSource<LocalDateTime, Timestamped> = { source.pagingSource(params) }
