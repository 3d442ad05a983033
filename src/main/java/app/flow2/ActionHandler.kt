/*
 * Dispatches an invoked value by kind. Kind 0 checks a page text against the ASCII encoder of its
 * SendPageVM owner and posts events there. Any other kind writes the CreateOrganizationFragment
 * owner's organization name and the argument, as organization id, into the Bundle it receives.
 */
package app.flow2

import android.os.Bundle
import app.model.IdTextWithArgs
import com.melvedor.drarolio.R
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment
import com.melvedor.drarolio.ui.profile.SendPageVM

class ActionHandler(
    private val argument: Int,
    private val kind: Int,
    private val owner: Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val input = value as String
                owner as SendPageVM
                // isPending is set before any check, so it is set for invalid input too.
                owner.isPending = true
                val canEncode = owner.asciiEncoder.canEncode(input)
                // check for invalid chars and emit an event with an error message
                if (!canEncode)
                    // The error's argument lists each unencodable character once, comma-separated,
                    // in first-seen order.
                    owner.getPageEvents().post(
                        IdTextWithArgs(
                            R.string.error_invalid_number,
                            listOf(
                                input.asSequence()
                                    .filter { !owner.asciiEncoder.canEncode(it) }
                                    .distinct()
                                    .joinToString())))
                // Input is valid when it is non-blank, has at most argument characters and is
                // encodable; with argument 5, "12345" passes and "123456" fails.
                val valid = !(input.isBlank() || input.length > argument || !canEncode)
                owner.isInputValid.value = valid
                // Number events are posted only for valid input, and only after isInputValid has
                // been updated.
                if (valid) owner.numberEvents.post(Unit)
            }
            else -> { val owner = owner as CreateOrganizationFragment
                (value as Bundle)
                    .let { it.putString("bundle_key_organization_name",
                    owner.viewModel.organizationName)
                    it.putInt("bundle_organization_id", argument) }
            }
        }
    }
}
