/*
 * Declares a single function that maps one Object to another.
 */
package app.util2;

public interface Transformer {
    Object apply(Object p0);
}
