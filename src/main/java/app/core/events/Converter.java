/*
 * Single-method contract mapping one untyped value to another through convert.
 */
package app.core.events;

public interface Converter {
    Object convert(Object value);
}
