/*
 * Wraps a source flow so that collecting it passes each value through an adapter collector, chosen
 * by classId, before it reaches the caller's collector. classId 0 uses MappingFlowCollector, 1
 * uses FlowMapper, and any other value uses MappingCollector, each built around the downstream
 * collector with a fixed integer argument.
 */
package app.settings.notifications;

import app.flow2.MappingFlowCollector;
import app.auth.query.FlowMapper;
import app.flow.mapping.MappingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopedFlowCollector implements Flow {
    public final int classId;
    public final Flow source;

    public ScopedFlowCollector(Flow safeFlow, int i) {
        this.classId = i;
        this.source = safeFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.classId) {
            case 0:
                MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 18);
                Object collect = this.source.collect(mappingFlowCollector, continuation);
                // Returns COROUTINE_SUSPENDED while the source collection is suspended and Unit
                // once it finishes; the other branches do the same.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 1:
                FlowMapper flowMapper = new FlowMapper(flowCollector, 25);
                Object collect2 = this.source.collect(flowMapper, continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            default:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 0);
                Object collect3 = this.source.collect(mappingCollector, continuation);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
        }
    }
}
