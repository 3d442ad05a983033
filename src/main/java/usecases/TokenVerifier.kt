package usecases

import com.melvedor.drarolio.users.models.AddressType
import results.TokenResult

/**
 * Checks a verification token entered for an address; held by the email verification view model
 * for its screens. The result tells whether the token was right.
 */
interface TokenVerifier {

    suspend fun execute(request: Request): TokenResult<Boolean>

    data class Request(val address: String, val type: AddressType, val token: String)
}
