/*
 * Wraps one list; b is a shared instance holding Kotlin's EmptyList.
 */
package uc;

import java.util.List;

import kotlin.collections.EmptyList;

public final class k_2 {
    public static final k_2 b = new k_2(EmptyList.INSTANCE);
    public final List a;

    public k_2(List a) {
        this.a = a;
    }
}
