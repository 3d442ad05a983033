package auth

import app.api.model.LoginError
import app.api.model.PasswordChangeError
import app.api.model.RefreshTokenError
import app.api.model.RegisterAccountError
import app.api.model.SSOProfileError
import app.model.SsoProfileKey
import arrow.core.Either
import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.users.models.NewAccount
import com.melvedor.drarolio.users.models.User

/**
 * Sign-in, token and account operations of the signed-in user; failures come back as a Left,
 * never thrown.
 */
interface AuthRepository {

    /** Accepts the terms (EULA); false when the call fails. */
    suspend fun acceptEula(): Boolean

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Either<PasswordChangeError, Boolean>

    /** Creates the account and signs the new user in. */
    suspend fun createAccount(newAccount: NewAccount): Either<RegisterAccountError, User>

    /** Whether the user has accepted the terms (EULA). */
    suspend fun fetchEulaStatus(): Boolean

    suspend fun isAccessTokenValid(): Boolean

    suspend fun isRefreshTokenValid(): Boolean

    /** Signs in with the credentials and stores the received tokens. */
    suspend fun login(username: String, password: String): Either<LoginError, User>

    /** Signs in with a single sign-on token of [provider] and stores the received tokens. */
    suspend fun loginWithSSO(ssoToken: String, provider: SSOProvider): Either<LoginError, User>

    /** Clears the stored session, locally and on the remote side. */
    suspend fun logout()

    /** Refreshes the access token with the stored refresh token and stores the new tokens. */
    suspend fun refreshAccessToken(): Either<RefreshTokenError, AccessToken>

    /** The SSO profile for [key]; null when there is none. */
    suspend fun ssoProfileFor(key: SsoProfileKey): Either<SSOProfileError, SSOProfile?>

    /** Whether [phone] can still be registered (true) or is already in use (false). */
    suspend fun checkAddressAvailable(
        phone: com.melvedor.drarolio.common.PhoneNumber
    ): app.core.result.Result2<app.api.model.RestApiError, Boolean>
}
