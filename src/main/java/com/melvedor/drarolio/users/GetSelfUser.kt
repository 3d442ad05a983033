/*
 * Reads the signed-in user from the repository and returns it as an Option, with no exception
 * escaping to callers.
 */
package com.melvedor.drarolio.users

import arrow.core.Option
import arrow.core.flatten
import arrow.core.toOption
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.User
import javax.inject.Inject

class GetSelfUser
    @Inject
    constructor(
        private val repository: UserRepository,
    ) {
        // Raised errors and non-fatal exceptions both end up as None
        suspend operator fun invoke(): Option<User> =
            Option.catch {
                // toOption turns a null user into None, and flatten merges that inner Option with
                // the one from catch.
                repository.getSelfUser().toOption()
            }.flatten()
    }
