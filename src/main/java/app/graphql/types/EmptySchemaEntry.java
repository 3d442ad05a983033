/*
 * Declares an empty final class with no members, state or behaviour.
 */
package app.graphql.types;

public final class EmptySchemaEntry {}
