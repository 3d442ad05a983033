/*
 * Loads the active escalations once, when the view model is created, and exposes them together
 * with a loading flag for the bottom sheet list. Loading is turned on before the fetch and off
 * after the result is published. The fragment also toggles the same flag while it switches
 * organization.
 */
package com.melvedor.drarolio.ui.home.escalation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.escalation.FetchActiveEscalationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.updateValue

@HiltViewModel
class ActiveEscalationListVM @Inject constructor(
    private val fetchActiveEscalations: FetchActiveEscalationsUseCase,
) : ViewModel() {

    private val loading = MutableLiveData<Boolean>()
    /** The loading state the list layout shows. */
    @JvmField val isLoading: LiveData<Boolean> = loading
    private val mutableEscalations = MutableLiveData<Collection<EscalationInProgressInternalData>>()
    /**
     * Exposes the mutable LiveData itself; the fragment only observes it.
     */
    val escalations = mutableEscalations

    init {
        setLoading(loading = true)
        viewModelScope.launch {
            val data = fetchActiveEscalations()
            mutableEscalations.value = data
            setLoading(loading = false)
        }
    }

    fun setLoading(loading: Boolean) = this.loading.updateValue(loading)
}
