/*
 * Routes values collected from flows to screens and view models, and the integer field chosen at
 * construction decides what happens. Each emit casts the incoming value and the target to the
 * types its branch expects. It then updates views, navigates, emits on the target's event streams,
 * or recomputes a password requirement set. The secondary constructor binds a SendChannel with
 * field 8, so every collected value is forwarded into that channel. Target and field never change,
 * so one instance serves one flow and one destination, and a wrong pairing fails with
 * ClassCastException at the first emit.
 */
package app.auth.ui

import android.os.Bundle
import android.view.View
import app.api.model.AuthError
import app.auth.errors.AuthErrors
import app.api.model.NetworkError
import app.auth.errors.RedirectError
import app.either.Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.flow.mapping.DestinationChangedEvent
import app.ui.showErrorMessage
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.PasswordRequirements
import com.melvedor.drarolio.changepassword.ChangePasswordVM
import com.melvedor.drarolio.ui.auth.AuthViaEmbeddedBrowserVM
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.navController
import com.melvedor.drarolio.ui.auth.labelsAdapter
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM
import com.melvedor.drarolio.ui.auth.signup.SignUpActivity
import com.melvedor.drarolio.ui.auth.signup.SignUpViewModel
import com.melvedor.drarolio.ui.auth.signup.account.CreateAccountViewModel
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import com.melvedor.drarolio.ui.auth.signup.progressBar

// Fields 0, 9 and 10 (an older ChangePasswordVM's checks, library internals) stand unchanged in AuthStateCollectorInternals.kt beside it.
class AuthStateCollector(
    val target: Any?,
    val field: Int,
) : FlowCollector<Any?> {

    /**
     * Uses field 8, so this collector passes every value it receives into the channel unchanged.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 8)

    /**
     * The casts on value and target are unchecked, so the caller must pair field, target type and
     * element type. Generic casts such as List<Nothing> or Pair<String, String> are not verified
     * at runtime and fail only where an element is used.
     */
    override suspend fun emit(value: Any?) {
        when (field) {


            1 -> {
                // SignInService.loginWithSSO emits arrow's Either.
                val manager = value as arrow.core.Either<*, *>
                val vm = target as AuthViaEmbeddedBrowserVM
                // Expects an arrow Either whose Right holds a User and whose Left holds an
                // AuthError; the app's own Either is handled by field 7.
                when(manager) {
                    is arrow.core.Either.Right -> {
                        val user = manager.value as User
                        // On success Unit goes to requestEvents; the User is cast but not read
                        // further, so a Right holding anything else fails with ClassCastException.
                        vm.requestEvents.emit(Unit)
                    }
                    is arrow.core.Either.Left -> {
                        val error = manager.value as AuthError
                        // Constants are matched by equality and RedirectError and NetworkError by
                        // type, top to bottom. Six outcomes send a string resource to
                        // dismissEvents, invalidResponse goes to resultEvents and generic to
                        // errorEvents. Any other AuthError throws NoWhenBranchMatchedException.
                        when (error) {
                            AuthErrors.serverError -> vm.dismissEvents.tryEmit(R.string.auth_server_error)
                            AuthErrors.providerDisabled -> vm.dismissEvents.tryEmit(R.string.provider_disabled_error_message)
                            AuthErrors.invalidResponse -> vm.resultEvents.tryEmit(R.string.auth_provider_invalid_response)
                            AuthErrors.generic -> vm.errorEvents.tryEmit(Unit)
                            is RedirectError -> vm.dismissEvents.tryEmit(R.string.redirect_error_message)
                            is NetworkError -> vm.dismissEvents.tryEmit(R.string.network_error)
                            AuthErrors.temporaryProviderError -> vm.dismissEvents.tryEmit(R.string.temporary_provider_error_message)
                            AuthErrors.unknown -> vm.dismissEvents.tryEmit(R.string.unknown_error_message)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val addresses = value as List<Nothing>
                val vs =  target as SetAddressVisibilityFragment
                // The emitted list is assigned to the adapter's items as a whole.
                vs.labelsAdapter.items = addresses
            }

            3 -> {
                // The value only signals that navigation should happen; nothing is read from it
                // after the Unit cast.
                val events = value as Unit
                target as SignInEnterEmailFragment
                // Navigates by action id with an empty Bundle and no NavOptions.
                target.navController.navigate(R.id.action_forgot_password, Bundle(), null)
            }

            4 -> {
                val error = value as String
                target as ForgotPasswordActivity

                target.showErrorMessage(error)
            }

             5-> {
                val  pair = value as Pair<String, String>
                val password = pair.first
                val confirmPassword = pair.second
                // Recomputes three requirements from the (password, confirmation) pair, adding
                // each to the set when met and removing it when not; every step reads
                // selectedDestinationsState and writes selectedDestinations.
                val validationEventSender = (target as ForgotPasswordVM)

                // More than 7 means at least 8: "abcdefgh" (8 characters) adds EIGHT_CHARACTERS,
                // while "abcdefg" (7) removes it.
                if (password.length > 7) {
                    validationEventSender.selectedDestinations.value = validationEventSender.selectedDestinationsState.value + PasswordRequirements.EIGHT_CHARACTERS
                } else {
                    validationEventSender.selectedDestinations.value = validationEventSender.selectedDestinationsState.value - PasswordRequirements.EIGHT_CHARACTERS
                }

                // Any character outside ASCII letters and digits counts, including a space, an
                // underscore or a non-ASCII letter such as é.
                if (Regex("[^A-Za-z0-9]").containsMatchIn(password)) {
                    validationEventSender.selectedDestinations.value = validationEventSender.selectedDestinationsState.value + PasswordRequirements.SPECIAL_CHARACTERS
                } else {
                    validationEventSender.selectedDestinations.value = validationEventSender.selectedDestinationsState.value - PasswordRequirements.SPECIAL_CHARACTERS
                }

                // Blank entries never match, so two empty fields remove BOTH_MATCH. For example,
                // "abcdefg!" with the same confirmation meets all three requirements, while a
                // differing confirmation meets only the first two.
                if (password.isNotBlank() && confirmPassword.isNotBlank() && password == confirmPassword) {
                    validationEventSender.selectedDestinations.value = validationEventSender.selectedDestinationsState.value + PasswordRequirements.BOTH_MATCH
                } else {
                    validationEventSender.selectedDestinations.value = validationEventSender.selectedDestinationsState.value - PasswordRequirements.BOTH_MATCH
                }
            }

            6 -> {
                val destinationChangedEvent = value as DestinationChangedEvent
                val startDestinationId = SignUpActivity.NO_EXTRA
                target as SignUpActivity


                // Progress is animated per destination: 20 on signUpActivity, 40 on address, 60 on
                // care facility search, 80 on association result, and 100 on success. Only the
                // signUpActivity branch makes the bar visible, while one raw id and every unlisted
                // destination hide it. A bar hidden that way therefore stays hidden through later
                // progress steps until signUpActivity is reached again.
                when (destinationChangedEvent.destination.id) {
                    R.id.fragment_sign_up_address -> {
                        target.binding.progressBar.setProgress(40, true)
                    }
                    R.id.fragment_search_care_facility -> {
                        target.binding.progressBar.setProgress(60, true)
                        target.binding.toolbar.navigationIcon = target.getDrawable(R.drawable.ic_back)
                    }
                    R.id.fragment_sign_up_association_result -> {
                        target.binding.progressBar.setProgress(80, true)
                        target.binding.toolbar.navigationIcon = target.getDrawable(R.drawable.x_cancel_circle_primary)
                    }
                    R.id.signUpActivity -> {
                        target.binding.progressBar.visibility = View.VISIBLE
                        target.binding.progressBar.setProgress(20, true)
                    }
                    R.id.signUpSuccessFragment -> {
                        target.binding.progressBar.setProgress(100, true)
                    }
                    // Only the toolbar icon changes here; progress and visibility keep their
                    // previous state.
                    2131362257 -> {
                        target.binding.toolbar.navigationIcon = target.getDrawable(R.drawable.x_cancel_circle_primary)
                    }
                    // Hides the bar and switches the toolbar to the back icon.
                    2131362264 -> {
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.toolbar.navigationIcon = target.getDrawable(R.drawable.ic_back)
                    }
                    else -> {
                        target.binding.progressBar.visibility = View.GONE
                        target.binding.toolbar.navigationIcon = target.getDrawable(R.drawable.x_cancel_circle_primary)

                    }
                }
            }
            7 -> {
                // Uses the app's Either, where EitherRight holds a User and EitherLeft an
                // AuthError.
                val manager = value as Either<*, *>
                val vm = target as SignUpViewModel
                when(manager ) {
                    is EitherRight -> {
                        val user = manager.value as User
                        // A Right sends Unit to errorEvents through tryEmit; the User is cast and
                        // not read.
                        vm.errorEvents.tryEmit(Unit)
                    }
                    is EitherLeft -> {
                        val error = manager.value as AuthError
                        // Every Left, whatever the AuthError, produces the same network_error
                        // resource on signUpEvents.
                        vm.signUpEvents.emit(R.string.network_error)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // send suspends until the channel accepts the value, so a full or rendezvous channel
            // holds back collection of the upstream flow, and a closed channel throws.
            8 -> {
                (target as SendChannel<Any?>).send(value)
            }
            else -> {

                // Reached by every field outside 1 to 8, including 0 and negatives. Runs the same
                // three checks as field 5 on CreateAccountViewModel, but reads and writes the same
                // mutableUnmetRequirements, so each step builds on the previous one.
                val  pair = value as Pair<String, String>
                val password = pair.first
                val confirmPassword = pair.second
                val validationEventSender = (target as CreateAccountViewModel)

                // Same threshold as field 5: a length of 8 or more adds EIGHT_CHARACTERS.
                if (password.length > 7) {
                    validationEventSender.mutableUnmetRequirements.value = validationEventSender.mutableUnmetRequirements.value + PasswordRequirements.EIGHT_CHARACTERS
                } else {
                    validationEventSender.mutableUnmetRequirements.value = validationEventSender.mutableUnmetRequirements.value - PasswordRequirements.EIGHT_CHARACTERS
                }

                if (Regex("[^A-Za-z0-9]").containsMatchIn(password)) {
                    validationEventSender.mutableUnmetRequirements.value = validationEventSender.mutableUnmetRequirements.value + PasswordRequirements.SPECIAL_CHARACTERS
                } else {
                    validationEventSender.mutableUnmetRequirements.value = validationEventSender.mutableUnmetRequirements.value - PasswordRequirements.SPECIAL_CHARACTERS
                }

                // Example: "pass word1" confirmed as "pass word1" is 10 long and contains a space,
                // so all three requirements are added.
                if (password.isNotBlank() && confirmPassword.isNotBlank() && password == confirmPassword) {
                    validationEventSender.mutableUnmetRequirements.value = validationEventSender.mutableUnmetRequirements.value + PasswordRequirements.BOTH_MATCH
                } else {
                    validationEventSender.mutableUnmetRequirements.value = validationEventSender.mutableUnmetRequirements.value - PasswordRequirements.BOTH_MATCH
                }
            }
        }
    }

}
