/*
 * Each collection emits Loading, then one result for the department's schedule over todayWindow's
 * range, with YearMonth.now() also passed to the repository. On success, every role of the
 * department becomes an ImportantContact, flagged when it is among the department's favourite
 * roles.
 */
package usecases

import arrow.core.Either
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.ui.oncall.department.LoadingState
import core.Role
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Loads today's schedule of a department and lists its roles, favourites flagged. */
class FetchDepartmentRoleAndTeams @Inject constructor(private val repository: LocatingRepository) {
    operator fun invoke(departmentId: Int): Flow<LoadingState.LoadingSate<List<Role>>> = flow {
        emit(LoadingState.LoadingSate.Loading)
        val (startDate, endDate) = todayWindow()
        when (val result = repository.fetchScheduleForDepartment(departmentId, startDate, endDate, YearMonth.now())) {
            is Either.Left -> emit(LoadingState.LoadingSate.Error(result.value.message))
            is Either.Right -> {
                val department = result.value
                // A set, so each role's favourite test is a hash lookup rather than a scan of the
                // list.
                val favoriteIds = department.favoriteRoles.map { it.id }.toSet()
                emit(LoadingState.LoadingSate.Content(department.roles.map {
                    // With favourite raw ids {3, 7} and roles with raw ids 3 and 5, the contacts
                    // come out as (3, …, true) and (5, …, false).
                    Role.ImportantContact(it.id.rawValue, it.name, it.id.rawValue in favoriteIds)
                }))
            }
        }
    }
}
