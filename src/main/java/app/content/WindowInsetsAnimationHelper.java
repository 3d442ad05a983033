/*
 * Static pass-throughs that set insets for a type mask on a WindowInsets.Builder and create
 * WindowInsetsAnimation objects and their bounds; they share no state.
 */
package app.content;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationHelper {
    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * The two insets are the smallest and largest bounds that the animation moves between.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    // Intentionally empty.
    public static void noOp() {}
}
