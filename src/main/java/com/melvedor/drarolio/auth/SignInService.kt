package com.melvedor.drarolio.auth

import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.Token
import com.melvedor.drarolio.auth.data.AuthRepository
import app.api.model.UnknownError2 as UnknownError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.core.result.EitherLeft

class SignInService(
    private val authRepository: AuthRepository,
    internal val dataStore: PreferenceStore,
    private val logger: ErrorLogger,
) {
    suspend fun ssoProfileFor(email: String) = authRepository.ssoProfileFor(email)

    fun loginWithSSO(ssoToken: String, provider: SSOProvider) = flow {
        authRepository.loginWithSSO(Token(ssoToken), provider).onRight {
            // Remember which SSO provider was used for this session
            dataStore[PreferenceStore.loggedInSsoProviderKey] = provider.rawValue
        }.also { emit(it) }
    }.catch {
        logger.log(it)
        emit(EitherLeft(UnknownError()))
    }

    /**
     * A password login clears the stored SSO provider, so this session is not taken for SSO.
     */
    fun login(email: String, password: String) = flow {
        authRepository.login(email, password).onRight {

            dataStore -= PreferenceStore.loggedInSsoProviderKey
        }.also { emit(it) }
    }.catch {
        logger.log(it)
        emit(EitherLeft(UnknownError()))
    }
}
