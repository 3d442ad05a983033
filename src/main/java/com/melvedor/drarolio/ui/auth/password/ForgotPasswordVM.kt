/*
 * Drives a forgot-password flow in three steps. First, the entered email or username is used to
 * look up masked contact addresses. A code is sent straight away when exactly one address is
 * found, or the UI is signalled to let the user choose. Second, the typed code is verified, and
 * third, the new password is submitted. Screens read the StateFlows for input, loading and
 * enablement, and the SharedFlows for one-shot events and error messages. Each request sets
 * loading before launching and clears it when its coroutine completes, which disables the next
 * buttons in the meantime.
 */
package com.melvedor.drarolio.ui.auth.password

import addresses.parseDestination
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.raise.either
import arrow.core.recover
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.models.PasswordRequirements
import com.melvedor.drarolio.auth.data.ResetPasswordRepository
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.Token
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import app.api.model.AppError
import errors.CommonError
import errors.CommonPresentation
import app.api.model.NetworkError
import app.api.model.ServerError
import errors.UserError
import errors.UserNotFound
import app.model.Username
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import logging.Logger
import app.siteid.Password

/**
 * The Context is used only to resolve string resources for the error messages.
 */
@SuppressLint("StaticFieldLeak")
class ForgotPasswordVM(
        private val context: Context,
        private val authRepository: ResetPasswordRepository,
        private val logger: Logger
) : ViewModel() {
    /**
     * Bound to the input fields; email may hold either an email address or a username, and every
     * request parses it again from scratch.
     */
    @JvmField val email = MutableStateFlow("")
    @JvmField val password = MutableStateFlow("")
    @JvmField val confirmPassword = MutableStateFlow("")

    /**
     * Despite its type and name, this holds the set of PasswordRequirements that the current
     * password meets, and only the init collector writes it.
     */
    internal val selectedDestinations = MutableStateFlow(emptySet<Any>())
    val selectedDestinationsState = selectedDestinations.asStateFlow()

    /**
     * Written only when loadMaskedAddresses succeeds, and then with the filtered list, which may
     * be empty.
     */
    private val maskedAddressesState = MutableStateFlow(emptyList<Address>())
    val maskedAddresses = maskedAddressesState.asStateFlow()

    /**
     * These event flows have no replay and no buffer, so emit suspends until every current
     * collector takes the event, and an event emitted while nothing collects is lost.
     */
    private val selectWhereEvents = MutableSharedFlow<Unit>()
    val selectWhereEventsState = selectWhereEvents.asSharedFlow()

    private val codeSentEvents = MutableSharedFlow<Unit>()
    val codeSentEventsState = codeSentEvents.asSharedFlow()

    private val verifiedEvents = MutableSharedFlow<Unit>()
    val verifiedEventsState = verifiedEvents.asSharedFlow()

    /**
     * A buffer of one with DROP_OLDEST lets tryEmit always succeed from non-suspending code; if
     * several messages arrive before a slow collector reads them, only the latest one is kept.
     */
    private val errorMessages =
            MutableSharedFlow<String>(
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    val errorMessagesState = errorMessages.asSharedFlow()

    /**
     * A separate channel for messages shown at the email field, kept apart from the general
     * messages in errorMessages.
     */
    private val emailErrors =
            MutableSharedFlow<String>(
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    val emailErrorsState = emailErrors.asSharedFlow()

    /**
     * Buffered like the error flows because requestNewVerificationCode emits with tryEmit, which
     * would fail on an unbuffered flow that has a collector.
     */
    private val codeResentEvents =
            MutableSharedFlow<Unit>(
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
    val codeResentEventsState = codeResentEvents.asSharedFlow()

    // A field, so ForgotPasswordErrorHandler (Java) can reset it after a request.
    @JvmField
    internal val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    /**
     * Set by the UI when the user picks an address, or by loadMaskedAddresses when exactly one
     * address was found and its code request succeeded.
     */
    val selectedAddress = MutableStateFlow<Address?>(null)
    val selectedAddressState = selectedAddress.asStateFlow()

    /**
     * For example, an email of "a" while idle gives true, and it turns false as soon as a request
     * sets loading; the value stays false until something subscribes.
     */
    val nextEnabledForEnterEmail =
            combine(email.map { it.isNotEmpty() }, loadingState) { hasEmail, loading ->
                        hasEmail && !loading
                    }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val nextEnabledForSelectWhere =
            combine(selectedAddressState.map { it != null }, loadingState) { hasAddress, loading ->
                        hasAddress && !loading
                    }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Reset to false when requestToken starts and set to true after a successful token request or
     * verification, so observers see each new success as a change.
     */
    internal val tokenRequested = MutableStateFlow(false)
    val tokenRequestedState = tokenRequested.asStateFlow()

    /**
     * The set held in selectedDestinations is filled with the requirements met in init, so only
     * when it holds every requirement, and while idle, is the change enabled.
     */
    val changePasswordEnabled =
            combine(selectedDestinationsState.map { it.containsAll(PasswordRequirements.values().toList()) }, loadingState) { valid, loading ->
                        valid && !loading
                    }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * resetPassword sends whatever this holds, and nothing in this class assigns it, so it must be
     * set before that call.
     */
    var token: String = ""

    /** The reset-code screen's state (the code typed so far). */
    internal val state = ResetCodeState()

    /**
     * Unbuffered like the other event flows, so the reset-success event reaches only collectors
     * active at that moment.
     */
    private val passwordResetEvents = MutableSharedFlow<Unit>()
    val passwordResetEventsState = passwordResetEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            // Both inputs start as "", so the first emission yields an empty set. After that,
            // every edit to either field recomputes the set: "abcdefg!" typed into both fields
            // gives all three requirements.
            combine(password, confirmPassword) { newPassword, confirmation ->
                        Pair(newPassword, confirmation)
                    }
                    .collect { (newPassword, confirmation) ->
                        selectedDestinations.value = passwordRequirementsMet(newPassword, confirmation)
                    }
        }
    }

    /**
     * CommonError constants go to the general error channel, while network, server and app errors
     * go to the email-field channel, with AppError carrying its own message.
     */
    private fun showError(error: CommonPresentation) {
        when (error) {
            CommonError.NETWORK -> errorMessages.tryEmit(context.getString(R.string.network_error))
            CommonError.GENERIC -> errorMessages.tryEmit(context.getString(R.string.generic_error))
            CommonError.CODE_SEND -> errorMessages.tryEmit(context.getString(R.string.error_codesend))
            CommonError.CODE_INVALID -> errorMessages.tryEmit(context.getString(R.string.error_codeinvalid))
            is NetworkError -> emailErrors.tryEmit(context.getString(R.string.error_network))
            is ServerError -> emailErrors.tryEmit(context.getString(R.string.error_server))
            is AppError -> emailErrors.tryEmit(error.message)
        }
    }

    /**
     * Loading is set before launching, and invokeOnCompletion clears it whether the block
     * succeeds, fails or is cancelled.
     */
    fun loadMaskedAddresses() {
        loading.value = true
        viewModelScope
                .launch {
                    // Any bind that fails short-circuits the whole block to its error, so
                    // maskedAddresses is then left unchanged.
                    either<UserError, List<Address>> {
                        // The entered value may be either an e-mail address or a username
                        val identifier =
                                Email.from(email.value)
                                        .recover { Username.from(email.value).bind() }
                                        .mapLeft { AppError(it.message) }
                                        .bind()

                        // Addresses of any type other than PHONE, EMAIL or SMS are dropped before
                        // the count decides the next step.
                        val addresses =
                                authRepository
                                        .maskedAddressesForUser(identifier)
                                        .map { list ->
                                            list.filter {
                                                it.type in listOf(AddressType.PHONE, AddressType.EMAIL, AddressType.SMS)
                                            }
                                        }
                                        .bind()

                        // Zero addresses emits no event. Two or more asks the UI to let the user
                        // choose. Exactly one requests a code at once.
                        when (addresses.size) {
                            0 -> Unit
                            1 -> {
                                val address = addresses.first()
                                // A destination that fails to parse aborts the whole block as an
                                // AppError, so the single address is not stored.
                                val destination =
                                        parseDestination(address.address)
                                                .mapLeft { AppError(it.message) }
                                                .bind()
                                                .value
                                // A failed code request is shown through showError, but the outer
                                // block still succeeds, so the address list is stored while
                                // selectedAddress stays null.
                                authRepository
                                        .requestToken(identifier, destination)
                                        .onRight { selectedAddress.value = address }
                                        .fold({ showError(it) }, { codeSentEvents.emit(Unit) })
                            }
                            else -> selectWhereEvents.emit(Unit)
                        }

                        // This list becomes maskedAddresses even when it is empty or the code
                        // request failed.
                        addresses
                    }
                            .fold(
                                    { error ->
                                        when (error) {
                                            is AppError -> emailErrors.tryEmit(error.message)
                                            is NetworkError ->
                                                    emailErrors.tryEmit(context.getString(R.string.error_network))
                                            is ServerError ->
                                                    emailErrors.tryEmit(context.getString(R.string.error_server))
                                            // UserNotFound is the only error sent to the general
                                            // message channel; any error not matched here is only
                                            // logged.
                                            UserNotFound ->
                                                    errorMessages.tryEmit(
                                                            context.getString(R.string.error_user_not_found)
                                                    )
                                            else -> logger.error("UserError not handled for $error")
                                        }
                                    },
                                    { maskedAddressesState.value = it }
                            )
                }
                .invokeOnCompletion { loading.value = false }
    }

    /**
     * The reset request of the toolbar's next button: looks up the masked addresses of the entered
     * email or username, as the email step's own next button does.
     */
    fun requestReset() = loadMaskedAddresses()

    /**
     * With no selected address the coroutine returns before sending anything, and loading is still
     * cleared by the completion handler.
     */
    fun requestToken() {
        loading.value = true
        tokenRequested.value = false
        viewModelScope
                .launch {
                    val address = selectedAddressState.value ?: return@launch
                    // Parsing the identifier and the destination repeats loadMaskedAddresses, and
                    // parse failures become AppError, which is then shown at the email field.
                    either<CommonPresentation, Unit> {
                        val identifier =
                                Email.from(email.value)
                                        .recover { Username.from(email.value).bind() }
                                        .mapLeft { AppError(it.message) }
                                        .bind()
                        val destination =
                                parseDestination(address.address)
                                        .mapLeft { AppError(it.message) }
                                        .bind()
                                        .value
                        authRepository.requestToken(identifier, destination).bind()
                    }
                            .onRight { tokenRequested.value = true }
                            .fold({ showError(it) }, { codeSentEvents.emit(Unit) })
                }
                .invokeOnCompletion { loading.value = false }
    }

    /**
     * Needs the token field to hold the code before it is called.
     */
    fun resetPassword() {
        loading.value = true
        viewModelScope
                .launch {
                    either<CommonPresentation, Unit> {
                        val identifier =
                                Email.from(email.value)
                                        .recover { Username.from(email.value).bind() }
                                        .mapLeft { AppError(it.message) }
                                        .bind()
                        // A password rejected by Password.from stops the request before the
                        // repository call, and its message is shown at the email field through
                        // showError.
                        val newPassword =
                                Password.from(password.value)
                                        .mapLeft { AppError(it.message) }
                                        .bind()
                                        .value
                        authRepository.resetPassword(identifier, Token(token), newPassword).bind()
                    }
                            .fold({ showError(it) }, { passwordResetEvents.emit(Unit) })
                }
                .invokeOnCompletion { loading.value = false }
    }

    /**
     * The value is wrapped as a Token only for this call and is not written to the token field.
     */
    fun verifyOTP(value: String) {
        loading.value = true
        viewModelScope
                .launch {
                    either<CommonPresentation, Unit> {
                        val identifier =
                                Email.from(email.value)
                                        .recover { Username.from(email.value).bind() }
                                        .mapLeft { AppError(it.message) }
                                        .bind()
                        authRepository.verifyToken(identifier, Token(value)).bind()
                    }
                            .onRight { tokenRequested.value = true }
                            .fold({ showError(it) }, { verifiedEvents.emit(Unit) })
                }
                .invokeOnCompletion { loading.value = false }
    }

    /**
     * Unlike requestToken, this does not reset tokenRequested first, so a value that is already
     * true stays true.
     */
    fun requestNewVerificationCode() {
        loading.value = true
        viewModelScope
                .launch {
                    val address = selectedAddressState.value ?: return@launch
                    either<CommonPresentation, Unit> {
                        val identifier =
                                Email.from(email.value)
                                        .recover { Username.from(email.value).bind() }
                                        .mapLeft { AppError(it.message) }
                                        .bind()
                        val destination =
                                parseDestination(address.address)
                                        .mapLeft { AppError(it.message) }
                                        .bind()
                                        .value
                        authRepository.requestToken(identifier, destination).bind()
                    }
                            .onRight { tokenRequested.value = true }
                            .fold({ showError(it) }, { codeResentEvents.tryEmit(Unit) })
                }
                .invokeOnCompletion { loading.value = false }
    }
}

/**
 * The requirements [password] meets: more than seven characters, a character that is neither a
 * letter nor a digit, and a non-blank [confirmation] equal to it.
 */
internal fun passwordRequirementsMet(password: String, confirmation: String): Set<PasswordRequirements> =
        buildSet {
            // Greater than seven means at least eight characters; "abcdefgh" qualifies, while
            // "abcdefg" does not.
            if (password.length > 7) add(PasswordRequirements.EIGHT_CHARACTERS)
            // Any character outside ASCII letters and digits counts, including a space or a letter
            // such as "é".
            if (Regex("[^A-Za-z0-9]").containsMatchIn(password)) add(PasswordRequirements.SPECIAL_CHARACTERS)
            // Two blank strings are equal but never count as a match, so "" with "" adds nothing.
            if (password.isNotBlank() && confirmation.isNotBlank() && password == confirmation) {
                add(PasswordRequirements.BOTH_MATCH)
            }
        }
