/*
 * Forwards RecyclerView adapter callbacks to one of several owner types, chosen by the kind fixed
 * at construction. For kind 0, only onChanged does anything, and it sets the UserDtoToUserMapper's
 * dataChanged flag. For kind 1, every change callback becomes StateListener.update(true). For kind
 * 2, a0_2's field e is kept in step with inserts and removes, and each event is re-sent through
 * d.a with positions shifted by d.b(owner). For kind 3, an insert's start position is emitted, and
 * kind 4 reacts once to the first insert. Unmatched kinds are ignored or passed to the superclass.
 */
package app.calendar;

import androidx.paging.u_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.m_2;

import app.channels.ChannelSink;
import app.channels.MutableSink;
import app.state.StateListener;

public final class AdapterObserver extends RecyclerView.AdapterDataObserver {

    // Selects which owner type this observer forwards adapter events to.
    public final int kind;

    /**
     * Cast to the type the kind selects inside each callback, so pairing an owner with the wrong
     * kind throws ClassCastException on the first event that kind handles.
     */
    public final Object owner;

    public AdapterObserver(Object owner, int i) {
        super();
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        switch (this.kind) {
            case 1:
                ((StateListener) this.owner).update(true);
                return;
            case 0:
                ((UserDtoToUserMapper) this.owner).dataChanged = true;
                return;
            case 2:
                // A full change resets e to c's current count, so later inserts and removes adjust
                // from a fresh base rather than a stale running total.
                a0_2 adapter = (a0_2) this.owner;
                adapter.e = adapter.c.getItemCount();
                m_2 observers = adapter.d;
                observers.a.notifyDataSetChanged();
                observers.a();
                break;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        switch (this.kind) {
            case 1:
                // Ranged changes collapse into a full update, so the range arguments are not used.
                this.onChanged();
                return;
            case 2:
                a0_2 adapter = (a0_2) this.owner;
                m_2 observers = adapter.d;
                // Positions are shifted by the offset d.b returns for this owner: positionStart 3
                // with offset 5 is reported as 8. This overload passes a null payload.
                int offsetPosition = observers.b(adapter);
                observers.a.notifyItemRangeChanged(positionStart + offsetPosition, itemCount, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.kind) {
            case 1:
                this.onChanged();
                return;
            case 2:
                a0_2 adapter = (a0_2) this.owner;
                // e is raised before the check below, so the check sees the new count: e = 0 with
                // itemCount 2 becomes 2, and d.a() runs if c uses PREVENT_WHEN_EMPTY.
                adapter.e += itemCount;
                m_2 observers = adapter.d;
                int offsetPosition = observers.b(adapter);
                observers.a.notifyItemRangeInserted(positionStart + offsetPosition, itemCount);
                if (adapter.e > 0) {
                    RecyclerView.Adapter.StateRestorationPolicy policy = adapter.c.getStateRestorationPolicy();
                    RecyclerView.Adapter.StateRestorationPolicy preventWhenEmpty = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY;
                    if (policy == preventWhenEmpty) {
                        adapter.d.a();
                    }
                }
                return;
            case 3:
                // Only the boxed start position is emitted; itemCount is not sent.
                Integer position = positionStart;
                ((ChannelSink) (MutableSink) this.owner).emit(position);
                return;
            case 4:
                // Allows state restoration once the first items arrive, then stops observing.
                u_2 adapter2 = (u_2) this.owner;
                RecyclerView.Adapter.StateRestorationPolicy currentPolicy = adapter2.getStateRestorationPolicy();
                RecyclerView.Adapter.StateRestorationPolicy prevent = RecyclerView.Adapter.StateRestorationPolicy.PREVENT;
                if (currentPolicy == prevent && !adapter2.a) {
                    adapter2.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                }
                // The observer unregisters even when the policy was left unchanged, so only the
                // first insert event it receives is acted on.
                adapter2.unregisterAdapterDataObserver(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.kind) {
            case 1:
                this.onChanged();
                return;
            case 2:
                a0_2 adapter = (a0_2) this.owner;
                m_2 observers = adapter.d;
                int offsetPosition = observers.b(adapter);
                // Both ends of the move are shifted by the same offset from d.b.
                observers.a.notifyItemMoved(fromPosition + offsetPosition, toPosition + offsetPosition);
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.kind) {
            case 1:
                this.onChanged();
                return;
            case 2:
                a0_2 adapter = (a0_2) this.owner;
                // e is lowered before the check, so removing 2 of 2 items leaves 0, which passes
                // the below-1 test and calls d.a() under PREVENT_WHEN_EMPTY.
                adapter.e -= itemCount;
                m_2 observers = adapter.d;
                int offsetPosition = observers.b(adapter);
                observers.a.notifyItemRangeRemoved(positionStart + offsetPosition, itemCount);
                if (adapter.e < 1) {
                    RecyclerView.Adapter.StateRestorationPolicy policy = adapter.c.getStateRestorationPolicy();
                    RecyclerView.Adapter.StateRestorationPolicy preventWhenEmpty = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY;
                    if (policy == preventWhenEmpty) {
                        adapter.d.a();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        switch (this.kind) {
            case 2:
                ((a0_2) this.owner).d.a();
                break;
            default:
                super.onStateRestorationPolicyChanged();
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.kind) {
            case 1:
                this.onChanged();
                return;
            case 2:
                a0_2 adapter = (a0_2) this.owner;
                m_2 observers = adapter.d;
                int offsetPosition = observers.b(adapter);
                observers.a.notifyItemRangeChanged(positionStart + offsetPosition, itemCount, payload);
                return;
            default:
                // RecyclerView's default three-argument handler falls back to the two-argument
                // onItemRangeChanged, which ignores kinds other than 1 and 2.
                super.onItemRangeChanged(positionStart, itemCount, payload);
        }
    }
}
