/*
 * Pairs a public int count with a public LinkedHashMap, which iterates in insertion order.
 */
package app.collections;

import java.util.LinkedHashMap;

public final class OrderedMapBuffer {

    public int count;
    public LinkedHashMap entries;
}
