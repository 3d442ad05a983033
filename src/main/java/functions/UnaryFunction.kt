package functions

/** A one-argument function that Java code implements by overriding invoke(Object). */
interface UnaryFunction : (Any?) -> Any?
