/*
 * A Flow whose collection wraps the downstream collector in a DispatchingCollector, with the code
 * picked from the mode fixed at construction, then collects the upstream flow into that wrapper.
 * Every call to collect collects the upstream exactly once and hands the caller's continuation
 * straight through, so this class keeps no coroutine state of its own. The result is either the
 * suspension marker from the upstream or Unit.
 */
package app.flow;

import app.flow.dispatch.DispatchingCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

// ModeSwitchingFlow's modes 22-28 and its fallback, moved unchanged: they wrap the collector in
// app.flow.dispatch.DispatchingCollector, which no file holds; no caller passes these modes.
public final class ModeSwitchingFlowInternals implements Flow {
    /**
     * Fixed per instance. Collecting this flow twice collects the upstream twice, each time into a
     * new wrapper.
     */
    public final Flow upstream;
    /**
     * Selects only the code given to DispatchingCollector. For example, mode 25 yields 14, and
     * mode 0 or 99 yields the fallback's 23.
     */
    public final int mode;

    /**
     * The flow comes first here, while the fields are assigned mode first. The order has no
     * effect, because neither assignment reads the other field.
     */
    public ModeSwitchingFlowInternals(Flow flow, int mode) {
        this.mode = mode;
        this.upstream = flow;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation continuation2) {
            Flow flow = this.upstream;
            // Every numbered case returns from inside the switch. Only the default branch reaches
            // the shared fallback code after it.
            switch (mode) {
                case 22:
                        // Modes 22–28 pass 4, 8, 10, 14, 17, 18 and 19 to DispatchingCollector.
                        DispatchingCollector touristAttractionFlow = new DispatchingCollector(flowCollector, 4);
                        Object collect23 = flow.collect(touristAttractionFlow, continuation2);
                        // The marker must be returned as is. Returning Unit here would let the
                        // caller go on as if collection had already finished.
                        if (collect23 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect23;
                        }
                        return Unit.INSTANCE;

                case 23:
                        DispatchingCollector touristAttractionsFlow = new DispatchingCollector(flowCollector, 8);
                        Object collect24 = flow.collect(touristAttractionsFlow, continuation2);
                        if (collect24 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect24;
                        }
                        return Unit.INSTANCE;

                case 24:
                        DispatchingCollector busStationFlow = new DispatchingCollector(flowCollector, 10);
                        Object collect25 = flow.collect(busStationFlow, continuation2);
                        if (collect25 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect25;
                        }
                        return Unit.INSTANCE;

                case 25:
                        DispatchingCollector locationInfoFlow = new DispatchingCollector(flowCollector, 14);
                        Object collect26 = flow.collect(locationInfoFlow, continuation2);
                        if (collect26 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect26;
                        }
                        return Unit.INSTANCE;

                case 26:
                        DispatchingCollector attractionsFlow = new DispatchingCollector(flowCollector, 17);
                        Object collect27 = flow.collect(attractionsFlow, continuation2);
                        if (collect27 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect27;
                        }
                        return Unit.INSTANCE;

                case 27:
                        DispatchingCollector locationDetailsFlow = new DispatchingCollector(flowCollector, 18);
                        Object collect28 = flow.collect(locationDetailsFlow, continuation2);
                        if (collect28 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect28;
                        }
                        return Unit.INSTANCE;

                case 28:
                        DispatchingCollector busStationsFlow = new DispatchingCollector(flowCollector, 19);
                        Object collect29 = flow.collect(busStationsFlow, continuation2);
                        if (collect29 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return collect29;
                        }
                        return Unit.INSTANCE;

                // Out-of-range modes, negatives included, do not throw. They reach the shared
                // fallback below.
                default: 
                    break;
            }
            // The fallback uses 23, a value no numbered case passes to DispatchingCollector.
            DispatchingCollector carriable5Flow = new DispatchingCollector(flowCollector, 23);
            // The fallback does the same suspension check as the numbered cases, just with the
            // code 23.
            Object collect30 = flow.collect(carriable5Flow, continuation2);
            if (collect30 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collect30;
            }
            // Unit is returned only when the upstream finished collecting without suspending.
            return Unit.INSTANCE;
    }
}
