package app.util2;

/**
 * A source of one value per get, in Guava's supplier shape.
 */
public interface Supplier extends com.google.common.base.Supplier<Object> {
}
