package app.model;

import layout.LayoutWrapper;

/**
 * Keeps three layout wrappers fixed at construction.
 */
public final class ServiceHandles {
    public final LayoutWrapper first;
    public final LayoutWrapper second;
    public final LayoutWrapper third;

    public ServiceHandles(LayoutWrapper layoutWrapper, LayoutWrapper layoutWrapper2, LayoutWrapper layoutWrapper3) {
        this.first = layoutWrapper;
        this.second = layoutWrapper2;
        this.third = layoutWrapper3;
    }
}
