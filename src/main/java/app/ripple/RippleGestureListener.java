/*
 * Gesture callbacks whose behavior depends on kind, with target cast to a type fixed by that kind.
 * Kind 0 drives a ripple view: it claims double taps and single taps, and it turns a long press
 * into a ripple plus a click event. Other kinds keep the default answers, except that kind 1
 * returns false for flings, and they route long presses to the target's long-click listener.
 */
package app.ripple;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.andexert.library.RippleView;

import x4.o_2;

public final class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    /**
     * Must fit kind: a RippleView for kind 0 and an o_2 for any other kind, or the cast in
     * onLongPress fails.
     */
    public final Object target;

    public RippleGestureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (kind) {
            case 1:
                return false;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        switch (kind) {
            case 0:
                // The default handling runs first; then the ripple animates from this event and
                // sendClickEvent receives true.
                super.onLongPress(event);
                RippleView view = (RippleView) target;
                view.animateRipple(event);
                view.sendClickEvent(true);
                return;
            default:
                o_2 handler = (o_2) target;
                // When the listener is null, the long press is dropped; otherwise the listener is
                // called with the target's q field as the view.
                View.OnLongClickListener listener = handler.z;
                if (listener != null) {
                    listener.onLongClick(handler.q);
                }
                return;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
