/*
 * A Flow that wraps each downstream collector in one of four mapping collector types, each built
 * with a numeric argument chosen by id, and then collects the upstream flow through that wrapper.
 * Nothing is stored beyond the id and upstream, so each collect call builds a fresh wrapper and
 * the mapping work happens inside it.
 */
package app.contacts.listeners;

import app.enummap.ResultFlowMapper;
import app.flow.mapping.MappingCollector;
import app.flow2.MappingFlowCollector;
import app.mapping.FlowMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContactsFlowDelegate implements Flow {
    /**
     * The id chooses the wrapper: 0 and 1 give FlowMapper, 2 gives MappingFlowCollector, and 3 to
     * 7 give ResultFlowMapper. Negative ids also reach the default branch.
     */
    public final int id;
    public final Flow upstream;

    public ContactsFlowDelegate(Flow upstream, int i) {
        this.id = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.id) {
            case 0:
                // Ids 0 and 1 differ only in the number passed to FlowMapper, 17 versus 27. That
                // number is passed through unchanged.
                FlowMapper flowMapper = new FlowMapper(flowCollector, 17);
                Object collect = this.upstream.collect(flowMapper, continuation2);
                // If upstream suspended, the marker is passed back so the caller suspends as well.
                // Any other return means collection completed, and Unit is reported.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                FlowMapper flowMapper2 = new FlowMapper(flowCollector, 27);
                Object collect2 = this.upstream.collect(flowMapper2, continuation2);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                // Id 2 shares the number 27 with ids 1 and 7 but passes it to a different
                // collector type, so the wrappers differ by type even where the number matches.
                MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector, 27);
                Object collect3 = this.upstream.collect(mappingFlowCollector, continuation2);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                // Ids 3 through 7 all use ResultFlowMapper and differ only in the number passed:
                // 10, 11, 12, 26 and 27.
                ResultFlowMapper resultFlowMapper3 = new ResultFlowMapper(flowCollector, 10);
                Object collect4 = this.upstream.collect(resultFlowMapper3, continuation2);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                ResultFlowMapper resultFlowMapper4 = new ResultFlowMapper(flowCollector, 11);
                Object collect5 = this.upstream.collect(resultFlowMapper4, continuation2);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                ResultFlowMapper resultFlowMapper5 = new ResultFlowMapper(flowCollector, 12);
                Object collect6 = this.upstream.collect(resultFlowMapper5, continuation2);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                ResultFlowMapper resultFlowMapper6 = new ResultFlowMapper(flowCollector, 26);
                Object collect7 = this.upstream.collect(resultFlowMapper6, continuation2);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                ResultFlowMapper resultFlowMapper7 = new ResultFlowMapper(flowCollector, 27);
                Object collect8 = this.upstream.collect(resultFlowMapper7, continuation2);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            // Id 8 (DispatchingCollector 2) stands in ContactsFlowDelegateInternals.java; here it
            // falls to the default like any unlisted id.
            // Cases 9 and the default both use MappingCollector, with modes 16 and 17.
            case 9:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 16);
                Object collect10 = this.upstream.collect(mappingCollector, continuation2);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            default:
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 17);
                Object collect11 = this.upstream.collect(mappingCollector2, continuation2);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
        }
    }
}
