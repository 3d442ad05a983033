package app.data;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Looks up an entry point: a holder of a component (an activity, a fragment, the application) is
 * followed to the component it holds, and the component is returned as the entry point type.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static Object getEntryPoint(Class entryPoint, Object component) {
        Object current = component;
        while (current instanceof GeneratedComponentManager) {
            current = ((GeneratedComponentManager) current).generatedComponent();
        }
        // A component that does not implement the entry point fails here with ClassCastException.
        return entryPoint.cast(current);
    }
}
