/*
 * Holds an escalation's lifecycle for the status dialog: on creation it starts an escalation for
 * departmentId and loads the banner text, and endEscalation ends one later. Start and end results
 * land in two private LiveData that the mediators split into error messages and the latest
 * escalation; dismissState and combinedState derive from that escalation. Separate loading flags
 * cover the start and end requests.
 */
package com.melvedor.drarolio.ui.home.escalation.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.escalation.EscalationUseCases
import com.melvedor.drarolio.escalation.models.EscalationState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import escalation.ActiveEscalation
import kotlinx.coroutines.launch
import livedata.combine
import livedata.updateValue
import params.EscalationIdParams
import params.StartEscalationRequest
import app.result.ApiResult

class EscalationStatusVM @AssistedInject constructor(
        @Assisted departmentId: Int,
        @Assisted val origin: EscalationStatusOrigin,
        private val startEscalationUseCase: EscalationUseCases,
        private val endEscalationUseCase: EscalationUseCases,
        private val dataStore: PreferenceStore
    ) : ViewModel() {
    
        /**
         * Raw results of the start and end requests, merged by the mediators below so whichever
         * arrives last wins.
         */
        private val escalationState = MutableLiveData<ApiResult<ActiveEscalation>>()
        private val endEscalationResult = MutableLiveData<ApiResult<ActiveEscalation>>()
        
        val bannerText = MutableLiveData<String>()
        
        private val _loading = MutableLiveData(false)
        val loading: LiveData<Boolean> = _loading
        
        // error messages of the start and end requests, shown as toasts
        val startUiState = MediatorLiveData<Int>().apply {
            // A result without errorMessageRes leaves the previous error value unchanged.
            addSource(escalationState) { result -> result.errorMessageRes?.let { value = it } }
            addSource(endEscalationResult) { result -> result.errorMessageRes?.let { value = it } }
        }
        
        // latest escalation returned by the start or the end request
        val endUiState = MediatorLiveData<ActiveEscalation>().apply {
            // A result whose getOrNull() is null leaves the previous escalation, so the value
            // keeps the last one that succeeded.
            addSource(escalationState) { result -> result.getOrNull()?.let { value = it } }
            addSource(endEscalationResult) { result -> result.getOrNull()?.let { value = it } }
        }
        
        /**
         * ENDED maps to the escalation and any other state maps to null, which the fragment
         * ignores.
         */
        val dismissState: LiveData<ActiveEscalation?> =
            endUiState.map { escalation -> escalation.takeIf { it.state == EscalationState.ENDED } }
        
        /**
         * True only when an escalation is present and the banner text is not blank.
         */
        val combinedState = combine(endUiState, bannerText) { escalation, text ->
            escalation != null && !text.isNullOrBlank()
        }
        
        val openChatEvent = MutableLiveData<Chat>()
        val closeEvent = MutableLiveData<Unit>()
        
        val endLoading = MutableLiveData(false)
        val endLoadingState: LiveData<Boolean> = endLoading
        
        /**
         * The two launches run independently; loading the banner does not wait for the start
         * request.
         */
        init {
            viewModelScope.launch {
                _loading.updateValue(true)
                val result = startEscalationUseCase.startEscalation(
                    StartEscalationRequest(departmentId)
                )
                escalationState.value = result
                _loading.updateValue(false)
            }
            
            viewModelScope.launch {
                // When getUserId() returns null, bannerText stays unset.
                val text = dataStore.getUserId()
                if (text != null) {
                    bannerText.value = text
                }
            }
        }
        
        fun endEscalation(escalation: ActiveEscalation) {
            viewModelScope.launch {
                endLoading.value = true
                val params = EscalationIdParams(escalation.id)
                // An ENDED result flows through endEscalationResult and endUiState into
                // dismissState, which makes the fragment close the dialog.
                val result = endEscalationUseCase.endEscalation(params)
                endEscalationResult.value = result
                endLoading.value = false
            }
        }
}
