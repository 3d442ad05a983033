// Stand-in for the unserved omadahealth lollipin library: a row of round dots, one per PIN digit, filled for the digits
// entered so far (a(count)); setPinLength sets how many dots there are.
package com.github.omadahealth.lollipin.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PinCodeRoundView extends View {
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pinLength = 4;
    private int entered;

    public PinCodeRoundView(Context context) {
        this(context, null);
    }

    public PinCodeRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dots are fixed black circles drawn on a canvas, which layout attributes cannot
        // restyle; the library's dots are drawables that its style attributes set.
        filled.setStyle(Paint.Style.FILL);
        filled.setColor(0xFF000000);
        empty.setStyle(Paint.Style.STROKE);
        empty.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        empty.setColor(0xFF000000);
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        a(Math.min(entered, pinLength));
        requestLayout();
    }

    public int getPinLength() {
        return pinLength;
    }

    /** Shows count of the dots as filled. */
    public void a(int count) {
        entered = Math.max(0, Math.min(count, pinLength));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int dot = (int) (16 * density);
        int width = pinLength * dot * 2 + getPaddingLeft() + getPaddingRight();
        int height = dot * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pinLength <= 0) {
            return;
        }
        float cell = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / pinLength;
        float radius = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) / 4f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < pinLength; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            canvas.drawCircle(cx, cy, radius, i < entered ? filled : empty);
        }
    }
}
