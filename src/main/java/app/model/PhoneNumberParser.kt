/*
 * Validates a raw phone string into EitherRight(PhoneNumber) or EitherLeft(ValidationError). A
 * string without 'x' is accepted only if every character other than '+' is a digit; a string with
 * 'x' is split into a number and an extension.
 */
package app.model

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.siteid.ValidationError
import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.serialization.KSerializer

object PhoneNumberParser {
    fun parse(rawValue: String): Result2<ValidationError, PhoneNumber> {
        return when {
            // Empty is tested before blank because isBlank is also true for "", so the two cases
            // keep distinct messages.
            rawValue.isEmpty() ->
                EitherLeft(ValidationError("PhoneNumber cannot be empty"))

            rawValue.isBlank() ->
                EitherLeft(ValidationError("PhoneNumber cannot be blank"))

            !rawValue.contains("x") -> {
                val tmp =
                    rawValue.filter { it != '+' }
                // For example, "+4412" filters to "4412", which is all digits, so the number keeps
                // its original text with the '+'.
                if (tmp.all { valid -> valid.isDigit() }) {
                    EitherRight(PhoneNumber(rawValue))
                } else {
                    EitherLeft(ValidationError("PhoneNumber invalid: $rawValue"))
                }
            }

            else -> {
                val tmp =
                    rawValue.split("x")
                // "555x12" splits into ["555", "12"] and becomes PhoneNumber("555", "12"), while
                // "1x2x3" gives three parts and is rejected.
                if (tmp.isNotEmpty() && tmp.size == 2) {
                    EitherRight(PhoneNumber(tmp[0], tmp[1]))
                } else {
                    EitherLeft(ValidationError("PhoneNumber invalid: $rawValue"))
                }
            }
        }
    }

    fun serializer(): KSerializer<PhoneNumber> {
        return PhoneNumberSerializer
    }
}
