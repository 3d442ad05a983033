/*
 * Implements a Flow that forwards collection to a source Flow2, wrapping the downstream collector
 * in a collector picked by the variant number fixed at construction. Variants 0 to 2 use
 * FlowMapper with 11, 16 and 20, variants 3 and 4 use MappingFlowCollector with 1 and 16, variant
 * 5 uses MappingCollector with 27, variant 6 uses TransformingCollector with 1, and any other
 * value uses f_2 with 1. Each branch then reports the source's outcome in the Kotlin suspend
 * style: either the suspension marker or Unit.
 */
package app.mirivel.ui;

import androidx.paging.f_2;

import app.flow2.MappingFlowCollector;
import core.Unit;
import coroutines.Continuation2;
import flows.Flow;
import flows.Flow2;
import flows.FlowCollector;
import mapping.FlowMapper;
import app.flow.mapping.MappingCollector;
import transform.TransformingCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowTransformer implements Flow {
    /**
     * Read on every collect call to choose the wrapper. Negative values and values above 6 take
     * the default branch.
     */
    public final int variant;
    /**
     * Upstream flow. Each call to collect starts a new collection of this source through a fresh
     * wrapper.
     */
    public final Flow2 source;

    public FlowTransformer(Flow2 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation2 continuation) {
        Object coroutine_suspended;
        // Each variant wraps the downstream collector in a different mapping collector.
        switch (variant) {
            case 0: {
                // Variant 0: the downstream collector is wrapped in a new FlowMapper built with
                // 11, so every collect call gets its own wrapper instance.
                Object result = this.source.collect(new FlowMapper(collector, 11), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // A result other than COROUTINE_SUSPENDED means the source finished without
                // suspending. Unit is then returned in place of whatever value the source
                // produced.
                if (result != coroutine_suspended) {
                    return unit;
                }
                // The result here is the suspension marker, and returning it tells the caller that
                // the continuation will be resumed later.
                return result;
            }
            case 1: {
                Object result = this.source.collect(new FlowMapper(collector, 16), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != coroutine_suspended) {
                    return unit;
                }
                return result;
            }
            case 2: {
                Object result = this.source.collect(new FlowMapper(collector, 20), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != coroutine_suspended) {
                    return unit;
                }
                return result;
            }
            case 3: {
                // Variants 3 and 4 share MappingFlowCollector and differ only in the number passed
                // to it (1 versus 16).
                Object result = this.source.collect(new MappingFlowCollector(collector, 1), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != coroutine_suspended) {
                    return unit;
                }
                return result;
            }
            case 4: {
                Object result = this.source.collect(new MappingFlowCollector(collector, 16), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != coroutine_suspended) {
                    return unit;
                }
                return result;
            }
            case 5: {
                Object result = this.source.collect(new MappingCollector(collector, 27), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != coroutine_suspended) {
                    return unit;
                }
                return result;
            }
            case 6: {
                Object result = this.source.collect(new TransformingCollector(collector, 1), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != coroutine_suspended) {
                    return unit;
                }
                return result;
            }
            default: {
                // Reached for every variant outside 0 to 6, for example 7 or -1.
                Object result = this.source.collect(new f_2(collector, 1), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != coroutine_suspended) {
                    return unit;
                }
                return result;
            }
        }
    }
}
