/*
 * Wraps a single source so that collecting it runs every emission through one of several
 * intermediate collectors, chosen by a variant fixed at construction. Each call to collect builds
 * a fresh wrapper around the downstream collector. It then starts the source's collect with that
 * wrapper and the caller's continuation, and reports either the coroutine suspension marker or
 * Unit. The object keeps no mutable state, so it can be collected repeatedly, and each collection
 * creates its own wrapper.
 */
package app.flow2;

import app.enummap.ResultFlowMapper;
import app.flow.dispatch.DispatchingCollector;
import app.flow.mapping.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileFlowCollector2 implements Flow {

    /**
     * Selects the branch in collect; 0 to 6 have their own cases and every other value, negatives
     * included, takes the default.
     */
    public final int variant;

    /**
     * Collected anew on every call to collect; this class keeps no copy of what it emits.
     */
    public final kotlinx.coroutines.flow.l_2 source;

    public ProfileFlowCollector2(kotlinx.coroutines.flow.l_2 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Variant 0 wraps the downstream collector in a MappingFlowCollector built with 0;
                // the number goes unchanged to that wrapper, which alone gives it meaning.
                MappingFlowCollector flowMapper = new MappingFlowCollector(flowCollector, 0);
                // The caller's continuation is passed straight through, so a suspension inside the
                // source suspends this call too.
                Object collect = this.source.collect(flowMapper, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A finished result of any value is normalised to Unit, so what the source's
                // collect returns never reaches the caller.
                if (collect != coroutineSingletons) {
                    collect = Unit.INSTANCE;
                }
                // After normalisation the value is either the marker or Unit. Returning the marker
                // tells the coroutine machinery the call completes later through the continuation.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                // Variant 1 uses ResultFlowMapper with 29; every case below repeats the same
                // suspension handling.
                ResultFlowMapper resultFlowMapper = new ResultFlowMapper(flowCollector, 29);
                Object collect2 = this.source.collect(resultFlowMapper, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != coroutineSingletons2) {
                    collect2 = Unit.INSTANCE;
                }
                if (collect2 == coroutineSingletons2) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                // Variants 2 and 3 both use DispatchingCollector and differ only in its argument,
                // 0 versus 3.
                DispatchingCollector dispatchingCollector = new DispatchingCollector(flowCollector, 0);
                Object collect3 = this.source.collect(dispatchingCollector, continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect3 != coroutineSingletons3) {
                    collect3 = Unit.INSTANCE;
                }
                if (collect3 == coroutineSingletons3) {
                    return collect3;
                }
                return Unit.INSTANCE;
            case 3:
                DispatchingCollector dispatchingCollector2 = new DispatchingCollector(flowCollector, 3);
                Object collect4 = this.source.collect(dispatchingCollector2, continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect4 != coroutineSingletons4) {
                    collect4 = Unit.INSTANCE;
                }
                if (collect4 == coroutineSingletons4) {
                    return collect4;
                }
                return Unit.INSTANCE;
            case 4:
                // Variants 4, 5 and 6 use MappingCollector with 4, 5 and 15; this is a different
                // class from the MappingFlowCollector of variant 0.
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 4);
                Object collect5 = this.source.collect(mappingCollector, continuation);
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect5 != coroutineSingletons5) {
                    collect5 = Unit.INSTANCE;
                }
                if (collect5 == coroutineSingletons5) {
                    return collect5;
                }
                return Unit.INSTANCE;
            case 5:
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 5);
                Object collect6 = this.source.collect(mappingCollector2, continuation);
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect6 != coroutineSingletons6) {
                    collect6 = Unit.INSTANCE;
                }
                if (collect6 == coroutineSingletons6) {
                    return collect6;
                }
                return Unit.INSTANCE;
            case 6:
                MappingCollector mappingCollector3 = new MappingCollector(flowCollector, 15);
                Object collect7 = this.source.collect(mappingCollector3, continuation);
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect7 != coroutineSingletons7) {
                    collect7 = Unit.INSTANCE;
                }
                if (collect7 == coroutineSingletons7) {
                    return collect7;
                }
                return Unit.INSTANCE;
            default:
                // Any variant above 6 or below 0 gets a MappingCollector built with 19, so an
                // out-of-range variant silently runs this branch instead of failing.
                MappingCollector mappingCollector4 = new MappingCollector(flowCollector, 19);
                Object collect8 = this.source.collect(mappingCollector4, continuation);
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect8 != coroutineSingletons8) {
                    collect8 = Unit.INSTANCE;
                }
                if (collect8 == coroutineSingletons8) {
                    return collect8;
                }
                return Unit.INSTANCE;
        }
    }
}
