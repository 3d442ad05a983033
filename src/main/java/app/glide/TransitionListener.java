package app.glide;

/**
 * The shown implementations return true after setting the image and false otherwise.
 */
public interface TransitionListener {

    boolean onResourceReady(
        Object resource,
        t2.a_2 target);

}
