/*
 * Each collection emits Loading, then exactly one Error or Content, after which the flow
 * completes. The repository download covers todayWindow's range: today 00:00:00 to 23:59:59 in the
 * device's zone.
 */
package usecases

import app.api.model.HasMessage
import app.attachment.UriAttachment
import arrow.core.Either
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.ui.oncall.department.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Downloads today's schedule of a department as a file attachment. */
class DownloadDepartmentSchedule @Inject constructor(private val repository: LocatingRepository) {
    operator fun invoke(departmentId: Int): Flow<LoadingState.LoadingSate<UriAttachment>> = flow {
        emit(LoadingState.LoadingSate.Loading)
        val (startDate, endDate) = todayWindow()
        // An error's text comes from HasMessage when the error implements it and its message is
        // non-null. Otherwise it falls back to the error's toString.
        when (val result = repository.downloadDepartmentSchedule(departmentId, startDate, endDate)) {
            is Either.Left -> emit(LoadingState.LoadingSate.Error((result.value as? HasMessage)?.message ?: result.value.toString()))
            is Either.Right -> emit(LoadingState.LoadingSate.Content(result.value))
        }
    }
}
