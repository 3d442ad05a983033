package com.google.common.collect;

/**
 * A map builder sized up front: b() adds an entry, a() builds the map and fails on a duplicate
 * key.
 */
public final class f_2 {
    public final ImmutableMap.Builder builder;

    public f_2(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public final f_2 b(Object key, Object value) {
        this.builder.put(key, value);
        return this;
    }

    public final ImmutableMap a() {
        return this.builder.buildOrThrow();
    }
}
