/*
 * Holds a user's id, role, work status and account status, exposed through Identifiable and User2,
 * which is imported as User.
 */
package app.graphql.model

import app.graphql.model.User2 as User
import app.graphql.model.WorkStatus5 as UserWorkStatus

import app.api.fragment.Identifiable
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

data class OtherUser(
    val `__typename`: String,
    override val id: String,
    override val role: String?,
    override val workStatus: UserWorkStatus,
    override val accountStatus: AccountStatus,
) : Identifiable, User
