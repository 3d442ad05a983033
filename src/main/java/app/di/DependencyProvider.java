package app.di;

import wb.a_2;

/**
 * A common provider type, so the delegate and caching wrappers can wrap one another.
 */
public interface DependencyProvider extends a_2 {
}
