package androidx.recyclerview.widget;

import androidx.annotation.NonNull;

/** A computed DiffUtil result whose updates c hands to an adapter. */
public final class DiffUpdates {
    @NonNull
    private final DiffUtil.DiffResult result;

    DiffUpdates(@NonNull DiffUtil.DiffResult result) {
        this.result = result;
    }

    /** Dispatches the insert, remove, move and change events to the adapter. */
    public void c(@NonNull RecyclerView.Adapter<?> adapter) {
        result.dispatchUpdatesTo(adapter);
    }

    @NonNull
    public DiffUtil.DiffResult getResult() {
        return result;
    }
}
