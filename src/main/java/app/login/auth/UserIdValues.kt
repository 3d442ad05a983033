package app.login.auth

import com.melvedor.drarolio.common.UserId

/** The id text of a user, as stored in arguments and sent to the backend. */
internal val UserId.value: String
    get() = rawValue
