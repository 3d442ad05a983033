/*
 * Turns the Either from IsAddressAvailable into a TokenResult. An available or taken address
 * becomes Success(true or false). A failed lookup becomes Failure wrapping an Exception made from
 * the error's toString.
 */
package usecases

import results.TokenResult

/** The email verification view model's availability check, through [usecase.IsAddressAvailable]. */
class EmailAvailability(private val isAddressAvailable: usecase.IsAddressAvailable) : AddressAvailabilityChecker {

    override suspend fun execute(request: AddressAvailabilityChecker.Request): TokenResult<Boolean> =
        isAddressAvailable(usecase.IsAddressAvailable.AddressArgs(request.address, request.type)).fold(
            ifLeft = { TokenResult.Failure(Exception(it.toString())) },
            ifRight = { TokenResult.Success(it) },
        )
}
