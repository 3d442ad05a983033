/*
 * Each collection emits Loading, then Error with the repository's message or Content(Unit) after
 * repository.unFavoriteRole, and then it completes. A second collection sends the request again.
 */
package usecases

import arrow.core.Either
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.ui.oncall.department.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Takes a role off the user's favourites. */
class UnfavoriteRole @Inject constructor(private val repository: LocatingRepository) {
    operator fun invoke(roleId: Int): Flow<LoadingState.LoadingSate<Unit>> = flow {
        emit(LoadingState.LoadingSate.Loading)
        when (val result = repository.unFavoriteRole(roleId)) {
            is Either.Left -> emit(LoadingState.LoadingSate.Error(result.value.message))
            is Either.Right -> emit(LoadingState.LoadingSate.Content(Unit))
        }
    }
}
