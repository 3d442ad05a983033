/*
 * A Flow that, when collected, collects its upstream through one mapping collector wrapped around
 * the downstream collector. The collector class and its integer argument are fixed by the mode
 * given at construction. Each call to collect builds a fresh mapper, so separate collections share
 * no mapper state. Every branch follows the suspend-function convention: the caller's continuation
 * goes straight to the upstream, COROUTINE_SUSPENDED is returned unchanged, and a collection that
 * finished without suspending yields Unit. Modes outside 0 through 21 fail only when collect is
 * called.
 */
package app.flow;

import app.flow2.MappingFlowCollector;
import app.mapping.FlowMapper;
import app.enummap.ResultFlowMapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

// Collects the upstream flow through the mapping collector selected by mode.
public final class ModeSwitchingFlow implements Flow {

    /**
     * Re-collected on every call to collect; this wrapper caches no emitted values.
     */
    public final Flow upstream;
    /**
     * Chooses the branch in collect; since it is final, every collection of one instance takes the
     * same branch.
     */
    public final int mode;

    /**
     * The mode is stored unchecked, so an unsupported value only surfaces as
     * IllegalArgumentException once the flow is collected.
     */
    public ModeSwitchingFlow(Flow flow, int mode) {
        this.mode = mode;
        this.upstream = flow;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation continuation2) {
            // Read once into a local; all branches collect this same upstream.
            Flow flow = this.upstream;
            // Mapping: modes 0–6 go to FlowMapper with 9, 13, 15, 18, 19, 21 and 26. Modes 7–8 go
            // to MappingFlowCollector with 10 and 11. Modes 9–21 go to ResultFlowMapper; modes
            // 22–28 and every other value (DispatchingCollector) stand in ModeSwitchingFlowInternals.
            switch (mode) {

                case 0:
                        // For example, mode 0 wraps the downstream collector in FlowMapper with
                        // argument 9; this method never calls flowCollector itself, only the
                        // mapper receives it.
                        FlowMapper carriable8Flow = new FlowMapper(flowCollector, 9);
                        Object collect = flow.collect(carriable8Flow, continuation2);
                        // Because continuation2 is handed to the upstream directly, a suspended
                        // collection later resumes the caller with the upstream's own result; the
                        // Unit below applies only when no suspension happened.
                        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect;
                        }
                        // Unit.INSTANCE is returned in place of whatever the upstream's collect
                        // returned.
                        return Unit.INSTANCE;

                case 1:
                        FlowMapper carriable11Flow = new FlowMapper(flowCollector, 13);
                        Object collect2 = flow.collect(carriable11Flow, continuation2);
                        if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect2;
                        }
                        return Unit.INSTANCE;

                case 2:
                        FlowMapper carriable13Flow = new FlowMapper(flowCollector, 15);
                        Object collect3 = flow.collect(carriable13Flow, continuation2);
                        if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect3;
                        }
                        return Unit.INSTANCE;

                case 3:
                        // Mode 3 passes 18, not 3: each FlowMapper argument is a literal set per
                        // case, not derived from the mode.
                        FlowMapper carriable16Flow = new FlowMapper(flowCollector, 18);
                        Object collect4 = flow.collect(carriable16Flow, continuation2);
                        if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect4;
                        }
                        return Unit.INSTANCE;

                case 4:
                        FlowMapper carriable17Flow = new FlowMapper(flowCollector, 19);
                        Object collect5 = flow.collect(carriable17Flow, continuation2);
                        if (collect5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect5;
                        }
                        return Unit.INSTANCE;

                case 5:
                        FlowMapper carriable18Flow = new FlowMapper(flowCollector, 21);
                        Object collect6 = flow.collect(carriable18Flow, continuation2);
                        if (collect6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect6;
                        }
                        return Unit.INSTANCE;

                case 6:
                        FlowMapper carriable21Flow = new FlowMapper(flowCollector, 26);
                        Object collect7 = flow.collect(carriable21Flow, continuation2);
                        if (collect7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect7;
                        }
                        return Unit.INSTANCE;

                case 7:
                        // Modes 7 and 8 switch to MappingFlowCollector; the downstream collector
                        // and continuation are passed exactly as in the FlowMapper branches.
                        MappingFlowCollector arrayFlow = new MappingFlowCollector(flowCollector, 10);
                        Object collect8 = flow.collect(arrayFlow, continuation2);
                        if (collect8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect8;
                        }
                        return Unit.INSTANCE;

                case 8:
                        MappingFlowCollector arraysFlow = new MappingFlowCollector(flowCollector, 11);
                        Object collect9 = flow.collect(arraysFlow, continuation2);
                        if (collect9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect9;
                        }
                        return Unit.INSTANCE;

                case 9:
                        // ResultFlowMapper arguments by mode: 9 gives 1, 10 gives 2, 11 gives 4,
                        // 12 gives 7, 13 gives 8, 14 gives 9, 15 gives 14, 16 gives 15, 17 gives
                        // 19, 18 gives 20, 19 gives 24, 20 gives 25, 21 gives 28.
                        ResultFlowMapper resultFlow = new ResultFlowMapper(flowCollector, 1);
                        Object collect10 = flow.collect(resultFlow, continuation2);
                        if (collect10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect10;
                        }
                        return Unit.INSTANCE;

                case 10:
                        // Each ResultFlowMapper branch repeats the suspension check of mode 0
                        // unchanged; only the argument differs.
                        ResultFlowMapper resultFlow2 = new ResultFlowMapper(flowCollector, 2);
                        Object collect11 = flow.collect(resultFlow2, continuation2);
                        if (collect11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect11;
                        }
                        return Unit.INSTANCE;

                case 11:
                        // Mode 11 passes 4, skipping 3, so the argument cannot be found by
                        // offsetting the mode.
                        ResultFlowMapper resultFlow3 = new ResultFlowMapper(flowCollector, 4);
                        Object collect12 = flow.collect(resultFlow3, continuation2);
                        if (collect12 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect12;
                        }
                        return Unit.INSTANCE;

                case 12:
                        ResultFlowMapper resultFlow4 = new ResultFlowMapper(flowCollector, 7);
                        Object collect13 = flow.collect(resultFlow4, continuation2);
                        if (collect13 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect13;
                        }
                        return Unit.INSTANCE;

                case 13:
                        ResultFlowMapper resultFlow5 = new ResultFlowMapper(flowCollector, 8);
                        Object collect14 = flow.collect(resultFlow5, continuation2);
                        if (collect14 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect14;
                        }
                        return Unit.INSTANCE;

                case 14:
                        // Mode 14 passes 9, the same number mode 0 passes, but to ResultFlowMapper
                        // rather than FlowMapper.
                        ResultFlowMapper resultFlow6 = new ResultFlowMapper(flowCollector, 9);
                        Object collect15 = flow.collect(resultFlow6, continuation2);
                        if (collect15 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect15;
                        }
                        return Unit.INSTANCE;

                case 15:
                        ResultFlowMapper resultFlow7 = new ResultFlowMapper(flowCollector, 14);
                        Object collect16 = flow.collect(resultFlow7, continuation2);
                        if (collect16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect16;
                        }
                        return Unit.INSTANCE;

                case 16:
                        ResultFlowMapper resultFlow8 = new ResultFlowMapper(flowCollector, 15);
                        Object collect17 = flow.collect(resultFlow8, continuation2);
                        if (collect17 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect17;
                        }
                        return Unit.INSTANCE;

                case 17:
                        ResultFlowMapper resultFlow9 = new ResultFlowMapper(flowCollector, 19);
                        Object collect18 = flow.collect(resultFlow9, continuation2);
                        if (collect18 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect18;
                        }
                        return Unit.INSTANCE;

                case 18:
                        ResultFlowMapper resultFlow10 = new ResultFlowMapper(flowCollector, 20);
                        Object collect19 = flow.collect(resultFlow10, continuation2);
                        if (collect19 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect19;
                        }
                        return Unit.INSTANCE;

                case 19:
                        // The local name changes to resultEitherFlow here, but modes 19 to 21
                        // build the same ResultFlowMapper class as modes 9 to 18.
                        ResultFlowMapper resultEitherFlow = new ResultFlowMapper(flowCollector, 24);
                        Object collect20 = flow.collect(resultEitherFlow, continuation2);
                        if (collect20 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect20;
                        }
                        return Unit.INSTANCE;

                case 20:
                        ResultFlowMapper resultEitherFlow2 = new ResultFlowMapper(flowCollector, 25);
                        Object collect21 = flow.collect(resultEitherFlow2, continuation2);
                        if (collect21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect21;
                        }
                        return Unit.INSTANCE;

                case 21:
                        ResultFlowMapper resultEitherFlow3 = new ResultFlowMapper(flowCollector, 28);
                        Object collect22 = flow.collect(resultEitherFlow3, continuation2);
                        if (collect22 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect22;
                        }
                        return Unit.INSTANCE;

                // Reached for any mode other than 0 through 21, negatives included; the upstream
                // is never collected in that case.
                default:
                    // Thrown synchronously from collect, so the caller sees it before any value is
                    // emitted.
                    throw new IllegalArgumentException("No mode " + mode + " here");
            }
    }
}
