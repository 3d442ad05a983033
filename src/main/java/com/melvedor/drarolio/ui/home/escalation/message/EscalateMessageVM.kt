package com.melvedor.drarolio.ui.home.escalation.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.StartEscalationUseCase
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.escalation.models.EscalationPolicyType
import com.melvedor.drarolio.escalation.models.EscalationType
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.utils.network.HCIOException
import contacts.ContactRepository
import escalation.EscalationLevelVM
import escalation.EscalationMember
import escalation.EscalationPolicy
import escalations.MessageRetrievalResult
import event.Event
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import livedata.LiveDataCombiner
import logging.Logger
import app.model.ErrorResult
import model.LoadResult
import navigation.EscalationTarget
import app.model.SuccessResult
import params.EscalationParams
import params.OrganizationTypeParams
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight

/**
 * Assembles an escalation from the builder and starts it. The user load and the policy load both
 * begin in init and can finish in either order.
 */
class EscalateMessageVM(
  private val escalationBuilder: Escalation.Builder,
  private val userRepository: ContactRepository,
  private val escalationRepository: EscalationUseCases,
  private val escalateUC: StartEscalationUseCase,
  private val organizationRepository: OrganizationService,
  logger: Logger
) : ViewModel() {

  private val _userResult = MutableLiveData<LoadResult<User>>()
  /** The loaded user as the one member the message goes to (null until loaded or when the load failed), as the screen's binding reads it. */
  val userResult: LiveData<MessageRetrievalResult?> =
    _userResult.map { result -> (result as? SuccessResult<User>)?.data?.let { MessageRetrievalResult(listOf(EscalationMember(it, null))) } }
  private val escalationResult = MutableLiveData<Either<*, *>>()
  val message = escalationBuilder.message
  /** The escalated message, as the review screen's banner reads it (its title). */
  val bannerText get() = message
  private val _escalationType = MutableLiveData(EscalationType.DEPARTMENTAL)
  val escalationType: LiveData<EscalationType> = _escalationType
  /** The type the screen's options pick; [escalationType] reads it. */
  val escalationTypeInput: MutableLiveData<EscalationType> get() = _escalationType
  /** The target the screen's submit button picked. */
  val escalateEvent = MutableLiveData<Event<EscalationTarget>>()
  /** The chosen target, as the message screen observes it to go on. */
  val messageState: LiveData<Event<EscalationTarget>> get() = escalateEvent
  private val pendingResult = MutableLiveData<Any?>()

  // The loaded user as the escalation's one level, on the first of the loaded escalation policies (as the review's binding reads it)
  val combinedResult = LiveDataCombiner.combine(
    _userResult,
    escalationResult
  ) { user, policies ->
    EscalationLevelVM("", 1, "", listOfNotNull((user as? SuccessResult<User>)?.data?.let { EscalationMember(it, null) }),
      ((policies as? EitherRight<*>)?.value as? List<*>)?.firstOrNull() as? EscalationPolicy)
  }

  private val _loading = MutableLiveData(false)
  val loading: LiveData<Boolean> = _loading

  val escalationSuccess = MutableLiveData<Event<Any?>>()
  val escalationError = MediatorLiveData<Event<Int>>()
  /** The started escalation's chat, as the message screen observes it to open the chat. */
  val escalationState: LiveData<Event<Any?>> get() = escalationSuccess
  /** A failed escalation start, as the activity hands it back to [onSendMessageResp]. */
  val sendMessageResponse: LiveData<Event<Int>> get() = escalationError

  /** The escalation errors (string resources) not shown yet, as the screen toasts them. */
  val toastMessage: LiveData<Int> = MediatorLiveData<Int>().apply {
    addSource(escalationError) { event -> event?.getContentIfNotHandled()?.let { value = it } }
  }

  init {
    logger.log("Init AssistedInject EscalateMessageVM")
    viewModelScope.launch {
      // If the builder has no activated user, this throws inside the coroutine and userResult is
      // never set.
      val id =
        escalationBuilder.activatedUserId ?: error("id of user to escalate is required but was missing")
      // A failed fetch becomes an ErrorResult wrapping a default HCIOException instead of the
      // repository's own error.
      _userResult.value = when (val result = userRepository.fetchUser(UserId(id))) {
        is EitherRight -> SuccessResult(result.value)
        is EitherLeft -> ErrorResult(HCIOException())
      }
    }

    viewModelScope.launch {
      val id = organizationRepository.currentOrganization().first()?.id
        ?: error("currentOrdId should not be < 0")
      val params = OrganizationTypeParams(organizationId = id, type = EscalationPolicyType.INDIVIDUAL)
      escalationResult.value = escalationRepository.fetchEscalationPoliciesForOrganization(params)
    }
  }

  /** A failed start ends the loading state (the view model's failure handling). */
  fun onSendMessageResp(response: Event<Int>) {
    _loading.value = false
  }

  fun startEscalation() {
    // This is built before launching, so it uses the builder's state at tap time, as a personal
    // escalation (the review that starts it is the individual one). A build failure throws before
    // loading turns on.
    val escalation = escalationBuilder.type(EscalationType.PERSONAL).build()
    _loading.value = true
    viewModelScope.launch {
      when (val result = escalateUC(EscalationParams(escalation))) {
        is EitherRight -> escalationSuccess.value = Event(result.value.chat)
        is EitherLeft -> escalationError.value = Event(R.string.error_escalating)
      }
    }.invokeOnCompletion {
      // This runs on success, error or cancellation alike, so loading is cleared in every case.
      _loading.value = false
    }
  }
}
