/*
 * Declares an empty final class whose only member is the implicit constructor.
 */
package app.graphql;

public final class SchemaPlaceholder {
}
