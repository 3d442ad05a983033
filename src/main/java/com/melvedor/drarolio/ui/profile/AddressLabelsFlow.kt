package com.melvedor.drarolio.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.core.result.EitherLeft
import app.core.result.EitherRight

/**
 * Loads the address label choices.
 */
class AddressLabelsFlow(private val vm: ProfileVM) {

    /** Builds the flow emitting the fetched address labels, or an empty list on failure. */
    fun build(): Flow<List<AddressLabelChoice>> = flow {
        // The flow is cold, so each collection fetches again; a failure emits an empty list, which
        // collectors cannot tell apart from no labels.
        when (val result = vm.organizationRepository.fetchAddressLabels()) {
            is EitherRight -> emit(result.value)
            is EitherLeft -> emit(emptyList())
        }
    }
}
