package app.model

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Base of the paged use cases (the message and chat list paging sources): invoking one with its
 * paging params returns the paged flow its subclass builds.
 */
abstract class PagingUseCase<T : Any> {

    abstract fun pagedFlow(params: PagingParams): Flow<PagingData<T>>

    operator fun invoke(params: PagingParams): Flow<PagingData<T>> = pagedFlow(params)
}
