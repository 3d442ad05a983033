package app.auth.ui

import com.melvedor.drarolio.auth.models.PasswordRequirements
import com.melvedor.drarolio.changepassword.ChangePasswordVM
import kotlinx.coroutines.flow.FlowCollector

// Fields of AuthStateCollector split from it and standing here unchanged: field 0 (the new-password checks of an
// older ChangePasswordVM, whose errors were a set of PasswordRequirements; the built ChangePasswordVM validates
// its password itself and nothing builds field 0) and fields 9 and 10 (library internals under obfuscated names).
class AuthStateCollectorInternals(
    val target: Any?,
    val field: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (field) {
            0 -> {
                val streamValue = value as String
                val validationEventSender = (target as ChangePasswordVM)

                // length > 7 means eight or more characters, so "abcdefgh" (8) takes the first
                // branch.
                if (streamValue.length > 7) {
                    // Each check adds or removes only its own requirement, so other entries in the
                    // set are left as they were.
                    validationEventSender.mutableErrors.value = validationEventSender.errors.value + PasswordRequirements.EIGHT_CHARACTERS
                } else {
                    validationEventSender.mutableErrors.value = validationEventSender.errors.value - PasswordRequirements.EIGHT_CHARACTERS
                }

                // Any character outside ASCII letters and digits matches, including a space or an
                // accented letter such as "é".
                if (Regex("[^A-Za-z0-9]").containsMatchIn(streamValue)) {
                    validationEventSender.mutableErrors.value = validationEventSender.errors.value + PasswordRequirements.SPECIAL_CHARACTERS
                } else {
                    validationEventSender.mutableErrors.value = validationEventSender.errors.value - PasswordRequirements.SPECIAL_CHARACTERS
                }

            }

            9 -> {
                (target as androidx.paging.y_2).j.send(value)
            }
            10 -> {
                (target as kotlinx.coroutines.channels.a_2).j(value as Unit)
            }
        }
    }
}
