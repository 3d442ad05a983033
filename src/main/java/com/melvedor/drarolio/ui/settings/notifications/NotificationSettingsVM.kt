/*
 * Backs a settings screen where the user picks which of their own addresses get backup
 * notifications. The user's addresses from the profile service are combined with the notification
 * service's backup list into checkable rows. Checking or unchecking a row, or using the select-all
 * switch, sends an add or remove request per address. Each successful reply's list goes through
 * refreshTrigger and becomes the new checked set. Failures become one-shot string resource ids on
 * messageFlow. addAddress first registers a new own address and only then adds it to the backup
 * list.
 */
package com.melvedor.drarolio.ui.settings.notifications

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.BaseDrarolioApplication
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.common.widget.models.CheckableAddress
import com.melvedor.drarolio.common.widget.models.SwitcherItem
import com.melvedor.drarolio.common.widget.models.TextItem
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.users.ObserveSelfUser as ObserveSelfUserUseCase
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.profile.UserProfileService
import com.melvedor.drarolio.users.profile.addressRepository
import com.melvedor.drarolio.users.profile.addSelfAddress
import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right
import app.api.model.BackupAddressError as ErrorInfo
import app.api.model.NetworkError
import apierror.GenericError
import app.api.model.UnknownError2 as UnknownError
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Locale

@SuppressLint("StaticFieldLeak")
class NotificationSettingsVM(
    private val context: BaseDrarolioApplication,
    private val observeSelfUser: ObserveSelfUserUseCase,
    private val notificationService: NotificationService,
    private val profile: UserProfileService,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Both strings are resolved once, when the ViewModel is built, from the held application
     * context.
     */
    val header = TitleSubtitleItem(
        title = context.getString(R.string.backup_notification_title),
        subtitle = context.getString(R.string.backup_notification_subtitle),
    )

    /**
     * While showingSelectAll is set, only selectAllState is updated. A user toggle also sends one
     * request for each row whose state differs from the new value.
     */
    val selectAll = SwitcherItem(
        title = header.title ?: "",
        checked = false,
        onCheckedChange = { value: Boolean? ->
            selectAllState.value = value ?: false
            if (showingSelectAll) return@SwitcherItem
            if (value == true) {
                // Each unchecked row gets its own launched add request. With three unchecked rows,
                // three requests run independently, and whichever reply arrives last sets the
                // checked set.
                addresses.value?.forEach { address ->
                    if (!address.isChecked) {
                        onAddressSelected(address)
                    }
                }
            } else {
                // Each checked row gets its own remove request, in the same way as the select
                // path.
                addresses.value?.forEach { address ->
                    if (address.isChecked) {
                        onAddressUnSelected(address)
                    }
                }
            }
        }
    )

    /** True while the select-all switch is set to show the list's state. */
    private var showingSelectAll = false

    /**
     * Mirrors the switch's last reported value. It is internal so that code outside this class in
     * the module can set it directly.
     */
    internal val selectAllState = MutableStateFlow(false)
    val selectAllFlow = selectAllState.asStateFlow()

    /**
     * Uppercased with Locale.ENGLISH so the casing does not follow the device locale. The initial
     * value holds the same text, so the label is shown before the first mapping runs.
     */
    val label = selectAllFlow
        .map { isAllSelected ->
            TextItem(text = context.getString(R.string.select_all).uppercase(Locale.ENGLISH), isAllCaps = true)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = TextItem(context.getString(R.string.select_all).uppercase(Locale.ENGLISH), isAllCaps = true)
        )

    /**
     * A failed profile result passes null to addresses(). distinctUntilChanged skips re-combining
     * when the same list arrives again.
     */
    private val selfAddresses = profile.observeSelf()
        .map { result -> (result as? arrow.core.Either.Right)?.value.addresses() }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    // Extra source of backup notification addresses, merged with the service flow
    private val refreshTrigger = MutableSharedFlow<List<Address>>()

    /**
     * Whichever source emitted last supplies the checked set to combine. With own addresses [A, B]
     * and a checked list [B, C], the rows are A off, B on and C on.
     */
    private val backupNotificationAddresses =
        merge(
            refreshTrigger,
            notificationService.getBackupNotificationAddresses()
                .map { result ->
                    when (result) {
                        is Right -> result.value
                        is Left -> {
                            // On failure the message is shown and an empty checked set is emitted,
                            // so every own address is listed unchecked.
                            emitStatusMessage(result.value)
                            emptyList()
                        }
                    }
                }
        )

    // Combined addresses + checked state; a backup address not (yet) among the fetched own ones, as one just added, is listed after them
    val addresses: StateFlow<List<CheckableAddress>> = combine(selfAddresses, backupNotificationAddresses) { addresses, checkedAddresses ->
        (addresses + checkedAddresses.filterNot { it in addresses }).map { address ->
            CheckableAddress(address, checkedAddresses.contains(address))
        }
    }
        .onEach { addressList ->
            // The select-all switch is checked when at least one address is checked; showing it does not toggle the
            // other addresses (its change handler does that only for the user's own switching)
            showingSelectAll = true
            // addresses is collected eagerly from construction, so this runs for every combined
            // list, even before the screen subscribes.
            selectAll.setChecked(addressList.any { it.isChecked })
            showingSelectAll = false
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * On success the returned list of backup addresses becomes the checked set (refreshTrigger).
     */
    fun onAddressSelected(item: CheckableAddress) {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // before the reply arrives.
        viewModelScope.launch {
            // Each emission of the returned flow is handled: Left shows a message and leaves the
            // rows unchanged, Right replaces the checked set.
            notificationService.addBackupNotificationAddresses(listOf(item.address))
                .collect { result ->
                    if (result is Left)
                        emitStatusMessage(result.value)
                    else if (result is Right)
                        refreshTrigger.emit(result.value)
                }
        }
    }

    /**
     * This mirrors onAddressSelected. The list in a successful reply, which no longer contains the
     * removed address, becomes the checked set.
     */
    fun onAddressUnSelected(item: CheckableAddress) {
        viewModelScope.launch {
            notificationService.removeBackupNotificationAddresses(listOf(item.address))
                .collect { result ->
                    if (result is Left)
                        emitStatusMessage(result.value)
                    else if (result is Right)
                        refreshTrigger.emit(result.value)
                }
        }
    }

    /**
     * No replay, so a new subscriber never sees an old message. The one-slot buffer with
     * DROP_OLDEST lets tryEmit always succeed. If two messages arrive before the collector reads
     * them, only the newer one is kept.
     */
    private val messages = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messageFlow = messages.asSharedFlow()

    /**
     * The when is an expression over every listed error kind. Each kind gives one string id, which
     * is then emitted.
     */
    private fun emitStatusMessage(it: ErrorInfo) {
        when (it) {
            ErrorInfo.Empty -> R.string.empty_error
            ErrorInfo.AlreadyAdded -> R.string.already_added
            ErrorInfo.InvalidPublicKeyFormat -> R.string.invalid_public_key_format
            ErrorInfo.InvalidPublicKeyLength -> R.string.invalid_public_key_length
            ErrorInfo.AddressNotAuthorized -> R.string.address_not_authorized
            ErrorInfo.AddressNotFound -> R.string.address_not_found
            ErrorInfo.AddressUnavailable -> R.string.address_unavailable
            ErrorInfo.NotVerified -> R.string.not_verified
            is NetworkError -> R.string.network_error
            is UnknownError -> R.string.something_wrong
        }.let { messages.tryEmit(it) }
    }

    /** The service reports its failures as GenericError, whose kinds are network and unknown errors. */
    private fun emitStatusMessage(error: GenericError) =
        emitStatusMessage(error as? ErrorInfo ?: UnknownError())

    /**
     * Keeps a collector on the pair of select-all state and rows for the lifetime of
     * viewModelScope.
     */
    init {
        viewModelScope.launch {
            combine(selectAllFlow, addresses) { isAllSelected, addresses ->
                isAllSelected to addresses
            }.collect { (isAllSelected, addresses) ->
            }
        }
    }

    fun addAddress(newAddress: VerifiedAddress) {
        viewModelScope.launch {
            // Destructures the verified address into the address and its public key.
            val (vAddress, publicKey) = newAddress
            logger.e("New address $newAddress")
            // The backup add request below is sent only if registering the address as an own
            // address succeeds.
            val result = profile.addressRepository.addSelfAddress(publicKey, vAddress.visibility, vAddress.label)
            when (result) {
                is Right -> {
                    // Only the address part is sent to the notification service, not the public
                    // key.
                    val address = listOf(vAddress)
                    notificationService.addBackupNotificationAddresses(address)
                        .collect { result2 ->
                            when (result2) {
                                is Right -> {
                                    refreshTrigger.emit(result2.value)
                                }

                                is Left -> {
                                    emitStatusMessage(result2.value)
                                }
                            }
                        }
                }
                is Left -> {
                    // Network and unknown errors have their own message here; other kinds from
                    // addSelfAddress show the generic one.
                    when (result.value) {
                        is NetworkError -> messages.tryEmit(R.string.network_error)
                        is UnknownError -> messages.tryEmit(R.string.something_wrong)
                        else -> messages.tryEmit(R.string.something_wrong)
                    }
                }
            }
        }
    }

}
