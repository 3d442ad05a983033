/*
 * Turns each Resource of organizations into an OrganizationsState and emits it into a LiveData
 * builder scope. Loading and Success keep the list they carry and differ only in the loading flag.
 */
package com.melvedor.drarolio.ui.auth.login

import androidx.lifecycle.LiveDataScope
import com.melvedor.drarolio.R
import event.Event
import kotlinx.coroutines.flow.FlowCollector
import model.Organization
import resource.Resource
import state.OrganizationsState

class OrganizationStateEmitter(
    private val scope: LiveDataScope<OrganizationsState>,
) : FlowCollector<Resource<List<Organization>>> {

    override suspend fun emit(value: Resource<List<Organization>>) {
        emitState(value)
    }

    /**
     * Error drops any data the Resource holds and always reports the fixed unknown-error string,
     * whatever error occurred.
     */
    private suspend fun emitState(result: Resource<List<Organization>>) = when (result) {
        is Resource.Loading -> scope.emit(OrganizationsState(true, null, result.data))
        is Resource.Success -> scope.emit(OrganizationsState(false, null, result.data))
        is Resource.Error -> scope.emit(OrganizationsState(false, Event(R.string.error_unknown), null))
    }
}
