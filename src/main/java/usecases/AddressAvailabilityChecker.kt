package usecases

import com.melvedor.drarolio.users.models.AddressType
import results.TokenResult

/**
 * Tells whether an address can still be added to an account (true) or is already in use (false).
 */
interface AddressAvailabilityChecker {

    suspend fun execute(request: Request): TokenResult<Boolean>

    data class Request(val address: String, val type: AddressType)
}
