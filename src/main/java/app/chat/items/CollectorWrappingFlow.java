/*
 * Adapts a SafeFlow by wrapping each downstream collector before collecting the upstream. Kind 0
 * wraps it in a MappingFlowCollector and any other kind wraps it in a DispatchingCollector.
 * Emissions therefore pass upstream, then through the wrapper, then to the caller's collector.
 */
package app.chat.items;

import app.flow.dispatch.DispatchingCollector;
import app.flow2.MappingFlowCollector;

import coroutines.Continuation2;
import flow.Flow;
import flow.FlowCollector;
import flow.SafeFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Unit;

public final class CollectorWrappingFlow implements Flow {
    public final SafeFlow upstream;
    public final int kind;

    public CollectorWrappingFlow(SafeFlow safeFlow, int i) {
        this.kind = i;
        this.upstream = safeFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new MappingFlowCollector(flowCollector, 29), continuation);
                // Passing COROUTINE_SUSPENDED back lets the caller's coroutine resume later.
                // Otherwise collection has already finished, so Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new DispatchingCollector(flowCollector, 15), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
