package com.melvedor.drarolio.auth

import arrow.core.Either
import arrow.core.raise.either
import arrow.core.recover
import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.prefs.PreferenceStore
import app.model.Username
import app.model.SsoProfileKey
import identifiers.parse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.Logger
import com.melvedor.drarolio.auth.data.AuthRepository
import app.siteid.ValidationError

class SignInService(
    private val authRepo: AuthRepository,
    internal val dataStore: PreferenceStore,
    private val logger: Logger,
) {
    fun login(
        username: String,
        password: String,
    ) = flow {
        // catch logs the exception and rethrows it, so collectors receive the error.
        emit(authRepo.login(username, password).onRight {
            // A password login clears the stored SSO provider, so this session is not taken for SSO.
            dataStore -= PreferenceStore.loggedInSsoProviderKey
        })
    }.catch { logger.e(it); throw it }

    fun loginWithSSO(
        rawToken: String,
        provider: SSOProvider,
    ) = flow {
        emit(authRepo.loginWithSSO(rawToken, provider).onRight {
            // Remember which SSO provider was used for this session
            dataStore[PreferenceStore.loggedInSsoProviderKey] = provider.rawValue
        })
    }.catch { logger.e(it); throw it }

    /**
     * Reads the raw token as an email or, failing that, as a username, and looks up its [SSOProfile].
     */
    suspend fun ssoProfileFor(
        rawToken: String,
    ): Either<Any, SSOProfile?> = either {
        val identifier = Email.parse(rawToken)
            .recover {
                when {
                    // Empty is checked before blank because an empty string is also blank, so
                    // swapping them would give the blank message for both.
                    rawToken.isEmpty() -> Either.Left(ValidationError("Username cannot be empty"))
                    rawToken.isBlank() -> Either.Left(ValidationError("Username cannot be blank"))
                    else -> Either.Right(Username(rawToken))
                }.bind()
            }
            .bind()
        authRepo.ssoProfileFor(SsoProfileKey { identifier.rawValue }).bind()
    }
}
