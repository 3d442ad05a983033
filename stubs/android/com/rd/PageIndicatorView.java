// Stand-in for the unserved romandanylyk PageIndicatorView library: draws one dot per page of a pager, the selected
// page's dot filled, and follows a ViewPager2 it is attached to.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.draw.data.Orientation;
import com.rd.draw.data.PositionSavedState;
import com.rd.draw.data.RtlMode;

public class PageIndicatorView extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int radius;
    private int padding;
    private Orientation orientation = Orientation.HORIZONTAL;
    private RtlMode rtlMode = RtlMode.Off;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Attributes go only to View: the library's piv_ attributes (count, colours, radius, animation
     * and others) are not read, so every setting must be made in code.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = (int) (6 * density);
        padding = (int) (8 * density);
        selectedPaint.setColor(0xFF000000);
        unselectedPaint.setColor(0x33000000);
    }

    /**
     * Takes a ViewPager2, where the library's setViewPager takes a ViewPager; only page selection
     * is followed, with no animation or dot movement while the pages scroll.
     */
    public void setViewPager(ViewPager2 pager) {
        pager.unregisterOnPageChangeCallback(pageCallback);
        pager.registerOnPageChangeCallback(pageCallback);
        if (pager.getAdapter() != null) {
            setCount(pager.getAdapter().getItemCount());
        }
        setSelection(pager.getCurrentItem());
    }

    public void setCount(int count) {
        if (this.count != count) {
            this.count = Math.max(0, count);
            selection = Math.min(selection, Math.max(0, this.count - 1));
            requestLayout();
            invalidate();
        }
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelectedColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedPaint.setColor(color);
        invalidate();
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation == null ? Orientation.HORIZONTAL : orientation;
        requestLayout();
    }

    public void setRtlMode(RtlMode rtlMode) {
        this.rtlMode = rtlMode == null ? RtlMode.Off : rtlMode;
        invalidate();
    }

    private boolean isRtl() {
        return rtlMode == RtlMode.On || (rtlMode == RtlMode.Auto && getLayoutDirection() == LAYOUT_DIRECTION_RTL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int along = count == 0 ? 0 : count * radius * 2 + (count - 1) * padding;
        int across = radius * 2;
        boolean horizontal = orientation == Orientation.HORIZONTAL;
        int width = (horizontal ? along : across) + getPaddingLeft() + getPaddingRight();
        int height = (horizontal ? across : along) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean horizontal = orientation == Orientation.HORIZONTAL;
        for (int i = 0; i < count; i++) {
            int index = horizontal && isRtl() ? count - 1 - i : i;
            float along = radius + i * (radius * 2 + padding);
            float cx = getPaddingLeft() + (horizontal ? along : radius);
            float cy = getPaddingTop() + (horizontal ? radius : along);
            canvas.drawCircle(cx, cy, radius, index == selection ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        PositionSavedState state = new PositionSavedState(super.onSaveInstanceState());
        state.selectedPosition = selection;
        state.selectingPosition = selection;
        state.lastSelectedPosition = selection;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof PositionSavedState) {
            PositionSavedState saved = (PositionSavedState) state;
            super.onRestoreInstanceState(saved.getSuperState());
            selection = saved.selectedPosition;
            invalidate();
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
