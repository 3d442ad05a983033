package Xa;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A holder of a Hilt component: a() returns the generated component, which Hilt's entry point
 * lookups reach through generatedComponent().
 */
public interface b_2 extends GeneratedComponentManager<Object> {

    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
