package app.ui.base;

/**
 * Interface for components that can refresh their data.
 */
public interface Refreshable {

    /**
     * Returns nothing, so callers cannot tell from the call itself whether the data changed.
     */
    void refresh();
}
