/*
 * Wraps an upstream Flow so that collecting it passes every element through a MappingFlowCollector
 * built around the downstream collector. Kind 0 uses mode 22 and any other kind uses mode 23. The
 * return value follows the suspend convention: Unit when upstream collection finishes without
 * suspending, otherwise the suspension marker so the caller's coroutine resumes later.
 */
package app.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow2.MappingFlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowForwarder implements Flow {
    // Selects which collector mode this instance uses.
    public final int kind;
    public final Flow upstream;

    public FlowForwarder(Flow observableValue, int i) {
        this.kind = i;
        this.upstream = observableValue;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                Object objCollect = this.upstream.collect(new MappingFlowCollector(flowCollector, 22), continuation2);
                // Any result other than COROUTINE_SUSPENDED means collection finished here, so
                // Unit is returned in place of the upstream's own return value.
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect;
            default:
                Object objCollect2 = this.upstream.collect(new MappingFlowCollector(flowCollector, 23), continuation2);
                if (objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return objCollect2;
        }
    }
}
