package com.melvedor.drarolio.ui

import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus

/** The account status of the user, which tells whether the account is activated. */
internal val User.activationState: UserStatus
    get() = status
