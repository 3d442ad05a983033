package com.melvedor.drarolio.auth.data

class AuthRemoteDataSource {

    suspend fun login(email: String, password: String): Result<AccessToken> = TODO()

    suspend fun refreshAccessToken(refreshToken: RefreshToken): Result<AccessToken> = TODO()

    suspend fun loginWithSSO(credential: SSOCredential, provider: SSOProvider): Result<AccessToken> = TODO()

    suspend fun changePassword(current: String, new: String): Result<Unit> = TODO()

    suspend fun createAccount(account: NewAccount): Result<Unit> = TODO()

    /**
     * Success may carry null, so callers must treat an absent status apart from a failed Result.
     */
    suspend fun fetchEulaStatus(): Result<EndUserLicenseAgreementStatus?> = TODO()

    suspend fun acceptEula(): Result<Unit> = TODO()

    suspend fun isAddressAvailable(address: EmailAddress): Result<Boolean> = TODO()

    /**
     * A successful lookup can still hold null, meaning no profile.
     */
    suspend fun ssoProfileFor(credential: SSOCredential): Result<SSOProfile?> = TODO()
}
