package app.di;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * The view-model keys of an activity component: a class is a key when its name was put in the
 * string-keyed map the component built.
 */
public final class ViewModelKeyMap {
    public final Map<Class<?>, Boolean> keys;

    public ViewModelKeyMap(Map<String, Boolean> keys) {
        this.keys = LazyClassKeyMap.of(keys);
    }

    public boolean containsKey(Class<?> modelClass) {
        return this.keys.containsKey(modelClass);
    }
}
