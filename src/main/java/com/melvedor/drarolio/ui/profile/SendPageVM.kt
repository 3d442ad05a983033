/*
 * Drives a screen that sends a page to a single pager address. The text field's validator writes
 * isInputValid, which is combined with isSending into isSendEnabled. Each sendPage overload
 * launches in viewModelScope, raises isSending, and then picks a request path from the address
 * type. Each path builds its result as an Arrow Either, logs any failure, and then either turns
 * the error into a message on errorEvents or emits on pageSentEvents. isSending is lowered once
 * the path returns.
 */
package com.melvedor.drarolio.ui.profile

import android.annotation.SuppressLint
import android.text.InputType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.either
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.widget.models.InputText
import com.melvedor.drarolio.users.data.sendAlphanumericPage
import com.melvedor.drarolio.users.data.sendNumericPage
import com.melvedor.drarolio.users.data.sendNumericPageById
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.profile.UserProfileService
import errors.ApiError
import errors.InputError
import errors.InvalidAddressError
import app.api.model.NetworkError
import app.api.model.ServerError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import paging.toPagerAddress
import resources.TextResource

/**
 * ViewModel that sends a page to a pager address.
 */
@SuppressLint("StaticFieldLeak")
class SendPageVM(
    internal val pageAddress: Address,
    private val profileRepository: UserProfileService,
    private val pageLogger: Logger
) : ViewModel() {

    var isPending = false

    /*** public state ***/

    private val isSending = MutableStateFlow(false)
    /**
     * Read-only view of isSending, which is true from the start of a sendPage coroutine until its
     * request path returns.
     */
    val isSendingFlow: StateFlow<Boolean> = isSending.asStateFlow()

    /**
     * Starts false, so sending stays disabled until the field's validator accepts some text.
     */
    internal val isInputValid = MutableStateFlow(false)

    /**
     * Recomputed whenever either source changes. For example, valid input while a send is in
     * flight gives true && !true = false. WhileSubscribed(0) stops collecting the sources as soon
     * as the last subscriber leaves.
     */
    val isSendEnabled = combine(isInputValid, isSending) { inputIsValid, isSending ->
        inputIsValid && !isSending
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = false
    )

    private val isSent = MutableStateFlow(false)
    val isSentFlow: StateFlow<Boolean> = isSent.asStateFlow()

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends and keeps only the newest
     * message when the collector lags. With no subscriber, the message is lost because replay is
     * zero.
     */
    internal val errorEvents = MutableSharedFlow<TextResource>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val errorEventsFlow = errorEvents.asSharedFlow()

    /*** paging logic ***/

    internal val pageEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Only the last event after 300 ms of silence passes through, so several events within 300 ms
     * collapse into one. The suppression is for debounce's preview opt-in.
     */
    @Suppress("OPT_IN_USAGE")
    val pageEventsDebounced = pageEvents.debounce(timeoutMillis = 300L)

    /**
     * Same buffering and 300 ms debounce pattern as pageEvents.
     */
    internal val numberEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Suppress("OPT_IN_USAGE")
    val numberEventsDebounced = numberEvents.debounce(timeoutMillis = 300L)

    // Maps a failed send to a user-facing message
    private fun handleSendError(error: ApiError): Boolean {
        // NetworkError is checked first. The two InputError cases match by equality, and
        // ServerError shares its message with any unmatched error. The result is tryEmit's
        // Boolean.
        return when (error) {
            is NetworkError -> errorEvents.tryEmit(TextResource(2132017828))
            InputError.InvalidNumber -> errorEvents.tryEmit(TextResource(2132017854))
            InputError.InvalidMessage -> errorEvents.tryEmit(TextResource(2132017855))
            is ServerError -> errorEvents.tryEmit(TextResource(2132017843))
            is InvalidAddressError -> errorEvents.tryEmit(TextResource(2132017883))
            else -> errorEvents.tryEmit(TextResource(2132017843))
        }
    }

    /*** internal logic ***/

    internal val asciiEncoder = Charsets.US_ASCII.newEncoder()

    /**
     * Has no buffer, so emit suspends until every current subscriber has received the event; with
     * no subscribers it returns at once.
     */
    private val pageSentEvents = MutableSharedFlow<Unit>()

    val pageSentFlow = pageSentEvents.asSharedFlow()

    /**
     * Built once at construction, so the keyboard type and limit follow pageAddress.type for the
     * ViewModel's lifetime.
     */
    val phoneNumberField = run {
        // PAGER gets a phone keypad; alphanumeric pagers and SMS get multi-line sentence-case
        // text; any other type gets 0.
        val inputType = when (pageAddress.type) {
            AddressType.PAGER -> InputType.TYPE_CLASS_PHONE
            AddressType.ALPHANUMERIC_PAGER, AddressType.SMS ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            else -> 0
        }
        // For example, 16 digits on a PAGER are valid but 17 are not. For other types the limit is
        // 0, so only empty text is accepted.
        val maxLength = when (pageAddress.type) {
            AddressType.PAGER -> 16
            AddressType.ALPHANUMERIC_PAGER, AddressType.SMS -> 236
            else -> 0
        }
        // Accepts text that fits the length limit of the address type and the encoder's charset
        InputText("", inputType, { text: String ->
            isInputValid.value = text.length <= maxLength && asciiEncoder.canEncode(text)
        })
    }

    /**
     * Only PAGER and ALPHANUMERIC_PAGER send anything here, but isSending is still toggled for
     * every type.
     */
    fun sendPage(recipientId: String) {
        viewModelScope.launch {
            isSending.value = true
            when (pageAddress.type) {
                AddressType.PAGER -> sendNumericPage(recipientId)
                AddressType.ALPHANUMERIC_PAGER -> sendAlphanumericPage(recipientId)
                else -> Unit
            }
            isSending.value = false
        }
    }

    /**
     * Handles PAGER only. It checks the number inline and sends by numeric target id, without
     * resolving the pager address.
     */
    fun sendPage(targetId: Int) {
        viewModelScope.launch {
            isSending.value = true
            when (pageAddress.type) {
                AddressType.PAGER -> {
                    // The '+' is stripped only for the digit check. For "+15551234", the check
                    // sees "15551234", which is all digits, and PhoneNumber keeps "+15551234".
                    // Empty text passes because all() is true on an empty string.
                    val number = phoneNumberField.text.filterNot { it == '+' }
                    val phoneNumber: Either<ApiError, PhoneNumber> =
                        if (number.all { it.isDigit() }) Either.Right(PhoneNumber(phoneNumberField.text))
                        else Either.Left(InputError.InvalidNumber)

                    // The API is called only when the number check produced Right; any Left is
                    // logged and then routed to handleSendError.
                    phoneNumber
                        .flatMap { profileRepository.api.sendNumericPageById(targetId, it) }
                        .onLeft {
                            pageLogger.warn(it.toString())
                        }.fold(
                            ifLeft = { handleSendError(it) },
                            ifRight = { pageSentEvents.emit(Unit) }
                        )
                }
                else -> Unit
            }
            isSending.value = false
        }
    }

    /*** request building ***/

    private suspend fun sendNumericPage(recipientId: String) {
        // raise and bind stop the block at the first Left, so no request is made after a failed
        // check or address conversion.
        either<ApiError, Unit> {
            val number = phoneNumberField.text.filterNot { it == '+' }
            val isNotValid = number.any { !it.isDigit() }

            // The any() form has the same outcome as the Int overload's all() check, including
            // letting empty text through.
            if (isNotValid) raise(InputError.InvalidNumber)

            val page = PhoneNumber(phoneNumberField.text)

            // The conversion's own error is replaced by InvalidAddressError, so handleSendError
            // shows the invalid-address message.
            val to = pageAddress.address.toPagerAddress()
                .mapLeft { InvalidAddressError() }
                .bind()

            profileRepository.api.sendNumericPage(recipientId, to.value, page).bind()
        }.onLeft {
            pageLogger.warn(it.toString())
        }.fold(
            ifLeft = { handleSendError(it) },
            ifRight = { pageSentEvents.emit(Unit) }
        )
    }

    /**
     * No text check is done here; the entered text is sent as is.
     */
    private suspend fun sendAlphanumericPage(recipientId: String) {
        either<ApiError, Unit> {
            val to = pageAddress.address.toPagerAddress()
                .mapLeft { InvalidAddressError() }
                .bind()

            profileRepository.api.sendAlphanumericPage(recipientId, to.value, phoneNumberField.text).bind()
        }.onLeft {
            pageLogger.warn(it.toString())
        }.fold(
            ifLeft = { handleSendError(it) },
            ifRight = { pageSentEvents.emit(Unit) }
        )
    }
}
