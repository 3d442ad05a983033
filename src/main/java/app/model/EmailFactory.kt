package app.model

import androidx.core.util.PatternsCompat
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.siteid.SiteValidationError
import com.melvedor.drarolio.common.Email
import kotlinx.serialization.KSerializer

object EmailFactory {

    /**
     * Validates [rawValue] and returns:
     * - [EitherRight] with [Email] when valid
     * - [EitherLeft] with [SiteValidationError] when invalid
     *
     * ### Validation Rules
     * - Must not be empty
     * - Must not be blank
     * - Must match the email address pattern
     */
    @JvmStatic
    fun create(rawValue: String): Result2<SiteValidationError, Email> {
        return when {
            // Empty is tested before blank because isBlank is also true for an empty string. The
            // order keeps the two messages distinct.
            rawValue.isEmpty() ->
                EitherLeft(SiteValidationError("Email cannot be empty"))
            rawValue.isBlank() ->
                EitherLeft(SiteValidationError("Email cannot be blank"))

            // matches() requires the whole string to fit the pattern, not just a substring.
            !PatternsCompat.EMAIL_ADDRESS.matcher(rawValue).matches() ->
                EitherLeft(SiteValidationError("Invalid email address"))

            else ->
                // Success: wrap valid value
                EitherRight(Email(rawValue))
        }
    }

    /**
     * This exposes the hand-written EmailSerializer.
     */
    fun serializer(): KSerializer<Email> = EmailSerializer
}
