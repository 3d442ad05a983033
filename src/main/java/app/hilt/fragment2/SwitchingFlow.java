/*
 * Adapts a SwitchedFlow by collecting it through an OnCallListMapper that wraps the downstream
 * collector and the view model. Branch 0 uses mapper mode 1, and any other branch value uses mode
 * 2.
 */
package app.hilt.fragment2;

import app.auth.query.SwitchedFlow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchingFlow implements Flow {

    public final SwitchedFlow upstream;
    public final OnCallFragmentVM viewModel;
    public final int branch;

    public SwitchingFlow(SwitchedFlow upstream, OnCallFragmentVM viewModel, int branch) {
        this.branch = branch;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    // The branch picks the mapping mode handed to the upstream collector.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.branch) {
            case 0:
            {
                Object result = this.upstream.collect(new OnCallListMapper(collector, this.viewModel, 1), continuation);
                // The suspension marker is passed back so the caller suspends. Any other
                // completion result is replaced with Unit, following the Flow.collect contract.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default:
            {
                Object result = this.upstream.collect(new OnCallListMapper(collector, this.viewModel, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
