/*
 * Receives emissions for a profile-notes fragment and applies them to the UI or view model,
 * depending on a variant fixed at construction. Each emission is handled synchronously and Unit is
 * returned, so emitting never suspends here.
 */
package app.flow2;

import app.actions.FragmentAction;

import com.melvedor.drarolio.ui.profile.ProfileNoteFragment;
import com.melvedor.drarolio.users.models.User;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileNoteCollector implements FlowCollector {

    public final int variant;

    public final ProfileNoteFragment fragment;

    public ProfileNoteCollector(ProfileNoteFragment profileNoteFragment, int variant) {
        this.variant = variant;
        this.fragment = profileNoteFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches return this same Unit, signalling that the emission completed without
        // suspending.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ProfileNoteFragment profileNoteFragment = this.fragment;
                // Reading the lazy delegate creates the adapter on first access, and later
                // emissions reuse that same instance.
                androidx.recyclerview.widget.Y_2 adapter = (AppointmentAdapter) ((Lazy) profileNoteFragment.adapter$delegate).getValue();
                adapter.a.b((List) obj, new FragmentAction(profileNoteFragment, 8));
                return unit;
            default:
                // The default variant expects a User on every emission and forwards it to the view
                // model; a value of another type throws ClassCastException.
                this.fragment.getViewModel().setUser((User) obj);
                return unit;
        }
    }
}
