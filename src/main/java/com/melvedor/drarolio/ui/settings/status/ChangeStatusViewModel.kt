/*
 * Holds the state of the change-status screen. On creation it loads the profile once and fills the
 * presets, reset fields, alternate contact, status, expiry time and message. Load and save errors
 * are reported as string-resource IDs on action. changeUserStatus gathers the current state into a
 * request and publishes the saved status through saveResult. A selected contact ID is resolved
 * into a user before it is stored. Mutable flows and LiveData stay private or internal, and
 * read-only views are exposed.
 */
package com.melvedor.drarolio.ui.settings.status

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import binding.BindableProperty
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import status.StatusPreset as WorkStatusItem
import com.melvedor.drarolio.users.ChangeUserStatusUseCase as ChangeUserStatus
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import com.melvedor.drarolio.users.profile.ProfileRepository
import com.melvedor.drarolio.vm.ObservableViewModel
import app.chat.member.UserProfile as Contact
import app.api.model.ApiError
import app.api.model.NetworkError as ClientError
import api.UnrecognizedResponse as GenericError
import app.api.model.ServerError
import errors.TimeoutError
import events.Event
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import params.StatusChange as ChangeStatusRequest
import userstatus.UserLookup

class ChangeStatusViewModel(
	appContext: Context,
	private val changeUserStatus: ChangeUserStatus,
	private val contactRepository: UserLookup,
	private val profileRepository: ProfileRepository,
	private val logger: Logger
) : ObservableViewModel() {
	/**
	 * Starts empty and is replaced by the profile's message once loading succeeds.
	 */
	var statusMessage: String by BindableProperty("", this, 114) { }
	private var resetTime: LocalDateTime? = null

	// region: emit actions
	private val events: MutableSharedFlow<Event<Int>> = MutableSharedFlow(
		replay = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)
	/**
	 * With a replay of 1 and DROP_OLDEST, a late collector still receives the latest error, and
	 * tryEmit never fails because older events are dropped instead.
	 */
	val action: SharedFlow<Event<Int>> = events.asSharedFlow()
	// endregion

	// region: contact data
	private val statusItems: MutableStateFlow<List<WorkStatusItem>> =
		MutableStateFlow(emptyList())
	val statusPresets: StateFlow<List<WorkStatusItem>> =
		statusItems.asStateFlow()
	internal val altContactState: MutableStateFlow<Contact?> =
		MutableStateFlow(null)
	val altContact: StateFlow<Contact?> =
		altContactState.asStateFlow()
	/**
	 * Shows UNAVAILABLE until the profile has loaded.
	 */
	internal val workStatus: MutableLiveData<WorkStatus?> =
		MutableLiveData(WorkStatus.UNAVAILABLE)
	val status: LiveData<WorkStatus?> = workStatus
	/**
	 * A null status maps to a null label.
	 */
	val humanReadableStatus: LiveData<String?> =
		workStatus.map { input: WorkStatus? -> input?.toLocalizedStringDesc(appContext) }
	internal val isLoading: MutableLiveData<Boolean?> =
		MutableLiveData(false)
	val loading: LiveData<Boolean?> =
		isLoading
	val saveResult: MutableLiveData<Event<WorkStatus?>> =
		MutableLiveData()
	val resetFieldsState: MutableLiveData<LocalDateTime?> =
		MutableLiveData()
	private val resetFieldsFlow: MutableStateFlow<List<WorkStatusResetOption?>> =
		MutableStateFlow(emptyList())
	internal val resetFields: StateFlow<List<WorkStatusResetOption?>> =
		resetFieldsFlow.asStateFlow()
	internal val busy: AtomicBoolean = AtomicBoolean(false)
	// endregion

	val loadFailed = MutableLiveData(false)

	init {
		// Set before launching so that loading shows at once. invokeOnCompletion clears it after
		// success and after failure alike.
		isLoading.setValue(true)
		viewModelScope
			.launch {
				val result = profileRepository.source.get(false)
				if (result is Either.Left) {
					loadFailed.value = true
				}
				when (result) {
					is Either.Right -> {

						// Every status except NONE becomes a preset, and only the one matching the
						// profile's current status is checked.
						val statuses: List<WorkStatusItem> = WorkStatus.values()
							.filter { it != WorkStatus.NONE }
							.map {
								val isChecked = it == result.value.workStatus
								WorkStatusItem(it, isChecked)
							}

						statusItems.value = statuses
						resetFieldsFlow.value = result.value.workResetFields
						altContactState.value = result.value.altContact
						workStatus.value = result.value.workStatus
						// A future expiry is kept. A past or null expiry becomes now plus 30
						// minutes, truncated to the minute: at 10:07:42 this gives 10:37:00.
						resetFieldsState.value = result.value.statusExpiryDate
							?.let {
								if (it.isAfter(LocalDateTime.now())) {
									return@let it
								}
								null
							}
							?: LocalDateTime.now()
								.plusMinutes(30)
								.withSecond(0)
								.withNano(0)
						statusMessage = result.value.statusMessage
					}

					is Either.Left -> handleError(result.value)
				}
			}
			.invokeOnCompletion {
				isLoading.value = false
			}
	}

	private fun handleError(error: ApiError) {
		when (error) {
			is ServerError -> events.tryEmit(Event(R.string.errErrorOccurred))
			is ClientError -> events.tryEmit(Event(2132017828))
			is TimeoutError -> events.tryEmit(Event(R.string.errErrorOccurred))
			// GenericError is matched by equality, not by type.
			GenericError -> events.tryEmit(Event(R.string.errErrorOccurred))
			else -> {
				logger.error("error unhandled for $error")
				events.tryEmit(Event(R.string.errErrorOccurred))
			}
		}
	}

	fun changeUserStatus() {
		isLoading.value = true
		viewModelScope.launch {
			// A missing status is submitted as UNAVAILABLE.
			val cstatus =
				status.value ?: WorkStatus.UNAVAILABLE

			val request = ChangeStatusRequest(
				cstatus,
				statusMessage,
				altContact.value?.id,
				resetTime,
				resetFieldsState.value,
				resetFields.value.filterNotNull()
			)
			when (
				val resp =
					changeUserStatus.execute(request)
				) {
				is Either.Left -> {
					// Because the buffer drops the oldest event, this emit does not suspend.
					events.emit(
						Event(R.string.errErrorOccurred)
					)
				}

				is Either.Right -> {
					val user: User = resp.value
					saveResult.value = Event(user.workStatus)
				}
			}
			// Reached after both branches, so loading ends whether the save succeeded or failed.
			isLoading.value = false
		}
	}

	/**
	 * Any result other than Either.Right is ignored, so the previously chosen alt contact stays.
	 */
	fun doOnAltContactSelected(userId: String) {
		viewModelScope
			.launch {
				val resp =
					contactRepository.users.getUserById(
						UserId(userId)
					)
				if (resp is Either.Right) {
					altContactState.value = resp.value
				}
			}
	}

	/** Sets what resets when the chosen status ends (the period picker's choice). */
	internal fun setResetFields(options: List<WorkStatusResetOption>) {
		// Replaces the whole list, and the new list is what the next changeUserStatus sends.
		resetFieldsFlow.value = options
	}
}
