package usecases

import com.melvedor.drarolio.users.models.AddressType
import results.TokenResult

/**
 * Sends a verification token to an address; the result tells whether it was sent.
 */
interface TokenRequester {

    suspend fun execute(request: Request): TokenResult<Boolean>

    data class Request(val address: String, val type: AddressType)
}
