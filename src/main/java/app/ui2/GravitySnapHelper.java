/*
 * RecyclerView SnapHelper that snaps items to one edge chosen by gravity, using the platform
 * Gravity values 48 TOP, 80 BOTTOM, 8388611 START and 8388613 END. findSnapView picks the first or
 * last partly visible item for that edge, and calculateDistanceToFinalSnap turns it into an x/y
 * offset. findTargetSnapPosition converts a fling's predicted distance into an item count using
 * the average item size. Per-axis b0 helpers are created lazily and cached. isRtl is set once in
 * attachToRecyclerView and swaps start and end measurement for every later call.
 */
package app.ui2;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.b0;

import app.callback.DispatchingCallback;
import app.scroll.ScrollListener;

public final class GravitySnapHelper extends SnapHelper {
    public int gravity;
    public b0 verticalTargetHelper;
    public b0 horizontalTargetHelper;
    public boolean isRtl;
    public DispatchingCallback snapListener;
    public ScrollListener scrollListener;
    public b0 verticalDistanceHelper;
    public b0 horizontalDistanceHelper;

    /**
     * Under RTL a non-forced call hands off to distanceToEnd with fromStart true, so that call
     * measures directly instead of bouncing back, which prevents endless mutual recursion.
     */
    public final int distanceToStart(View targetView, OrientationHelper helper, boolean fromEnd) {
        if(this.isRtl && !fromEnd) {
            return this.distanceToEnd(targetView, helper, true);
        }
        return helper.b(targetView) - helper.g();
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        int gravity = this.gravity;
        // Only START and END gravities depend on layout direction. For TOP or BOTTOM, isRtl keeps
        // its previous value, false by default. A layout direction of 1 is RTL.
        if(gravity == 8388611 || gravity == 8388613) {
            this.isRtl = recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == 1;
        }
        // The scroll listener is registered only when a snap listener exists, and before the
        // superclass attaches.
        if(this.snapListener != null) {
            recyclerView.addOnScrollListener(this.scrollListener);
        }
        super.attachToRecyclerView(recyclerView);
    }

    public final int distanceToEnd(View targetView, OrientationHelper helper, boolean fromStart) {
        if(this.isRtl && !fromStart) {
            return this.distanceToStart(targetView, helper, true);
        }
        return helper.e(targetView) - helper.k();
    }

    /**
     * Returns a signed item count, not pixels: the fling distance along the dominant axis divided
     * by the average item size.
     */
    public final int estimateScrollDistance(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = this.calculateScrollDistance(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        // average size of one item along the axis, taken from the attached children
        float avgItemSize = 1f;
        if(childCount != 0) {
            View minStartView = null;
            // The bounds start at Integer.MAX_VALUE and Integer.MIN_VALUE, so the first child with
            // a valid position becomes both the lowest and the highest.
            int minStartPos = 0x7FFFFFFF;
            View maxStartView = null;
            int maxStartPos = 0x80000000;

            for(int i = 0; i < childCount; ++i) {
                View child = layoutManager.getChildAt(i);
                int position = layoutManager.getPosition(child);
                // Children without an adapter position (-1) are skipped.
                if(position != -1) {
                    if(position < minStartPos) {
                        minStartPos = position;
                        minStartView = child;
                    }
                    if(position > maxStartPos) {
                        maxStartPos = position;
                        maxStartView = child;
                    }
                }
            }

            if(minStartView != null && maxStartView != null) {
                int minStart = Math.min(helper.e(minStartView), helper.e(maxStartView));
                int span = Math.max(helper.b(minStartView), helper.b(maxStartView)) - minStart;
                // Example: positions 3 to 7 spanning 500 px give 500 / 5 = 100 px per item. With
                // no children or a zero span the size stays 1, so the distance passes through
                // unchanged.
                if(span != 0) {
                    avgItemSize = span * 1f / (maxStartPos - minStartPos + 1);
                }
            }
        }

        // A negative span gives a non-positive size, and the estimate is then 0.
        if(avgItemSize <= 0f) {
            return 0;
        }

        // The larger of the two components wins, and a tie takes the vertical one. Example: a
        // distance of 450 with 100 px items rounds 4.5 to 5.
        int targetVelocity = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(targetVelocity / avgItemSize);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Each component stays 0 when the layout manager can't scroll on that axis. A false flag
        // lets the RTL swap in distanceToStart and distanceToEnd apply.
        int[] out = new int[2];
        int gravity;
        if(layoutManager.canScrollHorizontally()) {
            gravity = this.gravity;
            if(gravity == 8388611) {
                if(this.horizontalDistanceHelper == null) {
                    this.horizontalDistanceHelper = new b0(layoutManager, 0);
                }
                out[0] = this.distanceToEnd(targetView, this.horizontalDistanceHelper, false);
            }
            else {
                if(this.horizontalDistanceHelper == null) {
                    this.horizontalDistanceHelper = new b0(layoutManager, 0);
                }
                out[0] = this.distanceToStart(targetView, this.horizontalDistanceHelper, false);
            }
        }
        else {
            out[0] = 0;
        }

        if(!layoutManager.canScrollVertically()) {
            out[1] = 0;
            return out;
        }

        // The vertical helper created here is the same cached instance that findSnapView uses.
        gravity = this.gravity;
        if(gravity == 48) {
            if(this.verticalDistanceHelper == null) {
                this.verticalDistanceHelper = new b0(layoutManager, 1);
            }
            out[1] = this.distanceToEnd(targetView, this.verticalDistanceHelper, false);
        }
        else {
            if(this.verticalDistanceHelper == null) {
                this.verticalDistanceHelper = new b0(layoutManager, 1);
            }
            out[1] = this.distanceToStart(targetView, this.verticalDistanceHelper, false);
        }

        return out;
    }

    /**
     * Returns the last visible item if more than half of it shows, otherwise the item before it.
     * It returns null when item 0 is completely visible, because the list is already at its start.
     */
    public final View findLastSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if(layoutManager instanceof LinearLayoutManager) {
            int lastVisible = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
            // -1 means the layout has no visible item.
            if(lastVisible == -1) {
                return null;
            }

            View lastView = layoutManager.findViewByPosition(lastVisible);
            // visible fraction of the last item
            float ratio;
            if(this.isRtl) {
                ratio = ((float)helper.b(lastView)) / ((float)helper.c(lastView));
            }
            else {
                ratio = ((float)(helper.l() - helper.e(lastView))) / ((float)helper.c(lastView));
            }

            boolean isLast = ((LinearLayoutManager)layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
            if(ratio > 0.5f && !isLast) {
                return lastView;
            }
            if(isLast) {
                return null;
            }
            return layoutManager.findViewByPosition(lastVisible - 1);
        }

        return null;
    }

    /**
     * Mirror of findLastSnapView. Example: a first item 100 px long with 30 px showing has a ratio
     * of 0.3, so the next item is chosen. It returns null once the final adapter item is
     * completely visible, so no snap happens at the end.
     */
    public final View findFirstSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if(layoutManager instanceof LinearLayoutManager) {
            int firstVisible = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
            if(firstVisible == -1) {
                return null;
            }

            View firstView = layoutManager.findViewByPosition(firstVisible);
            // visible fraction of the first item
            float ratio;
            if(this.isRtl) {
                ratio = ((float)(helper.l() - helper.e(firstView))) / ((float)helper.c(firstView));
            }
            else {
                ratio = ((float)helper.b(firstView)) / ((float)helper.c(firstView));
            }

            boolean isLast = ((LinearLayoutManager)layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            if(ratio > 0.5f && !isLast) {
                return firstView;
            }

            if(isLast) {
                return null;
            }
            return layoutManager.findViewByPosition(firstVisible + 1);
        }

        return null;
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View view = null;
        // TOP and START use the first-snap search and BOTTOM and END the last-snap search. Any
        // other gravity, or a layout manager that isn't a LinearLayoutManager, yields null.
        if(layoutManager instanceof LinearLayoutManager) {
            switch(this.gravity) {
                case 48: {
                    if(this.verticalDistanceHelper == null) {
                        this.verticalDistanceHelper = new b0(layoutManager, 1);
                    }
                    view = this.findFirstSnapView(layoutManager, this.verticalDistanceHelper);
                    break;
                }
                case 80: {
                    if(this.verticalDistanceHelper == null) {
                        this.verticalDistanceHelper = new b0(layoutManager, 1);
                    }
                    view = this.findLastSnapView(layoutManager, this.verticalDistanceHelper);
                    break;
                }
                case 8388611: {
                    if(this.horizontalDistanceHelper == null) {
                        this.horizontalDistanceHelper = new b0(layoutManager, 0);
                    }
                    view = this.findFirstSnapView(layoutManager, this.horizontalDistanceHelper);
                    break;
                }
                case 8388613: {
                    if(this.horizontalDistanceHelper == null) {
                        this.horizontalDistanceHelper = new b0(layoutManager, 0);
                    }
                    view = this.findLastSnapView(layoutManager, this.horizontalDistanceHelper);
                }
            }
        }

        return view;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Every early return of -1 means no fling target. This happens when the scroll direction
        // can't be queried, the adapter is empty, there is no snap view or position, or there is
        // no vector toward the last item.
        if(!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }

        int itemCount = layoutManager.getItemCount();
        if(itemCount == 0) {
            return -1;
        }

        View snapView = this.findSnapView(layoutManager);
        if(snapView == null) {
            return -1;
        }

        int snapPos = layoutManager.getPosition(snapView);
        if(snapPos == -1) {
            return -1;
        }

        int lastPosition = itemCount - 1;
        PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider)layoutManager)
                .computeScrollVectorForPosition(lastPosition);
        if(vectorForEnd == null) {
            return -1;
        }

        int hDelta = 0;
        int vDelta = 0;
        if(layoutManager.canScrollHorizontally()) {
            OrientationHelper hLayoutManager = this.horizontalTargetHelper;
            // The cached helper is rebuilt when it is missing or when its a field is not this
            // layout manager.
            if(hLayoutManager == null || hLayoutManager.a != layoutManager) {
                this.horizontalTargetHelper = new b0(layoutManager, 0);
            }

            hDelta = this.estimateScrollDistance(layoutManager, this.horizontalTargetHelper, velocityX, 0);
            // A negative vector toward the last item means positions grow in the negative
            // direction, so the estimate is negated.
            if(vectorForEnd.x < 0f) {
                hDelta = -hDelta;
            }
        }

        if(layoutManager.canScrollVertically()) {
            OrientationHelper vLayoutManager = this.verticalTargetHelper;
            if(vLayoutManager == null || vLayoutManager.a != layoutManager) {
                this.verticalTargetHelper = new b0(layoutManager, 1);
            }

            vDelta = this.estimateScrollDistance(layoutManager, this.verticalTargetHelper, 0, velocityY);
            if(vectorForEnd.y < 0f) {
                vDelta = -vDelta;
            }
        }

        // When both axes scroll, the vertical estimate is used.
        int dest = layoutManager.canScrollVertically() ? vDelta : hDelta;
        if(dest == 0) {
            return -1;
        }

        // The result is clamped to the adapter range. Example: snap position 8 with a delta of -12
        // gives 0. With 10 items, snap position 8 plus 5 gives 13, clamped to 9.
        dest = snapPos + dest;
        if(dest < 0) {
            dest = 0;
        }

        return dest >= itemCount ? lastPosition : dest;
    }
}
