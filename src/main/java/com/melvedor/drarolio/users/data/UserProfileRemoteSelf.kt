package com.melvedor.drarolio.users.data

import app.api.model.RestApiError
import app.auth.query.UserMappers
import arrow.core.Either
import com.melvedor.drarolio.users.models.UserDTO

/** The signed-in user from the self query, mapped as a profile update maps it. */
suspend fun UserProfileRemote.fetchSelf(includeCPF: Boolean): Either<RestApiError, UserDTO> =
    source.fetchSelf(includeCPF).toRemote().map { data -> with(UserMappers) { data.userFromProfileUpdate() } }
