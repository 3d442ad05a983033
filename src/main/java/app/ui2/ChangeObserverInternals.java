package app.ui2;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import androidx.appcompat.widget.m1;

// ChangeObserver's mode 1 (a cursor adapter's change observer, which requeries the adapter's cursor through the
// adapter's own fields), split from it; it stands here unchanged.
public final class ChangeObserverInternals extends ContentObserver {
    public final Object target;
    public final int mode;

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        // Only the mode 1 observer also receives changes made through itself.
        return true;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        switch (this.mode) {
            case 1:
                m1 adapter = (m1) this.target;
                if (adapter.k) {
                    Cursor cursor = adapter.l;
                    // Only an open cursor is requeried, and a null or closed one is left
                    // untouched.
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.j = adapter.l.requery();
                    }
                    return;
                }
                return;
        }
    }

    public ChangeObserverInternals(m1 adapter) {
        // new Handler() binds to the calling thread's Looper, so this constructor needs one.
        super(new Handler());
        this.mode = 1;
        this.target = adapter;
    }

}
