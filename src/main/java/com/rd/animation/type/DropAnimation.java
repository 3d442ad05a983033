/*
 * Builds the drop indicator animation from five values and sends each frame's numbers to an update
 * listener. e caches the values and, when any differ from the last call, builds a fresh
 * AnimatorSet in c. Width, height and a shrinking radius start together, then height and radius
 * return once the first height animation ends. Every animator comes from d, whose listener writes
 * into the shared value object i.
 */
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rd.animation.controller.ValueController.UpdateListener;

public final class DropAnimation extends aa.a_2 {

    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public Z9.b_2 i;

    public DropAnimation(UpdateListener listener) {
        super(listener);
    }

    @Override
    public final Animator a() {

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSet;
    }

    public final ValueAnimator d(int from, int to, long duration, DropAnimation$AnimationType type) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new a_2(this, type));

        return valueAnimator;
    }

    public final void e(int widthFrom, int widthTo, int heightFrom, int heightTo, int radius) {

        // Rebuild the animator set only when one of the values changed
        if (this.d != widthFrom || this.e != widthTo || this.f != heightFrom || this.g != heightTo || this.h != radius) {
            // The cached fields start at 0, so a first call with all five values 0 builds nothing.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            c = animatorSet;

            this.d = widthFrom;
            this.e = widthTo;
            this.f = heightFrom;
            this.g = heightTo;
            this.h = radius;

            // The radius shrinks to two thirds, truncated: 12 gives 8 and 10 gives 6.
            int minRadius = (int) (radius / 1.5d);
            long duration = this.a;
            long halfDuration = duration / 2;

            ValueAnimator widthAnimator = this.d(widthFrom, widthTo, duration, DropAnimation$AnimationType.Width);
            ValueAnimator heightAnimator = this.d(heightFrom, heightTo, halfDuration, DropAnimation$AnimationType.Height);
            ValueAnimator dropAnim = this.d(radius, minRadius, halfDuration, DropAnimation$AnimationType.Radius);
            // With a duration of 300, width runs from 0 to 300, while height and radius go out
            // from 0 to 150 and come back from 150 to 300. This is because before() starts the
            // return animators when heightAnimator ends.
            ValueAnimator originAnim = this.d(heightTo, heightFrom, halfDuration, DropAnimation$AnimationType.Height);
            ValueAnimator originDropAnim = this.d(minRadius, radius, halfDuration, DropAnimation$AnimationType.Radius);
            ((AnimatorSet) this.c).play(heightAnimator).with(dropAnim).with(widthAnimator).before(originAnim).before(originDropAnim);
        }
    }
}
