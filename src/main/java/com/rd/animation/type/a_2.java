/*
 * Listens to one DropAnimation animator. On each frame it copies the animator's int value into one
 * field of the animation's shared value object, chosen by the animation type's ordinal, then
 * passes that object to the animation's update listener.
 */
package com.rd.animation.type;

import android.animation.ValueAnimator;

import com.rd.animation.controller.ValueController.UpdateListener;

public final class a_2 implements ValueAnimator.AnimatorUpdateListener {

    public final DropAnimation b;
    public final DropAnimation$AnimationType a;

    public a_2(DropAnimation dropAnimation, DropAnimation$AnimationType type) {
        this.b = dropAnimation;
        this.a = type;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        DropAnimation dropAnimation = this.b;
        dropAnimation.getClass();

        // The animators are built with ValueAnimator.ofInt, so the animated value is an Integer.
        int value = ((Integer) valueAnimator.getAnimatedValue()).intValue();

        DropAnimation$AnimationType type = this.a;
        Z9.b_2 dropValue = dropAnimation.i;

        // Write the animated value into the field matching the animation type
        switch (type.ordinal()) {
            case 0:
                dropValue.a = value;
                break;
            case 1:
                dropValue.b = value;
                break;
            case 2:
                dropValue.c = value;
                break;
        }
        // Values are still written when no listener is set. Only the notification is skipped.
        UpdateListener listener = dropAnimation.b;
        if (listener != null) {
            listener.B(dropValue);
        }
    }
}
