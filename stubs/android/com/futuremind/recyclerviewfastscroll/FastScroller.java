// Stand-in for the unserved futuremind recycler-fast-scroll library: a track with a draggable handle laid beside a
// RecyclerView; the handle follows the list's scrolling, and dragging it scrolls the list to the matching position.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends FrameLayout {
    private final View handle;
    private RecyclerView recyclerView;
    private boolean vertical = true;
    private boolean dragging;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (!dragging && rv.getChildCount() > 0) {
                int offset = vertical ? rv.computeVerticalScrollOffset() : rv.computeHorizontalScrollOffset();
                int extent = vertical ? rv.computeVerticalScrollExtent() : rv.computeHorizontalScrollExtent();
                int range = vertical ? rv.computeVerticalScrollRange() : rv.computeHorizontalScrollRange();
                setScrollerPosition(range > extent ? (float) offset / (range - extent) : 0f);
            }
            updateVisibility();
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(4 * density);
        shape.setColor(0xFF9E9E9E);
        handle = new View(context);
        handle.setBackground(shape);
        addView(handle, new LayoutParams((int) (8 * density), (int) (48 * density)));
        setClipChildren(false);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        post(this::updateVisibility);
    }

    public void setScrollerOrientation(int orientation) {
        vertical = orientation == RecyclerView.VERTICAL;
        float density = getResources().getDisplayMetrics().density;
        handle.setLayoutParams(vertical
                ? new LayoutParams((int) (8 * density), (int) (48 * density))
                : new LayoutParams((int) (48 * density), (int) (8 * density)));
    }

    public boolean isVertical() {
        return vertical;
    }

    /** Places the handle at relativePos (0 = start of the list, 1 = end). */
    public void setScrollerPosition(float relativePos) {
        if (Float.isNaN(relativePos) || Float.isInfinite(relativePos)) {
            relativePos = 0f;
        }
        float pos = Math.max(0f, Math.min(1f, relativePos));
        if (vertical) {
            handle.setY(pos * (getHeight() - handle.getHeight()));
        } else {
            handle.setX(pos * (getWidth() - handle.getWidth()));
        }
    }

    private void updateVisibility() {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            setVisibility(INVISIBLE);
            return;
        }
        int extent = vertical ? recyclerView.computeVerticalScrollExtent() : recyclerView.computeHorizontalScrollExtent();
        int range = vertical ? recyclerView.computeVerticalScrollRange() : recyclerView.computeHorizontalScrollRange();
        setVisibility(range > extent ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                float pos = vertical
                        ? (event.getY() - handle.getHeight() / 2f) / (getHeight() - handle.getHeight())
                        : (event.getX() - handle.getWidth() / 2f) / (getWidth() - handle.getWidth());
                setScrollerPosition(pos);
                int count = recyclerView.getAdapter().getItemCount();
                if (count > 0) {
                    int target = Math.round(Math.max(0f, Math.min(1f, pos)) * (count - 1));
                    recyclerView.scrollToPosition(target);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
