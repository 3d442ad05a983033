/*
 * A Flow whose collect wraps the downstream collector in a collector chosen by id, hands it the
 * stored source and extra values, and collects the upstream flow through it. Ids 0 and 1 build a
 * ContactSelectionMapFlow with the view model and a list. Id 2 builds a ProfileNoteDeleteCollector
 * with a notes source and a string, and any other id builds a SearchMembersCollector with a
 * repository and a list.
 */
package app.contacts.listeners;

import app.hilt.fragment2.ViewModelFlowCollector;
import com.melvedor.drarolio.search.data.SearchRepository;
import app.notes.profile.ProfileNoteDeleteCollector;

import com.melvedor.drarolio.notes.data.NotesDataSource;
import com.melvedor.drarolio.search.data.SearchMembersCollector;
import com.melvedor.drarolio.ui.contacts.ChooseContactListVM;
import com.melvedor.drarolio.ui.contacts.ContactSelectionMapFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContactsFlowCollector2 implements Flow {
    public final int id;
    public final Flow upstream;
    /**
     * Source and extra are typed only as Object, so the casts made in collect must match the id,
     * or collect throws ClassCastException.
     */
    public final Object source;
    public final Object extra;

    public ContactsFlowCollector2(Flow upstream, Object source, Object extra, int i) {
        id = i;
        this.upstream = upstream;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (id) {
            case 0:
                Object collect = ((ViewModelFlowCollector) this.upstream).collect(new ContactSelectionMapFlow(flowCollector, (ChooseContactListVM) this.source, (List) this.extra, 0), continuation);
                // The suspension marker is returned as is so the caller suspends too. Any other
                // value means collection has finished, and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                // This case works like id 0, except that it casts upstream to d_2 and passes 1 as
                // the last argument.
                Object collect2 = ((kotlinx.coroutines.flow.internal.d_2) this.upstream).collect(new ContactSelectionMapFlow(flowCollector, (ChooseContactListVM) this.source, (List) this.extra, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.upstream.collect(new ProfileNoteDeleteCollector(flowCollector, (NotesDataSource) this.source, (String) this.extra), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            default:
                Object collect4 = this.upstream.collect(new SearchMembersCollector(flowCollector, (SearchRepository) this.source, (List) this.extra), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
        }
    }
}
