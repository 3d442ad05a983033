/*
 * Given a loaded resource and its image view target, an implementation returns whether it put the
 * resource on screen itself.
 */
package app.glide;

public interface TransitionListener {

    boolean onResourceReady(
        Object resource,
        com.bumptech.glide.request.target.ImageViewTarget<?> target);

}
