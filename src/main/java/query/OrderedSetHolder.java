/*
 * Wraps one insertion-ordered LinkedHashSet made at construction. Both switch branches build the
 * same empty set, so data does not change the result.
 */
package query;

import java.util.LinkedHashSet;

public final class OrderedSetHolder {
    public final LinkedHashSet set;

    public OrderedSetHolder(int data) {
        LinkedHashSet linkedHashSet;
        switch (data) {
            case 1:
                linkedHashSet = new LinkedHashSet();
                break;

            default:
                linkedHashSet = new LinkedHashSet();
                break;
        }
        this.set = linkedHashSet;
    }
}
