package app.ui.base;

/**
 * A functional interface for a single void operation.
 *
 */
public interface Action {
    /**
     * Takes no input and returns nothing, so any effect must happen through the implementing
     * object's own state.
     */
    void perform();
}
