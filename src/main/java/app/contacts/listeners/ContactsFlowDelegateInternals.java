/*
 * A Flow whose collect behaviour is chosen by the id given to its constructor. The id is not
 * checked when the object is built, only when it is collected, so an unsupported id fails later,
 * at the caller's collect.
 */
package app.contacts.listeners;

import app.flow.dispatch.DispatchingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// ContactsFlowDelegate's id 8, moved unchanged: it wraps the collector in
// app.flow.dispatch.DispatchingCollector, which no file holds; no caller passes id 8.
public final class ContactsFlowDelegateInternals implements Flow {
    public final int id;
    public final Flow upstream;

    public ContactsFlowDelegateInternals(Flow upstream, int i) {
        this.id = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.id) {
            case 8:
                DispatchingCollector dispatchingCollector = new DispatchingCollector(flowCollector, 2);
                Object collect9 = this.upstream.collect(dispatchingCollector, continuation2);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other return
                // means the upstream finished, and Unit is collect's result.
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            default:
                // For example, an id of 3 constructs fine and then throws "No id 3 here" on its
                // first collect.
                throw new IllegalArgumentException("No id " + this.id + " here");
        }
    }
}
