/*
 * Holds a context, an event source, a data builder and a pending-set holder. The constructor sets
 * each as a final field once, and consumers read them directly.
 */
package query;

import android.content.Context;
import app.pinlock.AppCallbacks;
import app.db.runtime.DataBuilder;
import app.support.TaggedHolder;
import transport.EventSource;

public final class SyncDependencies {
    public final Context context;
    public final EventSource eventSource;
    public final DataBuilder preferences;
    public final OrderedSetHolder pending;

    public SyncDependencies(Context context, EventSource eventSource, AppCallbacks foregroundStateChecker, TaggedHolder wakeLock, DataBuilder preferences, OrderedSetHolder pending) {
        this.context = context;
        this.eventSource = eventSource;
        this.preferences = preferences;
        // The caller's OrderedSetHolder is kept by reference, so changes to its set are visible
        // through both.
        this.pending = pending;
    }
}
