/*
 * Collects flow values for FenreDorFragment, and the caseIndex fixed at construction decides what
 * each value means. Case 0 submits a list to the fragment's adapter. Case 1 shows a toast and
 * finishes the activity, and case 2 only finishes it. Any other index takes the value as a UUID
 * and observes observeById's LiveData on the view lifecycle. Each case returns Unit.INSTANCE at
 * once, so emit never suspends.
 */
package chatsettings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvedor.drarolio.ui.home.chat.message.settings.ConversationActionListener;
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorFragment;

import department.adapters.FunctionObserver;

import kotlinx.coroutines.flow.FlowCollector;

import util.CursorUtil;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import fenredor.FenreDorAdapter;

import java.util.List;
import java.util.UUID;

public final class SettingsEventCollector implements FlowCollector {
    public final int caseIndex;
    public final FenreDorFragment fragment;

    public SettingsEventCollector(FenreDorFragment fenreDorFragment, int i) {
        this.caseIndex = i;
        this.fragment = fenreDorFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                List list = (List) obj;
                ((FenreDorAdapter) ((Lazy) this.fragment.adapterLazy).getValue()).submitList(list);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Fragment hostFragment = this.fragment;
                // Cases 1 and 2 ignore the emitted value; requireActivity throws
                // IllegalStateException if the fragment is detached.
                CursorUtil.INSTANCE.showToast(hostFragment, 2132017835, 1);
                hostFragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 2:
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            default:
                // Values reaching this branch must be UUIDs; anything else throws
                // ClassCastException.
                UUID uuid = (UUID) obj;
                FenreDorFragment fenreDorFragment = this.fragment;
                LiveData F = FenreDorNamesKt.observeById(fenreDorFragment, uuid);
                // getViewLifecycleOwner throws when the fragment has no view. The observer is
                // removed when that view lifecycle is destroyed.
                LifecycleOwner viewLifecycleOwner = fenreDorFragment.getViewLifecycleOwner();
                ConversationActionListener conversationActionListener = new ConversationActionListener(fenreDorFragment, 3);
                F.observe(viewLifecycleOwner, new FunctionObserver(5, conversationActionListener));
                return Unit.INSTANCE;
        }
    }
}
