package userstatus

import com.melvedor.drarolio.users.data.UserRepository

/**
 * Looks up the users the status screen names (the chosen alternate contact) through [users].
 */
class UserLookup(val users: UserRepository)
