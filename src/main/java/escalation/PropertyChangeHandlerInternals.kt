package escalation

import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM
import com.melvedor.drarolio.ui.profile.AddEditNoteVM
import patterns.EmailPatterns
import text.StringUtils

/**
 * The cases of [PropertyChangeHandler] written against members their owners no longer have (3:
 * EmailVerificationVM.emailValid, which the view model now keeps to itself; 6: AddEditNoteVM's
 * validState and hasChanges); no caller passes them. They stand here unchanged, out of the build.
 */
class PropertyChangeHandlerInternals(private val owner: Any, private val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            3 -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                (owner as EmailVerificationVM).emailValid.value =
                    EmailPatterns.EMAIL_ADDRESS.matcher(
                        newValue
                    ).matches()
            }

            6 -> {
                val oldValue = p1 as String
                val newValue = p2 as String
                with(owner as AddEditNoteVM) {
                    // A note of exactly 1000 characters is valid; 1001 is not. Whitespace-only
                    // text is invalid.
                    validState.value = !StringUtils.isBlank(newValue) && newValue.length <= 1000

                    // While no note is loaded, the comparison is against null, so any typed text
                    // counts as a change.
                    hasChanges = newValue != note.value?.note
                }
            }

        }
        return Unit
    }
}
