package app.model;

/**
 * Subclasses decide what resolve returns.
 */
public abstract class ResultHolder {
    public abstract Object resolve();
}
