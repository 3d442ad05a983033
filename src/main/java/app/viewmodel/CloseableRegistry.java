package app.viewmodel;

import app.api.errors.MediaHelper;
import app.common.ToStringHelper;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Collects closeables for one view model and closes them when it is cleared.
 */
public final class CloseableRegistry {

    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        // The main thread is looked up once and cached in a shared static.
        if (MediaHelper.mainThread == null) {
            MediaHelper.mainThread = Looper.getMainLooper().getThread();
        }
        // closeAll must run on the main thread; calling it from any other thread throws.
        if (Thread.currentThread() != MediaHelper.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        if (it.hasNext()) {
            throw ToStringHelper.unexpectedElement(it);
        }
    }
}
