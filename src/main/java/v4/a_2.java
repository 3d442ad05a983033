/*
 * Hierarchy listener that calls b() on its FastScroller whenever a child view is added to or
 * removed from the watched ViewGroup, handling both events the same way.
 */
package v4;

import android.view.View;
import android.view.ViewGroup;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class a_2 implements ViewGroup.OnHierarchyChangeListener {
    public final FastScroller a;

    public a_2(FastScroller fastScroller) {
        this.a = fastScroller;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        int i = FastScroller.x;
        this.a.b();
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        int i = FastScroller.x;
        this.a.b();
    }
}
