/*
 * Bundles the start date and time with a paging configuration as query parameters, printed
 * together by toString.
 */
package app.data.query

import androidx.paging.PagingConfig
import app.model.QueryParams
import java.time.LocalDateTime

data class DateTimePagingParams(val dateTime: LocalDateTime, val pagingConfig: PagingConfig) : QueryParams {
    override fun toString(): String = "Params(dateTime=$dateTime, pagingConfig=$pagingConfig)"
}
