/*
 * Adapts a SwitchedFlow into a Flow whose collection passes every emission through one
 * intermediate collector picked by a construction-time variant. On each collect, a new wrapper is
 * created around the downstream collector and the source is collected into it with the caller's
 * continuation. The result is then reduced to either the coroutine suspension marker or Unit.
 * Seven of the nine branches use MappingFlowCollector and differ only in the number handed to it.
 */
package app.flow2;

import app.auth.query.FlowMapper;
import app.auth.query.SwitchedFlow;
import app.flow.dispatch.DispatchingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileNoteFlowCollector implements Flow {

    /**
     * Values 0 to 7 have dedicated branches; anything else, negatives included, falls to the
     * FlowMapper branch.
     */
    public final int variant;

    /**
     * Collected once per call to collect, into a wrapper that is never reused between calls.
     */
    public final SwitchedFlow source;

    public ProfileNoteFlowCollector(SwitchedFlow switchedFlow, int variant) {
        this.variant = variant;
        this.source = switchedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Variant 0 passes 3, not 0. The mapping from variant to wrapper argument is 0→3,
                // 1→6, 2→7, 3→8, 4→9, 5→13, 6→15, so do not assume the two numbers match.
                MappingFlowCollector flowMapper = new MappingFlowCollector(flowCollector, 3);
                Object collect = this.source.collect(flowMapper, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the source finishes without suspending, whatever it returned becomes Unit; if
                // it returned COROUTINE_SUSPENDED, that marker is kept.
                if (collect != coroutineSingletons) {
                    collect = Unit.INSTANCE;
                }
                // Handing back the marker lets the caller suspend; the outcome then arrives later
                // through the continuation rather than from this return.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                // Variants 1 through 6 repeat exactly these steps; only the wrapper argument
                // changes.
                MappingFlowCollector flowMapper2 = new MappingFlowCollector(flowCollector, 6);
                Object collect2 = this.source.collect(flowMapper2, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != coroutineSingletons2) {
                    collect2 = Unit.INSTANCE;
                }
                if (collect2 == coroutineSingletons2) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                MappingFlowCollector flowMapper3 = new MappingFlowCollector(flowCollector, 7);
                Object collect3 = this.source.collect(flowMapper3, continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect3 != coroutineSingletons3) {
                    collect3 = Unit.INSTANCE;
                }
                if (collect3 == coroutineSingletons3) {
                    return collect3;
                }
                return Unit.INSTANCE;
            case 3:
                MappingFlowCollector flowMapper4 = new MappingFlowCollector(flowCollector, 8);
                Object collect4 = this.source.collect(flowMapper4, continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect4 != coroutineSingletons4) {
                    collect4 = Unit.INSTANCE;
                }
                if (collect4 == coroutineSingletons4) {
                    return collect4;
                }
                return Unit.INSTANCE;
            case 4:
                MappingFlowCollector flowMapper5 = new MappingFlowCollector(flowCollector, 9);
                Object collect5 = this.source.collect(flowMapper5, continuation);
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect5 != coroutineSingletons5) {
                    collect5 = Unit.INSTANCE;
                }
                if (collect5 == coroutineSingletons5) {
                    return collect5;
                }
                return Unit.INSTANCE;
            case 5:
                MappingFlowCollector flowMapper6 = new MappingFlowCollector(flowCollector, 13);
                Object collect6 = this.source.collect(flowMapper6, continuation);
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect6 != coroutineSingletons6) {
                    collect6 = Unit.INSTANCE;
                }
                if (collect6 == coroutineSingletons6) {
                    return collect6;
                }
                return Unit.INSTANCE;
            case 6:
                MappingFlowCollector flowMapper7 = new MappingFlowCollector(flowCollector, 15);
                Object collect7 = this.source.collect(flowMapper7, continuation);
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect7 != coroutineSingletons7) {
                    collect7 = Unit.INSTANCE;
                }
                if (collect7 == coroutineSingletons7) {
                    return collect7;
                }
                return Unit.INSTANCE;
            case 7:
                // Variant 7 is the only dispatching branch here, using DispatchingCollector with
                // 1.
                DispatchingCollector dispatchingCollector = new DispatchingCollector(flowCollector, 1);
                Object collect8 = this.source.collect(dispatchingCollector, continuation);
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect8 != coroutineSingletons8) {
                    collect8 = Unit.INSTANCE;
                }
                if (collect8 == coroutineSingletons8) {
                    return collect8;
                }
                return Unit.INSTANCE;
            default:
                // Default uses FlowMapper with 29, so an out-of-range variant runs this branch
                // rather than throwing.
                FlowMapper flowMapper8 = new FlowMapper(flowCollector, 29);
                Object collect9 = this.source.collect(flowMapper8, continuation);
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect9 != coroutineSingletons9) {
                    collect9 = Unit.INSTANCE;
                }
                if (collect9 == coroutineSingletons9) {
                    return collect9;
                }
                return Unit.INSTANCE;
        }
    }
}
