package usecase

import app.api.model.RestApiError
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import arrow.core.Either
import com.melvedor.drarolio.api.v1.public_.type.AddressType as ApiAddressType
import com.melvedor.drarolio.auth.data.AuthRemoteDataSource
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.users.models.AddressType
import javax.inject.Inject

/**
 * Tells whether an email address or phone number can still be registered (true) or is already in
 * use (false). A failed lookup is the left side; callers decide what it means.
 */
class IsAddressAvailable @Inject constructor(
    private val remoteDataSource: AuthRemoteDataSource,
) {
    data class AddressArgs(val address: String, val type: AddressType)

    suspend operator fun invoke(args: AddressArgs): Either<RestApiError, Boolean> =
        remoteDataSource.isAddressAvailable(args.address, ApiAddressType.safeValueOf(args.type.type))

    suspend operator fun invoke(email: Email): Either<RestApiError, Boolean> =
        invoke(AddressArgs(email.rawValue, AddressType.EMAIL))

    /** The number is checked with its extension, as it would be stored. */
    suspend operator fun invoke(phone: PhoneNumber): Either<RestApiError, Boolean> =
        invoke(AddressArgs(phone.toStringValue(), AddressType.PHONE))

    /** [invoke] for an email, as the sign-up screen's either type. */
    suspend fun isAddressAvailable(email: Email): Result2<RestApiError, Boolean> =
        invoke(email).fold(ifLeft = { EitherLeft(it) }, ifRight = { EitherRight(it) })
}
