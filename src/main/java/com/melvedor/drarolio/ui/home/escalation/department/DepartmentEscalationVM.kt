/*
 * Drives the department escalation form. On creation it fetches either a department's escalation
 * ladders or a user's on-call ladder, chosen by the builder's origin, and stores the result as an
 * Either. Mediators turn each result into numbered levels, a status event and a failure flag, and
 * the level list then feeds startingLevels, levelOptions and titleItem. Setting startingLevel runs
 * onLevelSelected, which rewrites the start-level text and marks levels as starting, skipped or
 * default. startEscalation builds the escalation with the chosen level and ladder, then reports
 * the started chat or an error string resource through events.
 */
package com.melvedor.drarolio.ui.home.escalation.department

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import binding.BindableProperty
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.StartEscalationUseCase
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.escalation.models.EscalationLevel
import escalation.EscalationOption
import escalation.EscalationLevelVM
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin
import com.melvedor.drarolio.utils.network.HCIOException
import com.melvedor.drarolio.vm.ObservableViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import event.Event
import fonts.FontCache
import kotlinx.coroutines.launch
import livedata.setValueSafely
import logging.Logger
import params.DepartmentIdParams
import params.EscalationParams
import params.UserIdParams
import app.api.errors.SpannableUtils
import app.models.roster.DepartmentItem
import com.melvedor.drarolio.escalation.models.level
import com.melvedor.drarolio.common.errors.fromCode
import com.melvedor.drarolio.utils.network.errorCode

/**
 * Built by assisted injection from a builder that must already carry its origin and the matching
 * department or user id; init throws when either is missing.
 */
class DepartmentEscalationVM @AssistedInject constructor(
    @Assisted val escalationBuilder: Escalation.Builder,
    private val application: Application,
    private val escalationUseCases: EscalationUseCases,
    private val startEscalationUseCase: StartEscalationUseCase,
    private val onCallUseCases: EscalationUseCases,
    logger: Logger,
) : ObservableViewModel() {

    /**
     * Result of the department ladder fetch; ladderLevels, statusMessages, mappedLadders and
     * failureState all observe it, so one assignment updates each of them.
     */
    private val ladders = MutableLiveData<Either<Throwable, DepartmentEscalationLadderData>>()
    /**
     * Result of the on-call fetch for a user; its single on-call ladder is handled as a one-ladder
     * department result.
     */
    private val onCallResult = MutableLiveData<Either<Throwable, DepartmentOnCallData>>()
    /**
     * the outgoing escalation message (or reason) for the departmentEscalation, as the form's
     * reason field edits it; each change goes into the escalation being built.
     */
    var escalationMessage: String? by BindableProperty(escalationBuilder.message, this, onChange = { message: String? -> escalationBuilder.message(message.orEmpty()) })

    /**
     * a message about the status of loading the escalation ladders or updating the selected level
     */
    private val statusMessage = MutableLiveData<Any>()

    /** the ladders containing all escalation levels */
    private val ladderLevels: MediatorLiveData<List<EscalationLevel>> = MediatorLiveData<List<EscalationLevel>>().apply {
        // A failed fetch is passed on as null, which gives an empty level list and sets
        // startingLevel to null rather than keeping the earlier levels.
        addSource(ladders) { result -> value = onLadderResultAvailable(if (result is EitherRight) result.value else null) }
        addSource(onCallResult) { result -> value = onOnCallResultAvailable(if (result is EitherRight) result.value else null) }
    }

    /** the escalation levels exposed from [ladderLevels] */
    private val escalationLevels = ladderLevels

    /**
     * updateStartingLevels sets this mediator's value itself; the source lambda returns nothing.
     */
    private val startingLevels = MediatorLiveData<List<EscalationLevel>>().apply {
        addSource(escalationLevels) { result -> updateStartingLevels(result) }
    }
    val startingLevelList: LiveData<List<EscalationLevel>> = startingLevels

    /**
     * The last level list built from a result; handleLevelClick looks levels up here by number.
     */
    private var allLevels = emptyList<EscalationLevel>()
    private var selectedLevels = allLevels
    /**
     * Each assignment hands the old and new level to onLevelSelected; onLadderResultAvailable
     * resets it to the first level on every new result.
     */
    var startingLevel: EscalationLevel? by BindableProperty<EscalationLevel?>(
        null,
        this,
        onChange = ::onLevelSelected
    )

    /**
     * Ignores the emitted list and reads selectedLevels, which updateStartingLevels sets to that
     * same list just before emitting; like any map result, its value only follows the source while
     * observed.
     */
    val levelOptions: LiveData<List<EscalationLevel>> = startingLevelList.map { selectedLevels }
    /**
     * Each new level list produces a new item with the starting-level line onLevelSelected has
     * just written; a later selection fills its subtitle in place.
     */
    val titleItem: LiveData<TitleSubtitleItem> = startingLevelList.map { TitleSubtitleItem("", supportingInfoText.value ?: "") }

    /**
     * Holds an Event wrapping a string resource id, or null when a fetch succeeded with levels;
     * startEscalation also writes its error events here.
     */
    val statusMessages: MediatorLiveData<Event<*>?> = MediatorLiveData<Event<*>?>().apply {
        addSource(ladders) { result -> value = updateStatusMessage(result) }
        addSource(onCallResult) { result -> value = updateOnCallStatusMessage(result) }
    }
    val statusMessageSource = statusMessages

    /**
     * Puts the on-call ladder, when present, ahead of the department ladders: on-call L0 with
     * ladders [L1, L2] gives [L0, L1, L2]; a failed result gives an empty list with redirected
     * false.
     */
    val mappedLadders: LiveData<DepartmentEscalationLadderData> = ladders.map { result ->
        val data = if (result is EitherRight) result.value else null
        val upstreamOnCallLadder = data?.onCallLadder
        val updatedLaddersWithOnCallLadder =
            (upstreamOnCallLadder?.let { listOf(it) } ?: emptyList()) + (data?.ladders
                ?: emptyList())
        DepartmentEscalationLadderData(
            updatedLaddersWithOnCallLadder,
            data?.redirected ?: false
        )
    }

    /** The department the escalation goes to, as the fetch of its ladders names it; the form's department card shows it. */
    val department = MutableLiveData<DepartmentItem>()

    val loading = MutableLiveData<Boolean>()
    /**
     * True from the call to startEscalation until its coroutine completes.
     */
    val isStartingEscalation = MutableLiveData<Boolean>(false)
    val startingEscalation: LiveData<Boolean> = isStartingEscalation
    val pendingEvent = MutableLiveData<Any>()
    val escalationStarted = MutableLiveData<Event<*>>()

    /** The status messages (string resources) not shown yet, as the review screen toasts them. */
    val toastMessage: LiveData<Int> = MediatorLiveData<Int>().apply {
        // Only content that getContentIfNotHandled returns as an Int becomes the toast; null
        // events and any other content are skipped.
        addSource(statusMessages) { event -> (event?.getContentIfNotHandled() as? Int)?.let { value = it } }
    }

    /** The review screen's footer rows: the starting-level line. */
    val footerList: LiveData<List<Any>> = titleItem.map { listOf<Any>(it) }

    /** The form's supporting line under the cards: the starting-level message of the selected level. */
    val supportingInfoText = MutableLiveData<CharSequence?>()

    /** True while the last ladder (or on-call ladder) fetch failed. */
    val failureState: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(ladders) { result -> value = result is EitherLeft }
        addSource(onCallResult) { result -> value = result is EitherLeft }
    }

    init {
        logger.e("Assisted ${TAG} Created")
        // The origin decides which fetch runs; both set loading before launching and clear it
        // after storing the result.
        when (escalationBuilder.origin) {
            StartEscalationOrigin.Department -> {
                // A missing id fails construction at once, before any fetch starts.
                val departmentId = (escalationBuilder.departmentId
                    ?: throw IllegalStateException("departmentId is required but was missing")).toInt()
                loading.setValueSafely(true)
                viewModelScope.launch {
                    val result = escalationUseCases.fetchDepartmentEscalationLadders(DepartmentIdParams(departmentId))
                    // Only a successful fetch updates the department, taken from the first element
                    // of the result.
                    if (result is EitherRight) department.value = result.value.first
                    ladders.value = result.toLadderData(departmentId)
                    // Cleared after the result is stored, so observers see the data before loading
                    // turns false.
                    loading.setValueSafely(false)
                }
            }

            StartEscalationOrigin.Message -> {
                val userId = escalationBuilder.activatedUserId
                    ?: throw IllegalStateException("activatedUserId is required but was missing")
                loading.setValueSafely(true)
                viewModelScope.launch {
                    onCallResult.value = onCallUseCases.fetchDepartmentOnCallForUser(UserIdParams(userId)).toOnCallData()
                    loading.setValueSafely(false)
                }
            }

            // An unknown origin has nothing to fetch and fails construction.
            StartEscalationOrigin.Unknown -> throw IllegalStateException("StartEscalationOrigin is required but was unknown")
        }
    }

    fun startEscalation() {

        // With no level chosen the escalation starts at level 1 on the builder's own ladderId;
        // otherwise it uses the chosen level's number and its escalationId as the ladder.
        val startingLevel: Int = this.startingLevel?.level ?: 1
        val updatedEscalation = escalationBuilder.startingLevel(startingLevel)
            .ladder(this.startingLevel?.escalationId ?: escalationBuilder.ladderId).build()

        isStartingEscalation.value = true
        // invokeOnCompletion clears isStartingEscalation when this job completes, whether
        // normally, by failure or by cancellation.
        viewModelScope.launch {
            val escalationResult = startEscalationUseCase(
                (EscalationParams(updatedEscalation))
            )

            when (escalationResult) {
                is EitherRight -> {
                    escalationStarted.value = Event(escalationResult.value.chat)
                }

                is EitherLeft -> {
                    val error = escalationResult.value
                    val stringId = when (error) {
                        is HCIOException -> {
                            // Only the already-active-escalation server code gets its own message;
                            // every other code, and any non-HCIOException error, falls back to the
                            // generic one.
                            when (ServerErrorCode.fromCode(error.errorCode)) {
                                ServerErrorCode.DEPARTMENT_ALREADY_HAS_ACTIVE_ESCALATION -> R.string.escalation_department_already_escalated_error
                                else -> R.string.failed_to_record_error
                            }
                        }

                        else -> R.string.failed_to_record_error
                    }
                    // Sent through statusMessages so toastMessage shows it like the fetch errors.
                    statusMessages.value = Event(stringId)

                }
            }
        }.invokeOnCompletion { isStartingEscalation.setValueSafely(false) }
    }

    /** A tapped level row of the review list becomes the starting level (the level with its number). */
    fun handleLevelClick(level: EscalationLevelVM) {
        // Yields null when no level has that number, and onLevelSelected then writes level 1 in
        // the text.
        startingLevel = allLevels.firstOrNull { it.level == level.level }
    }

    /**
     * Failures map to a server or unknown message by exception type; success with an empty ladder
     * list maps to the empty message; success with ladders, or null data, gives null.
     */
    private fun updateStatusMessage(result: Either<Throwable, DepartmentEscalationLadderData?>): Event<Any>? {
        return when (result) {
            is EitherLeft -> {
                val errorMessageResId = when (result.value) {
                    is HCIOException -> R.string.ladder_fetch_error_server
                    else -> R.string.ladder_fetch_error_unknown
                }
                Event<Any>(
                    errorMessageResId
                )
            }

            is EitherRight -> {
                if (result.value?.ladders?.isEmpty() == true) Event<Any>(R.string.ladder_empty_error)
                else null
            }
        }
    }

    /**
     * Matches updateStatusMessage except that non-server failures map to the network message and
     * emptiness is checked on the on-call ladder's levels.
     */
    private fun updateOnCallStatusMessage(result: Either<Throwable, DepartmentOnCallData?>): Event<Any>? {
        return when (result) {
            is EitherLeft -> {
                val errorMessageResId = when (result.value) {
                    is HCIOException -> R.string.ladder_fetch_error_server
                    else -> R.string.ladder_fetch_error_network
                }
                Event<Any>(
                    errorMessageResId
                )
            }

            is EitherRight -> {
                if (result.value?.onCallLadder?.levels?.isEmpty() == true) Event<Any>(R.string.ladder_empty_error)
                else null
            }
        }
    }

    /**
     * transform the loaded ladder data into a list of escalation levels and select the first one
     * as the starting level
     */
    private fun onLadderResultAvailable(data: DepartmentEscalationLadderData?): List<EscalationLevel> {
        // One level per ladder, numbered from 1 in ladder order: three ladders give levels 1, 2
        // and 3; null data gives an empty list.
        allLevels = (data?.ladders?.mapIndexed { index, ladder ->
            level(index + 1) {
                ladder(ladder)
            }
        } ?: emptyList())

        selectedLevels = allLevels
        // Runs onLevelSelected before this list is returned and emitted through ladderLevels.
        startingLevel = allLevels.firstOrNull()
        return allLevels
    }

    /**
     * Wraps the single on-call ladder as a one-ladder result, so it becomes level 1; no on-call
     * ladder gives an empty list.
     */
    private fun onOnCallResultAvailable(data: DepartmentOnCallData?): List<EscalationLevel> = onLadderResultAvailable(
        data?.onCallLadder
            ?.let { DepartmentEscalationLadderData(listOf(it)) }
    )

    /**
     * update the startingLevels list based on the escalationLevels changes
     */
    private fun updateStartingLevels(values: List<EscalationLevel>) {
        // when the escalationLevels change, reset the selectedLevels and emit startingLevels
        selectedLevels = values
        // selectedLevels is set first so levelOptions, mapping this emission, reads the new list.
        startingLevels.value = values
    }

    /**
     * Callback on the selected [EscalationLevel] to properly mark any levels selected state
     */
    private fun onLevelSelected(oldLevel: EscalationLevel?, newLevel: EscalationLevel?) {
        // When old and new share an escalationId, both null included, nothing is updated.
        if (oldLevel?.escalationId == newLevel?.escalationId) return
        // Uses the new level's number, or 1 when no level is selected.
        val subtitleValue = application.getString(
            R.string.escalation_ladder_level_value,
            newLevel?.level ?: 1
        )
        // Builds the start-level sentence with the level text passed as textToSpan in the bold
        // open_sans_bold typeface.
        val startLevelMessage = SpannableUtils.getSpanUpTo(
            text = application.getString(
                R.string.escalation_ladder_level_start_level_message,
                subtitleValue
            ),
            textToSpan = subtitleValue,
            font = FontCache.getInstance().getTypeface("open_sans_bold")
        )
        // Mutates the current title item in place instead of emitting a new one; nothing happens
        // before titleItem has a value.
        titleItem.value?.subtitle = startLevelMessage
        supportingInfoText.value = startLevelMessage
        newLevel?.isStartingLevel = true
        oldLevel?.isStartingLevel = false
        if (oldLevel != null && newLevel != null) {
            val oldLevelValue = oldLevel.level
            val newLevelValue = newLevel.level
            // if new level is after old level, mark every level below it as skipped
            // else walk back from the old level, restoring every level at or above the new level
            if (newLevelValue > oldLevelValue) {
                // Moving forward, e.g. from level 1 to 3, marks levels 1 and 2 SKIPPED; levels
                // from 3 up keep their state.
                levelOptions.value?.forEach { level ->
                    if (level.level < newLevelValue) {
                        level.setState(EscalationOption.SKIPPED)
                    }
                }
            } else {
                val levels = levelOptions.value ?: emptyList()
                // The binary search by level number relies on levels being sorted ascending, which
                // the 1-based numbering in onLadderResultAvailable gives.
                val oldIndex = levels.binarySearch(oldLevel, compareBy { it.level })
                // The iterator starts just before the old level. Moving from 4 back to 2, it
                // resets levels 3 and 2 to DEFAULT and stops at 1, while level 4 keeps its state.
                val listIterator = levels.listIterator(oldIndex)
                while (listIterator.hasPrevious()) {
                    val previous = listIterator.previous()
                    if (previous.level >= newLevelValue) {
                        previous.setState(EscalationOption.DEFAULT)
                    } else {
                        break
                    }
                }
            }
        }
    }

    /**
     * TAG names this class in the creation log written in init.
     */
    private companion object {
        const val TAG = "DepartmentEscalationVM"
    }
}
