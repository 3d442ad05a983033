/*
 * Scroll listener that keeps a FastScroller in step with a RecyclerView. onScrolled checks the
 * scroller's state and child count, then a turns the current offset into a fraction for
 * setScrollerPosition. onScrollStateChanged compares each new state with the one stored in c to
 * spot moves into and out of idle.
 */
package v4;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import java.util.ArrayList;
import java.util.Iterator;

import text.ToStringHelper;
import w4.c_2;

public final class b_2 extends RecyclerView.OnScrollListener {
    public final FastScroller a;
    public final ArrayList b = new ArrayList();
    /**
     * Last scroll state seen; starts at 0, the idle value in RecyclerView.
     */
    public int c = 0;

    public b_2(FastScroller fastScroller) {
        this.a = fastScroller;
    }

    public final void a(RecyclerView recyclerView) {
        int computeVerticalScrollOffset;
        int computeVerticalScrollExtent;
        int computeVerticalScrollRange;
        FastScroller fastScroller = this.a;
        // When fastScroller.c() is true the vertical measures are read, otherwise the horizontal
        // ones.
        if (fastScroller.c()) {
            computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
            computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent();
            computeVerticalScrollRange = recyclerView.computeVerticalScrollRange();
        } else {
            computeVerticalScrollOffset = recyclerView.computeHorizontalScrollOffset();
            computeVerticalScrollExtent = recyclerView.computeHorizontalScrollExtent();
            computeVerticalScrollRange = recyclerView.computeHorizontalScrollRange();
        }
        // E.g. offset 300, range 1300 and extent 300 give 300 / 1000 = 0.3; when range equals
        // extent, the float division yields NaN or infinity rather than throwing.
        fastScroller.setScrollerPosition((float) computeVerticalScrollOffset / (computeVerticalScrollRange - computeVerticalScrollExtent));
        Iterator it = this.b.iterator();
        if (it.hasNext()) {
            throw ToStringHelper.unexpectedElement(it);
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        FastScroller fastScroller = this.a;
        // First branch: from scrolling to idle; second branch: from idle to scrolling.
        if (i == 0 && this.c != 0) {
            c_2 viewProvider = fastScroller.getViewProvider();
            viewProvider.getClass();
            if (viewProvider.a() != null) {
                viewProvider.a().getClass();
            }
        } else if (i != 0 && this.c == 0) {
            c_2 viewProvider2 = fastScroller.getViewProvider();
            viewProvider2.getClass();
            if (viewProvider2.a() != null) {
                viewProvider2.a().getClass();
            }
        }
        // Saved after the checks so the next call compares against this state.
        this.c = i;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i10) {
        FastScroller fastScroller = this.a;
        if (fastScroller.m == null || fastScroller.u) {
            return;
        }
        // Skips the update while fastScroller.k has no children.
        if (fastScroller.k.getChildCount() > 0) {
            a(recyclerView);
        }
    }
}
