/*
 * Bridges a flow into the message details screen. Kind 0 takes each emitted list and hands it to
 * the screen's adapter. Any other kind treats the emission as a completion signal: it shows a
 * message and closes the hosting activity. Both branches return at once, so emit never suspends.
 */
package app.chat.items;

import com.melvedor.drarolio.ui.home.chat.message.details.MessageDetailsFragment;

import coroutines.Continuation2;
import adapters.MessageAdapter;
import flow.FlowCollector;
import helpers.CursorUtil;
import lang.Lazy;
import lang.Unit;

import java.util.List;

public final class ChatCollector implements FlowCollector {
    public final MessageDetailsFragment fragment;
    public final int kind;

    public ChatCollector(MessageDetailsFragment messageDetailsFragment, int i) {
        this.kind = i;
        this.fragment = messageDetailsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        // Kind is fixed when the collector is built, so one instance always handles the same kind
        // of emission.
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ((MessageAdapter) ((Lazy) this.fragment.detailsAdapter).getValue()).submitList(list);
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException if a non-Unit value arrives on this branch.
                Unit unit = (Unit) obj;
                CursorUtil.showMessage(this.fragment, 2132017835, 1);
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
