package params

import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.users.models.UserStatus

/** What FetchCoworkersUseCase asks for: the request policy and the status the members are filtered by. */
data class MembersRequest(
    val policy: RequestPolicy,
    val status: UserStatus
)
