package lists

/**
 * A read-only list over [items], so a list built for a binding can be handed on without exposing
 * a mutable collection.
 */
class ListWrapper<T>(items: List<T>) : List<T> by items
