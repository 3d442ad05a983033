/*
 * Turns a flow of Result2 values into LiveData emissions, so a liveData builder can collect
 * organization results directly; each EitherRight result is sent to observers as its organization.
 */
package com.melvedor.drarolio.ui.tos

import androidx.lifecycle.LiveDataScope
import com.melvedor.drarolio.organizations.models.Organization
import kotlinx.coroutines.flow.FlowCollector
import app.core.result.EitherRight
import app.core.result.Result2

class OrganizationCollector(private val scope: LiveDataScope<Organization>) :
    FlowCollector<Result2<*, Organization>> {
    /**
     * Flow collection calls this once per item and suspends until the live data scope has emitted
     * it.
     */
    override suspend fun emit(value: Result2<*, Organization>) = emitResult(value)

    // Only successful results are passed on to the live data.
    private suspend fun emitResult(result: Result2<*, Organization>) {
        if (result is EitherRight<Organization>) scope.emit(result.value)
    }
}
