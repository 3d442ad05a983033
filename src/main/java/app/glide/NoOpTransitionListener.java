/*
 * Shared listeners: INSTANCE returns false without touching the view, and CROSS_FADE is one
 * CrossFadeListener reused everywhere, which works because that class holds no fields.
 */
package app.glide;

public final class NoOpTransitionListener implements TransitionListener {

    public static final NoOpTransitionListener INSTANCE = new NoOpTransitionListener();

    public static final CrossFadeListener CROSS_FADE = new CrossFadeListener();

    @Override
    public final boolean onResourceReady(Object resource, com.bumptech.glide.request.target.ImageViewTarget<?> target) {
        return false;
    }
}
