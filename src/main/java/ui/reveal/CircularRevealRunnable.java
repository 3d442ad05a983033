/*
 * Makes a view visible and plays a circular reveal from its center over the stored duration.
 */
package ui.reveal;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealRunnable implements Runnable {
    public final long duration;
    public final View view;

    public CircularRevealRunnable(long j, View view) {
        this.view = view;
        this.duration = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        // Detached views are skipped, because the reveal animator cannot start on a view that is
        // not attached to a window.
        if (view.isAttachedToWindow()) {
            view.setVisibility(0);
            // The end radius is the larger side. For a 200 by 100 view, the reveal grows from 0 to
            // 200 around (100, 50), which passes the farthest corner at about 112.
            int max = Math.max(view.getWidth(), view.getHeight());
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, 0.0f, max);
            createCircularReveal.setDuration(this.duration);
            createCircularReveal.start();
        }
    }
}
