/*
 * Keeps a set of listeners and, on closeAll, calls onCleared on each one. The call must come from
 * the main thread, which ThreadUtil checks before the loop starts.
 */
package app.viewmodel;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {

    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        ThreadUtil.ensureMainThread();
        Iterator it = this.closeables.iterator();
        while (it.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) it.next()).onCleared();
        }
    }
}
